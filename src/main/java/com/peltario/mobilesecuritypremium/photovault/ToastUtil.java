/*
 * Shows short toasts through one shared instance that reuses a single Toast, so a new message
 * replaces the text of the one already shown. The context is held weakly in a static field.
 * getInstance builds a fresh instance when none exists or when that context has been collected.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * A helper to show the Toast in Android
 */
public class ToastUtil {

    private static ToastUtil mInstance;
    private static WeakReference<Context> mContext;
    private Toast mToast;

    public static ToastUtil getInstance(Context context) {
        // On the first call mInstance is null, so mContext, still null, is never dereferenced.
        if (mInstance == null || mContext.get() == null) {
            mInstance = new ToastUtil(context);
        }
        return mInstance;
    }

    private ToastUtil(Context context) {
        mContext = new WeakReference<>(context);
    }

    public void showToast(String toastText) {
        // Later calls update the text and duration of the existing Toast instead of creating a new
        // one.
        if (mToast == null) {
            mToast = Toast.makeText(mContext.get(), toastText, Toast.LENGTH_SHORT);

        } else {
            mToast.setText(toastText);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }

        mToast.show();
    }

    public void showToast(int toastRes) {
        // The resource id is resolved through the weakly held context, then handed to the text
        // overload.
        String toastText = mContext.get().getResources().getString(toastRes);
        showToast(toastText);
    }

}
