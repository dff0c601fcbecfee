package com.peltario.mobilesecuritypremium.photovault;

/**
 * Told when the user selects or deselects an item of a BaseAdapter.
 */
public interface OnSelectStateListener<T> {
    void OnSelectStateChanged(boolean state, T file);
}
