/*
 * Lets the user choose images from the device's media store and hands the choice back to the
 * caller. onCreate sets up the grid, the toolbar and the counter, then runs loadImages on one
 * background thread. The directories it returns are copied into mDirectories on the UI thread, and
 * the first one fills the grid. Taps in ImagePickAdapter reach the select-state listener, which
 * keeps mSelectedList and the "n/max" counter in step. The folder popup swaps the grid to one
 * directory, and Done returns mSelectedList with RESULT_OK, while Back finishes without setting a
 * result.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltario.mobilesecuritypremium.databinding.VwActivityImagePickBinding;
import com.peltario.mobilesecuritypremium.databinding.VwLayoutFolderListBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks images for the vault: lists the images MediaStore knows, by folder (all folders first),
 * lets the user select up to "MaxNumber" of them and returns them as the parcelable list
 * "ResultPickImage".
 */
public class ImagePickActivity extends AppCompatActivity {
    /**
     * Extra key under which the chosen images come back; the caller must read the result with this
     * same key.
     */
    public static final String RESULT_PICK_IMAGE = "ResultPickImage";
    /**
     * Name of the combined directory built in loadImages, also used as the folder label before any
     * folder is picked.
     */
    private static final String ALL_FOLDERS = "All";

    private VwActivityImagePickBinding binding;
    private ImagePickAdapter mAdapter;
    private int mMaxNumber;
    /**
     * Images selected so far, in tap order; it is changed only through the adapter's listener and
     * returned whole on Done.
     */
    private final ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    /**
     * Directories from the last load: index 0 is the combined list, then one per bucket in
     * first-seen order; it is only changed on the UI thread.
     */
    private final List<Directory<ImageFile>> mDirectories = new ArrayList<>();
    /**
     * Popup that currently shows the folder list; it is replaced on each showFolderList call and
     * dismissed by the folder listener.
     */
    private PopupWindow mFolderPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VwActivityImagePickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Cap on selections; the adapter enforces it and the counter displays it.
        mMaxNumber = getIntent().getIntExtra("MaxNumber", VaultActivity.DEFAULT_MAX_NUMBER);
        // The folder chooser in the toolbar is shown only when the caller asks for it.
        boolean isNeedFolderList = getIntent().getBooleanExtra("isNeedFolderList", false);

        // The adapter starts empty because the images arrive only after the background load.
        mAdapter = new ImagePickAdapter(this, new ArrayList<>(), mMaxNumber);
        // Mirrors each toggle into mSelectedList (add on select, remove on deselect) and then
        // refreshes the counter, so the result and the label stay in step.
        mAdapter.setOnSelectStateListener((state, file) -> {
            if (state) {
                mSelectedList.add(file);
            } else {
                mSelectedList.remove(file);
            }
            updateCount();
        });
        binding.rvImagePick.setLayoutManager(new GridLayoutManager(this, VaultActivity.COLUMN_NUMBER));
        binding.rvImagePick.setAdapter(mAdapter);

        binding.tbPick.rlRecAud.setVisibility(View.GONE);
        binding.tbPick.rlBack.setOnClickListener(v -> finish());
        binding.tbPick.ivBack.setOnClickListener(v -> finish());
        // Done returns whatever is selected, which is an empty list if nothing was picked.
        binding.tbPick.rlDone.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(RESULT_PICK_IMAGE, mSelectedList);
            setResult(RESULT_OK, data);
            finish();
        });
        binding.tbPick.llFolder.setVisibility(isNeedFolderList ? View.VISIBLE : View.GONE);
        binding.tbPick.llFolder.setOnClickListener(v -> showFolderList());
        binding.tbPick.tvFolder.setText(ALL_FOLDERS);
        // Shows the zero count before anything loads; with MaxNumber 9 it reads "0/9".
        updateCount();

        // The query and the file-existence checks touch storage, so they run off the main thread,
        // and the shared lists are only changed inside runOnUiThread.
        ExecutorService loader = Executors.newSingleThreadExecutor();
        loader.execute(() -> {
            List<Directory<ImageFile>> directories = loadImages();
            runOnUiThread(() -> {
                mDirectories.clear();
                mDirectories.addAll(directories);
                // loadImages always puts the combined directory first, so the grid opens on all
                // images, even when that list is empty.
                if (!mDirectories.isEmpty()) {
                    mAdapter.refresh(mDirectories.get(0).getFiles());
                }
            });
        });
        // shutdown lets the submitted load finish and then ends the thread; the executor accepts
        // no further tasks.
        loader.shutdown();
    }

    /**
     * Counter format is selected/max, so 3 picked of 10 shows "3/10".
     */
    private void updateCount() {
        binding.tbPick.tvCount.setText(mSelectedList.size() + "/" + mMaxNumber);
    }

    /** Images of MediaStore whose files exist, newest first: the "All" folder, then one per bucket. */
    private List<Directory<ImageFile>> loadImages() {
        Directory<ImageFile> all = new Directory<>();
        all.setName(ALL_FOLDERS);
        // A LinkedHashMap keeps buckets in the order they are first met, which with the
        // newest-first sort puts the folder holding the newest image first.
        Map<String, Directory<ImageFile>> buckets = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.ORIENTATION};
        // Sorting on DATE_ADDED descending makes every directory list its files newest first;
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor from a failed query leaves just an empty combined directory.
            while (cursor != null && cursor.moveToNext()) {
                ImageFile img = new ImageFile();
                img.setId(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                img.setName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)));
                img.setPath(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)));
                img.setSize(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)));
                img.setBucketId(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)));
                img.setBucketName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));
                img.setDate(cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                img.setOrientation(cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)));
                // Rows with no path or with a missing file are skipped before they join any
                // directory, so the combined list and the buckets hold the same images.
                if (img.getPath() == null || !new File(img.getPath()).exists()) {
                    continue;
                }
                all.addFile(img);
                // Buckets are keyed by bucket id, so two folders that share a display name stay
                // separate.
                Directory<ImageFile> bucket = buckets.get(img.getBucketId());
                if (bucket == null) {
                    bucket = new Directory<>();
                    bucket.setId(img.getBucketId());
                    bucket.setName(img.getBucketName());
                    buckets.put(img.getBucketId(), bucket);
                }
                bucket.addFile(img);
            }
        }
        List<Directory<ImageFile>> result = new ArrayList<>();
        // The combined directory goes first, matching onCreate's use of index 0 and the initial
        // "All" label.
        result.add(all);
        result.addAll(buckets.values());
        return result;
    }

    private void showFolderList() {
        VwLayoutFolderListBinding folderBinding = VwLayoutFolderListBinding.inflate(getLayoutInflater());
        // The popup gets its own copy of mDirectories, so a later reload does not change the list
        // it is showing.
        FolderListAdapter folderAdapter = new FolderListAdapter(this, new ArrayList<>(mDirectories));
        folderAdapter.setListener(directory -> {
            binding.tbPick.tvFolder.setText(directory.getName());
            // The same ImageFile objects sit in the combined directory and in their bucket, so a
            // selection made in one folder still shows when the user switches to another.
            mAdapter.refresh(((Directory<ImageFile>) directory).getFiles());
            mFolderPopup.dismiss();
        });
        folderBinding.rvFolder.setLayoutManager(new LinearLayoutManager(this));
        folderBinding.rvFolder.setAdapter(folderAdapter);
        // The popup spans the full width, takes its height from its content, and is anchored below
        // the toolbar.
        mFolderPopup = new PopupWindow(folderBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mFolderPopup.showAsDropDown(binding.tbPick.getRoot());
    }
}
