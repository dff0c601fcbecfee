/*
 * Gives typed access to the views of the activity_free_trial layout through final fields. inflate
 * builds the tree from that layout and passes its root to bind. bind looks up every required child
 * in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * carries its resource name; otherwise it builds the binding. The root is exposed twice, through
 * getRoot and through the linearLayout field, and both are the same object.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  /**
   * This is the root view itself, the same object getRoot returns; bind does no child lookup for
   * it.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView txtOtpResend;

  @NonNull
  public final TextView txtOtpTime;

  @NonNull
  public final TextView txtOtpVerifi;

  @NonNull
  public final TextView txtOtpVerifiDetails;

  @NonNull
  public final TextView txtOtpVerifiDetails1;

  /**
   * Private, so bind is the only caller, and it passes a non-null view for every parameter.
   */
  private ActivityFreeTrialBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetOtp,
      @NonNull Button btnVerifyOtp, @NonNull EditText edtMobileNo, @NonNull EditText edtOtp,
      @NonNull RelativeLayout linearLayout, @NonNull TextView txtOtpResend,
      @NonNull TextView txtOtpTime, @NonNull TextView txtOtpVerifi,
      @NonNull TextView txtOtpVerifiDetails, @NonNull TextView txtOtpVerifiDetails1) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.btnVerifyOtp = btnVerifyOtp;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.linearLayout = linearLayout;
    this.txtOtpResend = txtOtpResend;
    this.txtOtpTime = txtOtpTime;
    this.txtOtpVerifi = txtOtpVerifi;
    this.txtOtpVerifiDetails = txtOtpVerifiDetails;
    this.txtOtpVerifiDetails1 = txtOtpVerifiDetails1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must attach getRoot() to a window or a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching, while parent still supplies layout parameters.
    // Attaching happens only on request, and then a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.btn_get_otp;
      Button btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.btn_verify_otp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so a missing-view message can never name this
      // field. A root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.txt_otp_resend;
      TextView txtOtpResend = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpResend == null) {
        break missingId;
      }

      id = R.id.txt_otp_time;
      TextView txtOtpTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpTime == null) {
        break missingId;
      }

      id = R.id.txt_otp_verifi;
      TextView txtOtpVerifi = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpVerifi == null) {
        break missingId;
      }

      id = R.id.txt_otp_verifi_details;
      TextView txtOtpVerifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpVerifiDetails == null) {
        break missingId;
      }

      id = R.id.txt_otp_verifi_details1;
      TextView txtOtpVerifiDetails1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpVerifiDetails1 == null) {
        break missingId;
      }

      return new ActivityFreeTrialBinding((RelativeLayout) rootView, btnGetOtp, btnVerifyOtp,
          edtMobileNo, edtOtp, linearLayout, txtOtpResend, txtOtpTime, txtOtpVerifi,
          txtOtpVerifiDetails, txtOtpVerifiDetails1);
    }
    // id holds the last value set before the break. For example, if edt_otp is absent the message
    // names edt_otp, and later ids such as txt_otp_resend are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
