/*
 * Finds usage data for one package in a given period, reusing the list held by UsageManager when
 * it is present, non-empty and for the same mode, and otherwise fetching through
 * FetchAppUsageDelegate. Results go to the view through getUsageForPackage, with showProgress and
 * hideProgress around the work.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.ArrayList;
import java.util.List;

public class PackagePresenter implements PackageContracts.Presenter {
    /**
     * Receives progress calls and the matching entry; set once in the constructor.
     */
    private final PackageContracts.View mView;
    public PackagePresenter(PackageContracts.View view){
        this.mView=view;
    }
    @Override
    public void loadUsageForPackage(int mode, String packageName) {
        // Both branches fetch when the manager is missing, empty or holds another period; the fetch
        // result is stored in the manager before the package is searched.
        if(UsageManager.getInstance()!=null){
            // For example, a stored list for mode 1 with a request for mode 2 fails the mode check
            // and triggers a fresh fetch for mode 2.
            if(UsageManager.getInstance().getAppUsageList()==null || UsageManager.getInstance().getAppUsageList().size()==0 || UsageManager.getInstance().getMode()!=mode){
                new FetchAppUsageDelegate(new FetchAppUsageDelegate.AppUsageCallback() {
                    @Override
                    public void onPreExecute() {
                        mView.showProgress();
                    }

                    @Override
                    public void onAppDataFetch(List<AppData> data, long duration) {
                        UsageManager.getInstance().setAppUsageList(data,duration,mode);
                        // The loop walks a new ArrayList built from the fetched data, not the list
                        // object just handed to UsageManager.
                        ArrayList<AppData> dataList=new ArrayList<>(data);
                        for(AppData dl:dataList){
                            // If no entry matches packageName, progress is hidden after the loop
                            // and the view gets no result.
                            if(dl.mPackageName.equals(packageName)){
                                // mode is passed as the view's duration argument; the first entry
                                // whose package name equals the request is used and any later
                                // entries with the same name are skipped.
                                mView.getUsageForPackage(dl,mode);
                                mView.hideProgress();
                                return;
                            }

                        }
                        mView.hideProgress();
                    }
                }).executeExecutor(mode);
            }else {
                // In the cached path progress is shown and hidden on the calling thread, with no
                // fetch in between.
                mView.showProgress();
                ArrayList<AppData> dataList=new ArrayList<>(UsageManager.getInstance().getAppUsageList());
                for(AppData dl:dataList){
                    if(dl.mPackageName.equals(packageName)){
                        mView.getUsageForPackage(dl,mode);
                        mView.hideProgress();
                        return;
                    }

                }
                mView.hideProgress();
            }

        }else {
            new FetchAppUsageDelegate(new FetchAppUsageDelegate.AppUsageCallback() {
                @Override
                public void onPreExecute() {
                    mView.showProgress();
                }

                @Override
                public void onAppDataFetch(List<AppData> data, long duration) {
                    UsageManager.getInstance().setAppUsageList(data,duration,mode);
                    ArrayList<AppData> dataList=new ArrayList<>(data);
                    for(AppData dl:dataList){
                        if(dl.mPackageName.equals(packageName)){
                            mView.getUsageForPackage(dl,mode);
                            mView.hideProgress();
                            break;
                        }

                    }
                }
            }).executeExecutor(mode);
        }

    }
}
