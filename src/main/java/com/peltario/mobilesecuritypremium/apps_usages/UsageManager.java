package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

/**
 * Keeps the last fetched usage list and its total usage time for the presenters.
 */
public class UsageManager {

    private static UsageManager sInstance;
    private List<AppData> mAppUsageList;
    private long mTotalUsageTime;

    public static synchronized UsageManager getInstance() {
        if (sInstance == null) {
            sInstance = new UsageManager();
        }
        return sInstance;
    }

    public void setAppUsageList(List<AppData> appUsageList, long totalUsageTime) {
        mAppUsageList = appUsageList;
        mTotalUsageTime = totalUsageTime;
    }

    public List<AppData> getAppUsageList() {
        return mAppUsageList;
    }
}
