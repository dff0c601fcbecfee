/*
 * Binds the list_item view tree, a RelativeLayout root with two images, an inner RelativeLayout
 * and three text views, to typed fields. The inflate methods produce an unattached root, add it to
 * a parent if asked, and pass it to bind. bind searches below the root for each of six ids in turn
 * and builds the binding only when all resolve; the first missing one is reported in a
 * NullPointerException.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgvUninstall;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView txtPackage;

  @NonNull
  public final TextView txtSize;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imgvUninstall, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textView, @NonNull TextView txtPackage, @NonNull TextView txtSize) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgvUninstall = imgvUninstall;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.txtPackage = txtPackage;
    this.txtSize = txtSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item's root rather than the parent; the parent
    // still gives layout parameters. A true attachToParent then calls addView, so the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups proceed imageView, imgv_uninstall, relativeLayout, textView, txt_package,
      // txt_size. If the first three resolve and textView does not, id holds R.id.textView at the
      // break and the two remaining lookups are skipped.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgv_uninstall;
      ImageView imgvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (imgvUninstall == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // This inner RelativeLayout is a child found by id and is a different view from the root
      // returned by getRoot.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_package;
      TextView txtPackage = ViewBindings.findChildViewById(rootView, id);
      if (txtPackage == null) {
        break missingId;
      }

      id = R.id.txt_size;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ListItemBinding((RelativeLayout) rootView, imageView, imgvUninstall, relativeLayout,
          textView, txtPackage, txtSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
