/*
 * Inflates the photovault_info layout and binds its single required view, an ImageView under a
 * RelativeLayout root, throwing if that view is absent.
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

public final class PhotovaultInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvCancel;

  /**
   * Only bind calls this, once imgv_cancel has been found.
   */
  private PhotovaultInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvCancel) {
    this.rootView = rootView;
    this.imgvCancel = imgvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotovaultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotovaultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photovault_info, parent, false);
    // With attachToParent false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotovaultInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // findChildViewById searches beneath rootView, not rootView itself, and returns null if
    // rootView is not a ViewGroup; either way imgv_cancel is then the id reported.
    missingId: {
      id = R.id.imgv_cancel;
      ImageView imgvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgvCancel == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new PhotovaultInfoBinding((RelativeLayout) rootView, imgvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
