/*
 * Binds the schedule-scan layout's views to typed final fields so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or hand an already inflated root straight to bind. bind looks up each
 * required child by resource id in a fixed order and throws a NullPointerException naming the
 * first one that is absent. The toolbar child is wrapped in its own ToolbarWhiteBinding, and the
 * root itself must be a RelativeLayout because bind casts it.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityScheduleScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llWeekdayspinner;

  @NonNull
  public final AppCompatSpinner spinnerWeekday;

  @NonNull
  public final TimePicker timePicker;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbar;

  @NonNull
  public final TextView txtDaily;

  @NonNull
  public final TextView txtScantype;

  @NonNull
  public final TextView txtWeekly;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private ActivityScheduleScanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llWeekdayspinner, @NonNull AppCompatSpinner spinnerWeekday,
      @NonNull TimePicker timePicker, @NonNull ToolbarWhiteBinding toolbar,
      @NonNull TextView txtDaily, @NonNull TextView txtScantype, @NonNull TextView txtWeekly) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llWeekdayspinner = llWeekdayspinner;
    this.spinnerWeekday = spinnerWeekday;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
    this.txtDaily = txtDaily;
    this.txtScantype = txtScantype;
    this.txtWeekly = txtWeekly;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is left unattached and gets no layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so inflate returns the layout
    // root rather than the parent; a non-null parent still supplies layout params. Passing
    // attachToParent as true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_schedule_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleScanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a later break reports the view that was just
      // looked for, never an earlier one.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_weekdayspinner;
      LinearLayout llWeekdayspinner = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdayspinner == null) {
        break missingId;
      }

      id = R.id.spinner_weekday;
      AppCompatSpinner spinnerWeekday = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeekday == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and handed to ToolbarWhiteBinding.bind; anything that call throws
      // is not caught here and bypasses the missing-id message below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbar = ToolbarWhiteBinding.bind(toolbar);

      id = R.id.txt_daily;
      TextView txtDaily = ViewBindings.findChildViewById(rootView, id);
      if (txtDaily == null) {
        break missingId;
      }

      id = R.id.txt_scantype;
      TextView txtScantype = ViewBindings.findChildViewById(rootView, id);
      if (txtScantype == null) {
        break missingId;
      }

      id = R.id.txt_weekly;
      TextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityScheduleScanBinding((RelativeLayout) rootView, btnSubmit, llWeekdayspinner,
          spinnerWeekday, timePicker, binding_toolbar, txtDaily, txtScantype, txtWeekly);
    }
    // Turns the numeric id into its full resource name for the message, for example a missing
    // txt_daily is reported by its package, type and entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
