/*
 * Instance wrapper that keeps the context given at construction and forwards each
 * isConnectingToInternet call to InternetConnection.checkConnection.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.content.Context;

import com.peltario.mobilesecuritypremium.util.InternetConnection;

/** Tells whether the device is online. */
public class ConnectionDetector {
    private final Context context;

    public ConnectionDetector(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        return InternetConnection.checkConnection(context);
    }
}
