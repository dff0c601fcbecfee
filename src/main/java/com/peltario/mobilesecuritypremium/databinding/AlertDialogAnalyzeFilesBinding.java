/*
 * Wraps the analyze-files dialog layout, rooted in a LinearLayout, in an object holding an
 * animation image, a horizontal progress bar and a percentage label. Both inflate methods build
 * the view tree and pass it to bind, and bind can also be given a tree that already exists. bind
 * looks up the three children by id in a fixed order and builds the instance only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first absent id, so a returned
 * binding never holds a null field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls.
 */
public final class AlertDialogAnalyzeFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageviewAnimation;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final TextView progressPercentage;

  private AlertDialogAnalyzeFilesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageviewAnimation, @NonNull ProgressBar progressHorizontal,
      @NonNull TextView progressPercentage) {
    this.rootView = rootView;
    this.imageviewAnimation = imageviewAnimation;
    this.progressHorizontal = progressHorizontal;
    this.progressPercentage = progressPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogAnalyzeFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogAnalyzeFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root, which bind
    // needs, rather than the parent. The parent still supplies the root's layout parameters. When
    // attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.alert_dialog_analyze_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogAnalyzeFilesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so if only progress_horizontal is missing, id holds
      // R.id.progress_horizontal on leaving the block and the message names it.
      id = R.id.imageview_animation;
      ImageView imageviewAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAnimation == null) {
        break missingId;
      }

      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.progress_percentage;
      TextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new AlertDialogAnalyzeFilesBinding((LinearLayout) rootView, imageviewAnimation,
          progressHorizontal, progressPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
