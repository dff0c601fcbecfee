package com.peltario.mobilesecuritypremium.apps_usages;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.Locale;

public class UsageUtils {

    public static final long USAGE_TIME_MIX = 5000;

    private static final long A_DAY = 1000 * 60 * 60 * 24;


    /**
     * Formatting given milliseconds to string
     * @param millis
     * @return format like 20h 18m 50s
     */
    public static String humanReadableMillis(long millis) {
        String val;

        long second = millis / 1000;

        if (second < 60)
            val = String.format("%ss", second);
        else if (second < 3600)
            val = String.format("%sm %ss", second / 60, second % 60);
        else
            val = String.format("%sh %sm %ss", second / 3600, (second % 3600) / 60, (second % 3600) % 60);

        return val;

    }


    /**
     * Formatting given bytes to human readable formats
     * @param bytes
     * @return format like "10.3 KB" "12.0 GB"
     */
    public static String humanReadableByteCount(long bytes) {
        if (bytes < 1024)
            return bytes + " B";

        int exponent = (int) (Math.log(bytes) / Math.log(1024));
        String unit = "KMGTPE".charAt(exponent - 1) + "";

        return String.format(Locale.getDefault(), "%.1f %sB", bytes / Math.pow(1024, exponent), unit);
    }


    /**
     * Check if given app is having launcher activity
     * @param pm
     * @param pkgName
     * @return true if app is openable
     */
    public static boolean openable(PackageManager pm, String pkgName) {
        Intent i = pm.getLaunchIntentForPackage(pkgName);
        return i != null;
    }


    /**
     * Check if given app is system installed
     * @param pm
     * @param pkgName
     * @return true if system installed app found
     */
    public static boolean isSystemApp(PackageManager pm, String pkgName) {

        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
            if (appInfo != null && (
                    (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (appInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Check if given app is installed
     * @param pm
     * @param pkgName
     * @return true if app has installed
     */
    public static boolean isInstalled(PackageManager pm, String pkgName) {

        ApplicationInfo appInfo = null;

        try {
            appInfo = pm.getApplicationInfo(pkgName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return appInfo != null;
    }


    /**
     * Get app icon from package name
     * @param pkgName app package name
     * @param defResId default resource id
     * @return app icon
     */
    public static Drawable parsePackageIcon(String pkgName, int defResId) {

        PackageManager pm = BotMonitor.getMonitorContext().getPackageManager();

        try {
            return pm.getApplicationIcon(pkgName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return BotMonitor.getMonitorContext().getResources().getDrawable(defResId);
    }


    /**
     * Get app name from package name
     * @param pm
     * @param pkgName packager name of app
     * @return app name
     */
    public static String parsePackageName(PackageManager pm, String pkgName) {
        ApplicationInfo pkgInfo = null;

        try {
            pkgInfo = pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {}

        return pkgInfo != null ? pm.getApplicationLabel(pkgInfo).toString() : pkgName;
    }


    /**
     * Get UID of given app
     * @param pm
     * @param pkgName app package name
     * @return UID of app
     */
    public static int getAppUid(PackageManager pm, String pkgName) {

        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(pkgName, 0);
            return appInfo.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return 0;
    }


    /**
     * Return start and end time for the given sort order
     * Ex: this week starts on its Sunday
     *
     * @param order
     * @return start and end time in milliseconds
     */
    public static long[] getTimeRange(SortOrder order){

        switch (order){
            case TODAY:
                return getTodayRange();

            case YESTERDAY:
                return getYesterday();

            case THIS_WEEK:
                return getThisWeek();

            case MONTH:
                return getThisMonth();

        }

        return getTodayRange();
    }


    /**
     * Return today's starting and current time
     * @return today usage time range
     */
    private static long[] getTodayRange(){

        long endTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long startTime = calendar.getTimeInMillis();

        return new long[]{startTime, endTime};
    }


    /**
     * Returns yesterday's time range
     * @return yesterday's usage time range
     */
    private static long[] getYesterday(){

        long now = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now - A_DAY);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        long end = calendar.getTimeInMillis();

        return new long[]{start, end};
    }


    /**
     * Returns this week's Sunday to current time range
     * @return this week's usage time range
     */
    private static long[] getThisWeek(){

        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance(Locale.US);

        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();

        return new long[]{start, now};
    }


    /**
     * Returns 1st day's of current month to current day time range
     * @return this month's time range
     */
    private static long[] getThisMonth(){

        long now = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long start = calendar.getTimeInMillis();

        return new long[]{start, now};
    }
}
