/*
 * Binds layout_antitheft_toolbar, a RelativeLayout root with two image views and a title text
 * view. inflate builds the layout and passes the root to bind. bind finds the three children in
 * order and constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutAntitheftToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvBackIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, with all three views found.
   */
  private LayoutAntitheftToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgvBackIcon, @NonNull ImageView ivInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgvBackIcon = imgvBackIcon;
    this.ivInfo = ivInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAntitheftToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAntitheftToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the RelativeLayout root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_antitheft_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAntitheftToolbarBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failure path knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.imgv_back_icon;
      ImageView imgvBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root; throws ClassCastException if it is not a RelativeLayout.
      return new LayoutAntitheftToolbarBinding((RelativeLayout) rootView, imgvBackIcon, ivInfo,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
