/*
 * Plain holder for one app's label, package name, version name, version code and icon, filled
 * through setters; only the label and package name have getters here, so the version fields and
 * icon can be set but not read through this class.
 */
package com.peltario.mobilesecuritypremium.database.models;

import android.graphics.drawable.Drawable;

/** A launchable installed app as the scan lists it. */
public class AppInfo {
    private String name;
    private String packageName;
    private String versionName;
    private int versionCode;
    private Drawable icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
