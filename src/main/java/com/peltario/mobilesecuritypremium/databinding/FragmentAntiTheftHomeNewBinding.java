/*
 * Binds the views of the fragment_anti_theft_home_new layout to typed final fields, so callers
 * need no repeated id searches. Both inflate overloads inflate that layout detached, attach it to
 * the parent if asked, and pass the root to bind; bind can also wrap a root inflated elsewhere.
 * bind looks up nine descendants by id and throws a NullPointerException naming the first one that
 * is absent. Otherwise it builds one instance whose root also serves as the rlHome field.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;
import com.skyfishjy.library.RippleBackground;

public final class FragmentAntiTheftHomeNewBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts the given view to RelativeLayout, so a root of another
     * type fails with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView centerImage;

    /**
     * Declared as the ripple view class from com.skyfishjy, so the layout must use that class
     * under this id or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RippleBackground content;

    @NonNull
    public final CardView cvProtectionstatus;

    @NonNull
    public final RelativeLayout rlAction;

    @NonNull
    public final RelativeLayout rlHalfoval;

    /**
     * Holds the same object as rootView rather than a descendant.
     */
    @NonNull
    public final RelativeLayout rlHome;

    @NonNull
    public final RelativeLayout rlProtectionstatus;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAlert;

    @NonNull
    public final TextView tvProtectionstatus;

    private FragmentAntiTheftHomeNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView centerImage, @NonNull RippleBackground content,
            @NonNull CardView cvProtectionstatus, @NonNull RelativeLayout rlAction,
            @NonNull RelativeLayout rlHalfoval, @NonNull RelativeLayout rlHome,
            @NonNull RelativeLayout rlProtectionstatus, @NonNull TextView tvAction,
            @NonNull TextView tvAlert, @NonNull TextView tvProtectionstatus) {
        this.rootView = rootView;
        this.centerImage = centerImage;
        this.content = content;
        this.cvProtectionstatus = cvProtectionstatus;
        this.rlAction = rlAction;
        this.rlHalfoval = rlHalfoval;
        this.rlHome = rlHome;
        this.rlProtectionstatus = rlProtectionstatus;
        this.tvAction = tvAction;
        this.tvAlert = tvAlert;
        this.tvProtectionstatus = tvProtectionstatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAntiTheftHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAntiTheftHomeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of parent, while parent
        // still supplies that root's layout params; the attach, if wanted, is done by addView
        // below.
        View root = inflater.inflate(R.layout.fragment_anti_theft_home_new, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAntiTheftHomeNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id holding the lookup that just failed: if centerImage is
        // found but content is not, id equals R.id.content, and only that first missing view is
        // reported.
        missingId: {
            id = R.id.centerImage;
            // findChildViewById searches the root's children in order, not the root itself, and
            // casts to the declared type, so a view of another class under this id throws rather
            // than returning null.
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.content;
            RippleBackground content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.cv_protectionstatus;
            CardView cvProtectionstatus = ViewBindings.findChildViewById(rootView, id);
            if (cvProtectionstatus == null) {
                break missingId;
            }

            id = R.id.rl_action;
            RelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
            if (rlAction == null) {
                break missingId;
            }

            id = R.id.rl_halfoval;
            RelativeLayout rlHalfoval = ViewBindings.findChildViewById(rootView, id);
            if (rlHalfoval == null) {
                break missingId;
            }

            // rlHome is the root itself, which findChildViewById would never match, so it is cast
            // directly and needs no null check.
            RelativeLayout rlHome = (RelativeLayout) rootView;

            id = R.id.rl_protectionstatus;
            RelativeLayout rlProtectionstatus = ViewBindings.findChildViewById(rootView, id);
            if (rlProtectionstatus == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_alert;
            TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
            if (tvAlert == null) {
                break missingId;
            }

            id = R.id.tv_protectionstatus;
            TextView tvProtectionstatus = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectionstatus == null) {
                break missingId;
            }

            // Arguments are positional, and four RelativeLayouts and three TextViews sit side by
            // side, so swapping two of a type still compiles but binds the wrong views.
            return new FragmentAntiTheftHomeNewBinding((RelativeLayout) rootView, centerImage,
                    content, cvProtectionstatus, rlAction, rlHalfoval, rlHome, rlProtectionstatus,
                    tvAction, tvAlert, tvProtectionstatus);
        }
        // getResourceName turns the numeric id into its full package:type/name text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
