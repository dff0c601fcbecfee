package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

/**
 * Listener for dialog display.
 */
public interface OnShowListener {

    /**
     * This method will be invoked when the dialog is shown.
     *
     * @param dialogInterface {@link DialogInterface} the dialog component.
     */
    void onShow(DialogInterface dialogInterface);
}
