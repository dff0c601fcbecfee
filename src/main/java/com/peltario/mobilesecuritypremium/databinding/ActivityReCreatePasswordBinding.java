/*
 * Binds a layout made of a LinearLayout root, two EditTexts, a Button, two TextViews and a toolbar
 * to typed fields. inflate builds the view tree from the activity_re_create_password layout and
 * hands its root to bind. bind looks up each required child by ID and either returns a binding
 * holding all of them or throws, naming the first one it could not find. The toolbar is wrapped in
 * its own ToolbarWhiteBinding, so its children are reached through the toolbar field. Every field
 * is final and set once by the private constructor, so a binding only comes from bind and never
 * holds a null view.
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

public final class ActivityReCreatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final EditText etCnfpass;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView tvPassinst2;

  @NonNull
  public final TextView tvPassinst4;

  /**
   * Private, so bind is the only way to get an instance, and it gets there only after every lookup
   * has succeeded.
   */
  private ActivityReCreatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceed, @NonNull EditText etCnfpass, @NonNull EditText etPassword,
      @NonNull ToolbarWhiteBinding toolbar, @NonNull TextView tvPassinst2,
      @NonNull TextView tvPassinst4) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etCnfpass = etCnfpass;
    this.etPassword = etPassword;
    this.toolbar = toolbar;
    this.tvPassinst2 = tvPassinst2;
    this.tvPassinst4 = tvPassinst4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it; attaching is
    // always left to the addView below, so attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.activity_re_create_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReCreatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and breaks out of this block on a null result, so
    // after a break id still holds the first missing view's ID. Example: if et_password is absent,
    // the button and et_cnfpass are found, id becomes et_password's ID, and the throw below names
    // it.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.et_cnfpass;
      EditText etCnfpass = ViewBindings.findChildViewById(rootView, id);
      if (etCnfpass == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then handed to ToolbarWhiteBinding.bind, which yields the
      // typed toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbar = ToolbarWhiteBinding.bind(toolbar);

      id = R.id.tv_passinst2;
      TextView tvPassinst2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassinst2 == null) {
        break missingId;
      }

      id = R.id.tv_passinst4;
      TextView tvPassinst4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPassinst4 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityReCreatePasswordBinding((LinearLayout) rootView, btnProceed, etCnfpass,
          etPassword, binding_toolbar, tvPassinst2, tvPassinst4);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
