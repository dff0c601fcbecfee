/*
 * Binds the top-bar layout: a RelativeLayout root and ten child views, from ivBack through
 * tvFolder, each exposed as a typed public field. Callers either inflate a fresh tree or pass an
 * existing root to bind, and bind is the only path to the private constructor. bind looks up the
 * ten children by id in declaration order and stops at the first absent one, so an instance exists
 * only when all ten are present. The instance keeps the references it was given and does no later
 * lookups, so its fields stay tied to that one view tree.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class VwLayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFolder;

  @NonNull
  public final ImageView ivRecAud;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RelativeLayout rlRecAud;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvFolder;

  private VwLayoutTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFolder, @NonNull ImageView ivRecAud, @NonNull LinearLayout llFolder,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDone,
      @NonNull RelativeLayout rlRecAud, @NonNull TextView tvCount, @NonNull TextView tvDone,
      @NonNull TextView tvFolder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFolder = ivFolder;
    this.ivRecAud = ivRecAud;
    this.llFolder = llFolder;
    this.rlBack = rlBack;
    this.rlDone = rlDone;
    this.rlRecAud = rlRecAud;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no parent to build LayoutParams from,
    // so a caller adding this root somewhere must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vw_layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwLayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All ten lookups share the id variable, so after a break it still holds the id that failed.
    // For example, if rl_done is absent, rl_rec_aud, tv_count, tv_done and tv_folder are never
    // checked, and the message names rl_done.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      id = R.id.iv_rec_aud;
      ImageView ivRecAud = ViewBindings.findChildViewById(rootView, id);
      if (ivRecAud == null) {
        break missingId;
      }

      id = R.id.ll_folder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.rl_back;
      // findChildViewById casts to the declared type, so if the layout changes rl_back to another
      // container class, this assignment throws ClassCastException instead of reaching the null
      // check.
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_done;
      RelativeLayout rlDone = ViewBindings.findChildViewById(rootView, id);
      if (rlDone == null) {
        break missingId;
      }

      id = R.id.rl_rec_aud;
      RelativeLayout rlRecAud = ViewBindings.findChildViewById(rootView, id);
      if (rlRecAud == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_folder;
      TextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // The root cast fails the same way if the layout's top element is not a RelativeLayout, even
      // when all ten children were found.
      return new VwLayoutTopBarBinding((RelativeLayout) rootView, ivBack, ivFolder, ivRecAud,
          llFolder, rlBack, rlDone, rlRecAud, tvCount, tvDone, tvFolder);
    }
    // getResourceName yields the package:id/entry form of the id, so the message names the layout
    // id, such as one ending in id/tv_count, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
