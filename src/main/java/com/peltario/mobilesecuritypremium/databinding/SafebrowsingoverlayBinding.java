/*
 * Inflates the safebrowsingoverlay layout and holds its RelativeLayout root with three TextViews
 * and a CardView. bind checks message_safe, messageTextView, okButton and safe_browsing_cardView1
 * in that order and builds the instance only when all four are found, otherwise it throws naming
 * the first one missing.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class SafebrowsingoverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageSafe;

  @NonNull
  public final TextView messageTextView;

  /**
   * Declared as a TextView, so the view with id okButton only has to be a TextView; a Button,
   * which extends TextView, also satisfies the cast.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final CardView safeBrowsingCardView1;

  /**
   * Assigns fields only; all checking happens in bind before this is reached.
   */
  private SafebrowsingoverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageSafe, @NonNull TextView messageTextView, @NonNull TextView okButton,
      @NonNull CardView safeBrowsingCardView1) {
    this.rootView = rootView;
    this.messageSafe = messageSafe;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.safeBrowsingCardView1 = safeBrowsingCardView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafebrowsingoverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafebrowsingoverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safebrowsingoverlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafebrowsingoverlayBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Each break jumps to the lines after this block; the success path cannot fall through to them
    // because the return ends it inside the block.
    missingId: {
      id = R.id.message_safe;
      TextView messageSafe = ViewBindings.findChildViewById(rootView, id);
      if (messageSafe == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.safe_browsing_cardView1;
      CardView safeBrowsingCardView1 = ViewBindings.findChildViewById(rootView, id);
      if (safeBrowsingCardView1 == null) {
        break missingId;
      }

      return new SafebrowsingoverlayBinding((RelativeLayout) rootView, messageSafe, messageTextView,
          okButton, safeBrowsingCardView1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for instance
    // com.peltario.mobilesecuritypremium:id/okButton when okButton is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
