/*
 * Binds each FeatureModel to a layout_features tile in list order, showing its name and icon. Taps
 * are reported through ClickListener with the tile's id rather than its position, so reordering
 * the list keeps each tap tied to the right feature.
 */
package com.peltario.mobilesecuritypremium.more_features.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.databinding.LayoutFeaturesBinding;

import java.util.List;

/**
 * The tiles of the more-features hub (layout_features); a tap hands the tile's id to the hub's
 * ClickListener, which opens the matching screen.
 */
public class MoreFeaturesAdapter extends RecyclerView.Adapter<MoreFeaturesAdapter.ViewHolder> {
    private final Context context;
    private final List<FeatureModel> featureModelList;
    private final ClickListener clickListener;

    public interface ClickListener {
        /**
         * Receives FeatureModel.getId() of the tapped tile; the caller maps that id to a screen.
         */
        void onClickListener(int req);
    }

    public MoreFeaturesAdapter(Context context, List<FeatureModel> featureModelList, ClickListener clickListener) {
        this.context = context;
        this.featureModelList = featureModelList;
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutFeaturesBinding binding;

        ViewHolder(LayoutFeaturesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the view itself.
        return new ViewHolder(LayoutFeaturesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeatureModel feature = featureModelList.get(position);
        holder.binding.tvFeaturename.setText(feature.getName());
        holder.binding.ivFeatureicon.setImageDrawable(feature.getIcon());
        // The listener is set on every bind and captures this position's model, so a recycled
        // holder reports the tile it now shows.
        holder.binding.linlayMain.setOnClickListener(view -> clickListener.onClickListener(feature.getId()));
    }

    @Override
    public int getItemCount() {
        return featureModelList.size();
    }
}
