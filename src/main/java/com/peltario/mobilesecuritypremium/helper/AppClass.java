package com.peltario.mobilesecuritypremium.helper;

import android.app.Application;
import android.content.Intent;

import com.peltario.mobilesecuritypremium.apps_usages.BotMonitor;
import com.peltario.mobilesecuritypremium.service.ScanInBackground;

/**
 * Application entry point; runs before any activity of the process.
 */
public class AppClass extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BotMonitor.init(this);

        // Starts the background scan service each time the process is created. From Android 8 the
        // system refuses this while the app is in the background (a process started for the
        // schedule-scan alarm); the service then starts with the next launch.
        try {
            startService(new Intent(this, ScanInBackground.class));
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
