package com.peltario.mobilesecuritypremium.apps_usages;

/**
 * Usage of one app over the fetched period: total foreground time, times brought to the
 * foreground, and its last usage event.
 */
public class AppData {

    public String mName;
    public String mPackageName;
    public long mEventTime;
    public long mUsageTime;
    public int mEventType;
    public boolean mIsSystem;
    public int mCount;

    public AppData copy() {
        AppData appData = new AppData();
        appData.mName = mName;
        appData.mPackageName = mPackageName;
        appData.mEventTime = mEventTime;
        appData.mUsageTime = mUsageTime;
        appData.mEventType = mEventType;
        appData.mIsSystem = mIsSystem;
        appData.mCount = mCount;
        return appData;
    }
}
