package com.peltario.mobilesecuritypremium.apps_usages;

/**
 * What every usage screen does while a fetch runs.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();
}
