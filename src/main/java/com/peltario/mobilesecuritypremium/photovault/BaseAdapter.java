package com.peltario.mobilesecuritypremium.photovault;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter base that owns a mutable list. Callers share the list passed in, since the
 * adapter does not copy it.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    protected ArrayList<T> mList;
    protected OnSelectStateListener<T> mListener;

    public BaseAdapter(Context context, ArrayList<T> list) {
        mContext = context;
        mList = list;
    }

    /**
     * add new items to the end of the list
     *
     * @param items items to add
     */
    public void add(List<T> items) {
        mList.addAll(items);
        // Any change rebinds every row, because no item-range notifications are sent.
        notifyDataSetChanged();
    }

    /**
     * add new item to the last position
     *
     * @param item item to add
     */
    public void add(T item) {
        mList.add(item);
        notifyDataSetChanged();
    }

    /**
     * add new item to the specific position
     *
     * @param position index to insert at
     * @param item item to add
     */
    public void add(int position, T item) {
        // Throws IndexOutOfBoundsException unless 0 <= position <= size.
        mList.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * refresh recycleview data set.
     *
     * @param items new contents of the data set
     */
    public void refresh(List<T> items) {
        // Clears first, so passing getDataSet() itself as items empties the list.
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * @return the backing data set
     */
    public List<T> getDataSet() {
        // Returns the live list. Changes made through it need a manual notify call.
        return mList;
    }

    public void setOnSelectStateListener(OnSelectStateListener<T> listener) {
        mListener = listener;
    }
}
