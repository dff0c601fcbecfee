package com.peltario.mobilesecuritypremium.more_features.adapter;

import android.graphics.drawable.Drawable;

/** One promoted icon of the more-features hub: its id and its image. */
public class AdsIconModel {
    private final int id;
    private final Drawable icon;

    public AdsIconModel(int id, Drawable icon) {
        this.id = id;
        this.icon = icon;
    }
}
