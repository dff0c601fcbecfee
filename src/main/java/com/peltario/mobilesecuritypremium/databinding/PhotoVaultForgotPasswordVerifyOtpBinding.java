/*
 * Inflates the photo_vault_forgot_password_verify_otp layout and holds typed references to its
 * LinearLayout root and fourteen descendant views: three Buttons, two RelativeLayouts, six
 * TextViews, an EditText, a TextInputEditText and a TextInputLayout. bind resolves the ids one by
 * one in the order of the fields and throws on the first one absent, so all fields of a returned
 * instance are set. The inflate overloads only create the view tree and, optionally, attach it
 * before handing the root to bind.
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

public final class PhotoVaultForgotPasswordVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final RelativeLayout layRel;

  @NonNull
  public final RelativeLayout layRelEdit;

  @NonNull
  public final Button mobileButton;

  @NonNull
  public final TextView tvEnterOTP;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView txtMail;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final EditText txtVerifyInputOtp;

  @NonNull
  public final TextInputEditText userIDTextInputEditText;

  @NonNull
  public final TextInputLayout userIDTextInputLayout;

  /**
   * Arguments are assigned to fields of the same name; bind passes them in this exact order, and
   * since many share a type, swapping two of them would still compile but bind views to the wrong
   * fields.
   */
  private PhotoVaultForgotPasswordVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnVerifyOtp, @NonNull Button emailButton, @NonNull RelativeLayout layRel,
      @NonNull RelativeLayout layRelEdit, @NonNull Button mobileButton,
      @NonNull TextView tvEnterOTP, @NonNull TextView tvForgotPassword, @NonNull TextView tvNote,
      @NonNull TextView txtMail, @NonNull TextView txtMobile, @NonNull TextView txtOr,
      @NonNull EditText txtVerifyInputOtp, @NonNull TextInputEditText userIDTextInputEditText,
      @NonNull TextInputLayout userIDTextInputLayout) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.emailButton = emailButton;
    this.layRel = layRel;
    this.layRelEdit = layRelEdit;
    this.mobileButton = mobileButton;
    this.tvEnterOTP = tvEnterOTP;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNote = tvNote;
    this.txtMail = txtMail;
    this.txtMobile = txtMobile;
    this.txtOr = txtOr;
    this.txtVerifyInputOtp = txtVerifyInputOtp;
    this.userIDTextInputEditText = userIDTextInputEditText;
    this.userIDTextInputLayout = userIDTextInputLayout;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoVaultForgotPasswordVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout attributes are not turned into parent layout params,
    // and the tree is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoVaultForgotPasswordVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_vault_forgot_password_verify_otp, parent, false);
    // attachToParent with a null parent throws NullPointerException on addView; with a parent, the
    // root is added as its last child before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoVaultForgotPasswordVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Ids are checked in field order, so when several views are absent only the first of them,
    // starting from btn_verify_otp, is named in the error.
    missingId: {
      id = R.id.btn_verify_otp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.lay_rel;
      RelativeLayout layRel = ViewBindings.findChildViewById(rootView, id);
      if (layRel == null) {
        break missingId;
      }

      // Id names such as lay_relEdit and tv_Forgot_Password are matched exactly as declared in R,
      // mixed case included.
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

      id = R.id.tv_enterOTP;
      TextView tvEnterOTP = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOTP == null) {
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

      id = R.id.txt_verify_input_otp;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not an EditText fails with ClassCastException here instead of reaching the
      // missing-view path.
      EditText txtVerifyInputOtp = ViewBindings.findChildViewById(rootView, id);
      if (txtVerifyInputOtp == null) {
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

      // The root cast demands a LinearLayout; the same object also becomes rootView, so getRoot
      // returns exactly the view passed in.
      return new PhotoVaultForgotPasswordVerifyOtpBinding((LinearLayout) rootView, btnVerifyOtp,
          emailButton, layRel, layRelEdit, mobileButton, tvEnterOTP, tvForgotPassword, tvNote,
          txtMail, txtMobile, txtOr, txtVerifyInputOtp, userIDTextInputEditText,
          userIDTextInputLayout);
    }
    // If, say, txt_or is the first missing id, the thrown NullPointerException ends with
    // com.peltario.mobilesecuritypremium:id/txt_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
