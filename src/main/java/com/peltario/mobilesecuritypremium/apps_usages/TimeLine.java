/*
 * AppData subclass that adds a foreground usage time and carries it over in copy along with the
 * inherited fields.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

public class TimeLine extends AppData {

    public long mUsageForegroundTime;

    @Override
    public TimeLine copy() {
        // Fields are copied one by one, so any field not listed keeps its default in the copy.
        TimeLine timeLine=new TimeLine();
        timeLine.mName=mName;
        timeLine.mPackageName=mPackageName;
        timeLine.mEventTime=mEventTime;
        timeLine.mUsageTime=mUsageTime;
        timeLine.mEventType=mEventType;
        timeLine.mIsSystem=mIsSystem;
        timeLine.mCount=mCount;
        timeLine.mUsageForegroundTime=mUsageForegroundTime;

        return timeLine;    }
}
