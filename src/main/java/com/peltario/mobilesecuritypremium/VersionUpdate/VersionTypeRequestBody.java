package com.peltario.mobilesecuritypremium.VersionUpdate;

/** Body of the version check: which app the newest version is asked for. */
public class VersionTypeRequestBody {
    private final String app_type;

    public VersionTypeRequestBody(String app_type) {
        this.app_type = app_type;
    }
}
