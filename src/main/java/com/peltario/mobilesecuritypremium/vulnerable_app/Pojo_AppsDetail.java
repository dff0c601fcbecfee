/*
 * Holds the data for one listed app: icon, name, package name, installer, size text and an integer
 * id. Every field is set through a setter after construction, and a field that is never set stays
 * null or 0.
 */
package com.peltario.mobilesecuritypremium.vulnerable_app;

import android.graphics.drawable.Drawable;

public class Pojo_AppsDetail {
    private Drawable Icon;
    private int Id;
    private String Name;
    private String PackageName;
    /**
     * A display string such as "05.20 MB" from getApkSize, not a byte count.
     */
    private String Size;
    /**
     * The installer package name as text, which is "null" when none is recorded.
     */
    private String packageInstaller;

    public String getPackageInstaller() {
        return this.packageInstaller;
    }

    public void setPackageInstaller(String newpackageInstaller) {
        this.packageInstaller = newpackageInstaller;
    }

    public int getId() {
        return this.Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getSize() {
        return this.Size;
    }

    public void setSize(String size) {
        this.Size = size;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public Drawable getIcon() {
        return this.Icon;
    }

    public void setIcon(Drawable icon) {
        this.Icon = icon;
    }

    public String getPackageName() {
        return this.PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }
}
