package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

/**
 * Keeps the last fetched usage list for the presenters (the total they pass is not needed here).
 */
public class UsageManager {

    private static UsageManager sInstance;
    private List<AppData> mAppUsageList;

    public static synchronized UsageManager getInstance() {
        if (sInstance == null) {
            sInstance = new UsageManager();
        }
        return sInstance;
    }

    public void setAppUsageList(List<AppData> appUsageList, long totalUsageTime) {
        mAppUsageList = appUsageList;
    }

    public List<AppData> getAppUsageList() {
        return mAppUsageList;
    }
}
