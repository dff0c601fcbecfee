package com.peltario.mobilesecuritypremium.apps_usages;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Reads the usage events of one period off the main thread and adds up, per app, the time between
 * each move to the foreground and the next move to the background. Apps used less than
 * UsageUtils.USAGE_TIME_MIX are left out; the list comes back longest use first. The period's
 * bounds are stored as "From"/"To" in "MyPrefsFile" for the screen to show.
 */
public class FetchAppUsageDelegate extends AsyncTask<Integer, Void, List<AppData>> {

    public interface AppUsageCallback {
        void onPreExecute();

        void onAppDataFetch(List<AppData> data, long duration);
    }

    private final AppUsageCallback mCallback;
    private long mTotalUsageTime;

    public FetchAppUsageDelegate(AppUsageCallback callback) {
        mCallback = callback;
    }

    /**
     * @param mode position in SortOrder (0 today, 1 yesterday, 2 this week, 3 this month)
     */
    public void executeExecutor(int mode) {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mode);
    }

    @Override
    protected void onPreExecute() {
        mCallback.onPreExecute();
    }

    @Override
    protected List<AppData> doInBackground(Integer... modes) {
        Context context = BotMonitor.getMonitorContext();
        long[] range = UsageUtils.getTimeRange(SortOrder.values()[modes[0]]);

        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());
        context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit()
                .putString("From", format.format(new Date(range[0])))
                .putString("To", format.format(new Date(range[1])))
                .apply();

        UsageStatsManager usageStatsManager =
                (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        PackageManager pm = context.getPackageManager();
        UsageEvents events = usageStatsManager.queryEvents(range[0], range[1]);
        Map<String, AppData> apps = new HashMap<>();
        Map<String, Long> inForegroundSince = new HashMap<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            int type = event.getEventType();
            if (type != UsageEvents.Event.MOVE_TO_FOREGROUND
                    && type != UsageEvents.Event.MOVE_TO_BACKGROUND) {
                continue;
            }
            String packageName = event.getPackageName();
            AppData data = apps.get(packageName);
            boolean firstEvent = data == null;
            if (data == null) {
                data = new AppData();
                data.mPackageName = packageName;
                data.mName = UsageUtils.parsePackageName(pm, packageName);
                data.mIsSystem = UsageUtils.isSystemApp(pm, packageName);
                apps.put(packageName, data);
            }
            data.mEventTime = event.getTimeStamp();
            data.mEventType = type;
            if (type == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                data.mCount++;
                inForegroundSince.put(packageName, event.getTimeStamp());
            } else {
                Long since = inForegroundSince.remove(packageName);
                if (since == null && firstEvent) {
                    // Already in the foreground when the period began
                    since = range[0];
                }
                if (since != null) {
                    data.mUsageTime += event.getTimeStamp() - since;
                }
            }
        }
        // An app still in the foreground counts up to the end of the period
        for (Map.Entry<String, Long> open : inForegroundSince.entrySet()) {
            apps.get(open.getKey()).mUsageTime += range[1] - open.getValue();
        }

        List<AppData> result = new ArrayList<>();
        mTotalUsageTime = 0;
        for (AppData data : apps.values()) {
            if (data.mUsageTime >= UsageUtils.USAGE_TIME_MIX) {
                result.add(data);
                mTotalUsageTime += data.mUsageTime;
            }
        }
        Collections.sort(result, (a, b) -> Long.compare(b.mUsageTime, a.mUsageTime));
        return result;
    }

    @Override
    protected void onPostExecute(List<AppData> result) {
        mCallback.onAppDataFetch(result, mTotalUsageTime);
    }
}
