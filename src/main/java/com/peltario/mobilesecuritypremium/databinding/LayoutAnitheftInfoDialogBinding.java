/*
 * Binds layout_anitheft_info_dialog, a RelativeLayout root with two image views, a LinearLayout
 * and five text views. inflate creates the layout and forwards the root to bind, and bind can also
 * wrap a view inflated elsewhere. The eight children are resolved one after another, and the
 * binding is built only when all are found. The first absent child stops binding with a
 * NullPointerException naming its id, so later children are never checked.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutAnitheftInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGotourl;

  @NonNull
  public final LinearLayout linlayLink;

  @NonNull
  public final TextView tvAntithefttitle;

  @NonNull
  public final TextView tvFirstcontent;

  @NonNull
  public final TextView tvFirsttitle;

  @NonNull
  public final TextView tvSecondcontent;

  @NonNull
  public final TextView tvSecondtitle;

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private LayoutAnitheftInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivGotourl, @NonNull LinearLayout linlayLink,
      @NonNull TextView tvAntithefttitle, @NonNull TextView tvFirstcontent,
      @NonNull TextView tvFirsttitle, @NonNull TextView tvSecondcontent,
      @NonNull TextView tvSecondtitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGotourl = ivGotourl;
    this.linlayLink = linlayLink;
    this.tvAntithefttitle = tvAntithefttitle;
    this.tvFirstcontent = tvFirstcontent;
    this.tvFirsttitle = tvFirsttitle;
    this.tvSecondcontent = tvSecondcontent;
    this.tvSecondtitle = tvSecondtitle;
  }

  /**
   * Returns the root cast in bind, typed as RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnitheftInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no container and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnitheftInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_anitheft_info_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnitheftInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw below can name the one that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order; if several views are missing, only the first one reached
      // is reported.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gotourl;
      ImageView ivGotourl = ViewBindings.findChildViewById(rootView, id);
      if (ivGotourl == null) {
        break missingId;
      }

      id = R.id.linlay_link;
      LinearLayout linlayLink = ViewBindings.findChildViewById(rootView, id);
      if (linlayLink == null) {
        break missingId;
      }

      id = R.id.tv_antithefttitle;
      TextView tvAntithefttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntithefttitle == null) {
        break missingId;
      }

      id = R.id.tv_firstcontent;
      TextView tvFirstcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstcontent == null) {
        break missingId;
      }

      id = R.id.tv_firsttitle;
      TextView tvFirsttitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirsttitle == null) {
        break missingId;
      }

      id = R.id.tv_secondcontent;
      TextView tvSecondcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondcontent == null) {
        break missingId;
      }

      id = R.id.tv_secondtitle;
      TextView tvSecondtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondtitle == null) {
        break missingId;
      }

      // Only reached when all eight views were found; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new LayoutAnitheftInfoDialogBinding((RelativeLayout) rootView, ivClose, ivGotourl,
          linlayLink, tvAntithefttitle, tvFirstcontent, tvFirsttitle, tvSecondcontent,
          tvSecondtitle);
    }
    // Resolves the numeric id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
