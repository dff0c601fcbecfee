/*
 * Keeps the locked package names as a JSON array string under LOCKED_APP in the "MyPreferences"
 * file, plus three plain string values. Each method opens the file anew, and each write uses
 * commit, which saves before returning. addLocked and removeLocked read the list with getLocked,
 * change it, and write it all back with saveLocked.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {
    public static final String LOCKED_APP = "locked_app";

    /**
     * Gson writes the list as a JSON array, for example ["com.a","com.b"], replacing any earlier
     * value.
     */
    public void saveLocked(Context context, List<String> lockedAppList) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences("MyPreferences", Context.MODE_MULTI_PROCESS);
        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(lockedAppList);

        editor.putString(LOCKED_APP, jsonFavorites);
        editor.commit();
    }

    /**
     * With no stored list, a new one holds just this name. A name already present is added again.
     */
    public void addLocked(Context context,String packageName) {
        List<String> lockedAppList = getLocked(context);
        if (lockedAppList == null) {
            lockedAppList = new ArrayList<>();
            lockedAppList.add(packageName);
        }else {
            lockedAppList.add(packageName);
        }
        saveLocked(context,lockedAppList);
    }

    /**
     * Does nothing when no list is stored. ArrayList.remove drops only the first copy of the name,
     * so after adding "com.a" twice, one copy stays.
     */
    public void removeLocked(Context context,String packageName) {
        ArrayList<String> lockedAppList = getLocked(context);
        if (lockedAppList != null) {
            lockedAppList.remove(packageName);
            saveLocked(context,lockedAppList);
        }
    }

    /**
     * Returns null when the key is absent. Arrays.asList gives a fixed-size list, so it is copied
     * into an ArrayList that add and remove can change; ["com.a","com.b"] comes back as a two-item
     * ArrayList.
     */
    public ArrayList<String> getLocked(Context context) {
        SharedPreferences settings;
        List<String> lockedAppsList;

        settings = context.getSharedPreferences("MyPreferences", Context.MODE_MULTI_PROCESS);

        if (settings.contains(LOCKED_APP)) {
            String jsonFavorites = settings.getString(LOCKED_APP, null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites,
                    String[].class);

            lockedAppsList = Arrays.asList(favoriteItems);
            lockedAppsList = new ArrayList<>(lockedAppsList);
        } else
            return null;

        return (ArrayList<String>) lockedAppsList;
    }

    /**
     * Writes to the same "MyPreferences" file as the locked list, opened with MODE_PRIVATE instead
     * of MODE_MULTI_PROCESS.
     */
    public void setPassword(Context context,String password) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("password",password);
        editor.commit();
    }

    /**
     * Returns an empty string when "password" was never set.
     */
    public String getPassword(Context context) {
        SharedPreferences settings;
        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (settings.contains("password")) {
            return settings.getString("password", "");
        }
        return "";
    }

    /**
     * Returns an empty string when "pass" was never set.
     */
    public String getPass(Context context) {
        SharedPreferences settings;
        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (settings.contains("pass")) {
            return settings.getString("pass", "");
        }
        return "";
    }

    public void setPass(Context context,String password) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("pass",password);
        editor.commit();
    }
    /**
     * Returns an empty string when "pass_apps_usage" was never set.
     */
    public String getPassAppsUsage(Context context) {
        SharedPreferences settings;
        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (settings.contains("pass_apps_usage")) {
            return settings.getString("pass_apps_usage", "");
        }
        return "";
    }

    public void setPassAppsUsage(Context context, String pass_apps_usage) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("pass_apps_usage", pass_apps_usage);
        editor.commit();
    }

}
