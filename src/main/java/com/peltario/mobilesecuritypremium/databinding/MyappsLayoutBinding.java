/*
 * Binds R.layout.myapps_layout, a CardView root with an ImageView, a SwitchCompat and two
 * TextViews, to final fields. Since bind accepts an existing root, the same class serves both
 * inflating from scratch and binding an already built row. Either way all four views must be
 * present, or bind throws before any binding object exists.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class MyappsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  /**
   * SwitchCompat is the AndroidX widget, so the layout must declare that class or a subclass at
   * switch_lock_unlock. A plain platform Switch would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat switchLockUnlock;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPackageName;

  private MyappsLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivAppIcon,
      @NonNull SwitchCompat switchLockUnlock, @NonNull TextView tvAppName,
      @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.switchLockUnlock = switchLockUnlock;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyappsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyappsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching nothing lets the root's XML layout parameters be created for
    // parent's type. Attaching by addView afterwards keeps the returned view as the CardView root.
    View root = inflater.inflate(R.layout.myapps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyappsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.switch_lock_unlock;
      SwitchCompat switchLockUnlock = ViewBindings.findChildViewById(rootView, id);
      if (switchLockUnlock == null) {
        break missingId;
      }

      id = R.id.tv_appName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_packageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // All four lookups succeeded, so every field is non-null; the root cast requires a CardView.
      return new MyappsLayoutBinding((CardView) rootView, ivAppIcon, switchLockUnlock, tvAppName,
          tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
