package com.peltario.mobilesecuritypremium.database;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

/** Threat state and package helpers over the malware database. */
public class Util {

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
