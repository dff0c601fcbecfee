/*
 * Holds typed references to twenty children of a LinearLayout-rooted dialog layout: four buttons,
 * a footer layout, five images and ten text labels. Several of them come in plain, Duplicate and
 * Original variants of the same title, path, size and full-image slots. The inflate overloads
 * create the tree and hand it to bind, which resolves every child by id in declaration order. bind
 * builds the binding only when all twenty are found; on the first missing one it stops and throws
 * a NullPointerException carrying that id's resource name. Callers read the views straight from
 * the public final fields.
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

/**
 * Only the root is private, exposed through getRoot; all other views are public final fields that
 * never change after construction.
 */
public final class AlertDialogOriginalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDelete;

  /**
   * A separate view from buttonDelete, resolved from its own id R.id.buttonDelete1; the layout
   * must contain both.
   */
  @NonNull
  public final Button buttonDelete1;

  @NonNull
  public final Button buttonDuplicate;

  @NonNull
  public final Button buttonOriginal;

  /**
   * A LinearLayout child, not the root. bind finds every id at any depth under the root, so views
   * nested inside footer resolve the same way as direct children.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ImageView imageViewFull;

  @NonNull
  public final ImageView imageViewFullDuplicate;

  @NonNull
  public final ImageView imageViewFullOriginal;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewDialogTitle;

  @NonNull
  public final TextView textViewPath;

  @NonNull
  public final TextView textViewPathDuplicate;

  @NonNull
  public final TextView textViewPathOriginal;

  @NonNull
  public final TextView textViewSize;

  @NonNull
  public final TextView textViewSizeDuplicate;

  @NonNull
  public final TextView textViewSizeOriginal;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleDuplicate;

  @NonNull
  public final TextView textViewTitleOriginal;

  /**
   * Takes the views in the same order bind looks them up, with the root first. It performs no
   * checks, because bind passes only non-null views.
   */
  private AlertDialogOriginalBinding(@NonNull LinearLayout rootView, @NonNull Button buttonDelete,
      @NonNull Button buttonDelete1, @NonNull Button buttonDuplicate, @NonNull Button buttonOriginal,
      @NonNull LinearLayout footer, @NonNull ImageView iconClose,
      @NonNull ImageView imageViewFull, @NonNull ImageView imageViewFullDuplicate,
      @NonNull ImageView imageViewFullOriginal, @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewDialogTitle, @NonNull TextView textViewPath,
      @NonNull TextView textViewPathDuplicate, @NonNull TextView textViewPathOriginal,
      @NonNull TextView textViewSize, @NonNull TextView textViewSizeDuplicate,
      @NonNull TextView textViewSizeOriginal, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleDuplicate, @NonNull TextView textViewTitleOriginal) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonDelete1 = buttonDelete1;
    this.buttonDuplicate = buttonDuplicate;
    this.buttonOriginal = buttonOriginal;
    this.footer = footer;
    this.iconClose = iconClose;
    this.imageViewFull = imageViewFull;
    this.imageViewFullDuplicate = imageViewFullDuplicate;
    this.imageViewFullOriginal = imageViewFullOriginal;
    this.imageViewIcon = imageViewIcon;
    this.textViewDialogTitle = textViewDialogTitle;
    this.textViewPath = textViewPath;
    this.textViewPathDuplicate = textViewPathDuplicate;
    this.textViewPathOriginal = textViewPathOriginal;
    this.textViewSize = textViewSize;
    this.textViewSizeDuplicate = textViewSizeDuplicate;
    this.textViewSizeOriginal = textViewSizeOriginal;
    this.textViewTitle = textViewTitle;
    this.textViewTitleDuplicate = textViewTitleDuplicate;
    this.textViewTitleOriginal = textViewTitleOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps none of a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not the parent, reaches bind. The
    // parent is still used for layout parameters. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.alert_dialog_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogOriginalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Twenty lookups follow in fixed order. For example, if the first five are found and
      // icon_close is missing, id equals R.id.icon_close when the block is left, none of the image
      // or text lookups after it run, and the message names icon_close.
      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDelete1;
      Button buttonDelete1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete1 == null) {
        break missingId;
      }

      id = R.id.buttonDuplicate;
      Button buttonDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDuplicate == null) {
        break missingId;
      }

      id = R.id.buttonOriginal;
      Button buttonOriginal = ViewBindings.findChildViewById(rootView, id);
      if (buttonOriginal == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase iconClose. A renamed id in the
      // layout must be matched here, or every bind fails at this step.
      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.imageViewFull;
      ImageView imageViewFull = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFull == null) {
        break missingId;
      }

      id = R.id.imageViewFullDuplicate;
      ImageView imageViewFullDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullDuplicate == null) {
        break missingId;
      }

      // The plain, Duplicate and Original variants each need their own id; the layout must define
      // all three, or bind fails at the first one absent.
      id = R.id.imageViewFullOriginal;
      ImageView imageViewFullOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFullOriginal == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewDialogTitle;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      id = R.id.textViewPath;
      TextView textViewPath = ViewBindings.findChildViewById(rootView, id);
      if (textViewPath == null) {
        break missingId;
      }

      id = R.id.textViewPathDuplicate;
      TextView textViewPathDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPathDuplicate == null) {
        break missingId;
      }

      id = R.id.textViewPathOriginal;
      TextView textViewPathOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textViewPathOriginal == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewSizeDuplicate;
      TextView textViewSizeDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeDuplicate == null) {
        break missingId;
      }

      id = R.id.textViewSizeOriginal;
      TextView textViewSizeOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeOriginal == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleDuplicate;
      TextView textViewTitleDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDuplicate == null) {
        break missingId;
      }

      id = R.id.textViewTitleOriginal;
      TextView textViewTitleOriginal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOriginal == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new AlertDialogOriginalBinding((LinearLayout) rootView, buttonDelete, buttonDelete1,
          buttonDuplicate, buttonOriginal, footer, iconClose, imageViewFull, imageViewFullDuplicate,
          imageViewFullOriginal, imageViewIcon, textViewDialogTitle, textViewPath,
          textViewPathDuplicate, textViewPathOriginal, textViewSize, textViewSizeDuplicate,
          textViewSizeOriginal, textViewTitle, textViewTitleDuplicate, textViewTitleOriginal);
    }
    // Only reached after a break, so id holds the single id whose lookup returned null.
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
