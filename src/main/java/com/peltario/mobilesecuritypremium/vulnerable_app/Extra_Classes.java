/*
 * Helpers for the vulnerable-apps screen. getBadgeValue counts installed non-system apps that came
 * from the package installer or have no recorded installer. sortByName orders entry lists, and
 * getCurrentDate formats today's date. Each getBadgeValue call clears and refills noOfPackages and
 * Size, so the instance holds the result of the last count.
 */
package com.peltario.mobilesecuritypremium.vulnerable_app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class Extra_Classes {
    Context context;
    /**
     * Equals noOfPackages.size() after getBadgeValue, or 0 when nothing matched.
     */
    int Size = 0;
    ArrayList<String> noOfPackages = new ArrayList<>();
    /**
     * MATCH_UNINSTALLED_PACKAGES also lists apps that were uninstalled but kept their data.
     */
    int flags = PackageManager.GET_META_DATA | PackageManager.GET_SHARED_LIBRARY_FILES | PackageManager.MATCH_UNINSTALLED_PACKAGES;
    String[] Npav_Packages = {"com.peltario.mobilesecuritypremium", "com.npav.pretms", "com.npav.newindiaantivirus", "com.npav.tms"};
    String[] System_Apps_Installer = {"com.android.vending", "com.xiaomi.mipicks", "android"};
    String[] Banned_Packages = {"com.intsig.camscanner"};

    public Extra_Classes(Context context) {
        this.context = context;
    }

    public int getBadgeValue() {
        this.noOfPackages.clear();
        this.Size = 0;
        PackageManager packageManager = this.context.getPackageManager();
        for (ApplicationInfo applicationInfo : packageManager.getInstalledApplications(this.flags)) {
            // Joining with "" turns a null installer into the text "null", which the check below
            // matches.
            String installer = "" + packageManager.getInstallerPackageName(applicationInfo.packageName);
            try {
                // Looks up this app's own info. A NameNotFoundException here falls to the outer
                // catch, and the entry is not counted.
                packageManager.getApplicationInfo(this.context.getPackageName(), 0);
                // Skips apps with FLAG_SYSTEM and apps whose installer is listed in
                // System_Apps_Installer.
                if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !Arrays.asList(this.System_Apps_Installer).contains(installer)) {
                    try {
                        // Counts a package only when it is outside Npav_Packages and its installer
                        // is the package installer or is absent ("null").
                        if (!Arrays.asList(this.Npav_Packages).contains(applicationInfo.packageName) && (installer.equalsIgnoreCase("com.google.android.packageinstaller") || installer.equalsIgnoreCase("null"))) {
                            this.noOfPackages.add(applicationInfo.packageName);
                            // Size only changes on a match; it is reset to 0 at the start of
                            // each call.
                            this.Size = this.noOfPackages.size();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return this.Size;
    }

    /**
     * Sorts in place by comparing each position with every later one and swapping whenever the
     * later name sorts first, ignoring case. It returns the same list object. For example,
     * ["b","A","c"] becomes ["A","b","c"] after the first outer pass.
     */
    public ArrayList<Pojo_AppsDetail> sortByName(ArrayList<Pojo_AppsDetail> list) {
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            for (int j = i + 1; j < list.size(); j++) {
                if (name.compareToIgnoreCase(list.get(j).getName()) > 0) {
                    Pojo_AppsDetail detail = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, detail);
                    // The name is refreshed after the swap so that later comparisons use the entry
                    // now at position i.
                    name = list.get(i).getName();
                }
            }
        }
        return list;
    }

    public String getCurrentDate() {
        // Day, month and four-digit year, separated by dashes and formatted with the device's
        // default locale.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    }
}
