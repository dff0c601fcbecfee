/*
 * Wraps the enter-password screen, which has a login button, a PIN entry field, a forgot-password
 * text, a main container and a toolbar, exposing each as a typed field. inflate creates the tree
 * from activity_enter_password and passes it to bind. bind looks each view up in order, wraps the
 * toolbar in its own nested binding, and throws on the first id it cannot find.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Holds a nested binding for the included toolbar, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarWhiteBinding layoutToobar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView txtForgotpass;

  @NonNull
  public final EditText txtPinEnterPassword;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityEnterPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ToolbarWhiteBinding layoutToobar, @NonNull LinearLayout llMain,
      @NonNull TextView txtForgotpass, @NonNull EditText txtPinEnterPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutToobar = layoutToobar;
    this.llMain = llMain;
    this.txtForgotpass = txtForgotpass;
    this.txtPinEnterPassword = txtPinEnterPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root comes back directly. A true attachToParent
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // Fetched as a plain View, then wrapped by ToolbarWhiteBinding.bind only after the null
      // check, so bind never sees null.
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

      id = R.id.txt_forgotpass;
      TextView txtForgotpass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotpass == null) {
        break missingId;
      }

      id = R.id.txt_pin_enter_password;
      EditText txtPinEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPinEnterPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityEnterPasswordBinding((LinearLayout) rootView, btnLogin,
          binding_layoutToobar, llMain, txtForgotpass, txtPinEnterPassword);
    }
    // Example: if btnLogin and the toolbar exist but ll_main does not, id is R.id.ll_main, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
