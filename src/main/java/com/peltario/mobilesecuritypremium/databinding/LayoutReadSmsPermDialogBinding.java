/*
 * Binds the layout_read_sms_perm_dialog view tree, a LinearLayout root with cancel and grant
 * buttons, an icon and three text views, to typed fields. The one-argument inflate creates a
 * detached view, while the three-argument form can also add it to a parent. Both then hand the
 * root to bind, which resolves all six children by id before building the binding. If any child is
 * absent, bind throws a NullPointerException carrying that child's resource name, so callers never
 * see a partly filled binding.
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

public final class LayoutReadSmsPermDialogBinding implements ViewBinding {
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

  private LayoutReadSmsPermDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnGrant, @NonNull ImageView ivPermIcon,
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
  public static LayoutReadSmsPermDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadSmsPermDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the inflated root, the
    // view bind expects. The parent still gives layout parameters, and when attachToParent is true
    // it must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_read_sms_perm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReadSmsPermDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The six lookups stop at the first failure: if btn_cancel, btn_grant and iv_perm_icon exist
      // but txt_apps_usage_access does not, id is left at R.id.txt_apps_usage_access and the last
      // two are never searched. Reordering these blocks changes which id a broken layout reports.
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

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutReadSmsPermDialogBinding((LinearLayout) rootView, btnCancel, btnGrant,
          ivPermIcon, txtAppsUsageAccess, txtAppsUsageAccessUse, txtGrant);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
