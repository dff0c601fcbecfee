/*
 * Binds the vw_activity_image_pick layout: a RelativeLayout root with a RecyclerView, a divider
 * View and an included top bar. bind finds the three children in order, then wraps the top bar
 * view in its own VwLayoutTopBarBinding, so tbPick exposes that binding rather than a raw view.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class VwActivityImagePickBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvImagePick;

  @NonNull
  public final View rvTopDivider;

  /**
   * A nested binding, not a View; its root is the child found under tb_pick.
   */
  @NonNull
  public final VwLayoutTopBarBinding tbPick;

  private VwActivityImagePickBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvImagePick, @NonNull View rvTopDivider,
      @NonNull VwLayoutTopBarBinding tbPick) {
    this.rootView = rootView;
    this.rvImagePick = rvImagePick;
    this.rvTopDivider = rvTopDivider;
    this.tbPick = tbPick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VwActivityImagePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VwActivityImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout root, not the parent; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.vw_activity_image_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VwActivityImagePickBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_image_pick;
      RecyclerView rvImagePick = ViewBindings.findChildViewById(rootView, id);
      if (rvImagePick == null) {
        break missingId;
      }

      id = R.id.rv_top_divider;
      View rvTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvTopDivider == null) {
        break missingId;
      }

      id = R.id.tb_pick;
      View tbPick = ViewBindings.findChildViewById(rootView, id);
      if (tbPick == null) {
        break missingId;
      }
      // Runs only once tb_pick is found, so the nested binding's bind is never handed null.
      VwLayoutTopBarBinding binding_tbPick = VwLayoutTopBarBinding.bind(tbPick);

      return new VwActivityImagePickBinding((RelativeLayout) rootView, rvImagePick, rvTopDivider,
          binding_tbPick);
    }
    // id names the first of rv_image_pick, rv_top_divider and tb_pick that was not found; a
    // missing tb_pick is reported here before any nested binding is attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
