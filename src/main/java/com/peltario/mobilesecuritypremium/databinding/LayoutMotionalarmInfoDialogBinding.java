/*
 * Binds the layout_motionalarm_info_dialog view tree, a RelativeLayout root with a close icon and
 * three text views, to typed fields. Both inflate methods produce the root view and pass it to
 * bind. bind finds every child under the root before constructing the binding, so a returned
 * instance has no null fields. A layout lacking one of these ids ends in a NullPointerException
 * that names it.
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

public final class LayoutMotionalarmInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAntithefttitle;

  @NonNull
  public final TextView tvFirstcontent;

  @NonNull
  public final TextView tvFirsttitle;

  private LayoutMotionalarmInfoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAntithefttitle,
      @NonNull TextView tvFirstcontent, @NonNull TextView tvFirsttitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAntithefttitle = tvAntithefttitle;
    this.tvFirstcontent = tvFirstcontent;
    this.tvFirsttitle = tvFirsttitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotionalarmInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotionalarmInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attach is kept false so the inflater returns the
    // dialog's root. When attachToParent is true the root is added by hand, so the parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.layout_motionalarm_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotionalarmInfoDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in this order and id is overwritten before each search. For example,
      // if iv_close and tv_antithefttitle are found but tv_firstcontent is missing, the break
      // leaves id at R.id.tv_firstcontent, the message names that resource, and tv_firsttitle is
      // never looked up.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      return new LayoutMotionalarmInfoDialogBinding((RelativeLayout) rootView, ivClose,
          tvAntithefttitle, tvFirstcontent, tvFirsttitle);
    }
    // Reached only through a break, so id is the one child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
