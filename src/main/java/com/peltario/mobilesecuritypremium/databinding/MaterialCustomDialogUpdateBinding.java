/*
 * Holds typed references to the five views of R.layout.material_custom_dialog_update below a
 * LinearLayout root: one Button, one ImageView and three TextViews. inflate creates the tree from
 * the layout and delegates to bind, and bind can also be used on a tree created elsewhere. The
 * fields are final and set once in the private constructor, which bind calls only after all five
 * lookups have succeeded.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class MaterialCustomDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageViewPtotect;

  @NonNull
  public final TextView tvCurrentUpdateDateNew;

  @NonNull
  public final TextView tvScanprotect;

  @NonNull
  public final TextView tvSuccess;

  private MaterialCustomDialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imageViewPtotect,
      @NonNull TextView tvCurrentUpdateDateNew, @NonNull TextView tvScanprotect,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageViewPtotect = imageViewPtotect;
    this.tvCurrentUpdateDateNew = tvCurrentUpdateDateNew;
    this.tvScanprotect = tvScanprotect;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialCustomDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialCustomDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachment off keeps the return value as the layout root
    // itself, which is what bind casts and stores. The optional addView then makes the same tree a
    // child of parent.
    View root = inflater.inflate(R.layout.material_custom_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialCustomDialogUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view with this id but another class makes bind throw ClassCastException rather
      // than the NullPointerException below.
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView_ptotect;
      ImageView imageViewPtotect = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPtotect == null) {
        break missingId;
      }

      id = R.id.tvCurrentUpdateDateNew;
      TextView tvCurrentUpdateDateNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentUpdateDateNew == null) {
        break missingId;
      }

      id = R.id.tv_scanprotect;
      TextView tvScanprotect = ViewBindings.findChildViewById(rootView, id);
      if (tvScanprotect == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type ends in
      // ClassCastException after all lookups succeed.
      return new MaterialCustomDialogUpdateBinding((LinearLayout) rootView, buttonOk,
          imageViewPtotect, tvCurrentUpdateDateNew, tvScanprotect, tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
