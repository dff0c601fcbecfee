package com.peltario.mobilesecuritypremium.antitheft;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Anti-theft helpers: location (stored in SharedPrefAntiTheft "latitude"/"longitude"), the
 * internet check and the current date.
 */
public class util {

    /** True when both fine and coarse location are granted. */
    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Stores the newest last known location at once and asks each enabled provider for one fresh
     * fix, stored when it arrives. Does nothing without the location permission.
     */
    public static void getCurrentLOC(Context context) {
        getCurrentLOC(context, null);
    }

    /**
     * As above; then, if given, runs once the first fresh fix is stored, or at once when no fix can
     * come (no permission, no enabled provider).
     */
    @SuppressWarnings("MissingPermission")
    public static void getCurrentLOC(Context context, Runnable then) {
        if (!checkLocationPermission(context)) {
            if (then != null) {
                then.run();
            }
            return;
        }
        SharedPrefAntiTheft.init(context);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        List<String> providers = manager.getProviders(true);
        Runnable[] pending = {then};
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
            manager.requestSingleUpdate(provider, new FreshFix(pending), Looper.getMainLooper());
        }
        if (best != null) {
            storeLocation(best);
        }
        if (providers.isEmpty() && then != null) {
            then.run();
        }
    }

    /**
     * Written out in full: the interface's other methods have no defaults before API 30.
     * One listener per provider request, so that requests for other providers stay registered;
     * they share the pending step, which the first fix runs.
     */
    private static final class FreshFix implements LocationListener {
        private final Runnable[] pending;

        FreshFix(Runnable[] pending) {
            this.pending = pending;
        }

        @Override
        public void onLocationChanged(Location location) {
            storeLocation(location);
            Runnable then = pending[0];
            pending[0] = null;
            if (then != null) {
                then.run();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }

    private static void storeLocation(Location location) {
        SharedPrefAntiTheft.write("latitude", "" + location.getLatitude());
        SharedPrefAntiTheft.write("longitude", "" + location.getLongitude());
    }

    /** True when the active network is connected. */
    public static boolean isInternetAvailalbe(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Today as dd-MM-yyyy, the date format the anti-theft screens use. */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }
}
