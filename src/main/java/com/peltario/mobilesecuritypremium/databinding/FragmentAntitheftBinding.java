/*
 * Gives typed access to the views of the fragment_antitheft layout: a LinearLayout holding a
 * scroll view, six EditTexts, a button and a set of TextViews. Both inflate overloads inflate the
 * layout detached, optionally add it to the parent, and hand the root to bind; bind can also be
 * called on a root inflated elsewhere. bind fetches fifteen descendants by id in a fixed order and
 * throws a NullPointerException naming the first one absent. Otherwise it returns one instance
 * whose final fields never change afterwards.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

public final class FragmentAntitheftBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the layout; getRoot returns this same instance on each call.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.ScrollView01 as a descendant of the root, so it is a different view from
     * rootView.
     */
    @NonNull
    public final ScrollView ScrollView01;

    @NonNull
    public final Button btnRegister;

    @NonNull
    public final EditText edtEmail;

    @NonNull
    public final EditText edtEmergencyNo;

    @NonNull
    public final EditText edtName;

    @NonNull
    public final EditText edtPassword;

    @NonNull
    public final EditText edtSimOne;

    @NonNull
    public final EditText edtSimTwo;

    /**
     * Another reference to the root LinearLayout, set from rootView in bind rather than by a
     * lookup.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvMaintitle;

    @NonNull
    public final TextView tvMobileNo1;

    @NonNull
    public final TextView tvMobileNo2;

    @NonNull
    public final TextView tvMobileNo3;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPassword;

    private FragmentAntitheftBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollView ScrollView01, @NonNull Button btnRegister,
            @NonNull EditText edtEmail, @NonNull EditText edtEmergencyNo,
            @NonNull EditText edtName, @NonNull EditText edtPassword, @NonNull EditText edtSimOne,
            @NonNull EditText edtSimTwo, @NonNull LinearLayout linearLayout,
            @NonNull TextView tvEmail, @NonNull TextView tvMaintitle, @NonNull TextView tvMobileNo1,
            @NonNull TextView tvMobileNo2, @NonNull TextView tvMobileNo3, @NonNull TextView tvName,
            @NonNull TextView tvPassword) {
        this.rootView = rootView;
        this.ScrollView01 = ScrollView01;
        this.btnRegister = btnRegister;
        this.edtEmail = edtEmail;
        this.edtEmergencyNo = edtEmergencyNo;
        this.edtName = edtName;
        this.edtPassword = edtPassword;
        this.edtSimOne = edtSimOne;
        this.edtSimTwo = edtSimTwo;
        this.linearLayout = linearLayout;
        this.tvEmail = tvEmail;
        this.tvMaintitle = tvMaintitle;
        this.tvMobileNo1 = tvMobileNo1;
        this.tvMobileNo2 = tvMobileNo2;
        this.tvMobileNo3 = tvMobileNo3;
        this.tvName = tvName;
        this.tvPassword = tvPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAntitheftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps inflate returning the layout root instead of parent, which is
        // the view bind expects; parent is used only to create layout params.
        View root = inflater.inflate(R.layout.fragment_antitheft, parent, false);
        // Attaching happens here, after inflation; a null parent with attachToParent true ends in
        // a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAntitheftBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // id always holds the lookup in progress, so when a break exits this block the code after
        // it knows which view was missing; e.g. a layout lacking edt_email but holding
        // ScrollView01 and btnRegister exits with id equal to R.id.edt_email.
        missingId: {
            id = R.id.ScrollView01;
            // Each lookup examines the root's children and their descendants, never the root
            // itself, and the result is cast to the declared type, so a view of a different class
            // under this id ends in a ClassCastException instead of a null.
            ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
            if (ScrollView01 == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            Button btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.edt_email;
            EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
            if (edtEmail == null) {
                break missingId;
            }

            id = R.id.edt_emergency_no;
            EditText edtEmergencyNo = ViewBindings.findChildViewById(rootView, id);
            if (edtEmergencyNo == null) {
                break missingId;
            }

            id = R.id.edt_name;
            EditText edtName = ViewBindings.findChildViewById(rootView, id);
            if (edtName == null) {
                break missingId;
            }

            id = R.id.edt_password;
            EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
            if (edtPassword == null) {
                break missingId;
            }

            id = R.id.edt_sim_one;
            EditText edtSimOne = ViewBindings.findChildViewById(rootView, id);
            if (edtSimOne == null) {
                break missingId;
            }

            id = R.id.edt_sim_two;
            EditText edtSimTwo = ViewBindings.findChildViewById(rootView, id);
            if (edtSimTwo == null) {
                break missingId;
            }

            // The root itself is used here, since findChildViewById cannot return the view it
            // starts from; the cast throws a ClassCastException if the root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tv_maintitle;
            TextView tvMaintitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintitle == null) {
                break missingId;
            }

            id = R.id.tv_mobileNo1;
            TextView tvMobileNo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo1 == null) {
                break missingId;
            }

            id = R.id.tv_mobileNo2;
            TextView tvMobileNo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo2 == null) {
                break missingId;
            }

            id = R.id.tv_mobileNo3;
            TextView tvMobileNo3 = ViewBindings.findChildViewById(rootView, id);
            if (tvMobileNo3 == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_password;
            TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvPassword == null) {
                break missingId;
            }

            // Arguments are matched by position, and six EditTexts and later seven TextViews run
            // consecutively, so reordering same-typed arguments would compile yet bind the wrong
            // views.
            return new FragmentAntitheftBinding((LinearLayout) rootView, ScrollView01, btnRegister,
                    edtEmail, edtEmergencyNo, edtName, edtPassword, edtSimOne, edtSimTwo,
                    linearLayout, tvEmail, tvMaintitle, tvMobileNo1, tvMobileNo2, tvMobileNo3,
                    tvName, tvPassword);
        }
        // Runs only after a break; getResourceName gives the id's full resource name so the
        // exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
