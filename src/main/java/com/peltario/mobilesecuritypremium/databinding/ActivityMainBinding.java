/*
 * Binds the activity_main layout and keeps its root plus the bottom navigation, frame, image and
 * tool views in final fields. Both inflate overloads end in bind, which either returns a fully
 * filled object or throws, so every field is non-null once an instance exists. The root must be a
 * RelativeLayout, and myDrawerLayout is that same root object rather than a separate child.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltario.mobilesecuritypremium.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imvMarketTemplate;

  @NonNull
  public final RelativeLayout myDrawerLayout;

  @NonNull
  public final LinearLayout tool;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imvMarketTemplate, @NonNull RelativeLayout myDrawerLayout,
      @NonNull LinearLayout tool) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.imvMarketTemplate = imvMarketTemplate;
    this.myDrawerLayout = myDrawerLayout;
    this.tool = tool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand afterwards; with
    // attachToParent true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imv_market_template;
      ImageView imvMarketTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imvMarketTemplate == null) {
        break missingId;
      }

      // No lookup here because this view is the root itself, so the cast throws ClassCastException
      // when the root is not a RelativeLayout, and this view can never be the one reported
      // missing.
      RelativeLayout myDrawerLayout = (RelativeLayout) rootView;

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, frameLayout,
          imvMarketTemplate, myDrawerLayout, tool);
    }
    // id still holds the ID whose lookup failed. For example, if only frame_layout is absent, the
    // checks stop there and the message ends in "<package>:id/frame_layout". Only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
