package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

/**
 * Listener for dialog dismissal.
 */
public interface OnDismissListener {

    /**
     * This method will be invoked when the dialog is dismissed.
     *
     * @param dialogInterface {@link DialogInterface} the dialog component.
     */
    void onDismiss(DialogInterface dialogInterface);
}
