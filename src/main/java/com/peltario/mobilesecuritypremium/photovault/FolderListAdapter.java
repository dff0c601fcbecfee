/*
 * Shows a RecyclerView list of Directory entries with one folder title per row, and passes row
 * taps to an optional listener. Each row is inflated from vw_layout_item_folder_list. Binding
 * fills the title from the Directory's name and attaches a click handler. The handler reports the
 * tapped Directory through FolderListListener. The context and the backing list come from
 * BaseAdapter as mContext and mList.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;

public class FolderListAdapter extends BaseAdapter<Directory, FolderListAdapter.FolderListViewHolder> {

    private FolderListListener mListener;

    public FolderListAdapter(Context context, ArrayList<Directory> list) {
        super(context, list);
    }

    @Override
    public FolderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vw_layout_item_folder_list,
                parent, false);
        return new FolderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FolderListViewHolder holder, int position) {
        holder.mTvTitle.setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, so taps do nothing until setListener has been called.
                if (mListener != null) {
                    // The item is looked up by the holder's position at click time, not the bound
                    // position, so a row that has moved since binding still reports its current
                    // Directory.
                    mListener.onFolderListClick(mList.get(holder.getAdapterPosition()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This replaces any previous listener, and passing null stops taps from being delivered.
     */
    public void setListener(FolderListListener listener) {
        mListener = listener;
    }

    class FolderListViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvTitle;

        public FolderListViewHolder(View itemView) {
            super(itemView);

            mTvTitle = itemView.findViewById(R.id.tv_folder_title);
        }
    }

    public interface FolderListListener {
        void onFolderListClick(Directory directory);
    }
}
