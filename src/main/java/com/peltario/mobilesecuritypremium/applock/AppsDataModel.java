package com.peltario.mobilesecuritypremium.applock;

import android.graphics.drawable.Drawable;

/**
 * One installed app in the app lock list: its icon, label and package name.
 */
public class AppsDataModel {

    private final Drawable imageIcon;
    private final String appName;
    private final String packageName;

    public AppsDataModel(Drawable imageIcon, String appName, String packageName) {
        this.imageIcon = imageIcon;
        this.appName = appName;
        this.packageName = packageName;
    }

    public Drawable getImageIcon() {
        return imageIcon;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
