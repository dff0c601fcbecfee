/*
 * Grid adapter for the vault's photos: it binds the thumbnail, the optional camera icon and the
 * selection mark for each ImageFile. A tap toggles the selection flag stored on the file, bounded
 * by mMaxNumber, and reports the change to the listener. When the hosting context is
 * VaultActivity, it also sends the full list and the current count through selectedPhotosList.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.VaultItemsRowBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the photos in the vault (rows vault_items_row). Tapping a photo toggles its selection;
 * the vault is told the list and the number selected through VaultActivity.selectedPhotosList.
 */
public class PhotosVaultAdapter extends BaseAdapter<ImageFile, PhotosVaultAdapter.VaultViewHolder> {
    /**
     * Whether every tile shows the camera icon.
     */
    private final boolean isNeedCamera;
    private final int mMaxNumber;
    /**
     * Selections made through taps here; it is compared with mMaxNumber and passed to the vault.
     */
    private int mCurrentNumber = 0;

    public PhotosVaultAdapter(Context context, ArrayList<ImageFile> list, boolean needCamera, int max) {
        // A null list is replaced by an empty one, so getItemCount and binding work without a
        // check.
        super(context, list != null ? list : new ArrayList<>());
        this.isNeedCamera = needCamera;
        this.mMaxNumber = max;
    }

    @NonNull
    @Override
    public VaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VaultViewHolder(VaultItemsRowBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VaultViewHolder holder, int position) {
        ImageFile file = mList.get(position);
        holder.binding.iViewCamera.setVisibility(isNeedCamera ? View.VISIBLE : View.GONE);
        Glide.with(mContext).load(new File(file.getPath()))
                .placeholder(R.drawable.image_loading).error(R.drawable.noimage)
                .centerCrop().into(holder.binding.iViewThumbnail);
        showSelection(holder, file.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, because the holder may now show a different row than when it was
            // bound.
            ImageFile clicked = mList.get(holder.getAdapterPosition());
            // Only new selections stop at the cap; with max 5 and 5 selected, a sixth tap shows
            // the toast and changes nothing.
            if (!clicked.isSelected() && mCurrentNumber >= mMaxNumber) {
                ToastUtil.getInstance(mContext).showToast("You can select up to " + mMaxNumber + " photos");
                return;
            }
            clicked.setSelected(!clicked.isSelected());
            mCurrentNumber += clicked.isSelected() ? 1 : -1;
            showSelection(holder, clicked.isSelected());
            if (mListener != null) {
                mListener.OnSelectStateChanged(clicked.isSelected(), clicked);
            }
            // Only a VaultActivity host is told about the change, so other hosts get just the
            // listener call.
            if (mContext instanceof VaultActivity) {
                ((VaultActivity) mContext).selectedPhotosList(mList, mCurrentNumber);
            }
        });
    }

    private void showSelection(VaultViewHolder holder, boolean selected) {
        holder.binding.viewShadow.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.iViewCbx.setImageResource(selected ? R.drawable.vw_ic_checked : R.drawable.vw_ic_uncheck);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class VaultViewHolder extends RecyclerView.ViewHolder {
        final VaultItemsRowBinding binding;

        VaultViewHolder(VaultItemsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
