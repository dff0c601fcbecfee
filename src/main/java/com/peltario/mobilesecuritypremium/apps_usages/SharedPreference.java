/*
 * Keeps a list of locked package names and several passcode strings in the MyPreferences file. The
 * list is stored as one Gson JSON array under locked_app; addLocked and removeLocked read it with
 * getLocked, change it and write it back with saveLocked, so each change rewrites the whole list.
 * Passcode getters return an empty string when their key is absent.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {

    public static final String LOCKED_APP = "locked_app";

    /**
     * commit writes synchronously, so a getLocked call right after sees the new list.
     */
    public void saveLocked(Context context, List<String> favorites) {
        SharedPreferences settings = context.getSharedPreferences("MyPreferences",
                Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(favorites);

        editor.putString(LOCKED_APP, jsonFavorites);

        editor.commit();
    }

    /**
     * Appends without checking, so adding a name twice stores it twice; a missing list starts
     * empty.
     */
    public void addLocked(Context context, String packageName) {
        List<String> favorites = getLocked(context);
        if (favorites == null)
            favorites = new ArrayList<String>();
        favorites.add(packageName);
        saveLocked(context, favorites);
    }

    /**
     * Removes only the first matching entry; when no list is stored nothing is written.
     */
    public void removeLocked(Context context, String packageName) {
        ArrayList<String> favorites = getLocked(context);
        if (favorites != null) {
            favorites.remove(packageName);
            saveLocked(context, favorites);
        }
    }

    /**
     * Returns null when locked_app was never written; otherwise a new ArrayList, because
     * Arrays.asList is fixed-size and the callers add and remove.
     */
    public ArrayList<String> getLocked(Context context) {
        SharedPreferences settings;
        List<String> favorites;

        settings = context.getSharedPreferences("MyPreferences",
                Context.MODE_MULTI_PROCESS);
        if(settings.contains(LOCKED_APP)) {
            String jsonFavorites = settings.getString(LOCKED_APP, null);
            Gson gson = new Gson();
            String[] favoriteItems = gson.fromJson(jsonFavorites,
                    String[].class);

            favorites = Arrays.asList(favoriteItems);
            favorites = new ArrayList<String>(favorites);
        } else
            favorites=null;
        return (ArrayList<String>) favorites;
    }



    /**
     * Reads the password key, which is separate from the pass and pass_apps_usage keys below,
     * though all share MyPreferences.
     */
    public String getPassword(Context context) {
        String pass = "";
        SharedPreferences preferences2 = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (preferences2.contains("password")) {
            pass = preferences2.getString("password", "");
        }
        return pass;
    }

    public String getPass(Context context) {
        String pass = "";
        SharedPreferences preferences2 = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (preferences2.contains("pass")) {
            pass = preferences2.getString("pass", "");
        }
        return pass;
    }

    public void setPass(Context context, String pass) {
        SharedPreferences preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pass", pass);
        editor.commit();
    }

    public String getPassAppsUsage(Context context) {
        String pass = "";
        SharedPreferences preferences2 = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        if (preferences2.contains("pass_apps_usage")) {
            pass = preferences2.getString("pass_apps_usage", "");
        }
        return pass;

    }

    public void setPassAppsUsage(Context context, String pass) {
        SharedPreferences preferences = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("pass_apps_usage", pass);
        editor.commit();
    }

}
