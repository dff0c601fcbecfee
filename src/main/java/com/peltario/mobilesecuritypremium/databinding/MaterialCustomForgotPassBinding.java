/*
 * Binds sixteen views of R.layout.material_custom_forgot_pass to public final fields under a
 * LinearLayout root. They are three Buttons, two RelativeLayouts, six TextViews, a plain EditText
 * and two pairs of TextInputLayout and TextInputEditText. The flow matches the other view bindings
 * here: inflate creates the tree, bind resolves every id in a fixed order, and the private
 * constructor runs only when every lookup found a view. Because bind stops at the first failure,
 * the exception message names a single id even when several are absent, and the views checked
 * after it are never searched.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltario.mobilesecuritypremium.R;

public final class MaterialCustomForgotPassBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button getotpButton;

  @NonNull
  public final RelativeLayout layRel;

  @NonNull
  public final RelativeLayout layRelEdit;

  @NonNull
  public final Button mobileButton;

  @NonNull
  public final TextInputEditText mobileNoEditText;

  @NonNull
  public final TextInputLayout mobileNoTextInputLayout;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNote;

  /**
   * Declared as EditText, so a TextInputEditText or any other EditText subclass with this id also
   * binds here.
   */
  @NonNull
  public final EditText txtInputEmail;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final TextInputEditText userIDTextInputEditText;

  @NonNull
  public final TextInputLayout userIDTextInputLayout;

  private MaterialCustomForgotPassBinding(@NonNull LinearLayout rootView,
      @NonNull Button emailButton, @NonNull Button getotpButton, @NonNull RelativeLayout layRel,
      @NonNull RelativeLayout layRelEdit, @NonNull Button mobileButton,
      @NonNull TextInputEditText mobileNoEditText,
      @NonNull TextInputLayout mobileNoTextInputLayout, @NonNull TextView tvEmailId,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvNote, @NonNull EditText txtInputEmail,
      @NonNull TextView txtMail, @NonNull TextView txtMobile, @NonNull TextView txtOr,
      @NonNull TextInputEditText userIDTextInputEditText,
      @NonNull TextInputLayout userIDTextInputLayout) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.getotpButton = getotpButton;
    this.layRel = layRel;
    this.layRelEdit = layRelEdit;
    this.mobileButton = mobileButton;
    this.mobileNoEditText = mobileNoEditText;
    this.mobileNoTextInputLayout = mobileNoTextInputLayout;
    this.tvEmailId = tvEmailId;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNote = tvNote;
    this.txtInputEmail = txtInputEmail;
    this.txtMail = txtMail;
    this.txtMobile = txtMobile;
    this.txtOr = txtOr;
    this.userIDTextInputEditText = userIDTextInputEditText;
    this.userIDTextInputLayout = userIDTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCustomForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied from a
    // container and the root is not attached. The caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCustomForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_custom_forgot_pass, parent, false);
    // Attaching with a null parent throws NullPointerException here, so attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCustomForgotPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order. For example, if only tv_note is absent, the nine views before it
    // are found, id is left at R.id.tv_note, the six after it are skipped, and the message names
    // that id.
    missingId: {
      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.getotp_button;
      Button getotpButton = ViewBindings.findChildViewById(rootView, id);
      if (getotpButton == null) {
        break missingId;
      }

      id = R.id.lay_rel;
      RelativeLayout layRel = ViewBindings.findChildViewById(rootView, id);
      if (layRel == null) {
        break missingId;
      }

      id = R.id.lay_relEdit;
      RelativeLayout layRelEdit = ViewBindings.findChildViewById(rootView, id);
      if (layRelEdit == null) {
        break missingId;
      }

      id = R.id.mobile_button;
      Button mobileButton = ViewBindings.findChildViewById(rootView, id);
      if (mobileButton == null) {
        break missingId;
      }

      id = R.id.mobileNoEditText;
      // TextInputEditText and TextInputLayout come from the Material Components library, and the
      // lookup type must match the class the layout declares for these ids.
      TextInputEditText mobileNoEditText = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEditText == null) {
        break missingId;
      }

      id = R.id.mobileNoTextInputLayout;
      TextInputLayout mobileNoTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_emailId;
      TextView tvEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailId == null) {
        break missingId;
      }

      id = R.id.tv_Forgot_Password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.txt_input_email;
      EditText txtInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtInputEmail == null) {
        break missingId;
      }

      id = R.id.txt_mail;
      TextView txtMail = ViewBindings.findChildViewById(rootView, id);
      if (txtMail == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txt_or;
      TextView txtOr = ViewBindings.findChildViewById(rootView, id);
      if (txtOr == null) {
        break missingId;
      }

      id = R.id.userIDTextInputEditText;
      TextInputEditText userIDTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (userIDTextInputEditText == null) {
        break missingId;
      }

      id = R.id.userIDTextInputLayout;
      TextInputLayout userIDTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIDTextInputLayout == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share a type (six
      // TextViews, three Buttons), so a swap would still compile and bind the wrong views to
      // fields.
      return new MaterialCustomForgotPassBinding((LinearLayout) rootView, emailButton, getotpButton,
          layRel, layRelEdit, mobileButton, mobileNoEditText, mobileNoTextInputLayout, tvEmailId,
          tvForgotPassword, tvNote, txtInputEmail, txtMail, txtMobile, txtOr, userIDTextInputEditText,
          userIDTextInputLayout);
    }
    // Reached only through a break, so id holds the first lookup that returned null and nothing
    // has been constructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
