/*
 * Runs as a started, unbound service that refreshes the current location through
 * util.getCurrentLOC once, when created. START_STICKY asks the system to recreate it after it is
 * killed, and each recreation refreshes the location again.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.Service;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

public class MyAdmin extends Service {

    ComponentName cn;
    DevicePolicyManager mgr;
    @Override
    public void onCreate() {
        super.onCreate();
        try{
            util.getCurrentLOC(MyAdmin.this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
