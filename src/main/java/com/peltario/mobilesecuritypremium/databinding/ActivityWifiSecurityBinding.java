/*
 * Binds the views of the activity_wifi_security layout, whose root is a RelativeLayout, to final
 * typed fields. Both inflate overloads end in bind, which looks up five children by id and wraps
 * the toolbar child in a nested ToolbarBinding. It then either builds the binding or throws,
 * naming the first id that was not found.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityWifiSecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView checkWifiCardView;

  @NonNull
  public final LinearLayout containerToolbar;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView securePaymentDesc;

  @NonNull
  public final TextView textEnableDisable;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so the only route to an instance is bind, after every lookup has passed.
   */
  private ActivityWifiSecurityBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView checkWifiCardView, @NonNull LinearLayout containerToolbar,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView securePaymentDesc,
      @NonNull TextView textEnableDisable, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.checkWifiCardView = checkWifiCardView;
    this.containerToolbar = containerToolbar;
    this.relativeLayout = relativeLayout;
    this.securePaymentDesc = securePaymentDesc;
    this.textEnableDisable = textEnableDisable;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent is required and the root is
    // added to it by hand before binding.
    View root = inflater.inflate(R.layout.activity_wifi_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSecurityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming the failed view, which skips the
    // return and reaches the throw. Checks run in field order, so the first missing id is the one
    // reported.
    missingId: {
      id = R.id.check_wifi_cardView;
      CardView checkWifiCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkWifiCardView == null) {
        break missingId;
      }

      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // The root itself, so there is no lookup; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.secure_payment_desc;
      TextView securePaymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (securePaymentDesc == null) {
        break missingId;
      }

      id = R.id.text_enable_disable;
      TextView textEnableDisable = ViewBindings.findChildViewById(rootView, id);
      if (textEnableDisable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding from the found child view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityWifiSecurityBinding((RelativeLayout) rootView, checkWifiCardView,
          containerToolbar, relativeLayout, securePaymentDesc, textEnableDisable, binding_toolbar);
    }
    // Example: if secure_payment_desc is missing, id still holds R.id.secure_payment_desc when the
    // block is left, so that resource's full name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
