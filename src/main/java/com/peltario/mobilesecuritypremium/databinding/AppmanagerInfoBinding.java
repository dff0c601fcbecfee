/*
 * Binds a RelativeLayout-rooted info layout to its single required child, the image view
 * imgvCancel. inflate builds the tree and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class AppmanagerInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvCancel;

  private AppmanagerInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgvCancel) {
    this.rootView = rootView;
    this.imgvCancel = imgvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppmanagerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppmanagerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.appmanager_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppmanagerInfoBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so the code after the labeled block can name it. With one
    // required view, it can only be R.id.imgv_cancel there.
    int id;
    missingId: {
      id = R.id.imgv_cancel;
      ImageView imgvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new AppmanagerInfoBinding((RelativeLayout) rootView, imgvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
