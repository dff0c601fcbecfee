/*
 * Mutable holder for one installed app's label, package name, formatted size text and icon, filled
 * through its setters by SecurePayment.getBadgeValue and read back through the getters. Each field
 * stays null until its setter runs.
 */
package com.peltario.mobilesecuritypremium.secure_payment;

import android.graphics.drawable.Drawable;

public class Pojo_Secure {
    private String Name;
    private String PackageName;
    private String Size;
    private Drawable Icon;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public Drawable getIcon() {
        return Icon;
    }

    public void setIcon(Drawable icon) {
        Icon = icon;
    }
}
