package com.peltario.mobilesecuritypremium.apps_usages;

import android.content.Context;

/**
 * Holds the application context for the usage classes, which are called without one; the
 * Application sets it at start.
 */
public class BotMonitor {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getMonitorContext() {
        return sContext;
    }
}
