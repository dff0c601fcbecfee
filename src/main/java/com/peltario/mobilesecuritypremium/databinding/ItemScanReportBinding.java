/*
 * Binds the item_scan_report layout, whose root is a RelativeLayout, and exposes a Button, an
 * ImageView, a LinearLayout and three text views. inflate builds the layout and hands its root to
 * bind. bind resolves the six children by id in field order and constructs the binding only when
 * none is missing. A missing child ends binding with a NullPointerException carrying that
 * resource's name.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ItemScanReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button; the lookup in bind assigns the found view to that type.
   */
  @NonNull
  public final Button imgvDelete;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final TextView txtAppname;

  @NonNull
  public final TextView txtApppackage;

  @NonNull
  public final TextView txtAppscantime;

  /**
   * Private; bind is the only path that supplies these references.
   */
  private ItemScanReportBinding(@NonNull RelativeLayout rootView, @NonNull Button imgvDelete,
      @NonNull ImageView imgvIcon, @NonNull LinearLayout llOne, @NonNull TextView txtAppname,
      @NonNull TextView txtApppackage, @NonNull TextView txtAppscantime) {
    this.rootView = rootView;
    this.imgvDelete = imgvDelete;
    this.imgvIcon = imgvIcon;
    this.llOne = llOne;
    this.txtAppname = txtAppname;
    this.txtApppackage = txtApppackage;
    this.txtAppscantime = txtAppscantime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_report, parent, false);
    // Attaching happens here rather than in the inflater call so that bind receives the inflated
    // root, not parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_delete;
      // findChildViewById searches below rootView; a view of the wrong type under this id would
      // throw ClassCastException at the assignment rather than give null.
      Button imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.txt_appname;
      TextView txtAppname = ViewBindings.findChildViewById(rootView, id);
      if (txtAppname == null) {
        break missingId;
      }

      id = R.id.txt_apppackage;
      TextView txtApppackage = ViewBindings.findChildViewById(rootView, id);
      if (txtApppackage == null) {
        break missingId;
      }

      id = R.id.txt_appscantime;
      TextView txtAppscantime = ViewBindings.findChildViewById(rootView, id);
      if (txtAppscantime == null) {
        break missingId;
      }

      return new ItemScanReportBinding((RelativeLayout) rootView, imgvDelete, imgvIcon, llOne,
          txtAppname, txtApppackage, txtAppscantime);
    }
    // Only reached after a break; id names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
