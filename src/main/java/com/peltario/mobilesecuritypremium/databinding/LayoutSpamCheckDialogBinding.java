/*
 * Binds the layout_spam_check_dialog view tree, a LinearLayout root with a card, two images and
 * three text views, to typed fields. Both inflate methods end in bind, which looks up all six
 * children beneath the root in a fixed order. It builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Here the card is a child
 * found by id, not the root.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutSpamCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView icCircle;

  @NonNull
  public final ImageView ivMsgdate;

  @NonNull
  public final TextView tvCheckspamresult;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final TextView txtUrltitle;

  private LayoutSpamCheckDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView icCircle, @NonNull ImageView ivMsgdate,
      @NonNull TextView tvCheckspamresult, @NonNull TextView txtUrl,
      @NonNull TextView txtUrltitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.icCircle = icCircle;
    this.ivMsgdate = ivMsgdate;
    this.tvCheckspamresult = tvCheckspamresult;
    this.txtUrl = txtUrl;
    this.txtUrltitle = txtUrltitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpamCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpamCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the dialog root that bind needs, while the
    // parent still provides layout parameters. Attaching by hand when attachToParent is true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_spam_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpamCheckDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each block first sets id and then searches, so a break always leaves id on the failed
      // lookup. For example, if cv_main and ic_circle are found but iv_msgdate is not, the message
      // names iv_msgdate and the three text views are not searched.
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.ic_circle;
      ImageView icCircle = ViewBindings.findChildViewById(rootView, id);
      if (icCircle == null) {
        break missingId;
      }

      id = R.id.iv_msgdate;
      ImageView ivMsgdate = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgdate == null) {
        break missingId;
      }

      id = R.id.tv_checkspamresult;
      TextView tvCheckspamresult = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckspamresult == null) {
        break missingId;
      }

      id = R.id.txt_url;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.txt_urltitle;
      TextView txtUrltitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUrltitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout and throws ClassCastException for
      // any other type.
      return new LayoutSpamCheckDialogBinding((LinearLayout) rootView, cvMain, icCircle, ivMsgdate,
          tvCheckspamresult, txtUrl, txtUrltitle);
    }
    // Only the break paths reach here, so this builds the message from the unresolved id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
