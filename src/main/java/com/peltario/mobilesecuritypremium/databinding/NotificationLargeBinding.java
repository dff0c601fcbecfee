/*
 * Binds R.layout.notification_large to six views under a RelativeLayout root: two ImageViews, a
 * nested RelativeLayout and three TextViews. inflate builds the tree and calls bind, and bind
 * looks up each id in order. The private constructor then stores the results in public final
 * fields reachable through the binding. The first id not found stops bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

public final class NotificationLargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgvDelete;

  @NonNull
  public final ImageView imgvLogo;

  /**
   * rlMainview is a child RelativeLayout found by its own id, separate from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMainview;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTitle;

  private NotificationLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgvDelete, @NonNull ImageView imgvLogo,
      @NonNull RelativeLayout rlMainview, @NonNull TextView txtDesc, @NonNull TextView txtNote,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgvDelete = imgvDelete;
    this.imgvLogo = imgvLogo;
    this.rlMainview = rlMainview;
    this.txtDesc = txtDesc;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.imgv_delete;
      ImageView imgvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgvDelete == null) {
        break missingId;
      }

      id = R.id.imgv_logo;
      ImageView imgvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgvLogo == null) {
        break missingId;
      }

      id = R.id.rl_mainview;
      // Lookups start from rootView, so rl_mainview and the text views may sit at any depth under
      // it, including inside rl_mainview.
      RelativeLayout rlMainview = ViewBindings.findChildViewById(rootView, id);
      if (rlMainview == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_note;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new NotificationLargeBinding((RelativeLayout) rootView, imgvDelete, imgvLogo,
          rlMainview, txtDesc, txtNote, txtTitle);
    }
    // For example, with both image views and rl_mainview present but txt_desc absent, id is
    // R.id.txt_desc here and txt_note and txt_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
