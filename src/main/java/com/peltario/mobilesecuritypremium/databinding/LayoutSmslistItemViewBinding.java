/*
 * Binds the layout_smslist_item_view view tree, a CardView root holding an inner LinearLayout and
 * three text views, to typed fields. Both inflate methods produce the root card and pass it to
 * bind. bind treats the root itself as cvMain and looks up the four children by id, throwing a
 * NullPointerException with the name of the first missing one. A returned binding therefore has
 * every field set.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutSmslistItemViewBinding implements ViewBinding {
  /**
   * Refers to the same card as cvMain, because bind passes the cast root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvMsgcontent;

  @NonNull
  public final TextView tvMsgdate;

  @NonNull
  public final TextView tvSendersdetails;

  private LayoutSmslistItemViewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull LinearLayout rlMain, @NonNull TextView tvMsgcontent, @NonNull TextView tvMsgdate,
      @NonNull TextView tvSendersdetails) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.rlMain = rlMain;
    this.tvMsgcontent = tvMsgcontent;
    this.tvMsgdate = tvMsgdate;
    this.tvSendersdetails = tvSendersdetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmslistItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmslistItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card, not the parent; the parent only
    // supplies layout parameters. A true attachToParent calls addView on the parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_smslist_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmslistItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root card is cast rather than searched for, because findChildViewById looks only below
      // the root. This cast runs before any lookup, so a non-CardView root throws
      // ClassCastException even when every child is present.
      CardView cvMain = (CardView) rootView;

      // Searches go rl_main, tv_msgcontent, tv_msgdate, tv_sendersdetails; with the first two
      // present and tv_msgdate missing, id is R.id.tv_msgdate at the break and tv_sendersdetails
      // is skipped.
      id = R.id.rl_main;
      LinearLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tv_msgcontent;
      TextView tvMsgcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgcontent == null) {
        break missingId;
      }

      id = R.id.tv_msgdate;
      TextView tvMsgdate = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgdate == null) {
        break missingId;
      }

      id = R.id.tv_sendersdetails;
      TextView tvSendersdetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSendersdetails == null) {
        break missingId;
      }

      return new LayoutSmslistItemViewBinding((CardView) rootView, cvMain, rlMain, tvMsgcontent,
          tvMsgdate, tvSendersdetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
