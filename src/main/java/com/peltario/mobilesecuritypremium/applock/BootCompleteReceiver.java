/*
 * Starts AppLockService as a foreground service whenever this receiver gets a broadcast, unless
 * the service is already running. The intent's action is not checked, so every broadcast routed
 * here takes the same path. onReceive stores the application context in mContext first, because
 * isMyServiceRunning reads it to reach ActivityManager.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

public class BootCompleteReceiver extends BroadcastReceiver {

    private static final String TAG = BootCompleteReceiver.class.getSimpleName();

    Context mContext;
    Intent appLockServiceIntent;
    AppLockService appLockService;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context.getApplicationContext();
        // The AppLockService instance is created only so its class can be used for the running
        // check and the intent.
        appLockService = new AppLockService();
        appLockServiceIntent = new Intent(mContext, appLockService.getClass());
        if (!isMyServiceRunning(appLockService.getClass())) {
            Log.e(TAG, "onReceive: startService called" );
            try {
                // Started as a foreground service: a plain startService from a receiver is refused
                // in the background. Any exception is printed and boot handling ends.
                ContextCompat.startForegroundService(mContext, new Intent(context, AppLockService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compares the fully qualified class name with each running service's component class name and
     * returns true at the first match; with no match it returns false.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status","Running");
                return true;
            }
        }
        Log.i("Service status","Not running");
        return false;
    }
}
