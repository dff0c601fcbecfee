/*
 * Exposes the toolbar_white layout through typed fields: a RelativeLayout root, two ImageViews and
 * a title TextView. It shares the imgv_perm_icon and txt_title ids with ToolbarBinding but looks
 * up iv_info as its second icon. bind fails on the first absent child, so a returned instance has
 * every field set.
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

public final class ToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvPermIcon;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView txtTitle;

  private ToolbarWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvPermIcon,
      @NonNull ImageView ivInfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgvPermIcon = imgvPermIcon;
    this.ivInfo = ivInfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, addView attaches the root
    // afterwards so the returned view is still the layout's root.
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgv_perm_icon;
      ImageView imgvPermIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvPermIcon == null) {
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

      // The root is cast to RelativeLayout unchecked; a different root type throws
      // ClassCastException.
      return new ToolbarWhiteBinding((RelativeLayout) rootView, imgvPermIcon, ivInfo, txtTitle);
    }
    // Reached only via break, with id naming the first absent child in imgv_perm_icon, iv_info,
    // txt_title order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
