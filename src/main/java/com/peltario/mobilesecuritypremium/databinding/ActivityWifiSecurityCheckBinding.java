/*
 * Binds the activity_wifi_security_check layout, rooted in a LinearLayout, to final fields, among
 * them a Switch and a nested ToolbarBinding. Both inflate overloads lead to bind, which checks
 * four children in field order and throws, naming the first one that is missing. Otherwise it
 * returns a binding whose main and rootView both refer to the root.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityWifiSecurityCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView checkWifiCardView;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Looked up last, after the toolbar is already bound, so a missing switch is reported only when
   * every earlier id was present.
   */
  @NonNull
  public final Switch wifiSwitch;

  private ActivityWifiSecurityCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CardView checkWifiCardView, @NonNull LinearLayout containerToolbar,
      @NonNull LinearLayout main, @NonNull ToolbarBinding toolbar, @NonNull Switch wifiSwitch) {
    this.rootView = rootView;
    this.checkWifiCardView = checkWifiCardView;
    this.containerToolbar = containerToolbar;
    this.main = main;
    this.toolbar = toolbar;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiSecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiSecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true, because the
    // root is then added to it directly.
    View root = inflater.inflate(R.layout.activity_wifi_security_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiSecurityCheckBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the failing view, which skips the return and jumps
    // to the throw.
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

      // No lookup here because main is the root; the cast requires the layout's root to be a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.wifi_switch;
      Switch wifiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiSwitch == null) {
        break missingId;
      }

      return new ActivityWifiSecurityCheckBinding((LinearLayout) rootView, checkWifiCardView,
          containerToolbar, main, binding_toolbar, wifiSwitch);
    }
    // Example: with wifi_switch absent, id equals R.id.wifi_switch at the break, and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
