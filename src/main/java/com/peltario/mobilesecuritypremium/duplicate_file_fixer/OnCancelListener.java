package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

/**
 * Listener for dialog cancellation.
 */
public interface OnCancelListener {

    /**
     * This method will be invoked when the dialog is canceled.
     *
     * @param dialogInterface {@link DialogInterface} the dialog component.
     */
    void onCancel(DialogInterface dialogInterface);
}
