/*
 * A contract with two no-argument callbacks, dismiss and cancel, that implementers must supply.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

public interface DialogInterface {
    void dismiss();
    void cancel();
}
