/*
 * Wraps one custom progress dialog per activity: creating a new one first dismisses any previous
 * one, and dismissing clears the reference so later calls are no-ops.
 */
package com.peltario.mobilesecuritypremium.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.peltario.mobilesecuritypremium.databinding.MaterialCustomProgressDialogBinding;

/** The app's "please wait" dialog (material_custom_progress_dialog) shown while a request runs. */
public class ProgressDialogUtil {
    private final Activity activity;
    /**
     * Null whenever no dialog exists; at most one is held at a time.
     */
    private Dialog dialog;

    public ProgressDialogUtil(Activity activity) {
        this.activity = activity;
    }

    public void createProgressDialog(String title, String message, boolean cancelable) {
        // Closes any earlier dialog so repeated calls replace it instead of stacking windows.
        dismissProgressDialog();
        MaterialCustomProgressDialogBinding binding = MaterialCustomProgressDialogBinding.inflate(activity.getLayoutInflater());
        binding.tvSuccess.setText(message);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setTitle(title);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        // A dialog is not shown on an activity that is already finishing, whose window may be
        // going away.
        if (!activity.isFinishing()) dialog.show();
    }

    public void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared even when the dialog was not showing, so the next create starts fresh.
        dialog = null;
    }
}
