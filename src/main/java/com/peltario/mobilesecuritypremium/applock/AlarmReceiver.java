/*
 * Starts the app lock service when a broadcast arrives, but only if that service is not already
 * among the running services. The check compares class names with the ActivityManager's
 * running-service list and logs the result.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {

    AppLockService appLockService;
    Intent appLockServiceIntent;
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        mContext = context;
        // This instance is created only to get its class, for the intent and for the name check.
        appLockService = new AppLockService();
        appLockServiceIntent = new Intent(mContext, appLockService.getClass());
        if (!isMyServiceRunning(appLockService.getClass())) {
            mContext.startService(appLockServiceIntent);

        }

    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Every service in the running list is checked until one has a matching class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("Service status", "Running");
                return true;
            }
        }
        Log.i("Service status", "Not running");
        return false;
    }
}
