/*
 * Binds the vault layout to typed fields. inflate loads R.layout.activity_vault and passes its
 * root to bind, which finds ten views and one included toolbar by id in a fixed order before
 * calling the private constructor. The fields are three Material floating action buttons, a
 * Button, an ImageView, a RelativeLayout, a RecyclerView and three text views, with the toolbar
 * held as a ToolbarWhiteBinding. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so a returned instance has every field set.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltario.mobilesecuritypremium.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once.
 */
public final class ActivityVaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addFab;

  @NonNull
  public final FloatingActionButton btnAddToVault;

  @NonNull
  public final FloatingActionButton btnRemoveFromVault;

  @NonNull
  public final Button btnVaultUnVault;

  @NonNull
  public final ImageView ivVaultDefault;

  /**
   * Holds a nested binding wrapped around the included toolbar view, not the view itself. The
   * field name is used as it stands in the layout id.
   */
  @NonNull
  public final ToolbarWhiteBinding layoutToobar;

  @NonNull
  public final RelativeLayout rlEmptyVault;

  @NonNull
  public final RecyclerView rvVaultList;

  @NonNull
  public final TextView txtVaultTitle;

  @NonNull
  public final TextView unvaultActionText;

  @NonNull
  public final TextView vaultActionText;

  /**
   * Only stores its arguments. Their non-null state is guaranteed by the checks in bind.
   */
  private ActivityVaultBinding(@NonNull RelativeLayout rootView,
      @NonNull ExtendedFloatingActionButton addFab,
      @NonNull FloatingActionButton btnAddToVault,
      @NonNull FloatingActionButton btnRemoveFromVault, @NonNull Button btnVaultUnVault,
      @NonNull ImageView ivVaultDefault, @NonNull ToolbarWhiteBinding layoutToobar,
      @NonNull RelativeLayout rlEmptyVault, @NonNull RecyclerView rvVaultList,
      @NonNull TextView txtVaultTitle, @NonNull TextView unvaultActionText,
      @NonNull TextView vaultActionText) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.btnAddToVault = btnAddToVault;
    this.btnRemoveFromVault = btnRemoveFromVault;
    this.btnVaultUnVault = btnVaultUnVault;
    this.ivVaultDefault = ivVaultDefault;
    this.layoutToobar = layoutToobar;
    this.rlEmptyVault = rlEmptyVault;
    this.rvVaultList = rvVaultList;
    this.txtVaultTitle = txtVaultTitle;
    this.unvaultActionText = unvaultActionText;
    this.vaultActionText = vaultActionText;
  }

  /**
   * Returns the root RelativeLayout, the view to place in a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params come from the parent while
    // the returned view is still the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_vault, parent, false);
    // A non-null parent is required whenever this is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, because the final step casts it
   * unchecked.
   */
  @NonNull
  public static ActivityVaultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break exits this block with id naming the failed lookup, skipping the return. Because
    // lookups run in order, only the earliest missing view is reported.
    missingId: {
      id = R.id.add_fab;
      ExtendedFloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.btnAddToVault;
      FloatingActionButton btnAddToVault = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToVault == null) {
        break missingId;
      }

      id = R.id.btnRemoveFromVault;
      FloatingActionButton btnRemoveFromVault = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFromVault == null) {
        break missingId;
      }

      id = R.id.btnVaultUnVault;
      Button btnVaultUnVault = ViewBindings.findChildViewById(rootView, id);
      if (btnVaultUnVault == null) {
        break missingId;
      }

      id = R.id.iv_vault_default;
      ImageView ivVaultDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivVaultDefault == null) {
        break missingId;
      }

      // The toolbar view is found like any other, then wrapped by ToolbarWhiteBinding.bind before
      // the next lookup runs.
      id = R.id.layout_toobar;
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_layoutToobar = ToolbarWhiteBinding.bind(layoutToobar);

      id = R.id.rl_empty_vault;
      RelativeLayout rlEmptyVault = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyVault == null) {
        break missingId;
      }

      id = R.id.rv_vault_list;
      RecyclerView rvVaultList = ViewBindings.findChildViewById(rootView, id);
      if (rvVaultList == null) {
        break missingId;
      }

      id = R.id.txt_vault_title;
      TextView txtVaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVaultTitle == null) {
        break missingId;
      }

      id = R.id.unvault_action_text;
      TextView unvaultActionText = ViewBindings.findChildViewById(rootView, id);
      if (unvaultActionText == null) {
        break missingId;
      }

      id = R.id.vault_action_text;
      TextView vaultActionText = ViewBindings.findChildViewById(rootView, id);
      if (vaultActionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityVaultBinding((RelativeLayout) rootView, addFab, btnAddToVault,
          btnRemoveFromVault, btnVaultUnVault, ivVaultDefault, binding_layoutToobar, rlEmptyVault,
          rvVaultList, txtVaultTitle, unvaultActionText, vaultActionText);
    }
    // getResourceName gives a package:type/entry string, so a missing add_fab is reported with a
    // name ending in id/add_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
