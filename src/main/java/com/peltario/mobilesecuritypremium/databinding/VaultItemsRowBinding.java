/*
 * Binds the vault_items_row layout, a RelativeLayout holding three ImageViews and a plain View, to
 * typed fields. inflate creates the row and passes its root to bind, which looks the four children
 * up in order and throws naming the first one not found, so a returned binding has no null field.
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

public final class VaultItemsRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iViewCamera;

  @NonNull
  public final ImageView iViewCbx;

  @NonNull
  public final ImageView iViewThumbnail;

  @NonNull
  public final View viewShadow;

  private VaultItemsRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iViewCamera,
      @NonNull ImageView iViewCbx, @NonNull ImageView iViewThumbnail, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.iViewCamera = iViewCamera;
    this.iViewCbx = iViewCbx;
    this.iViewThumbnail = iViewThumbnail;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VaultItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VaultItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind receives the row's own root;
    // addView then attaches it only if attachToParent is true.
    View root = inflater.inflate(R.layout.vault_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VaultItemsRowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.i_view_camera;
      ImageView iViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (iViewCamera == null) {
        break missingId;
      }

      id = R.id.i_view_cbx;
      ImageView iViewCbx = ViewBindings.findChildViewById(rootView, id);
      if (iViewCbx == null) {
        break missingId;
      }

      id = R.id.i_view_thumbnail;
      ImageView iViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (iViewThumbnail == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root element is not a RelativeLayout.
      return new VaultItemsRowBinding((RelativeLayout) rootView, iViewCamera, iViewCbx,
          iViewThumbnail, viewShadow);
    }
    // id is still the value set before the failed lookup, e.g. R.id.i_view_thumbnail when that
    // view is absent, and view_shadow is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
