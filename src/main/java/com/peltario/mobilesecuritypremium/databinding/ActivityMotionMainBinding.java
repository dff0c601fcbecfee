/*
 * Binds the activity_motion_main layout, which needs only one lookup: the included toolbar under
 * the layout_toobar ID. The LinearLayout root is stored twice, as rootView and as
 * RelativeLayoutMain. bind returns the object once the toolbar is found and wrapped in its own
 * binding, and throws otherwise.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class ActivityMotionMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout RelativeLayoutMain;

  @NonNull
  public final LayoutAntitheftToolbarBinding layoutToobar;

  private ActivityMotionMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayoutMain,
      @NonNull LayoutAntitheftToolbarBinding layoutToobar) {
    this.rootView = rootView;
    this.RelativeLayoutMain = RelativeLayoutMain;
    this.layoutToobar = layoutToobar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the root is added to the parent afterwards only
    // when asked, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_motion_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // The cast runs before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout RelativeLayoutMain = (LinearLayout) rootView;

      id = R.id.layout_toobar;
      View layoutToobar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToobar == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested binding always wraps a view that exists.
      LayoutAntitheftToolbarBinding binding_layoutToobar = LayoutAntitheftToolbarBinding.bind(layoutToobar);

      return new ActivityMotionMainBinding((LinearLayout) rootView, RelativeLayoutMain,
          binding_layoutToobar);
    }
    // layout_toobar is the only ID that can be reported here, because it is the only lookup that
    // can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
