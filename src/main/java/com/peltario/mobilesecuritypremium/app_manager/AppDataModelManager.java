/*
 * Holds what one row of the installed-apps list shows: icon, package and display name, size,
 * install date and data size as ready-made text, plus a numeric size.
 */
package com.peltario.mobilesecuritypremium.app_manager;

import android.graphics.drawable.Drawable;

public class AppDataModelManager {

    private Drawable imagename;
    private String appName, packageName,appSize, installdate,dataSize;
    /**
     * Numeric size kept next to the appSize text; copies made by the list filter set it to 0.
     */
    private double app_size;


    /**
     * Package name comes before app name here, unlike the field order, so swapping the two
     * arguments silently mislabels the row.
     */
    public AppDataModelManager(Drawable imagename, String packageName, String appName, String appSize, String installdate, String dataSize, double app_size) {
        this.imagename = imagename;
        this.packageName = packageName;
        this.appName = appName;
        this.appSize = appSize;
        this.installdate = installdate;
        this.dataSize = dataSize;
        this.app_size= app_size;
    }

    public String getInstallDate() {
        return installdate;
    }

    public void setInstallDate(String installdate)
    {
        this.installdate = installdate;
    }

    public String getDataSize()
    {
        return dataSize;
    }

    public void setDataSize(String dataSize)
    {
        this.dataSize = dataSize;
    }

    public Drawable getImagename() {
        return imagename;
    }

    public void setImagename(Drawable imagename) {
        this.imagename = imagename;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public void setApp_size(double app_size) {
        this.app_size = app_size;
    }

    public double getApp_size() {
        return app_size;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

}
