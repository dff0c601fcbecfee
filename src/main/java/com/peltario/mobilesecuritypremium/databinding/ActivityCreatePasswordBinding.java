/*
 * Wraps the create-password screen so callers reach its create button, two PIN fields, main
 * container and toolbar through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind finds each required child in a fixed order and
 * either returns a fully filled instance or throws, naming the first id it could not find. The
 * toolbar is kept as its own nested binding rather than as a bare view.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreatePassword;

  /**
   * Nested binding for the included toolbar; its inner views are reached through this object, not
   * through rootView.
   */
  @NonNull
  public final ToolbarWhiteBinding layoutToobar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final EditText txtPinConfirmPassword;

  @NonNull
  public final EditText txtPinPassword;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private ActivityCreatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreatePassword, @NonNull ToolbarWhiteBinding layoutToobar,
      @NonNull LinearLayout llMain, @NonNull EditText txtPinConfirmPassword,
      @NonNull EditText txtPinPassword) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.layoutToobar = layoutToobar;
    this.llMain = llMain;
    this.txtPinConfirmPassword = txtPinConfirmPassword;
    this.txtPinPassword = txtPinPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout's own root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCreatePassword;
      Button btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      // Looked up as a plain View because only ToolbarWhiteBinding.bind consumes it, and that call
      // runs only after this null check.
      id = R.id.layout_toobar;
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_layoutToobar = ToolbarWhiteBinding.bind(layoutToobar);

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.txt_pin_confirm_password;
      EditText txtPinConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPinConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_pin_password;
      EditText txtPinPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPinPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityCreatePasswordBinding((LinearLayout) rootView, btnCreatePassword,
          binding_layoutToobar, llMain, txtPinConfirmPassword, txtPinPassword);
    }
    // id still holds the last id tried. For example, if the button is found but the toolbar is
    // not, id is R.id.layout_toobar, and the message carries its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
