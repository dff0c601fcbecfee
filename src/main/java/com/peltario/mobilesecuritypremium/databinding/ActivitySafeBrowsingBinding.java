/*
 * Binds a layout whose LinearLayout root holds an EditText, a Button, a Switch, a TextView, a
 * CardView, a toolbar container and a toolbar. inflate builds the tree from the
 * activity_safe_browsing layout and passes its root to bind. bind resolves each required child by
 * ID, reuses the root as main, wraps the toolbar in a ToolbarBinding, and either returns the
 * binding or throws, naming the first absent ID.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivitySafeBrowsingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckUrl;

  @NonNull
  public final CardView checkWifiCardView;

  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final EditText editUrl;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtDetect;

  @NonNull
  public final Switch wsafeBrowsingSwitch;

  /**
   * Private, so a binding is only created by bind once all eight child references are non-null.
   */
  private ActivitySafeBrowsingBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckUrl,
      @NonNull CardView checkWifiCardView, @NonNull LinearLayout containerToolbar,
      @NonNull EditText editUrl, @NonNull LinearLayout main, @NonNull ToolbarBinding toolbar,
      @NonNull TextView txtDetect, @NonNull Switch wsafeBrowsingSwitch) {
    this.rootView = rootView;
    this.btnCheckUrl = btnCheckUrl;
    this.checkWifiCardView = checkWifiCardView;
    this.containerToolbar = containerToolbar;
    this.editUrl = editUrl;
    this.main = main;
    this.toolbar = toolbar;
    this.txtDetect = txtDetect;
    this.wsafeBrowsingSwitch = wsafeBrowsingSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; the addView below does the attaching, so
    // attachToParent may be true only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBrowsingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves its ID in id and breaks to the throw. Example: if edit_url is
    // missing, btn_check_url, check_wifi_cardView and container_toolbar are found, id is left at
    // edit_url's ID, and the break skips the cast of main and the remaining three lookups.
    missingId: {
      id = R.id.btn_check_url;
      Button btnCheckUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUrl == null) {
        break missingId;
      }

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

      id = R.id.edit_url;
      EditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only among the
      // root's children. A non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's typed binding is built from the view found just above, before the last two
      // lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txt_detect;
      TextView txtDetect = ViewBindings.findChildViewById(rootView, id);
      if (txtDetect == null) {
        break missingId;
      }

      id = R.id.wsafe_browsing_switch;
      // This is the framework android.widget.Switch, so the view at this ID must be that class or
      // a subclass for the assignment to succeed.
      Switch wsafeBrowsingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wsafeBrowsingSwitch == null) {
        break missingId;
      }

      // rootView and main are the same object, passed twice so both fields refer to the root.
      return new ActivitySafeBrowsingBinding((LinearLayout) rootView, btnCheckUrl, checkWifiCardView,
          containerToolbar, editUrl, main, binding_toolbar, txtDetect, wsafeBrowsingSwitch);
    }
    // Only reachable by a break; getResourceName gives the readable name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
