/*
 * Binds the activity_main_dff layout: the ColorArcProgressBar, the scan-all button, four category
 * rows, a scroll view and an included toolbar, all found by ID beneath a LinearLayout root.
 * inflate creates the view tree and hands it to bind, which checks each ID in a fixed order and
 * either builds the object or throws at the first ID it cannot find. The relativeLayout field is
 * the root itself, and the toolbar is held as its own ToolbarWhiteBinding rather than as a plain
 * view.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.duplicate_file_fixer.ColorArcProgressBar;

public final class ActivityMainDffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorArcProgressBar bar1;

  @NonNull
  public final Button btnScanAll;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutDocs;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The included toolbar's views are reached through this nested binding, not through fields on
   * this class.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  /**
   * Private, so the only way in is bind, which supplies views it has already found.
   */
  private ActivityMainDffBinding(@NonNull LinearLayout rootView,
      @NonNull ColorArcProgressBar bar1, @NonNull Button btnScanAll,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutDocs,
      @NonNull LinearLayout layoutImage, @NonNull LinearLayout layoutVideo,
      @NonNull LinearLayout relativeLayout, @NonNull ScrollView scrollView,
      @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.btnScanAll = btnScanAll;
    this.layoutAudio = layoutAudio;
    this.layoutDocs = layoutDocs;
    this.layoutImage = layoutImage;
    this.layoutVideo = layoutVideo;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the root is added to the parent afterwards only when
    // asked; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main_dff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDffBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bar1;
      ColorArcProgressBar bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.btn_scan_all;
      Button btnScanAll = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAll == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutDocs;
      LinearLayout layoutDocs = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocs == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      // The root is reused here without a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view error.
      LinearLayout relativeLayout = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View, because the included layout is then wrapped by its own binding
      // class below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist. Any failure inside this call is raised
      // by ToolbarWhiteBinding itself and does not pass through the missingId block.
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivityMainDffBinding((LinearLayout) rootView, bar1, btnScanAll, layoutAudio,
          layoutDocs, layoutImage, layoutVideo, relativeLayout, scrollView, binding_toolbarLayout);
    }
    // Reports the ID held when the block was left. For example, if layoutDocs and scrollView are
    // both missing, the lookup stops at layoutDocs, and only "<package>:id/layoutDocs" appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
