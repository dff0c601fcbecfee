package com.peltario.mobilesecuritypremium.apps_usages;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * Entry point of the usage feature: the usage-access check and request, and the usage fetch for a
 * screen.
 */
public class Monitor {

    private static Monitor sMonitor;

    public static Monitor scan() {
        if (sMonitor == null) {
            sMonitor = new Monitor();
        }
        return sMonitor;
    }

    public static boolean hasUsagePermission() {
        Context context = BotMonitor.getMonitorContext();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Opens the system's usage access list, where the user turns access on for this app.
     */
    public static void requestUsagePermission() {
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BotMonitor.getMonitorContext().startActivity(intent);
    }

    /**
     * The results go to view, which must implement UsageContracts.View (fetchFor throws otherwise).
     */
    public UsageGenerator getAppLists(Object view) {
        UsageContracts.Presenter presenter = null;
        if (view instanceof UsageContracts.View) {
            presenter = new UsagePresenter((UsageContracts.View) view);
        }
        return new UsageGenerator(presenter);
    }
}
