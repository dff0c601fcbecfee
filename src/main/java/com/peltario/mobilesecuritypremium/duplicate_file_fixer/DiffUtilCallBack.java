/*
 * Compares an old and a new list of MyFile items so that RecyclerView's DiffUtil can compute
 * minimal adapter updates. DiffUtil reads both sizes and matches rows with areItemsTheSame. For
 * each matched pair it calls areContentsTheSame, and where that returns false it asks
 * getChangePayload which fields differ. Both lists are held by reference and read by position, so
 * they must not change while a diff runs.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Objects;

public class DiffUtilCallBack extends DiffUtil.Callback {

    private ArrayList<MyFile> newList;
    private ArrayList<MyFile> oldList;

    /**
     * The new list comes first and the old list second, so swapping the arguments reverses every
     * reported insert and removal.
     */
    public DiffUtilCallBack(ArrayList<MyFile> newList, ArrayList<MyFile> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so diffing from or to null reports every row as inserted or
        // removed.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows match by path ignoring case, so "/a/X.jpg" and "/a/x.jpg" are one row, but
        // areContentsTheSame compares paths case-sensitively and reports that pair as changed.
        return newList.get(newItemPosition).getFilePath().equalsIgnoreCase(oldList.get(oldItemPosition).getFilePath());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        MyFile oldFile = oldList.get(oldItemPosition);
        MyFile newFile = newList.get(newItemPosition);
        // Every field must match for the row to stay untouched. The MD5 check treats two nulls as
        // equal.
        return oldFile.getFilePath().equals(newFile.getFilePath())
                && oldFile.getFileName().equals(newFile.getFileName())
                && oldFile.getFileSize().equals(newFile.getFileSize())
                 && oldFile.isSelected() == newFile.isSelected()
                && oldFile.getFileType().equals(newFile.getFileType())
                && Objects.equals(oldFile.getFileMD5(), newFile.getFileMD5())
                && oldFile.getFileSize1() == newFile.getFileSize1()
                && oldFile.isOriginal() == newFile.isOriginal();

    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        MyFile oldFile = oldList.get(oldItemPosition);
        MyFile newFile = newList.get(newItemPosition);

        // Only the fields that differ go in, keyed by field name, so a lone selection toggle
        // yields {isSelected=true}.
        Bundle diff = new Bundle();

        if (!oldFile.getFileName().equals(newFile.getFileName())) {
            diff.putString("fileName", newFile.getFileName());
        }
        if (!oldFile.getFileType().equals(newFile.getFileType())) {
            diff.putString("fileType", newFile.getFileType());
        }
        if (!oldFile.getFileSize().equals(newFile.getFileSize())) {
            diff.putString("fileSize", newFile.getFileSize());
        }
        if (!oldFile.getFilePath().equals(newFile.getFilePath())) {
            diff.putString("filePath", newFile.getFilePath());
        }
        if (!oldFile.getFileMD5().equals(newFile.getFileMD5())) {
            diff.putString("fileMD5", newFile.getFileMD5());
        }
        if (oldFile.getFileSize1() != newFile.getFileSize1()) {
            diff.putLong("fileSize1", newFile.getFileSize1());
        }
        if (oldFile.isSelected() != newFile.isSelected()) {
            diff.putBoolean("isSelected", newFile.isSelected());
        }
        if (oldFile.isOriginal() != newFile.isOriginal()) {
            diff.putBoolean("isOriginal", newFile.isOriginal());
        }
        // An empty bundle becomes null, which makes the adapter do a full rebind instead of a
        // partial one.
        if (diff.size() > 0) {
            return diff;
        }

        return null;
    }
}
