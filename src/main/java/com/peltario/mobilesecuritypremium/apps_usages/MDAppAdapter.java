/*
 * Keeps its own list, which updateData replaces wholesale. Each bind reads one AppData for the
 * name, foreground time, last event time and count. It also looks up the app's uid to read network
 * traffic at that moment, so the traffic figure is not part of the fetched data.
 */
package com.peltario.mobilesecuritypremium.apps_usages;

import android.content.Context;
import android.net.TrafficStats;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.databinding.ItemAppUsageBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the apps usage list (item_app_usage): icon, name, time in the foreground, last use,
 * launch count and the app's network traffic.
 */
public class MDAppAdapter extends RecyclerView.Adapter<MDAppAdapter.AppViewHolder> {

    private final Context mContext;
    private final List<AppData> mData = new ArrayList<>();
    /**
     * One formatter is shared across all binds; binds run on the main thread.
     */
    private final SimpleDateFormat mLastUsedFormat = new SimpleDateFormat("dd MMM, hh:mm a", Locale.getDefault());

    public MDAppAdapter(Context context) {
        mContext = context;
    }

    public void updateData(List<AppData> data) {
        // The rows use this copy of the caller's list, so later adds or removes on that list do
        // not change them (the AppData objects themselves are shared).
        mData.clear();
        mData.addAll(data);
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(ItemAppUsageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        AppData app = mData.get(position);
        ItemAppUsageBinding binding = holder.binding;
        binding.appImage.setImageDrawable(
                UsageUtils.parsePackageIcon(app.mPackageName, android.R.drawable.sym_def_app_icon));
        binding.appName.setText(app.mName);
        binding.appUsage.setText(UsageUtils.humanReadableMillis(app.mUsageTime));
        binding.appTime.setText("Last used " + mLastUsedFormat.format(new Date(app.mEventTime)));
        // 1 gives "Opened 1 time"; 3 gives "Opened 3 times".
        binding.launchCount.setText("Opened " + app.mCount + (app.mCount == 1 ? " time" : " times"));
        int uid = UsageUtils.getAppUid(mContext.getPackageManager(), app.mPackageName);
        // TrafficStats counts bytes since boot, not over the fetched period. Each call returns -1
        // when unsupported, so the sum can be -2, which Math.max clamps to 0.
        long bytes = TrafficStats.getUidRxBytes(uid) + TrafficStats.getUidTxBytes(uid);
        binding.dataUsed.setText("Data " + UsageUtils.humanReadableByteCount(Math.max(bytes, 0)));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class AppViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeping the binding avoids looking up views on every bind.
         */
        final ItemAppUsageBinding binding;

        AppViewHolder(ItemAppUsageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
