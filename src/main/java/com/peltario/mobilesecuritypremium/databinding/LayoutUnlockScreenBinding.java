/*
 * Binds the layout_unlock_screen view tree, a LinearLayout root holding a login button, an inner
 * LinearLayout, two text views and a password EditText, to typed fields. Both inflate methods
 * create the root and pass it to bind. bind uses the root itself as mainLinearLayout and resolves
 * the other five children by id, stopping at the first missing one with a NullPointerException
 * that names it.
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

public final class LayoutUnlockScreenBinding implements ViewBinding {
  /**
   * The same object as mainLinearLayout, since bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView txtForgotAppLockPassword;

  @NonNull
  public final TextView txtMessge;

  @NonNull
  public final EditText txtPinAppLockPassword;

  private LayoutUnlockScreenBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout llMain, @NonNull LinearLayout mainLinearLayout,
      @NonNull TextView txtForgotAppLockPassword, @NonNull TextView txtMessge,
      @NonNull EditText txtPinAppLockPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llMain = llMain;
    this.mainLinearLayout = mainLinearLayout;
    this.txtForgotAppLockPassword = txtForgotAppLockPassword;
    this.txtMessge = txtMessge;
    this.txtPinAppLockPassword = txtPinAppLockPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnlockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnlockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the screen's root instead of the parent, and the
    // parent only contributes layout parameters. If attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_unlock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnlockScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order here sets which id a broken layout reports: if btnLogin and ll_main are found
      // but txt_forgot_app_lock_password is not, id is left on that resource and the last two
      // lookups never run.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // the root. This cast sits between lookups, so a non-LinearLayout root throws
      // ClassCastException only after btnLogin and ll_main are found.
      LinearLayout mainLinearLayout = (LinearLayout) rootView;

      id = R.id.txt_forgot_app_lock_password;
      TextView txtForgotAppLockPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgotAppLockPassword == null) {
        break missingId;
      }

      id = R.id.txt_messge;
      TextView txtMessge = ViewBindings.findChildViewById(rootView, id);
      if (txtMessge == null) {
        break missingId;
      }

      id = R.id.txt_pin_app_lock_password;
      // The declared type is EditText, so the view with this id must be an EditText or a subclass
      // of it.
      EditText txtPinAppLockPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPinAppLockPassword == null) {
        break missingId;
      }

      return new LayoutUnlockScreenBinding((LinearLayout) rootView, btnLogin, llMain,
          mainLinearLayout, txtForgotAppLockPassword, txtMessge, txtPinAppLockPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
