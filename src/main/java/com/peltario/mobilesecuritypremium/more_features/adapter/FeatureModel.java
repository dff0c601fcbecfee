package com.peltario.mobilesecuritypremium.more_features.adapter;

import android.graphics.drawable.Drawable;

/**
 * One tile of the more-features hub: the id the hub's click handler switches on, the tile's name
 * and its icon.
 */
public class FeatureModel {
    private int id;
    private String name;
    private Drawable icon;

    public FeatureModel(int id, String name, Drawable icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
