/*
 * Static helpers for one shared progress dialog and a network check. showProgressBar builds an
 * untitled dialog from custom_progress_dialog with the given message and stores it in
 * progressDialog. dismissProgressBar closes that stored dialog and clears the reference.
 * isInternetAvailable reports whether an active network is connected.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.peltario.mobilesecuritypremium.R;

public class KBEPCustomProgressDialog {

    /**
     * Holds only the most recently shown dialog; a second showProgressBar call overwrites it, so
     * dismissProgressBar then closes only the newer one.
     */
    public static Dialog progressDialog;

    public static void showProgressBar(Context context, String message, boolean cancelable) {

        progressDialog = new Dialog(context);

            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Whether back or an outside tap can cancel the dialog.
            progressDialog.setCancelable(cancelable);
            // Removes the default dimming so the screen behind stays fully visible.
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.custom_progress_dialog, null);
            TextView mTxtProgressMessage = v.findViewById(R.id.txtProgressMessage);
            mTxtProgressMessage.setText(message);
            progressDialog.setContentView(v);
            progressDialog.show();


    }

    public static void dismissProgressBar() {

        // The null check and reset mean repeated dismiss calls do nothing after the first.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * True only when an active network exists, reports itself available and is connected; no
     * active network gives false.
     */
    public static boolean isInternetAvailable(Context context) {

        boolean isInternetAvailable = false;

        ConnectivityManager connMgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();

        if (activeNetworkInfo != null) {
            isInternetAvailable = activeNetworkInfo.isAvailable();
            if (!activeNetworkInfo.isConnected()) {
                isInternetAvailable = false;
            }

        }
        if (isInternetAvailable) {
            return true;
        } else {
            return false;
        }
    }
}
