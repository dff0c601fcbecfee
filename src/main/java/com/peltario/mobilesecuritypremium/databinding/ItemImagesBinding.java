/*
 * Binds the item_images layout: a CardView root whose image views, progress bar, RelativeLayout
 * and three text views are exposed as final fields. Either inflate method creates the layout and
 * forwards its root to bind, and bind can also take a view inflated some other way. The seven
 * children are looked up in declaration order, and the constructor runs only after all of them are
 * found. The first lookup that fails stops the rest and raises a NullPointerException naming that
 * id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ItemImagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvThiefimage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlGotomap;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLongitude;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private ItemImagesBinding(@NonNull CardView rootView, @NonNull ImageView imgvDelete,
      @NonNull ImageView imgvThiefimage, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlGotomap, @NonNull TextView txtDate, @NonNull TextView txtLatitude,
      @NonNull TextView txtLongitude) {
    this.rootView = rootView;
    this.imgvDelete = imgvDelete;
    this.imgvThiefimage = imgvThiefimage;
    this.progressBar = progressBar;
    this.rlGotomap = rlGotomap;
    this.txtDate = txtDate;
    this.txtLatitude = txtLatitude;
    this.txtLongitude = txtLongitude;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null container and no attaching, which leaves the caller to place getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated card; attaching, if asked for, is
    // done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result breaks out of this block to the throw below with
    // that id still set, and the remaining lookups are skipped.
    missingId: {
      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_thiefimage;
      ImageView imgvThiefimage = ViewBindings.findChildViewById(rootView, id);
      if (imgvThiefimage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_gotomap;
      RelativeLayout rlGotomap = ViewBindings.findChildViewById(rootView, id);
      if (rlGotomap == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; throws ClassCastException if the root is not a
      // CardView.
      return new ItemImagesBinding((CardView) rootView, imgvDelete, imgvThiefimage, progressBar,
          rlGotomap, txtDate, txtLatitude, txtLongitude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
