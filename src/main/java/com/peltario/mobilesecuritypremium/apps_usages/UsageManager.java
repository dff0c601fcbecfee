package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

/**
 * Keeps the last fetched usage list and the period it was fetched for, for the presenters (the
 * total they pass is not needed here).
 */
public class UsageManager {

    private static UsageManager sInstance;
    private List<AppData> mAppUsageList;
    private int mMode;

    public static synchronized UsageManager getInstance() {
        if (sInstance == null) {
            sInstance = new UsageManager();
        }
        return sInstance;
    }

    public void setAppUsageList(List<AppData> appUsageList, long totalUsageTime, int mode) {
        mAppUsageList = appUsageList;
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    public List<AppData> getAppUsageList() {
        return mAppUsageList;
    }
}
