/*
 * Gives typed access to the views of the activity_forgot_pass_verify_otp layout, so callers use
 * final fields instead of repeated id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind, or a caller with an existing tree calls bind directly. bind
 * finds each required child in a fixed order and wraps the included toolbar in that layout's own
 * binding object. If any child is absent, bind throws a NullPointerException naming the first one
 * missing. Besides these view references the object holds no state, and its fields never change
 * after construction.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltario.mobilesecuritypremium.R;

public final class ActivityForgotPassVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layRelEdit;

  /**
   * Holds the toolbar's binding object rather than its raw view, so views inside the toolbar are
   * reached through it.
   */
  @NonNull
  public final LayoutAntitheftToolbarBinding layoutToobar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTwo;

  @NonNull
  public final TextInputLayout userIDTextInputLayout;

  @NonNull
  public final TextInputEditText verifyOtp;

  @NonNull
  public final Button verifyotpButton;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityForgotPassVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layRelEdit, @NonNull LayoutAntitheftToolbarBinding layoutToobar,
      @NonNull TextView tvNote, @NonNull TextView tvNoteTwo,
      @NonNull TextInputLayout userIDTextInputLayout, @NonNull TextInputEditText verifyOtp,
      @NonNull Button verifyotpButton) {
    this.rootView = rootView;
    this.layRelEdit = layRelEdit;
    this.layoutToobar = layoutToobar;
    this.tvNote = tvNote;
    this.tvNoteTwo = tvNoteTwo;
    this.userIDTextInputLayout = userIDTextInputLayout;
    this.verifyOtp = verifyOtp;
    this.verifyotpButton = verifyotpButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent and stays detached; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater uses parent only to build layout parameters; attaching
    // is done by hand below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_pass_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves id holding the first view that
      // was not found, which the code after the block reports.
      id = R.id.lay_relEdit;
      RelativeLayout layRelEdit = ViewBindings.findChildViewById(rootView, id);
      if (layRelEdit == null) {
        break missingId;
      }

      id = R.id.layout_toobar;
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      // Runs only after layoutToobar was found; the raw view is handed to the toolbar binding's
      // bind, and only the result is kept.
      LayoutAntitheftToolbarBinding binding_layoutToobar = LayoutAntitheftToolbarBinding.bind(layoutToobar);

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_two;
      TextView tvNoteTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTwo == null) {
        break missingId;
      }

      id = R.id.userIDTextInputLayout;
      TextInputLayout userIDTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIDTextInputLayout == null) {
        break missingId;
      }

      id = R.id.verify_otp;
      TextInputEditText verifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtp == null) {
        break missingId;
      }

      id = R.id.verifyotp_button;
      Button verifyotpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyotpButton == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view given to bind is not a RelativeLayout.
      return new ActivityForgotPassVerifyOtpBinding((RelativeLayout) rootView, layRelEdit,
          binding_layoutToobar, tvNote, tvNoteTwo, userIDTextInputLayout, verifyOtp,
          verifyotpButton);
    }
    // Reached only by a break. getResourceName turns the numeric id into a package:id/name string,
    // so a missing verify_otp gives a message ending in its id/verify_otp name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
