/*
 * Holds typed references to the image-pick item layout: a RelativeLayout root with the ImageViews
 * cbx, ivCamera and ivThumbnail and a plain View named shadow. Inflation goes through inflate,
 * which builds the tree and defers to bind. bind resolves the four children in a fixed order and
 * either returns a fully populated instance or throws, so no field is null after construction.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class VwLayoutItemImagePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cbx;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Typed as a generic View, so bind accepts any view class carrying the shadow id.
   */
  @NonNull
  public final View shadow;

  private VwLayoutItemImagePickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cbx,
      @NonNull ImageView ivCamera, @NonNull ImageView ivThumbnail, @NonNull View shadow) {
    this.rootView = rootView;
    this.cbx = cbx;
    this.ivCamera = ivCamera;
    this.ivThumbnail = ivThumbnail;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLayoutItemImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLayoutItemImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without the root
    // being added twice, since addView below does the attaching.
    View root = inflater.inflate(R.layout.vw_layout_item_image_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLayoutItemImagePickBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The checks run cbx, iv_camera, iv_thumbnail, then shadow, and only the first missing one is
    // reported: with iv_camera and shadow both absent, the message names iv_camera and shadow is
    // never looked up.
    missingId: {
      id = R.id.cbx;
      ImageView cbx = ViewBindings.findChildViewById(rootView, id);
      if (cbx == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new VwLayoutItemImagePickBinding((RelativeLayout) rootView, cbx, ivCamera,
          ivThumbnail, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
