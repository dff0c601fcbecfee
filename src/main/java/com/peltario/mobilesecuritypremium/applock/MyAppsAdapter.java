/*
 * Binds each app's icon, name and package name, plus a switch showing whether the package is in
 * SharedPreference's locked list. The list is read again on every bind, and toggling a switch adds
 * or removes that one package name in storage. updateList swaps the shown list, which is how
 * MyAppsActivity filters.
 */
package com.peltario.mobilesecuritypremium.applock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;
import java.util.List;

public class MyAppsAdapter extends RecyclerView.Adapter<MyAppsAdapter.MyAppsViewHolder> {

    private Context mContext;
    private List<AppsDataModel> myAppsList;
    private SharedPreference sharedPreference;
    /**
     * Refreshed on every bind; null when no list has been stored yet.
     */
    private List<String> lockedAppList;

    public MyAppsAdapter(Context mContext, List<AppsDataModel> myAppsList) {
        this.mContext = mContext;
        this.myAppsList = myAppsList;
        sharedPreference = new SharedPreference();
        lockedAppList = sharedPreference.getLocked(mContext);
    }
    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void updateList(ArrayList<AppsDataModel> myAppsList) {
        this.myAppsList = myAppsList;
        notifyDataSetChanged();
    }

    @Override
    public MyAppsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myapps_layout, parent, false);
        return new MyAppsViewHolder(view);
    }
    @Override
    public void onBindViewHolder(MyAppsViewHolder holder, int position) {
        final AppsDataModel myAppsModel = myAppsList.get(position);
        if (myAppsModel != null) {
            if (myAppsModel.getImageIcon() != null) {
                holder.iv_app_icon.setImageDrawable(myAppsModel.getImageIcon());
            }
            if (myAppsModel.getAppName() != null) {
                holder.tv_appName.setText(myAppsModel.getAppName());
            }
            if (myAppsModel.getPackageName() != null) {
                holder.tv_packageName.setText(myAppsModel.getPackageName());
            }
            final String packageName = myAppsModel.getPackageName();
            // Remove the old listener so setting the state of a recycled view
            // doesn't change the lock list
            holder.switch_lock_unlock.setOnCheckedChangeListener(null);
            // Reading the stored list on each bind keeps the switches in line with changes saved
            // from other rows. When nothing is stored, the switch state is not set.
            lockedAppList = sharedPreference.getLocked(mContext);
            if (lockedAppList != null) {
                holder.switch_lock_unlock.setChecked(lockedAppList.contains(packageName));
            }
            holder.switch_lock_unlock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each change writes the whole list back through SharedPreference.
                    if (isChecked) {
                        sharedPreference.addLocked(mContext, packageName);
                    } else {
                        sharedPreference.removeLocked(mContext, packageName);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while no list is set.
        return myAppsList != null ? myAppsList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
    static class MyAppsViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_icon;
        TextView tv_appName;
        TextView tv_packageName;
        SwitchCompat switch_lock_unlock;

        /**
         * Looks up the row views once per inflated item.
         */
        MyAppsViewHolder(View itemView) {
            super(itemView);
            iv_app_icon = itemView.findViewById(R.id.iv_app_icon);
            tv_appName = itemView.findViewById(R.id.tv_appName);
            tv_packageName = itemView.findViewById(R.id.tv_packageName);
            switch_lock_unlock = itemView.findViewById(R.id.switch_lock_unlock);
        }
    }
}
