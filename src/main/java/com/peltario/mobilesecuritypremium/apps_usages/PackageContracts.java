/*
 * Contract in which a presenter loads one package's usage for a mode and the view receives that
 * AppData entry.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

public class PackageContracts {
    public interface View extends BaseView {

        void getUsageForPackage(AppData data, int duration);
    }

    public interface Presenter {
        void loadUsageForPackage(int mode, String packageName);
    }
}
