/*
 * Fetches app usage for a duration through FetchAppUsageDelegate, showing progress on the view
 * before the fetch and hiding it after the result is stored and delivered.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

public class UsagePresenter implements UsageContracts.Presenter {

    private final UsageContracts.View mView;

    public UsagePresenter(UsageContracts.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadUsageData(final int duration) {
        new FetchAppUsageDelegate(new FetchAppUsageDelegate.AppUsageCallback() {
            @Override
            public void onPreExecute() { mView.showProgress(); }

            @Override
            public void onAppDataFetch(List<AppData> result, long totalUsageTime) {
                // The singleton is updated first, so it holds the same list, total and duration
                // that the view receives next.
                UsageManager.getInstance().setAppUsageList(result, totalUsageTime, duration);
                mView.getUsageData(result, totalUsageTime, duration);
                mView.hideProgress();
            }
        }).executeExecutor(duration);
    }
}
