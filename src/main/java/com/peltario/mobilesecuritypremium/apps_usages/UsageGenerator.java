package com.peltario.mobilesecuritypremium.apps_usages;

public class UsageGenerator {

    private UsageContracts.Presenter mPresenter;

    UsageGenerator(UsageContracts.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    /**
     * Load usage data into view
     *
     * @param duration - Duration for which usage data will be fetched
     */
    public void fetchFor(int duration) {
        if (mPresenter == null)
            throw new IllegalStateException("Your view must implement UsageContract.View");

        mPresenter.loadUsageData(duration);
    }
}
