/*
 * Binds the layout_showads view tree, a CardView root holding one logo image, to a typed field.
 * The inflate methods produce the root and bind checks for the image child, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class LayoutShowadsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdslogo;

  private LayoutShowadsBinding(@NonNull CardView rootView, @NonNull ImageView ivAdslogo) {
    this.rootView = rootView;
    this.ivAdslogo = ivAdslogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the card itself rather than the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_showads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowadsBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain check replaces the labeled block the other bindings
    // use.
    int id = R.id.iv_adslogo;
    ImageView ivAdslogo = ViewBindings.findChildViewById(rootView, id);
    if (ivAdslogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a CardView root, or ClassCastException is thrown.
    return new LayoutShowadsBinding((CardView) rootView, ivAdslogo);
  }
}
