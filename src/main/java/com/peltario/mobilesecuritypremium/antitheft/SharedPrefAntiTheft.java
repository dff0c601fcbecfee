/*
 * Static wrapper around one private preferences file, holding string, boolean and int values. init
 * must run once in the process before any read or write, because those methods use mSharedPref
 * directly.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefAntiTheft {
    public static SharedPreferences mSharedPref;

    public static void init(Context context) {
        // Later calls keep the first instance, so any Context passed after the first call is not
        // used.
        if(mSharedPref == null)
            mSharedPref = context.getSharedPreferences("AntiTheftPreferences", Context.MODE_PRIVATE);
    }


    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    public static void write(String key, String value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putString(key, value);
        // commit writes to disk synchronously and blocks the calling thread until the write
        // finishes.
        prefsEditor.commit();
    }

    public static boolean read(String key, boolean defValue) {
        return mSharedPref.getBoolean(key, defValue);
    }

    public static void write(String key, boolean value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public static int read(String key, int defValue) {
        return mSharedPref.getInt(key, defValue);
    }

    public static void write(String key, int value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }
}
