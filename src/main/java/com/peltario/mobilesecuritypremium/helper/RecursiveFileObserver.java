/*
 * Watches a folder tree for new or finished files and scans each one as it arrives. startWatching
 * walks the tree and puts one FolderObserver per folder into the observers map, keyed by absolute
 * path. The outer observer's own watch is never started, so its onEvent is reached only through
 * FolderObserver, which joins the folder path and the relative name. A folder that appears is
 * walked the same way, a deleted one drops out of the map, and stopWatching stops and clears them
 * all. The map is guarded by this object's lock, but scanning runs outside that lock on the
 * observer's event thread.
 */
package com.peltario.mobilesecuritypremium.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.peltario.mobilesecuritypremium.EICAR.EicarDetector;
import com.peltario.mobilesecuritypremium.EICAR.FileUtils;
import com.peltario.mobilesecuritypremium.EICAR.ZipExtractor;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.avscanner.ScanClass;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * A FileObserver over a whole folder tree: one observer per folder, and a folder created or moved
 * in later is watched too. A file that is created, written or moved in is scanned with the app's
 * scanning code (scanFile); a threat goes to the scan report and is notified.
 */
public class RecursiveFileObserver extends FileObserver {

    /**
     * The mask is CREATE, CLOSE_WRITE and MOVED_TO. A file written in place can raise CREATE and
     * then CLOSE_WRITE, and onEvent scans on each, so one file may be scanned twice.
     */
    static final int MASK = CREATE | CLOSE_WRITE | MOVED_TO;
    /**
     * The id is fixed, so a new threat notification replaces the previous one instead of stacking.
     */
    static final int NOTIFICATION_ID = 321322;
    static final String CHANNEL_ID = "my_channel_01";

    private final String rootPath;
    private final Context context;
    /**
     * Maps an absolute folder path to the observer watching it; an entry means the folder is
     * already watched.
     */
    private final Map<String, FileObserver> observers = new HashMap<>();

    public RecursiveFileObserver(String path, Context context) {
        super(path, MASK);
        this.rootPath = path;
        // The application context is kept, so this long-lived observer doesn't hold an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public synchronized void startWatching() {
        watchTree(new File(rootPath));
    }

    @Override
    public synchronized void stopWatching() {
        for (FileObserver observer : observers.values()) {
            observer.stopWatching();
        }
        observers.clear();
    }

    private synchronized void watchTree(File root) {
        Deque<File> folders = new ArrayDeque<>();
        // An explicit stack instead of recursion stops deep trees from growing the call stack; the
        // visiting order doesn't matter.
        folders.push(root);
        while (!folders.isEmpty()) {
            File folder = folders.pop();
            String path = folder.getAbsolutePath();
            // A folder that is already watched is skipped, so a repeated event for a known path
            // adds no second observer.
            if (observers.containsKey(path)) {
                continue;
            }
            FileObserver observer = new FolderObserver(path);
            observers.put(path, observer);
            // Watching starts before the folder is listed, so a child created during the listing
            // still raises an event.
            observer.startWatching();
            File[] children = folder.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                // Skipped folders are not entered, so nothing below them is watched.
                if (child.isDirectory() && !skipped(child)) {
                    folders.push(child);
                }
            }
        }
    }

    @Override
    public void onEvent(int event, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // The type is read from disk when the event arrives; a path that is already gone is
        // neither folder nor file and is dropped.
        if (file.isDirectory()) {
            if (!skipped(file)) {
                watchTree(file);
            }
        } else if (file.isFile() && scanFile(context, file)) {
            notifyThreat(context, file);
        }
    }

    private synchronized void forget(String path, FileObserver observer) {
        // Only the observer still registered for the path is removed, so a stale one can't drop a
        // newer observer for a folder recreated at the same path.
        if (observers.get(path) == observer) {
            observers.remove(path);
            observer.stopWatching();
        }
    }

    /** ZipExtractor's working folder and log folders are left out, as in the full scan. */
    public static boolean skipped(File folder) {
        String name = folder.getName();
        // Names are matched at any depth and without regard to case, so a folder called Logs
        // anywhere in the tree is left out. This also keeps files unpacked into extract_zip from
        // being watched and scanned again.
        return name.equalsIgnoreCase("extract_zip") || name.equalsIgnoreCase("CrashLogs") || name.equalsIgnoreCase("logs");
    }

    /**
     * Scans one file as the full scan does: an APK or dex with the engine, a txt/com file with the
     * EICAR detector. Returns true when a threat was added to the report.
     */
    public static boolean scanFile(Context context, File file) {
        String path = file.getAbsolutePath();
        // SharedPref is initialised before the writes below, and a new database helper is created
        // on each call.
        SharedPref.init(context);
        SQLiteDb db = new SQLiteDb(context);
        boolean threat = false;
        try {
            if (path.endsWith(".apk") || path.endsWith(".dex")) {
                // Only the exact result "VIRUS_FOUND" counts as a threat. The .apk, .dex and .zip
                // tests match lower-case suffixes only.
                threat = "VIRUS_FOUND".equals(new ScanClass(context).scan(context, path, 0));
            } else if (FileUtils.endsWithAny(path, new String[]{".TXT", ".txt", ".COM", ".com"})) {
                threat = new EicarDetector().isEicarFile(path, context, "RFO");
            } else if (path.endsWith(".zip")) {
                // the archive's threats are recorded and notified by ZipExtractor itself
                new ZipExtractor("RFO").unzip(path, Environment.getExternalStorageDirectory() + "/extract_zip", db, context, path);
            }
        } catch (Throwable e) {
            // Any Throwable is logged and swallowed. threat is set only after a scan call returns,
            // so a failed scan reports no threat.
            Log.d("Log", "scanFile " + path + ": " + e.getMessage());
        }
        if (threat) {
            // A threat sets the malware flag, stamps the last scan time and adds a report row
            // whose three text fields all hold the file path.
            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
            SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());
            db.addMalwareScanReport(Util.getCurrentDateTime(), path, path, "File", path);
        }
        return threat;
    }

    private static void notifyThreat(Context context, File file) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists leaves it in place, so this can run for every
            // threat.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "my_channel", NotificationManager.IMPORTANCE_HIGH));
        }
        // opens the main screen, which leads to the report
        Intent intent = new Intent(context, MainActivity.class).putExtra("imFrom", "RFO");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle("Threat found")
                .setContentText(file.getName())
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true);
        // The PendingIntent uses the notification id as its request code and is immutable.
        builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /** Watches one folder and hands its events, with full paths, to the tree observer. */
    private class FolderObserver extends FileObserver {
        private final String folder;

        FolderObserver(String folder) {
            // DELETE_SELF is added only here, so each folder observer can remove itself when its
            // folder is deleted.
            super(folder, MASK | DELETE_SELF);
            this.folder = folder;
        }

        @Override
        public void onEvent(int event, String path) {
            if ((event & DELETE_SELF) != 0) {
                // Once its folder is deleted, the observer unregisters and stops watching.
                forget(folder, this);
                return;
            }
            if (path != null) {
                // Event paths are relative to the watched folder; joining them gives the absolute
                // path that the outer onEvent needs.
                RecursiveFileObserver.this.onEvent(event, folder + "/" + path);
            }
        }
    }
}
