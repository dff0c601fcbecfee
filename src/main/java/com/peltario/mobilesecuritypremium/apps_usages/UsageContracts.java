/*
 * Contract in which a presenter loads usage for a mode and the view receives the app list with its
 * duration and mode.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import java.util.List;

public class UsageContracts {
    public interface View extends BaseView{
        void getUsageData(List<AppData> data,long duration,int mode);

    }
    public interface Presenter{
        void loadUsageData(int mode);
    }
}
