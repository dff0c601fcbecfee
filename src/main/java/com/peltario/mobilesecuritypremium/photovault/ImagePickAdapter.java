/*
 * Grid adapter for the picker: it binds each ImageFile's thumbnail through Glide along with its
 * selected state, and toggles selection on tap. The selection flag lives on the ImageFile itself,
 * so it survives view recycling. mCurrentNumber counts the selections made here against the cap,
 * and every change goes to the listener held by the base adapter.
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
import com.peltario.mobilesecuritypremium.databinding.VwLayoutItemImagePickBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the images ImagePickActivity lists (rows vw_layout_item_image_pick). Tapping an image
 * selects or deselects it, up to the maximum number.
 */
public class ImagePickAdapter extends BaseAdapter<ImageFile, ImagePickAdapter.ImagePickViewHolder> {
    private final int mMaxNumber;
    /**
     * Number of images selected through taps in this adapter; it is checked against mMaxNumber
     * before any new selection.
     */
    private int mCurrentNumber = 0;

    public ImagePickAdapter(Context context, ArrayList<ImageFile> list, int max) {
        super(context, list);
        this.mMaxNumber = max;
    }

    @NonNull
    @Override
    public ImagePickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImagePickViewHolder(VwLayoutItemImagePickBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImagePickViewHolder holder, int position) {
        ImageFile file = mList.get(position);
        // The camera tile is never shown in the picker grid.
        holder.binding.ivCamera.setVisibility(View.GONE);
        Glide.with(mContext).load(new File(file.getPath()))
                .placeholder(R.drawable.image_loading).error(R.drawable.noimage)
                .centerCrop().into(holder.binding.ivThumbnail);
        // The state is read from the file, so a recycled holder shows the right mark for its new
        // row.
        showSelection(holder, file.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the holder may have been rebound to
            // another row since this listener was set.
            ImageFile clicked = mList.get(holder.getAdapterPosition());
            // Only a new selection is blocked at the cap, and deselecting always works; with max 3
            // and 3 selected, tapping a fourth image shows the toast, while tapping a selected one
            // drops the count to 2.
            if (!clicked.isSelected() && mCurrentNumber >= mMaxNumber) {
                ToastUtil.getInstance(mContext).showToast("You can select up to " + mMaxNumber + " images");
                return;
            }
            clicked.setSelected(!clicked.isSelected());
            // Keeps the count in step with the toggle just made.
            mCurrentNumber += clicked.isSelected() ? 1 : -1;
            showSelection(holder, clicked.isSelected());
            if (mListener != null) {
                mListener.OnSelectStateChanged(clicked.isSelected(), clicked);
            }
        });
    }

    /**
     * INVISIBLE keeps the shadow's space in the layout, so the tile does not shift when it is
     * toggled.
     */
    private void showSelection(ImagePickViewHolder holder, boolean selected) {
        holder.binding.shadow.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        holder.binding.cbx.setImageResource(selected ? R.drawable.vw_ic_checked : R.drawable.vw_ic_uncheck);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ImagePickViewHolder extends RecyclerView.ViewHolder {
        final VwLayoutItemImagePickBinding binding;

        ImagePickViewHolder(VwLayoutItemImagePickBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
