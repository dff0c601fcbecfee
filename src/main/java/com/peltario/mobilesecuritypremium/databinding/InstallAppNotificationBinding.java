/*
 * Gives typed references to the views of the install-app notification layout: two buttons, an
 * icon, a LinearLayout and a message text, plus the root. bind finds the five children by ID in
 * order and stops at the first missing one with an exception naming it. It reuses the root, which
 * must be a RelativeLayout, as rlNotificationView.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class InstallAppNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKeep;

  @NonNull
  public final Button btnUninstall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView message;

  /**
   * Not a looked-up child: bind assigns the root view to it, so this field and getRoot are the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlNotificationView;

  /**
   * Only bind constructs it, once every child is known to exist.
   */
  private InstallAppNotificationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeep,
      @NonNull Button btnUninstall, @NonNull ImageView icon, @NonNull LinearLayout llMain,
      @NonNull TextView message, @NonNull RelativeLayout rlNotificationView) {
    this.rootView = rootView;
    this.btnKeep = btnKeep;
    this.btnUninstall = btnUninstall;
    this.icon = icon;
    this.llMain = llMain;
    this.message = message;
    this.rlNotificationView = rlNotificationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; with attachToParent true, parent
    // must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.install_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallAppNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID below.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if btn_keep and message are both missing, the error
      // names btn_keep.
      id = R.id.btn_keep;
      Button btnKeep = ViewBindings.findChildViewById(rootView, id);
      if (btnKeep == null) {
        break missingId;
      }

      id = R.id.btn_uninstall;
      Button btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Cast after all five lookups succeed, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      RelativeLayout rlNotificationView = (RelativeLayout) rootView;

      return new InstallAppNotificationBinding((RelativeLayout) rootView, btnKeep, btnUninstall,
          icon, llMain, message, rlNotificationView);
    }
    // Reached only by a break; the numeric ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
