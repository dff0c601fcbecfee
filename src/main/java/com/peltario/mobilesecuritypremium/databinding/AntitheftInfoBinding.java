/*
 * Binds a RelativeLayout-rooted info layout to two image views, imgvCancel and imgvGonext. inflate
 * builds the tree and passes it to bind. bind looks up both ids in order and throws a
 * NullPointerException naming whichever is absent first.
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

/**
 * Immutable once built; the two image fields are public final and only the root is read through
 * getRoot.
 */
public final class AntitheftInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvCancel;

  @NonNull
  public final ImageView imgvGonext;

  private AntitheftInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvCancel,
      @NonNull ImageView imgvGonext) {
    this.rootView = rootView;
    this.imgvCancel = imgvCancel;
    this.imgvGonext = imgvGonext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AntitheftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AntitheftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.antitheft_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AntitheftInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If imgv_cancel is missing, the message names it even when imgv_gonext is missing too,
      // because the lookup stops at the first absent id.
      id = R.id.imgv_cancel;
      ImageView imgvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgvCancel == null) {
        break missingId;
      }

      id = R.id.imgv_gonext;
      ImageView imgvGonext = ViewBindings.findChildViewById(rootView, id);
      if (imgvGonext == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new AntitheftInfoBinding((RelativeLayout) rootView, imgvCancel, imgvGonext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
