/*
 * Binds the dialog_photo_vault_permission layout to six typed, non-null view fields: two buttons,
 * an icon and three text views. inflate creates the view tree and passes its root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when every child is
 * found. Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class DialogPhotoVaultPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGrant;

  @NonNull
  public final ImageView ivPermIcon;

  @NonNull
  public final TextView txtAppsUsageAccess;

  @NonNull
  public final TextView txtAppsUsageAccessUse;

  @NonNull
  public final TextView txtGrant;

  /**
   * Reached only from bind, after each argument has been checked for null. The fields are final,
   * so they keep these views for the life of the binding.
   */
  private DialogPhotoVaultPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnGrant, @NonNull ImageView ivPermIcon,
      @NonNull TextView txtAppsUsageAccess, @NonNull TextView txtAppsUsageAccessUse,
      @NonNull TextView txtGrant) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGrant = btnGrant;
    this.ivPermIcon = ivPermIcon;
    this.txtAppsUsageAccess = txtAppsUsageAccess;
    this.txtAppsUsageAccessUse = txtAppsUsageAccessUse;
    this.txtGrant = txtGrant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoVaultPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout_ attributes are not
    // applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoVaultPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the returned view is the layout's root even when a
    // parent is given. The parent only supplies layout params, and attaching is done by the
    // addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_photo_vault_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoVaultPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, which lets the code after this block report exactly which
    // view broke the chain.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_grant;
      Button btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }

      id = R.id.iv_perm_icon;
      ImageView ivPermIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPermIcon == null) {
        break missingId;
      }

      id = R.id.txt_apps_usage_access;
      TextView txtAppsUsageAccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAppsUsageAccess == null) {
        break missingId;
      }

      id = R.id.txt_apps_usage_access_use;
      TextView txtAppsUsageAccessUse = ViewBindings.findChildViewById(rootView, id);
      if (txtAppsUsageAccessUse == null) {
        break missingId;
      }

      id = R.id.txt_grant;
      TextView txtGrant = ViewBindings.findChildViewById(rootView, id);
      if (txtGrant == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind has a root other than a LinearLayout.
      return new DialogPhotoVaultPermissionBinding((LinearLayout) rootView, btnCancel, btnGrant,
          ivPermIcon, txtAppsUsageAccess, txtAppsUsageAccessUse, txtGrant);
    }
    // For example, a layout lacking iv_perm_icon passes both button lookups, stops at the third,
    // and the message names R.id.iv_perm_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
