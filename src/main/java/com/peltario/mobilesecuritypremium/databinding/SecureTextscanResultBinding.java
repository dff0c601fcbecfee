/*
 * Inflates the secure_textscan_result layout and holds its CardView root together with two
 * ImageViews, two TextViews and one view kept only as a plain View. The ids are looked up one by
 * one in bind, which builds the instance only after all five are found and otherwise throws naming
 * the first missing id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class SecureTextscanResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgvCopy;

  @NonNull
  public final ImageView imgvVerified;

  @NonNull
  public final TextView txtTitleSecureScan;

  @NonNull
  public final TextView txtUrl;

  /**
   * Typed as View, so any widget class with id view_vline is accepted without a
   * ClassCastException; only its absence can make bind fail on it.
   */
  @NonNull
  public final View viewVline;

  /**
   * Called only from bind with five non-null views and the cast root.
   */
  private SecureTextscanResultBinding(@NonNull CardView rootView, @NonNull ImageView imgvCopy,
      @NonNull ImageView imgvVerified, @NonNull TextView txtTitleSecureScan,
      @NonNull TextView txtUrl, @NonNull View viewVline) {
    this.rootView = rootView;
    this.imgvCopy = imgvCopy;
    this.imgvVerified = imgvVerified;
    this.txtTitleSecureScan = txtTitleSecureScan;
    this.txtUrl = txtUrl;
    this.viewVline = viewVline;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureTextscanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecureTextscanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching, if requested, is done by the addView call
    // below.
    View root = inflater.inflate(R.layout.secure_textscan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecureTextscanResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // imgv_verified and txt_url also appear in SecureScanResultBinding; each lookup only searches
    // this binding's own root, so the same id in another inflated layout does not interfere.
    missingId: {
      id = R.id.imgv_copy;
      ImageView imgvCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgvCopy == null) {
        break missingId;
      }

      id = R.id.imgv_verified;
      ImageView imgvVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgvVerified == null) {
        break missingId;
      }

      id = R.id.txt_title_secure_scan;
      TextView txtTitleSecureScan = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSecureScan == null) {
        break missingId;
      }

      id = R.id.txt_url;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.view_vline;
      View viewVline = ViewBindings.findChildViewById(rootView, id);
      if (viewVline == null) {
        break missingId;
      }

      return new SecureTextscanResultBinding((CardView) rootView, imgvCopy, imgvVerified,
          txtTitleSecureScan, txtUrl, viewVline);
    }
    // For example, when view_vline is absent the message ends with
    // com.peltario.mobilesecuritypremium:id/view_vline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
