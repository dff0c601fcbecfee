/*
 * Inflates the overlay_unsecured_wifi layout and keeps typed references to its RelativeLayout root
 * and five descendant views. Both inflate overloads end in bind, which looks up each view by id in
 * a fixed order and either builds an instance or throws, so a caller never receives an object with
 * a null view field.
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

public final class OverlayUnsecuredWifiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameTxt2;

  @NonNull
  public final TextView appNameTxt3;

  @NonNull
  public final CardView unsecureWifiCardView;

  @NonNull
  public final TextView unsecureWifiOk;

  @NonNull
  public final TextView wifiName;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private OverlayUnsecuredWifiBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appNameTxt2, @NonNull TextView appNameTxt3,
      @NonNull CardView unsecureWifiCardView, @NonNull TextView unsecureWifiOk,
      @NonNull TextView wifiName) {
    this.rootView = rootView;
    this.appNameTxt2 = appNameTxt2;
    this.appNameTxt3 = appNameTxt3;
    this.unsecureWifiCardView = unsecureWifiCardView;
    this.unsecureWifiOk = unsecureWifiOk;
    this.wifiName = wifiName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayUnsecuredWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayUnsecuredWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with a non-null parent the inflater still builds layout params
    // for it, and the returned view is the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.overlay_unsecured_wifi, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayUnsecuredWifiBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // A break leaves this labelled block with id naming the first view not found; later lookups
    // are skipped and the constructor is never reached.
    missingId: {
      id = R.id.app_name_txt_2;
      TextView appNameTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (appNameTxt2 == null) {
        break missingId;
      }

      id = R.id.app_name_txt_3;
      TextView appNameTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (appNameTxt3 == null) {
        break missingId;
      }

      id = R.id.unsecure_wifi_card_view;
      CardView unsecureWifiCardView = ViewBindings.findChildViewById(rootView, id);
      if (unsecureWifiCardView == null) {
        break missingId;
      }

      id = R.id.unsecure_wifi_ok;
      TextView unsecureWifiOk = ViewBindings.findChildViewById(rootView, id);
      if (unsecureWifiOk == null) {
        break missingId;
      }

      id = R.id.wifi_name;
      TextView wifiName = ViewBindings.findChildViewById(rootView, id);
      if (wifiName == null) {
        break missingId;
      }

      return new OverlayUnsecuredWifiBinding((RelativeLayout) rootView, appNameTxt2, appNameTxt3,
          unsecureWifiCardView, unsecureWifiOk, wifiName);
    }
    // For example, a missing wifi_name gives a message ending in
    // com.peltario.mobilesecuritypremium:id/wifi_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
