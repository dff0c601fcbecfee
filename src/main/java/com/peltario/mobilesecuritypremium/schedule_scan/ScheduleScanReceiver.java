package com.peltario.mobilesecuritypremium.schedule_scan;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.helper.RecursiveFileObserver;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Reached by the alarm ScheduleScan sets: hands the scan to a job (ScanJob), which scans every file
 * on storage with the app's scanning code (RecursiveFileObserver.scanFile); threats land in the scan
 * report, and a notification tells the result.
 */
public class ScheduleScanReceiver extends BroadcastReceiver {

    static final int NOTIFICATION_ID = 7788;
    static final String CHANNEL_ID = "schedule_scan_channel";
    static final int JOB_ID = 7789;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The scan runs for minutes, longer than the system lets a receiver run
        JobIntentService.enqueueWork(context, ScanJob.class, JOB_ID, intent);
    }

    /** Runs the scan off the main thread, as a job that may take minutes. */
    public static class ScanJob extends JobIntentService {
        @Override
        protected void onHandleWork(Intent intent) {
            scanStorage(getApplicationContext());
        }
    }

    private static void scanStorage(Context context) {
        SQLiteDb db = new SQLiteDb(context);
        int before = db.getViruses().size();
        Deque<File> folders = new ArrayDeque<>();
        folders.push(Environment.getExternalStorageDirectory());
        while (!folders.isEmpty()) {
            File[] children = folders.pop().listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    if (!RecursiveFileObserver.skipped(child)) {
                        folders.push(child);
                    }
                } else {
                    RecursiveFileObserver.scanFile(context, child);
                }
            }
        }
        int found = db.getViruses().size() - before;
        SharedPref.init(context);
        SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Schedule scan", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle("Scheduled scan finished")
                .setContentText(found > 0 ? found + " threats found" : "No threats found")
                .setAutoCancel(true)
                .build());
    }
}
