/*
 * Static wrapper over one SharedPreferences file, opened once by init and then shared by every
 * read and write. Overloads choose the stored type by the default or value's type.
 */
package com.peltario.mobilesecuritypremium.util.shared_pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store "NPAV" (ProfileActivity, ForgotPassVerifyOtp and MoreFeaturesActivity
 * open the same file directly); init must be called before any read or write.
 */
public class SharedPref {
    public static SharedPreferences mSharedPref;

    public static void init(Context context) {
        // Only the first call opens the file; the application context is used so no activity is
        // kept alive by this static field.
        if (mSharedPref == null)
            mSharedPref = context.getApplicationContext().getSharedPreferences("NPAV", Context.MODE_PRIVATE);
    }

    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    public static void write(String key, String value) {
        // commit writes synchronously before returning, so a read right after sees the value.
        mSharedPref.edit().putString(key, value).commit();
    }

    public static boolean readbool(String key, boolean defValue) {
        return mSharedPref.getBoolean(key, defValue);
    }

    public static void writebool(String key, boolean value) {
        mSharedPref.edit().putBoolean(key, value).commit();
    }

    /**
     * read("k", 0) and read("k", 0L) reach different overloads; reading a key with a type other
     * than the one it was stored with throws ClassCastException.
     */
    public static int read(String key, int defValue) {
        return mSharedPref.getInt(key, defValue);
    }

    public static void write(String key, int value) {
        mSharedPref.edit().putInt(key, value).commit();
    }

    public static long read(String key, long defValue) {
        return mSharedPref.getLong(key, defValue);
    }

    public static void write(String key, long value) {
        mSharedPref.edit().putLong(key, value).commit();
    }
}
