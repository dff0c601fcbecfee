/*
 * Wraps the layout R.layout.material_custom_abort_dialog, whose root is a CardView holding two
 * TextViews and one ImageView. Callers either use inflate, which creates the tree and passes its
 * root on, or call bind directly with an existing root. bind resolves btnCancel, btnOk and
 * imgv_exclam in that order and constructs the binding only when all three are present.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class MaterialCustomAbortDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgvExclam;

  private MaterialCustomAbortDialogBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull ImageView imgvExclam) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imgvExclam = imgvExclam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCustomAbortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCustomAbortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_custom_abort_dialog, parent, false);
    // attachToParent true needs a non-null parent. With the one-argument inflate the parent is
    // null and nothing is attached, which leaves attaching to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCustomAbortDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The only exits from this labeled block are its breaks and the return inside it, so the code
    // after it runs only when a lookup failed and id still holds that lookup's id. For instance,
    // if btnOk is absent, id equals R.id.btnOk and imgv_exclam is never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgv_exclam;
      ImageView imgvExclam = ViewBindings.findChildViewById(rootView, id);
      if (imgvExclam == null) {
        break missingId;
      }

      return new MaterialCustomAbortDialogBinding((CardView) rootView, btnCancel, btnOk,
          imgvExclam);
    }
    // getResourceName yields package:type/entry, for example
    // com.peltario.mobilesecuritypremium:id/btnOk. An id unknown to the resources throws here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
