package com.peltario.mobilesecuritypremium.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts stored with scans and database updates; threat state and package helpers. */
public class Util {

    /** Also part of file names, so it holds no '/'. */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    public static String getCurrentDateTime2() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date());
    }

    /** Whether the scan report holds threats; stores the answer as ISMALWAREFOUND. */
    public static boolean isMalwareAvailable(Context context) {
        boolean found = !new SQLiteDb(context).getViruses().isEmpty();
        SharedPref.init(context);
        SharedPref.write(AppConstants.ISMALWAREFOUND, String.valueOf(found));
        return found;
    }

    /** The package name of the APK file at path, or "" when it is no readable APK. */
    public static String getPackageInfo(Activity activity, String path) {
        try {
            PackageInfo info = activity.getPackageManager().getPackageArchiveInfo(path, 0);
            return info != null ? info.packageName : "";
        } catch (Exception e) {
            return "";
        }
    }
}
