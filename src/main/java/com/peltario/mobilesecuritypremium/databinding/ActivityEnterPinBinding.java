/*
 * Wraps the enter-PIN screen, with its stop-alarm button and an anti-theft toolbar. inflate builds
 * the tree from activity_enter_pin, then bind fills the fields. The root view doubles as
 * activityEnterPin, so bind performs only two lookups.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityEnterPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout activityEnterPin;

  @NonNull
  public final Button btnStopalarm;

  @NonNull
  public final LayoutAntitheftToolbarBinding layoutToobar;

  private ActivityEnterPinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEnterPin, @NonNull Button btnStopalarm,
      @NonNull LayoutAntitheftToolbarBinding layoutToobar) {
    this.rootView = rootView;
    this.activityEnterPin = activityEnterPin;
    this.btnStopalarm = btnStopalarm;
    this.layoutToobar = layoutToobar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // No lookup here: the root itself becomes activityEnterPin. This step cannot break out and
      // leaves id unset, but the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout activityEnterPin = (RelativeLayout) rootView;

      id = R.id.btn_stopalarm;
      Button btnStopalarm = ViewBindings.findChildViewById(rootView, id);
      if (btnStopalarm == null) {
        break missingId;
      }

      id = R.id.layout_toobar;
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      // The toolbar is wrapped in LayoutAntitheftToolbarBinding, a different nested type from the
      // password screens' toolbar.
      LayoutAntitheftToolbarBinding binding_layoutToobar = LayoutAntitheftToolbarBinding.bind(layoutToobar);

      return new ActivityEnterPinBinding((RelativeLayout) rootView, activityEnterPin, btnStopalarm,
          binding_layoutToobar);
    }
    // Example: if btn_stopalarm is found but the toolbar is not, id is R.id.layout_toobar and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
