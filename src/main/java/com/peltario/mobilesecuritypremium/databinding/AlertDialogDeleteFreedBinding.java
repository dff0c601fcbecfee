/*
 * Binds the delete-freed dialog layout, rooted in a RelativeLayout, to typed references for an OK
 * button, an image, a nested RelativeLayout and four text labels. inflate creates the view tree
 * and forwards it to bind, and bind can also be called on a tree that already exists. bind
 * resolves the seven children by id in declaration order and constructs the binding only after all
 * of them are non-null. Otherwise it throws with the resource name of the first absent id.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class AlertDialogDeleteFreedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewDeleteSize;

  @NonNull
  public final TextView textViewSuccess;

  /**
   * Private and unchecked; bind has already rejected every null before calling it.
   */
  private AlertDialogDeleteFreedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonOk, @NonNull ImageView imageView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textViewDeleteSize,
      @NonNull TextView textViewSuccess) {
    this.rootView = rootView;
    this.buttonOk = buttonOk;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textViewDeleteSize = textViewDeleteSize;
    this.textViewSuccess = textViewSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogDeleteFreedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogDeleteFreedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.alert_dialog_delete_freed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogDeleteFreedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If buttonOk and imageView exist but relativeLayout does not, id still equals
      // R.id.relativeLayout when the block is left and the exception names it. The four text views
      // after it are then never looked up.
      id = R.id.buttonOk;
      Button buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewDeleteSize;
      TextView textViewDeleteSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteSize == null) {
        break missingId;
      }

      id = R.id.textViewSuccess;
      TextView textViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuccess == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new AlertDialogDeleteFreedBinding((RelativeLayout) rootView, buttonOk, imageView,
          relativeLayout, textView1, textView2, textViewDeleteSize, textViewSuccess);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
