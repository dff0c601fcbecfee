/*
 * Binds the activity_new_qr_scan_detail layout: a scan button, an image, an included toolbar and
 * two text views under a LinearLayout root. inflate produces the tree and passes it to bind. bind
 * checks each ID in order, wraps the toolbar in its own ToolbarWhiteBinding as soon as the toolbar
 * is found, and returns the object only when all five are present. Otherwise it throws, naming the
 * first one missing.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityNewQrScanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final ImageView ivQrscan;

  /**
   * A nested binding for the included toolbar; the toolbar's own views live on it, not on this
   * class.
   */
  @NonNull
  public final ToolbarWhiteBinding layoutToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMaintitle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityNewQrScanDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan,
      @NonNull ImageView ivQrscan, @NonNull ToolbarWhiteBinding layoutToolbar,
      @NonNull TextView tvContent, @NonNull TextView tvMaintitle) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivQrscan = ivQrscan;
    this.layoutToolbar = layoutToolbar;
    this.tvContent = tvContent;
    this.tvMaintitle = tvMaintitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQrScanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQrScanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root is added to the parent afterwards only when
    // attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_qr_scan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQrScanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.iv_qrscan;
      ImageView ivQrscan = ViewBindings.findChildViewById(rootView, id);
      if (ivQrscan == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar is bound in the middle of the sequence, so a failure inside this call stops
      // bind before tv_content and tv_maintitle are looked up.
      ToolbarWhiteBinding binding_layoutToolbar = ToolbarWhiteBinding.bind(layoutToolbar);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_maintitle;
      TextView tvMaintitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, after every lookup has succeeded.
      return new ActivityNewQrScanDetailBinding((LinearLayout) rootView, btnScan, ivQrscan,
          binding_layoutToolbar, tvContent, tvMaintitle);
    }
    // For example, if only tv_maintitle is absent, four lookups succeed and the toolbar binding is
    // built first, then the message ends in "<package>:id/tv_maintitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
