/*
 * Binds the Wi-Fi monitor description layout to typed fields. inflate loads
 * R.layout.activity_wi_fi_monitor_desc and passes its root to bind. bind finds a toolbar container
 * and an included toolbar by id and stores the root twice, once as the private root and once as
 * the public main field. The root must be a LinearLayout, and a missing id ends bind with a
 * NullPointerException naming it.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityWiFiMonitorDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerToolbar;

  /**
   * This is the same object as rootView. bind casts the root into it instead of searching by id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityWiFiMonitorDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerToolbar, @NonNull LinearLayout main,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWiFiMonitorDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWiFiMonitorDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wi_fi_monitor_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWiFiMonitorDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still naming the failed lookup. Because container_toolbar
    // is searched first, it is reported even if the toolbar is missing too.
    missingId: {
      id = R.id.container_toolbar;
      LinearLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      // No lookup happens here, so this step never takes the break path. A root of another type
      // throws ClassCastException at this cast.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Both the private root and main receive the same LinearLayout.
      return new ActivityWiFiMonitorDescBinding((LinearLayout) rootView, containerToolbar, main,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
