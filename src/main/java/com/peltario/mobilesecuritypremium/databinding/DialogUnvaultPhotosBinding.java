/*
 * Binds the dialog_unvault_photos layout to four typed, non-null fields: two buttons and two text
 * views. inflate creates the tree and hands its root to bind. bind checks each id in turn and
 * throws on the first one it cannot find, so a returned binding always has every field set.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class DialogUnvaultPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUnvault;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvNote;

  /**
   * Private; bind is the only caller, and it has already verified that each view is non-null.
   */
  private DialogUnvaultPhotosBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnUnvault, @NonNull TextView tvForgotPassword, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnvault = btnUnvault;
    this.tvForgotPassword = tvForgotPassword;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnvaultPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnvaultPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root rather than the parent. If
    // attachToParent is true, the view is added manually, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_unvault_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnvaultPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a failed lookup leaves id pointing at the missing view
    // for the error message below.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_unvault;
      Button btnUnvault = ViewBindings.findChildViewById(rootView, id);
      if (btnUnvault == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new DialogUnvaultPhotosBinding((LinearLayout) rootView, btnCancel, btnUnvault,
          tvForgotPassword, tvNote);
    }
    // If tv_note alone is missing, the three earlier lookups succeed, and the message names
    // R.id.tv_note in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
