/*
 * Binds MyFile entries to RecyclerView rows and keeps a running selected size in the shared static
 * Constant.FILE_TOTAL_SIZE. Each checkbox change adjusts that total by the file's current on-disk
 * length and, when the context is AnalyzeActivity, reports selected count, row count and formatted
 * total through updateData. Row clicks and long clicks go to the listener given to
 * setOnItemClickListener. setData swaps the list and lets DiffUtil dispatch only the changed rows.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.LayoutBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of duplicate files (layout "layout"): checkbox, thumbnail or type icon, name, path and
 * size. Ticking a row adds its size to Constant.FILE_TOTAL_SIZE and unticking subtracts it; the
 * counts and size on AnalyzeActivity follow.
 */
public class DuplicateFilesAdapter extends RecyclerView.Adapter<DuplicateFilesAdapter.ViewHolder> {
    private final Context mContext;
    private ArrayList<MyFile> mFiles;
    private onClickListner mListener;

    public DuplicateFilesAdapter(Context context, ArrayList<MyFile> files) {
        this.mContext = context;
        // A null list becomes empty, so getItemCount returns 0 rather than throwing.
        this.mFiles = files != null ? files : new ArrayList<>();
    }

    public interface onClickListner {
        void onItemClick(int position, View v);

        void onItemLongClick(int position, View v);
    }

    public void setOnItemClickListener(onClickListner listener) {
        this.mListener = listener;
    }

    /** The rows as shown, with their current selection. */
    public ArrayList<MyFile> getSelectedDuplicateFilesList() {
        // Returns the adapter's own list, whose MyFile objects carry the checkbox state, so
        // callers read selection from it directly.
        return mFiles;
    }

    public void setData(ArrayList<MyFile> newFiles) {
        // The diff is computed while mFiles still holds the old list, because the callback
        // compares old against new.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtilCallBack(newFiles, mFiles));
        mFiles = newFiles;
        diffResult.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyFile myFile = mFiles.get(position);
        holder.binding.textView.setText(myFile.getFileName());
        holder.binding.textView1.setText(myFile.getFilePath());
        holder.binding.textView2.setText(myFile.getFileSize());
        // The previous listener is removed first, so setChecked on a recycled row does not fire
        // the old row's listener and change the total for the wrong file.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(myFile.isSelected());
        holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Skips calls where the file's state already matches, so one file's size is never
            // added or subtracted twice.
            if (myFile.isSelected() == isChecked) {
                return;
            }
            myFile.setSelected(isChecked);
            // File.length is read at toggle time and is 0 for a file that no longer exists, so
            // such a file changes the total by nothing.
            long size = new File(myFile.getFilePath()).length();
            // Ticking a 2 MB file while the total is 5 MB makes it 7 MB; unticking it goes back to
            // 5 MB.
            Constant.FILE_TOTAL_SIZE = isChecked ? Constant.FILE_TOTAL_SIZE + size : Constant.FILE_TOTAL_SIZE - size;
            if (mContext instanceof AnalyzeActivity) {
                // The whole list is recounted on each change, e.g. 3 ticked of 10 rows sends "3"
                // and "10".
                int selected = 0;
                for (MyFile file : mFiles) {
                    if (file.isSelected()) {
                        selected++;
                    }
                }
                ((AnalyzeActivity) mContext).updateData(String.valueOf(selected), String.valueOf(mFiles.size()),
                        UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE));
            }
        });

        String type = myFile.getFileType();
        // Calling equals on the constants handles a null type, which falls through to the document
        // icon like any unknown type.
        if (Constant.IMAGE.equals(type) || Constant.VIDEO.equals(type)) {
            int placeholder = Constant.IMAGE.equals(type) ? R.drawable.images_new : R.drawable.video_new;
            Glide.with(mContext).load(new File(myFile.getFilePath()))
                    .placeholder(placeholder).error(placeholder).into(holder.binding.imageView);
        } else if (Constant.AUDIO.equals(type)) {
            holder.binding.imageView.setImageResource(R.drawable.music_new);
        } else {
            holder.binding.imageView.setImageResource(R.drawable.document_new);
        }
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutBinding binding;

        ViewHolder(LayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (mListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed, and it is passed to the listener unchanged.
                    mListener.onItemClick(getAdapterPosition(), v);
                }
            });
            binding.getRoot().setOnLongClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemLongClick(getAdapterPosition(), v);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            });
        }
    }
}
