/*
 * Each time it is started, this background service registers a receiver for package-install
 * broadcasts. It also starts two RecursiveFileObserver instances, one on the shared external
 * storage root and one on the storage root from getStorageDirectory. Below API 30 that second root
 * is the same shared path. Any failure during this setup is printed and swallowed, and
 * START_STICKY is still returned so the system restarts the service. onDestroy unregisters the
 * receiver.
 */
package com.peltario.mobilesecuritypremium.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;

import com.peltario.mobilesecuritypremium.InstalledAppListenerReceiver;
import com.peltario.mobilesecuritypremium.helper.RecursiveFileObserver;

import java.io.File;

public class ScanInBackground extends Service {

    /**
     * Held as fields so both observers stay referenced for as long as the service lives.
     */
    RecursiveFileObserver fileObserver,fileObserver_internal;
    Context context;
    InstalledAppListenerReceiver br;

    /** Called when the service is being created. */
    @Override
    public void onCreate() {
        super.onCreate();
        // The service itself is kept as the context that is handed to each observer.
        context=this;

    }

    /** The service is starting, due to a call to startService() */
    @Override

    public int onStartCommand(Intent intent, int flags, int startId) {
        try{
            if (br != null) {
                unregisterReceiver(br);
            }
            br = new InstalledAppListenerReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            // Package broadcasts carry a package: URI, so without this data scheme the filter
            // would match none of them.
            filter.addDataScheme("package");
            registerReceiver(br, filter);
            File extFile = new File(Environment.getExternalStorageDirectory().toString());
            File intFile = null;
            // From API 30, getStorageDirectory gives the parent of the storage volumes, so the
            // second observer covers more than the primary volume; below that, both observers
            // watch the same path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                 intFile = new File(Environment.getStorageDirectory().toString());
            }
            else{
                 intFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            }
            if (fileObserver != null) {
                fileObserver.stopWatching();
            }
            if (fileObserver_internal != null) {
                fileObserver_internal.stopWatching();
            }
            fileObserver = new RecursiveFileObserver(extFile.getAbsolutePath(),context);
            fileObserver_internal = new RecursiveFileObserver(intFile.getAbsolutePath(),context);
            fileObserver.startWatching();
            fileObserver_internal.startWatching();
        }
        catch(Exception ex){
                ex.printStackTrace();
        }

        // Returned even when the setup above threw.
        return START_STICKY;
    }
    @Override
    public void onDestroy(){
        // Unregisters the receiver created by the most recent onStartCommand.
        unregisterReceiver(br);
        if (fileObserver != null) {
            fileObserver.stopWatching();
        }
        if (fileObserver_internal != null) {
            fileObserver_internal.stopWatching();
        }
        super.onDestroy();
    }
    /** A client is binding to the service with bindService() */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
