/*
 * Finds files with identical content in one category of device storage and lets the user delete
 * the extra copies. onCreate resolves the category key, from the launching intent or from saved
 * preferences, and starts AnalizeTask. That task hashes every listed file in the background,
 * treats the oldest file of each MD5 group as the original, and puts the rest, preselected, into
 * mResultDuplicateFiles, which the adapter shows. Bulk deletion through DeleteFilesTask and single
 * deletion from the long-press dialog both try a plain File.delete first, then a writable
 * DocumentFile from a persisted tree grant, then a MediaStore request whose prompt result comes
 * back through launcher. The selected byte total lives in the static Constant.FILE_TOTAL_SIZE, and
 * each path that changes the list recounts its entries and passes the figures to updateData.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Screen that lists duplicate files and deletes them. As a View.OnClickListener it receives clicks
 * from the back and sorting icons, which onClick tells apart by view identity. The three dialog
 * listener callbacks at the end of the class have empty bodies.
 */
public class AnalyzeActivity extends AppCompatActivity implements View.OnClickListener,
        OnShowListener, OnCancelListener, OnDismissListener {

    private static final String TAG = "AnalyzeActivity";

    /**
     * Folder name under the external storage root. onCreate writes the message of a startup
     * exception into a file named AnalyzeActivity inside this folder.
     */
    public static final String TEST_DIRECTORY = "DFF";
    /**
     * Request code shared by two requests: the runtime storage permission request on Android 8.0
     * and 8.1, and the volume access intent started by takeCardUriPermission. onActivityResult
     * checks it only for the access intent's result.
     */
    private static final int REQUEST_CODE_OPEN_DOCUMENT_TREE = 2;
    /**
     * Progress dialog that AnalizeTask shows during the scan. The task's onPostExecute dismisses
     * it, and onDestroy dismisses it again if the field is still set.
     */
    private AlertDialog mAnalyzeDialog;
    /**
     * Starts as the activity itself. AnalizeTask's constructor reassigns it to the context it
     * receives, which analize passes as this same field.
     */
    private Context mContext = this;
    /**
     * A category key compared against Constant.IMAGE, DOCUMENT, AUDIO, VIDEO and SCANAll, not a
     * filesystem path. It picks the title, the file source in getAllFiles and which confirmation
     * dialog the delete button builds.
     */
    private String mPath;
    /**
     * Maps an MD5 hash to the paths of every scanned file with that content. Each list is
     * re-sorted oldest first as paths are added, and only lists with two or more paths produce
     * results.
     */
    private Map<String, ArrayList<String>> mAllFiles = new HashMap<String, ArrayList<String>>();
    /**
     * Every member of each hash group except the oldest. onCreate hands this list object to the
     * adapter, so entries added or removed here appear after a notifyDataSetChanged call.
     */
    private ArrayList<MyFile> mResultDuplicateFiles = new ArrayList<MyFile>();
    /**
     * The oldest file of each hash group, never shown in the list. The long-press handler reads it
     * to find the original whose MD5 matches the pressed entry.
     */
    private List<MyFile> mResultDuplicateFilesOriginal = new ArrayList<MyFile>();
    /**
     * Rebuilt by the delete button from the adapter's unselected entries. addUndeletedFile appends
     * files that resisted every deletion attempt, and after a bulk delete this list becomes the
     * adapter's data.
     */
    ArrayList<MyFile> unSelectedDuplicateFiles = new ArrayList<MyFile>();
    /**
     * Entries marked for deletion. AnalizeTask fills it with every duplicate, the delete button
     * rebuilds it from the adapter, DeleteFilesTask removes each file it deletes, and the
     * single-file delete handlers recount it.
     */
    ArrayList<MyFile> selectedFiles = new ArrayList<>();
    private Button deleteFiles;
    private DuplicateFilesAdapter mAdapter;
    RecyclerView mRecyclerView;
    private ShimmerFrameLayout mShimmerViewContainer;
    ConstraintLayout analyze_constraint_layout;
    private RelativeLayout rl_filter;
    private ImageView iv_sorting;
    private ImageView iv_back_icon;
    /**
     * Confirmation dialog for bulk deletion, rebuilt on every press of the delete button.
     */
    private MaterialDialog mAnimatedDialog;
    LinearLayout updateLayout, noteLayout;
    TextView mSelectedCount, mTotalCount, mTotalSize;
    /**
     * Running byte sum. AnalizeTask adds each duplicate's length to it without resetting it first,
     * while the select-all and sort actions reset it to 0 and recompute it from disk.
     */
    private long totalSize;
    /**
     * Bytes freed by the current DeleteFilesTask run. It is reset when the loop starts and shown
     * in the result dialog.
     */
    private long totalDeleteSize;
    /**
     * Sort direction toggles. Each press flips the flag before sorting, so starting from false the
     * first press sorts in comparator order, the second in reverse, and the third in comparator
     * order again.
     */
    boolean flagSortBySize;
    boolean flagSortByName;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * First visible row, captured before a menu action replaces the adapter so the list can be
     * scrolled back to it afterwards.
     */
    int scroll_position;
    /**
     * Content URI from the latest media scan callback. Each callback overwrites it before handing
     * it to the MediaStore delete, so it holds only the most recent file's URI.
     */
    private Uri uri;
    /**
     * List update for a single-file delete that is waiting on the user's answer to the system
     * delete prompt. The scan callback writes it and the launcher callback reads it and then
     * clears it.
     */
    private volatile Runnable mPendingDelete;

    /**
     * Shown for as long as a DeleteFilesTask runs. It is not cancelable, and onDestroy dismisses
     * it if the activity closes first.
     */
    private ProgressDialog mDeleteProgressDialog;

    /**
     * Receives the result of MediaStore delete requests. When the user allowed the deletion, it
     * logs and applies the list update of a pending single-file delete.
     */
    private final ActivityResultLauncher<IntentSenderRequest> launcher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(), (ActivityResult result) -> {
                // Any other result code, such as a declined prompt, skips the pending update, so
                // the file's row and the totals stay as they were.
                if (result.getResultCode() == RESULT_OK) {
                    Log.e(TAG, "deleted123");
                    if (mPendingDelete != null) {
                        mPendingDelete.run();
                    }
                }
                // Cleared in both outcomes, so one prompt answer applies a pending update at most
                // once.
                mPendingDelete = null;
            });

    /**
     * Binds the views, resolves the category, starts the scan, wires the delete button, requests
     * storage access and installs the long-press handler. The scan starts before the RecyclerView
     * gets its adapter, and both share mAdapter, whose list AnalizeTask fills in the background.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analyze);

        iv_back_icon = findViewById(R.id.imgv_perm_icon);
        TextView mTitleTv = findViewById(R.id.txt_title);
        // Fallback title. It stays in place when the key matches none of the five categories.
        mTitleTv.setText("Duplicate File Fixer");
        ImageView mInfoImg = findViewById(R.id.iv_info);
        mInfoImg.setVisibility(View.INVISIBLE);
        iv_sorting = findViewById(R.id.iv_sorting);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        analyze_constraint_layout = findViewById(R.id.analyze_constraint_layout);
        updateLayout = findViewById(R.id.update_layout);
        noteLayout = findViewById(R.id.update_layout_one);
        rl_filter = findViewById(R.id.rl_filter);
        mSelectedCount = findViewById(R.id.txtSelectedCount);
        mTotalCount = findViewById(R.id.txtTotalCount);
        mTotalSize = findViewById(R.id.txtTotalSize);
        try {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mShimmerViewContainer.startShimmerAnimation();
            // Category key passed by whichever screen starts this activity. It may be missing.
            mPath = getIntent().getStringExtra(Constant.DIRECTORY_PATH);
            Log.d("Path","Path :  " + mPath);
            if (mPath != null) {
                // Saved through UtilityMethods. When a later start lacks the extra, the else
                // branch reads "mPath" from the "my_prefs" preferences instead.
                UtilityMethods.storeMpathInPref(mContext, mPath);
                if (mPath.equals(Constant.IMAGE)) {
                    mTitleTv.setText(Constant.IMAGE_TITLE);
                } else if (mPath.equals(Constant.DOCUMENT)) {
                    mTitleTv.setText(Constant.DOCS_TITLE);
                } else if (mPath.equals(Constant.AUDIO)) {
                    mTitleTv.setText(Constant.AUDIO_TITLE);
                } else if (mPath.equals(Constant.VIDEO)) {
                    mTitleTv.setText(Constant.VIDEO_TITLE);
                } else if (mPath.equals(Constant.SCANAll)) {
                    mTitleTv.setText(Constant.OTHER_TITLE);
                }
            } else {
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("my_prefs", MODE_PRIVATE);
                // Stays null when nothing was ever stored. In that case no analysis runs and the
                // list stays empty.
                mPath = sharedPreferences.getString("mPath",null);
            }
            deleteFiles = findViewById(R.id.button);
            mRecyclerView = findViewById(R.id.recycler_view);
            // The adapter wraps mResultDuplicateFiles itself rather than a copy made here. It must
            // exist before analize, which calls notifyDataSetChanged on it.
            mAdapter = new DuplicateFilesAdapter(mContext, mResultDuplicateFiles);
            if (mPath != null) {
                analize();
            }
            mLayoutManager = new LinearLayoutManager(getApplicationContext());
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerView.setAdapter(mAdapter);
            // Read right after the adapter is set, before any layout pass. LinearLayoutManager
            // returns RecyclerView.NO_POSITION (-1) when no rows are laid out yet.
            scroll_position = 0;
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (linearLayoutManager != null) {
                scroll_position = linearLayoutManager.findFirstVisibleItemPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the exception message is written, and only when it is non-empty; the stack
            // trace goes to the log.
            String stackTrace = e.getMessage();
            if (stackTrace != null && !stackTrace.isEmpty()) {
                // The folder is created under the external storage root if it is missing. mkdirs'
                // result is not checked, so a failure surfaces as an exception from FileWriter,
                // which the inner catch logs.
                File directory = new File(Environment.getExternalStorageDirectory() + "/" + TEST_DIRECTORY);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                try {
                    File logFile = new File(directory, "AnalyzeActivity");
                    // FileWriter without an append flag truncates the file, so each logged failure
                    // replaces the previous one.
                    FileWriter fileWriter = new FileWriter(logFile);
                    try {
                        fileWriter.append(stackTrace);
                        fileWriter.flush();
                    } finally {
                        fileWriter.close();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }

        // Splits the adapter's list by selection flag into selectedFiles and
        // unSelectedDuplicateFiles. DeleteFilesTask deletes the first list, and the second becomes
        // the adapter's data once deletion ends.
        deleteFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taken from the adapter, not from mResultDuplicateFiles, because select-all and
                // deselect-all give the RecyclerView a new adapter built over a different list.
                List<MyFile> myFileList = mAdapter.getSelectedDuplicateFilesList();
                // Fresh lists on every press, so a cancelled confirmation does not carry over old
                // entries.
                selectedFiles = new ArrayList<>();
                unSelectedDuplicateFiles = new ArrayList<>();
                for(MyFile myFile : myFileList) {
                    if(myFile.isSelected()) {
                        selectedFiles.add(myFile);
                    }else {
                        unSelectedDuplicateFiles.add(myFile);
                    }
                }
                if (selectedFiles.size() > 0) {
                    String title;
                    int size = selectedFiles.size();
                    // Sizes are read from disk now, not from the sizes stored at scan time.
                    // File.length returns 0 for a file that no longer exists, so such a file adds
                    // nothing.
                    long totalSizeInBytes = 0L ;
                    for(MyFile myFile1 : selectedFiles) {
                        File file1 = new File(myFile1.getFilePath());
                        long length = file1.length();
                        totalSizeInBytes = totalSizeInBytes + length  ;
                    }
                    String fileTotalSize = UtilityMethods.getSize(totalSizeInBytes);
                    // For example, three selected files give "3 Files of size " followed by
                    // UtilityMethods.getSize of their summed bytes.
                    title = size + " Files of size " + fileTotalSize;
                    // The same confirmation is built for each of the five category keys. For any
                    // other key no dialog opens and nothing is deleted.
                    if (mPath.equals(Constant.IMAGE)) {
                        mAnimatedDialog = new MaterialDialog.Builder(AnalyzeActivity.this)
                                .setTitle(title)
                                .setMessage("Are you sure want to delete this file?")
                                .setCancelable(false)
                                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        // The task runs after the dialog closes and works on
                                        // selectedFiles exactly as rebuilt above.
                                        new DeleteFilesTask().execute();
                                    }
                                })
                                .setNegativeButton("Cancel", R.drawable.ic_close, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Cancelling only closes the dialog. The split made above
                                        // stays in the fields until the next press.
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setAnimation("delete_anim.json")
                                .build();
                        mAnimatedDialog.show();
                    } else if (mPath.equals(Constant.DOCUMENT)) {
                        mAnimatedDialog = new MaterialDialog.Builder(AnalyzeActivity.this)
                                .setTitle(title)
                                .setMessage("Are you sure want to delete this file?")
                                .setCancelable(false)
                                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        new DeleteFilesTask().execute();
                                    }
                                })
                                .setNegativeButton("Cancel", R.drawable.ic_close, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setAnimation("delete_anim.json")
                                .build();
                        mAnimatedDialog.show();
                    } else if (mPath.equals(Constant.AUDIO)) {
                        mAnimatedDialog = new MaterialDialog.Builder(AnalyzeActivity.this)
                                .setTitle(title)
                                .setMessage("Are you sure want to delete this file?")
                                .setCancelable(false)
                                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        new DeleteFilesTask().execute();
                                    }
                                })
                                .setNegativeButton("Cancel", R.drawable.ic_close, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setAnimation("delete_anim.json")
                                .build();
                        mAnimatedDialog.show();
                    } else if (mPath.equals(Constant.VIDEO)) {
                        mAnimatedDialog = new MaterialDialog.Builder(AnalyzeActivity.this)
                                .setTitle(title)
                                .setMessage("Are you sure want to delete this file?")
                                .setCancelable(false)
                                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        new DeleteFilesTask().execute();
                                    }
                                })
                                .setNegativeButton("Cancel", R.drawable.ic_close, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setAnimation("delete_anim.json")
                                .build();
                        mAnimatedDialog.show();
                    } else if (mPath.equals(Constant.SCANAll)) {
                        mAnimatedDialog = new MaterialDialog.Builder(AnalyzeActivity.this)
                                .setTitle(title)
                                .setMessage("Are you sure want to delete this file?")
                                .setCancelable(false)
                                .setPositiveButton("Delete", R.drawable.ic_delete, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                        new DeleteFilesTask().execute();
                                    }
                                })
                                .setNegativeButton("Cancel", R.drawable.ic_close, new AbstractDialog.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setAnimation("delete_anim.json")
                                .build();
                        mAnimatedDialog.show();
                    }
                } else {
                    // Reached when no adapter entry is selected. A non-cancelable notice with
                    // Constant.SELECT_FIRST needs the OK button to close.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.SelectDialog);
                    builder.setMessage(Constant.SELECT_FIRST);
                    builder.setCancelable(false);
                    builder.setPositiveButton(Constant.OK, new android.content.DialogInterface.OnClickListener() {
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        });

        // Storage access is requested only when external storage is mounted and UtilityMethods
        // returns a volume path.
        boolean isSdPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String pathToCreate = UtilityMethods.getExternalStoragePath(mContext, true);
        if (isSdPresent && pathToCreate != null) {
            // Android 8.0 and 8.1 get the runtime read and write permission request.
            // takeCardUriPermission skips its intent on exactly these two versions, so each device
            // gets one kind of request.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                requestAppPermissions();
            }
            // An empty path yields no volume to ask about, so the access request is skipped.
            if (!pathToCreate.isEmpty()) {
                takeCardUriPermission(pathToCreate);
            }
        }

        // The list's click listener. A plain tap does nothing, while a long press opens a
        // comparison of the pressed duplicate with its original.
        mAdapter.setOnItemClickListener(new DuplicateFilesAdapter.onClickListner() {
            @Override
            public void onItemClick(int position, View v) {

            }

            // Held by the anonymous listener so the image and video helpers below can reach the
            // views and bitmaps of the dialog opened last.
            ImageView imageViewFullOriginal;
            ImageView imageViewFullDuplicate;
            Bitmap myBitmapOriginal;
            Bitmap myBitmapDuplicate;

            @Override
            public void onItemLongClick(int position, View v) {
                // myFile stays null if the position is outside the adapter's list. fileMD5 is then
                // null, the loop below matches nothing and no dialog opens.
                MyFile myFile = null;
                try {
                    myFile = mAdapter.getSelectedDuplicateFilesList().get(position);
                } catch (Exception e) {
                    Log.d(TAG, "onItemLongClick: Position = " + position);
                    e.printStackTrace();
                }
                final String filePath = myFile != null ? myFile.getFilePath() : null;
                final String fileName = myFile != null ? myFile.getFileName() : null;
                final String fileSize = myFile != null ? myFile.getFileSize() : null;
                // Captured at press time. It decides whether a deleted file's bytes come off
                // Constant.FILE_TOTAL_SIZE, which only counts selected entries.
                final boolean isSelected = myFile != null && myFile.isSelected();
                final String fileMD5 = myFile != null ? myFile.getFileMD5() : null;
                // AnalizeTask adds one original per hash group and this activity scans once, so
                // exactly one original matches a pressed duplicate and one dialog opens.
                for (MyFile myFileOriginal : mResultDuplicateFilesOriginal) {
                    if (fileMD5 != null && fileMD5.equals(myFileOriginal.getFileMD5())) {
                        final String fileType = myFileOriginal.getFileType();
                        final String fileNameOriginal = myFileOriginal.getFileName();
                        final String filePathOriginal = myFileOriginal.getFilePath();
                        final String fileSizeOriginal = myFileOriginal.getFileSize();


                        // Shows the original and the pressed copy side by side with name, path and
                        // size. Previews are filled in by type, and its Delete button opens a
                        // second dialog that chooses which file to remove.
                        AlertDialog.Builder builder = new AlertDialog.Builder(AnalyzeActivity.this, R.style.DeleteDialog);
                        View view = getLayoutInflater().inflate(R.layout.alert_dialog_original, null);
                        imageViewFullOriginal = view.findViewById(R.id.imageViewFullOriginal);
                        TextView textViewTitleOriginal = view.findViewById(R.id.textViewTitleOriginal);
                        TextView textViewPathOriginal = view.findViewById(R.id.textViewPathOriginal);
                        TextView textViewSizeOriginal = view.findViewById(R.id.textViewSizeOriginal);
                        imageViewFullDuplicate = view.findViewById(R.id.imageViewFullDuplicate);
                        TextView textViewTitleDuplicate = view.findViewById(R.id.textViewTitleDuplicate);
                        TextView textViewPathDuplicate = view.findViewById(R.id.textViewPathDuplicate);
                        TextView textViewSizeDuplicate = view.findViewById(R.id.textViewSizeDuplicate);
                        ImageView iconClose = view.findViewById(R.id.icon_close);
                        Button buttonDelete = view.findViewById(R.id.buttonDelete);
                        // fileType comes from AnalizeTask's extension check on the original's
                        // name. Audio and document entries leave the preview views as the layout
                        // defines them.
                        if (fileType.equals(Constant.IMAGE)) {
                            imageViewFullOriginal.setVisibility(View.VISIBLE);
                            // BitmapFactory decodes the whole image at full size on the UI thread.
                            // It returns null for a file it cannot decode, and Glide then shows
                            // the error drawable.
                            myBitmapOriginal = BitmapFactory.decodeFile(filePathOriginal);
                            setImageOriginal(myBitmapOriginal);
                            imageViewFullDuplicate.setVisibility(View.VISIBLE);
                            myBitmapDuplicate = BitmapFactory.decodeFile(filePath);
                            setImageDuplicate(myBitmapDuplicate);
                        } else if (fileType.equals(Constant.AUDIO)) {
                            // Audio files get no preview
                        } else if (fileType.equals(Constant.VIDEO)) {
                            imageViewFullOriginal.setVisibility(View.VISIBLE);
                            // Video previews use the micro-size frame from createVideoThumbNail
                            // rather than the full video.
                            myBitmapOriginal = createVideoThumbNail(filePathOriginal);
                            setVideoOriginal(myBitmapOriginal);
                            imageViewFullDuplicate.setVisibility(View.VISIBLE);
                            myBitmapDuplicate = createVideoThumbNail(filePath);
                            setVideoDuplicate(myBitmapDuplicate);
                        } else if (fileType.equals(Constant.DOCUMENT)) {
                            // Documents get no preview
                        }

                        textViewTitleOriginal.setText("Title: " + fileNameOriginal);
                        textViewPathOriginal.setText("Path: " + filePathOriginal);
                        textViewSizeOriginal.setText("Size: " + fileSizeOriginal);
                        textViewTitleDuplicate.setText("Title: " + fileName);
                        textViewPathDuplicate.setText("Path: " + filePath);
                        textViewSizeDuplicate.setText("Size: " + fileSize);

                        builder.setView(view);
                        // Touching outside does not close the dialog; only the close icon or the
                        // back key handled below does.
                        builder.setCancelable(false);
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        // Returning true consumes every key event, so the back key only dismisses
                        // the dialog and other keys do nothing here.
                        dialog.setOnKeyListener(new android.content.DialogInterface.OnKeyListener() {
                            public boolean onKey(android.content.DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    dialog.dismiss();
                                }
                                return true;
                            }
                        });

                        iconClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // Opens a second, cancelable dialog that chooses between deleting the
                        // original and deleting the pressed duplicate. Both choices run the same
                        // three-stage deletion.
                        buttonDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.DeleteDialog);
                                View view = getLayoutInflater().inflate(R.layout.delete_from_alert_dialog, null);
                                ImageView iconClose = view.findViewById(R.id.icon_close);
                                Button buttonDeleteOriginal = view.findViewById(R.id.buttonDeleteOriginal);
                                Button buttonDeleteDuplicate = view.findViewById(R.id.buttonDeleteDuplicate);

                                builder.setView(view);
                                builder.setCancelable(true);
                                AlertDialog dialog_delete = builder.create();
                                dialog_delete.show();

                                iconClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog_delete.dismiss();
                                    }
                                });

                                // Deletes the original file and refreshes the list and counters.
                                // Like the duplicate choice, it falls back to a tree-grant
                                // DocumentFile and then to a MediaStore request when the plain
                                // delete fails.
                                buttonDeleteOriginal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            File file = new File(filePathOriginal);
                                            // Length is read before deleting because File.length
                                            // returns 0 once the file is gone.
                                            long fileTotalSizeInBytes = file.length();
                                            boolean deleted = file.delete();

                                            if (deleted) {
                                                if (isSelected) {
                                                    Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                }
                                                for (MyFile myFile : mResultDuplicateFiles) {
                                                    if (myFile.getFilePath().equals(filePath)) {
                                                        mResultDuplicateFiles.remove(myFile);
                                                        break;
                                                    }
                                                }

                                                // The shown adapter gets the updated results, so it
                                                // keeps its listeners.
                                                mAdapter.notifyItemRemoved(position);
                                                mAdapter.setData(mResultDuplicateFiles);
                                                mAdapter.notifyDataSetChanged();
                                                // Formatted after the subtraction above, so the
                                                // header shows the reduced selected total.
                                                String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                // Both lists are rebuilt from the remaining results,
                                                // so the selected and total counts passed to
                                                // updateData match what the list now holds.
                                                selectedFiles.clear();
                                                unSelectedDuplicateFiles.clear();
                                                for(MyFile myFile2 : mResultDuplicateFiles) {
                                                    if(myFile2.isSelected()) {
                                                        selectedFiles.add(myFile2);
                                                    }else {
                                                        unSelectedDuplicateFiles.add(myFile2);
                                                    }
                                                }

                                                String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                            }

                                            // Second stage, for a file the plain delete refused.
                                            // It goes through a writable DocumentFile under a
                                            // folder the user granted via takeCardUriPermission.
                                            if (!deleted && file.exists()) {
                                                try {
                                                    DocumentFile document = getDocumentFileIfAllowedToWrite(file, mContext);
                                                    if (document != null && document.exists()) {
                                                        if (document.delete()) {
                                                            deleted = true;
                                                            Log.i(TAG, "Delete successful :" + file.getName());
                                                        } else {
                                                            Log.i(TAG, "Delete unsuccessful" + file.getName());
                                                            // A refused DocumentFile delete is recorded through
                                                            // addUndeletedFile, which ignores a path that is
                                                            // already listed.
                                                            addUndeletedFile(file);
                                                        }
                                                    }
                                                    // This branch runs only when the DocumentFile delete
                                                    // succeeded. When no writable grant covers the file,
                                                    // deleted stays false and the MediaStore stage below
                                                    // runs.
                                                    if (deleted) {
                                                        if (isSelected) {
                                                            Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                        }
                                                        for (MyFile myFile1 : mResultDuplicateFiles) {
                                                            if (myFile1.getFilePath().equals(filePath)) {
                                                                mResultDuplicateFiles.remove(myFile1);
                                                                break;
                                                            }
                                                        }

                                                        mAdapter.notifyItemRemoved(position);
                                                        mAdapter.setData(mResultDuplicateFiles);
                                                        mAdapter.notifyDataSetChanged();
                                                        String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                        selectedFiles.clear();
                                                        unSelectedDuplicateFiles.clear();
                                                        for(MyFile myFile2 : mResultDuplicateFiles) {
                                                            if(myFile2.isSelected()) {
                                                                selectedFiles.add(myFile2);
                                                            }else {
                                                                unSelectedDuplicateFiles.add(myFile2);
                                                            }
                                                        }

                                                        String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                        String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                        updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    // Click handlers run on the UI thread, so the toast
                                                    // can be shown directly here.
                                                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            // Third stage. The media scanner supplies a content
                                            // URI for the path, and that URI is passed to
                                            // AndroidXI together with launcher, whose callback
                                            // receives the prompt result.
                                            if (!deleted && file.exists()) {
                                                File file1 = new File(filePathOriginal);

                                                MediaScannerConnection.scanFile(AnalyzeActivity.this, new String[]{file1.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String s, Uri uri) {
                                                        // onScanCompleted delivers a null URI when the scan
                                                        // fails, and that case takes the toast branch below.
                                                        AnalyzeActivity.this.uri = uri != null ? Uri.parse(uri.toString()) : null;
                                                        if (AnalyzeActivity.this.uri != null) {
                                                            Log.e(TAG, "delete: uri = " + String.valueOf(AnalyzeActivity.this.uri));
                                                            AndroidXI.getInstance().with(AnalyzeActivity.this).delete(launcher, AnalyzeActivity.this.uri);
                                                            Log.e(TAG, "delete: successful");
                                                            // The total and the list are updated on the UI
                                                            // thread once the file is gone, which for a
                                                            // system prompt is after the user allowed it.
                                                            Runnable removeRow = new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (isSelected) {
                                                                        Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                                    }
                                                                    for (MyFile myFile1 : mResultDuplicateFiles) {
                                                                        if (myFile1.getFilePath().equals(filePath)) {
                                                                            mResultDuplicateFiles.remove(myFile1);
                                                                            break;
                                                                        }
                                                                    }
                                                                    mAdapter.notifyItemRemoved(position);
                                                                    mAdapter.setData(mResultDuplicateFiles);
                                                                    mAdapter.notifyDataSetChanged();
                                                                    String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                                    selectedFiles.clear();
                                                                    unSelectedDuplicateFiles.clear();
                                                                    for(MyFile myFile2 : mResultDuplicateFiles) {
                                                                        if(myFile2.isSelected()) {
                                                                            selectedFiles.add(myFile2);
                                                                        }else {
                                                                            unSelectedDuplicateFiles.add(myFile2);
                                                                        }
                                                                    }

                                                                    String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                                    String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                                    updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                                                }
                                                            };
                                                            // A file still present right after the request is
                                                            // waiting on the user's answer, so the update is
                                                            // parked in mPendingDelete; a newer park replaces
                                                            // one not yet answered. A file already gone is
                                                            // updated on the UI thread at once.
                                                            if (file1.exists()) {
                                                                mPendingDelete = removeRow;
                                                            } else {
                                                                runOnUiThread(removeRow);
                                                            }
                                                        } else {
                                                            Log.e(TAG, "delete: uri is null");
                                                            // Without a URI there is no media entry to delete,
                                                            // so the file stays listed and only a toast reports
                                                            // it.
                                                            runOnUiThread(() -> Toast.makeText(AnalyzeActivity.this, "Device restricted to perform delete operation", Toast.LENGTH_SHORT).show());
                                                        }

                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Both dialogs close whatever the outcome. A parked
                                        // MediaStore deletion can still update the list later,
                                        // when the prompt is answered.
                                        dialog_delete.dismiss();
                                        dialog.dismiss();
                                    }
                                });

                                // Deletes the pressed duplicate. Its row is found in
                                // mResultDuplicateFiles by path, and the counters are refreshed
                                // through the same three-stage sequence as the original choice.
                                buttonDeleteDuplicate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            File file = new File(filePath);
                                            // Read before deleting, since a deleted file reports a
                                            // length of 0.
                                            long fileTotalSizeInBytes = file.length();
                                            boolean deleted = file.delete();

                                            if (deleted) {
                                                // Only a selected entry was counted in the selected
                                                // total. For example, deleting a selected 2 MB copy
                                                // lowers the total by 2 MB, while an unselected one
                                                // leaves it unchanged.
                                                if (isSelected) {
                                                    Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                }
                                                // The break ends the loop right after the removal,
                                                // so the for-each iterator never advances over the
                                                // modified list, which would throw
                                                // ConcurrentModificationException.
                                                for (MyFile myFile : mResultDuplicateFiles) {
                                                    if (myFile.getFilePath().equals(filePath)) {
                                                        mResultDuplicateFiles.remove(myFile);
                                                        break;
                                                    }
                                                }

                                                mAdapter.notifyItemRemoved(position);
                                                mAdapter.setData(mResultDuplicateFiles);
                                                mAdapter.notifyDataSetChanged();
                                                String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                selectedFiles.clear();
                                                unSelectedDuplicateFiles.clear();
                                                for(MyFile myFile2 : mResultDuplicateFiles) {
                                                    if(myFile2.isSelected()) {
                                                        selectedFiles.add(myFile2);
                                                    }else {
                                                        unSelectedDuplicateFiles.add(myFile2);
                                                    }
                                                }

                                                String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                            }

                                            // The DocumentFile fallback, used only when the plain
                                            // delete failed and the file still exists.
                                            if (!deleted && file.exists()) {
                                                try {
                                                    DocumentFile document = getDocumentFileIfAllowedToWrite(file, mContext);
                                                    if (document != null && document.exists()) {
                                                        if (document.delete()) {
                                                            deleted = true;
                                                            Log.i(TAG, "Delete successful :" + file.getName());
                                                        } else {
                                                            Log.i(TAG, "Delete unsuccessful" + file.getName());
                                                            // Recorded once, through addUndeletedFile's path
                                                            // check, even if this file fails again in a later
                                                            // attempt.
                                                            addUndeletedFile(file);
                                                        }
                                                    }
                                                    if (deleted) {
                                                        if (isSelected) {
                                                            Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                        }
                                                        for (MyFile myFile1 : mResultDuplicateFiles) {
                                                            if (myFile1.getFilePath().equals(filePath)) {
                                                                mResultDuplicateFiles.remove(myFile1);
                                                                break;
                                                            }
                                                        }

                                                        mAdapter.notifyItemRemoved(position);
                                                        mAdapter.setData(mResultDuplicateFiles);
                                                        mAdapter.notifyDataSetChanged();
                                                        String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                        selectedFiles.clear();
                                                        unSelectedDuplicateFiles.clear();
                                                        for(MyFile myFile2 : mResultDuplicateFiles) {
                                                            if(myFile2.isSelected()) {
                                                                selectedFiles.add(myFile2);
                                                            }else {
                                                                unSelectedDuplicateFiles.add(myFile2);
                                                            }
                                                        }

                                                        String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                        String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                        updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            // The MediaStore fallback, reached when neither
                                            // earlier stage removed the file.
                                            if (!deleted && file.exists()) {
                                                File file1 = new File(filePath);
                                                MediaScannerConnection.scanFile(AnalyzeActivity.this, new String[]{file1.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                                    @Override
                                                    public void onScanCompleted(String s, Uri uri) {
                                                        AnalyzeActivity.this.uri = uri != null ? Uri.parse(uri.toString()) : null;
                                                        if (AnalyzeActivity.this.uri != null) {
                                                            Log.e(TAG, "delete: uri = " + String.valueOf(AnalyzeActivity.this.uri));
                                                            AndroidXI.getInstance().with(AnalyzeActivity.this).delete(launcher, AnalyzeActivity.this.uri);
                                                            Log.e(TAG, "delete: successful");
                                                            Runnable removeRow = new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (isSelected) {
                                                                        Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                                                    }
                                                                    for (MyFile myFile1 : mResultDuplicateFiles) {
                                                                        if (myFile1.getFilePath().equals(filePath)) {
                                                                            mResultDuplicateFiles.remove(myFile1);
                                                                            break;
                                                                        }
                                                                    }
                                                                    mAdapter.notifyItemRemoved(position);
                                                                    mAdapter.setData(mResultDuplicateFiles);
                                                                    mAdapter.notifyDataSetChanged();
                                                                    String fileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
                                                                    selectedFiles.clear();
                                                                    unSelectedDuplicateFiles.clear();
                                                                    for(MyFile myFile2 : mResultDuplicateFiles) {
                                                                        if(myFile2.isSelected()) {
                                                                            selectedFiles.add(myFile2);
                                                                        }else {
                                                                            unSelectedDuplicateFiles.add(myFile2);
                                                                        }
                                                                    }

                                                                    String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
                                                                    String mTotalCountAfterDelete = String.valueOf(mResultDuplicateFiles.size());
                                                                    updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,fileTotalSize);
                                                                }
                                                            };
                                                            // Same parking rule as the original choice: the row
                                                            // update waits for the prompt answer while the file
                                                            // still exists.
                                                            if (file1.exists()) {
                                                                mPendingDelete = removeRow;
                                                            } else {
                                                                runOnUiThread(removeRow);
                                                            }
                                                        } else {
                                                            Log.e(TAG, "delete: uri is null");
                                                            runOnUiThread(() -> Toast.makeText(AnalyzeActivity.this, "Device restricted to perform delete operation", Toast.LENGTH_SHORT).show());
                                                        }
                                                    }
                                                });
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Closing the chooser and the comparison dialog does not
                                        // cancel a deletion still waiting on the system prompt.
                                        dialog_delete.dismiss();
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });

                        // Tapping the original's preview opens a fullscreen viewer for images or a
                        // player for videos, passing the path as an extra. Other types do nothing.
                        imageViewFullOriginal.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fileType.equals(Constant.IMAGE)) {
                                    Intent intent = new Intent(AnalyzeActivity.this, FullscreenActivity.class);
                                    intent.putExtra("imagePath", filePathOriginal);
                                    startActivity(intent);
                                } else if (fileType.equals(Constant.VIDEO)) {
                                    Intent intent = new Intent(AnalyzeActivity.this, VideoPlayActivity.class);
                                    intent.putExtra("videoPath", filePathOriginal);
                                    startActivity(intent);
                                }
                            }
                        });

                        // Same as the original's preview, but for the pressed duplicate's path.
                        imageViewFullDuplicate.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (fileType.equals(Constant.IMAGE)) {
                                    Intent intent = new Intent(AnalyzeActivity.this, FullscreenActivity.class);
                                    intent.putExtra("imagePath", filePath);
                                    startActivity(intent);
                                } else if (fileType.equals(Constant.VIDEO)) {
                                    Intent intent = new Intent(AnalyzeActivity.this, VideoPlayActivity.class);
                                    intent.putExtra("videoPath", filePath);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                }
            }

            // Loads the decoded bitmap into the original's preview, center-cropped with 16-pixel
            // rounded corners. With memory and disk caching off, each load shows the bitmap passed
            // in; a null bitmap gets the images_new error drawable.
            private void setImageOriginal(Bitmap imageBitmap) {
                RequestOptions cropOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(16));
                Glide.with(mContext)
                        .load(imageBitmap)
                        .placeholder(R.drawable.images_new)
                        .error(R.drawable.images_new)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(cropOptions)
                        .into(imageViewFullOriginal);
            }

            // Same as setImageOriginal but for the duplicate's preview view.
            private void setImageDuplicate(Bitmap imageBitmap) {
                RequestOptions cropOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(16));
                Glide.with(mContext)
                        .load(imageBitmap)
                        .placeholder(R.drawable.images_new)
                        .error(R.drawable.images_new)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .apply(cropOptions)
                        .into(imageViewFullDuplicate);
            }

            // Video frames are loaded without cropping or rounding, and video_new stands in when
            // the thumbnail is null.
            private void setVideoOriginal(Bitmap videoBitmap) {
                Glide.with(mContext)
                        .load(videoBitmap)
                        .placeholder(R.drawable.video_new)
                        .error(R.drawable.video_new)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageViewFullOriginal);
            }

            // Same as setVideoOriginal but for the duplicate's preview view.
            private void setVideoDuplicate(Bitmap videoBitmap) {
                Glide.with(mContext)
                        .load(videoBitmap)
                        .placeholder(R.drawable.video_new)
                        .error(R.drawable.video_new)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageViewFullDuplicate);
            }
        });
        // Both icons go to this activity's onClick, which compares the view against each field to
        // tell them apart.
        iv_back_icon.setOnClickListener(this);
        iv_sorting.setOnClickListener(this);
    }


    /**
     * MICRO_KIND asks for the smallest thumbnail size. ThumbnailUtils returns null when no frame
     * can be extracted from the file.
     */
    public Bitmap createVideoThumbNail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MICRO_KIND);
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.e(TAG, "onStart: Testing");
    }

    /**
     * Requests both storage permissions together unless both are already granted. The answer
     * arrives asynchronously and is not awaited before the scan continues.
     */
    private void requestAppPermissions() {
        if (hasReadPermissions() && hasWritePermissions()) {
            return;
        }
        ActivityCompat.requestPermissions(this, // request a list of permission
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_OPEN_DOCUMENT_TREE);
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    private boolean hasWritePermissions() {
        return (ContextCompat.checkSelfPermission(getBaseContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Deletes the files in selectedFiles on a background thread behind a non-cancelable progress
     * dialog, then reports the freed size and shows what is left.
     */
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {

        /**
         * Runs on the UI thread before doInBackground, so the dialog is up before any file is
         * touched.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            mDeleteProgressDialog = new ProgressDialog(mContext);
            mDeleteProgressDialog.setCancelable(false);
            mDeleteProgressDialog.setMessage("Please Wait");
            mDeleteProgressDialog.show();
        }

        /**
         * Tries each selected file in up to three stages: File.delete, a writable DocumentFile,
         * then a MediaStore request. A file removed by a stage is dropped from
         * mResultDuplicateFiles and selectedFiles; one that resists is recorded through
         * addUndeletedFile.
         */
        protected Void doInBackground(Void... params) {
            try {
                totalDeleteSize = 0L;
                // The loop iterates a copy of selectedFiles, which the delete button rebuilds just
                // before this task starts; deleted files are removed from selectedFiles itself, also
                // by the scan callback, which may arrive while the loop still runs.
                Iterator<MyFile> undeletedFilesIterator = new ArrayList<>(selectedFiles).iterator();
                while (undeletedFilesIterator.hasNext()) {
                    MyFile myFile = undeletedFilesIterator.next();
                    File file = new File(myFile.getFilePath());
                    // Captured before the delete, because the length reads 0 once the file is gone
                    // and the freed total would then miss it.
                    final long fileTotalSizeInBytes = file.length();
                    boolean deleted = file.delete();

                    // On success the file's size counts toward the freed total and is subtracted
                    // from the selected total. The file is also dropped from the results and from
                    // selectedFiles.
                    if (deleted) {
                        totalDeleteSize = totalDeleteSize + fileTotalSizeInBytes;
                        Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                        mResultDuplicateFiles.remove(myFile);
                        selectedFiles.remove(myFile);
                    }

                    // The DocumentFile stage, used only when the plain delete failed and the file
                    // is still on disk.
                    if (!deleted && file.exists()) {
                        try {
                            DocumentFile document = getDocumentFileIfAllowedToWrite(file, mContext);
                            if (document != null && document.exists()) {
                                if (document.delete()) {
                                    deleted = true;
                                    totalDeleteSize = totalDeleteSize + fileTotalSizeInBytes;
                                    Log.i(TAG, "Delete successful :" + file.getName());
                                    Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                } else {
                                    Log.i(TAG, "Delete unsuccessful" + file.getName());
                                    // A failed DocumentFile delete also reaches the else branch
                                    // below. addUndeletedFile's path check keeps the file listed
                                    // only once.
                                    addUndeletedFile(file);
                                }
                            }
                            if (deleted) {
                                mResultDuplicateFiles.remove(myFile);
                                selectedFiles.remove(myFile);
                            } else {
                                // Also covers a file with no writable grant, where no DocumentFile
                                // was found at all.
                                addUndeletedFile(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // doInBackground runs on a worker thread, so toasts are posted to the
                            // UI thread.
                            runOnUiThread(() -> Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show());
                        }
                    }
                    // The MediaStore stage for files the first two stages left in place.
                    if(!deleted && file.exists()) {
                        File file1 = new File(myFile.getFilePath());
                        MediaScannerConnection.scanFile(AnalyzeActivity.this, new String[]{file1.getAbsolutePath()}, null, (path, uri) -> {
                            AnalyzeActivity.this.uri = uri != null ? Uri.parse(uri.toString()) : null;
                            if (AnalyzeActivity.this.uri != null) {
                                Log.e(TAG, "delete: uri = " + String.valueOf(AnalyzeActivity.this.uri));
                                AndroidXI.getInstance().with(AnalyzeActivity.this).delete(launcher, AnalyzeActivity.this.uri);
                                Log.e(TAG, "delete: successful");
                                // Gone unless the system first asks the user, who has not answered yet
                                if (!file1.exists()) {
                                    // Counted only once the file is confirmed gone. A file waiting
                                    // on a user prompt is recorded as undeleted instead.
                                    totalDeleteSize = totalDeleteSize + fileTotalSizeInBytes;
                                    Log.i(TAG, "Delete successful :" + file.getName());
                                    Constant.FILE_TOTAL_SIZE = Constant.FILE_TOTAL_SIZE - fileTotalSizeInBytes;
                                    mResultDuplicateFiles.remove(myFile);
                                    selectedFiles.remove(myFile);
                                } else {
                                    Log.i(TAG, "Delete unsuccessful" + file1.getName());
                                    addUndeletedFile(file1);
                                }
                            } else {
                                Log.e(TAG, "delete: uri is null");
                                // A null URI means the scan found no media entry, so this file
                                // cannot be removed through MediaStore.
                                runOnUiThread(() -> Toast.makeText(AnalyzeActivity.this, "Device restricted to perform delete operation", Toast.LENGTH_SHORT).show());
                            }
                        });
                    }
                }

            } catch (Exception e) {
                // Any other failure ends the loop early. The files not yet handled stay selected
                // and listed.
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            return null;
        }

        /**
         * Shows the freed size, then makes unSelectedDuplicateFiles the adapter's data. For
         * example, with five listed, three selected and one of those refused, the list then shows
         * the two unselected plus the refused file, with selected "1" of total "3".
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            String size = UtilityMethods.getSize(totalDeleteSize);
            AlertDialog.Builder builder = new AlertDialog.Builder(AnalyzeActivity.this, R.style.DeleteDialog);
            View view = getLayoutInflater().inflate(R.layout.alert_dialog_delete_freed, null);
            Button btn = view.findViewById(R.id.buttonOk);
            TextView textViewDeleteSize = view.findViewById(R.id.textViewDeleteSize);
            textViewDeleteSize.setText(size);
            builder.setCancelable(false);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            // Color value 0 is fully transparent, so only the inflated layout's own background
            // shows around the dialog.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            mAdapter.setData(unSelectedDuplicateFiles);
            mAdapter.notifyDataSetChanged();
            // An empty remainder switches to the empty-state background and hides the delete
            // button and the header controls.
            if (unSelectedDuplicateFiles.size() == 0) {
                analyze_constraint_layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.no_duplicate_files, null));
                deleteFiles.setVisibility(View.INVISIBLE);
                updateLayout.setVisibility(View.INVISIBLE);
                noteLayout.setVisibility(View.INVISIBLE);
                rl_filter.setVisibility(View.INVISIBLE);
            }

            // The progress dialog stays up until the result dialog and the new list are in place.
            if (mDeleteProgressDialog != null) {
                if (mDeleteProgressDialog.isShowing()) {
                    mDeleteProgressDialog.dismiss();
                }
            }
            String mFileTotalSize = UtilityMethods.getSize(Constant.FILE_TOTAL_SIZE);
            String mSelectedCountAfterDelete = String.valueOf(selectedFiles.size());
            // The total count is the size of the list now shown, not of mResultDuplicateFiles.
            String mTotalCountAfterDelete = String.valueOf(unSelectedDuplicateFiles.size());
            updateData(mSelectedCountAfterDelete,mTotalCountAfterDelete,mFileTotalSize);
        }
    }

    @Override
    protected void onPause() {
        // The shimmer pauses while the screen is hidden and restarts in onResume.
        mShimmerViewContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mShimmerViewContainer.startShimmerAnimation();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed so they are not left attached to a destroyed window.
        super.onDestroy();
        if (mAnalyzeDialog != null) {
            mAnalyzeDialog.dismiss();
            mAnalyzeDialog = null;
        }
        if (mDeleteProgressDialog != null) {
            mDeleteProgressDialog.dismiss();
            mDeleteProgressDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items from more_tab_menu are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.more_tab_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows the counters, or the empty state when the total count string is "0". For example,
     * ("2", "5", size) shows the header with those values, while ("0", "0", size) hides the delete
     * button, header and filter. This method never makes the delete button visible again.
     */
    public void updateData(String mSelectedCountAfterDelete, String mTotalCountAfterDelete, String mFileTotalSize) {
        if (!mTotalCountAfterDelete.equalsIgnoreCase("0")) {
            updateLayout.setVisibility(View.VISIBLE);
            noteLayout.setVisibility(View.VISIBLE);
            rl_filter.setVisibility(View.VISIBLE);
            mSelectedCount.setText(mSelectedCountAfterDelete);
            mTotalCount.setText(mTotalCountAfterDelete);
            mTotalSize.setText(mFileTotalSize);
        } else {
            analyze_constraint_layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.no_duplicate_files, null));
            deleteFiles.setVisibility(View.INVISIBLE);
            updateLayout.setVisibility(View.INVISIBLE);
            noteLayout.setVisibility(View.INVISIBLE);
            rl_filter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles deselect-all, select-all and the two sorts on the adapter's current list. The first
     * visible row is captured first so a replaced adapter can scroll back to it.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        ArrayList<MyFile> originalArrayList = mAdapter.getSelectedDuplicateFilesList();
        scroll_position = 0;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            scroll_position = linearLayoutManager.findFirstVisibleItemPosition();
        }
        switch (id) {
            // Clears the flag on each entry in the adapter's list and builds a new adapter over
            // them. The selected total becomes 0, and the selected count comes from
            // arrayListSelected1, which is never filled and so reads "0".
            case R.id.deselectAll:
                ArrayList<MyFile> arrayListSelected1 = new ArrayList<>();
                ArrayList<MyFile> arrayList1 = new ArrayList<>(originalArrayList);
                ArrayList<MyFile> uniqueList = new ArrayList<>();
                ArrayList<MyFile> myFileArrayList1 = new ArrayList<>(arrayList1);
                for (MyFile myFile : myFileArrayList1) {
                    if (myFile.isSelected()) {
                        myFile.setSelected(false);
                        uniqueList.add(myFile);
                    } else {
                        uniqueList.add(myFile);
                    }
                }
                // A new adapter replaces mAdapter, so later calls to mAdapter reach this one. The
                // scroll then restores the captured row.
                mRecyclerView.removeAllViews();
                mAdapter = new DuplicateFilesAdapter(mContext, uniqueList);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(scroll_position);
                Constant.FILE_TOTAL_SIZE = 0L;
                String size1 = UtilityMethods.getSize(0L);
                String selectedCountString1 = String.valueOf(arrayListSelected1.size());
                // Total count comes from mResultDuplicateFiles rather than the adapter's list.
                String totalCountString1 = String.valueOf(mResultDuplicateFiles.size());
                updateData(selectedCountString1,totalCountString1,size1);
                break;
            // Marks every entry selected and sums all their lengths from disk. For example, files
            // of 1000, 2000 and 500 bytes give a selected total of 3500 bytes and a selected count
            // of "3".
            case R.id.selectAll:
                ArrayList<MyFile> arrayListSelected = new ArrayList<>();
                totalSize = 0L;
                Constant.FILE_TOTAL_SIZE = 0L;
                ArrayList<MyFile> myFileArrayList = new ArrayList<>(originalArrayList);
                for (MyFile myFile2 : myFileArrayList) {
                    File file = new File(myFile2.getFilePath());
                    long length = file.length();
                    totalSize = totalSize + length;
                    if (myFile2.isSelected()) {
                        arrayListSelected.add(myFile2);
                    } else {
                        myFile2.setSelected(true);
                        arrayListSelected.add(myFile2);
                    }
                }
                Constant.FILE_TOTAL_SIZE = totalSize;
                mRecyclerView.removeAllViews();
                mAdapter = new DuplicateFilesAdapter(mContext, arrayListSelected);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(scroll_position);
                String size = UtilityMethods.getSize(totalSize);
                String selectedCountString = String.valueOf(arrayListSelected.size());
                String totalCountString = String.valueOf(mResultDuplicateFiles.size());
                updateData(selectedCountString,totalCountString,size);
                break;
            // Sorts a copy of the adapter's list by the MyFileName comparator, reversed on every
            // other press, then sums the sizes of selected entries only. The existing adapter
            // receives the sorted list through setData.
            case R.id.sortByName:
                ArrayList<MyFile> arrayListSelectedName = new ArrayList<>();
                totalSize = 0L;
                Constant.FILE_TOTAL_SIZE = 0L;
                ArrayList<MyFile> arrayListName = new ArrayList<>(originalArrayList);
                if (flagSortByName) {
                    flagSortByName = false;
                    Collections.sort(arrayListName, MyFile.MyFileName.reversed());
                } else {
                    flagSortByName = true;
                    Collections.sort(arrayListName, MyFile.MyFileName);
                }

                for (MyFile file5 : arrayListName) {
                    File file1 = new File(file5.getFilePath());
                    long length = file1.length();
                    if (file5.isSelected()) {
                        // Only selected entries count. For example, with 100-byte and 300-byte
                        // files of which only the second is selected, the total is 300.
                        totalSize = totalSize + length;
                        arrayListSelectedName.add(file5);
                    }

                }


                Constant.FILE_TOTAL_SIZE = totalSize;
                mAdapter.setData(arrayListName);
                String sizeVal1 = UtilityMethods.getSize(totalSize);
                String mSelectedCount1 = String.valueOf(arrayListSelectedName.size());
                // Here the total count is the size of the sorted adapter list, while select-all
                // and deselect-all use mResultDuplicateFiles.
                String mTotalCount1 = String.valueOf(arrayListName.size());
                updateData(mSelectedCount1,mTotalCount1,sizeVal1);
                break;
            // Same pattern as sortByName, using the MyFileSize comparator and its own toggle flag.
            case R.id.sortBySize:
                ArrayList<MyFile> arrayListSelectedSize = new ArrayList<>();
                totalSize = 0L;
                Constant.FILE_TOTAL_SIZE = 0L;
                ArrayList<MyFile> arrayListSize = new ArrayList<>(originalArrayList);
                if (flagSortBySize) {
                    flagSortBySize = false;
                    Collections.sort(arrayListSize, MyFile.MyFileSize.reversed());
                } else {
                    flagSortBySize = true;
                    Collections.sort(arrayListSize, MyFile.MyFileSize);
                }

                for (MyFile file7 : arrayListSize) {
                    File file3 = new File(file7.getFilePath());
                    long length = file3.length();
                    if (file7.isSelected()) {
                        totalSize = totalSize + length;
                        arrayListSelectedSize.add(file7);
                    }
                }

                Constant.FILE_TOTAL_SIZE = totalSize;
                mAdapter.setData(arrayListSize);
                String sizeVal2 = UtilityMethods.getSize(totalSize);
                String mSelectedCount2 = String.valueOf(arrayListSelectedSize.size());
                String mTotalCount2 = String.valueOf(arrayListSize.size());
                updateData(mSelectedCount2,mTotalCount2,sizeVal2);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private void setCustomTitle(String title) {
        SpannableString s = new SpannableString(title);
        s.setSpan(new UtilityMethods.TypefaceSpan(this, "RobotoCondensed-Bold.ttf"), 0, s.length(), 33);
    }


    /**
     * Clears earlier results and the selection, refreshes the adapter to show an empty list, then
     * starts the scan with notification id 1. mResultDuplicateFilesOriginal is not cleared here.
     */
    private void analize() {
        mAllFiles.clear();
        mResultDuplicateFiles.clear();
        selectedFiles.clear();
        mAdapter.notifyDataSetChanged();
        AnalizeTask analizeTask = new AnalizeTask(mContext,"Search Duplicates",1);
        analizeTask.execute();
    }


    /**
     * Scans the category's files off the UI thread while a progress dialog and a notification
     * report the percentage. Results are built in doInBackground and shown in onPostExecute.
     */
    public class AnalizeTask extends AsyncTask<Void, Integer, Void> {
        ProgressBar progressBar;
        TextView progressPercentage;
        /**
         * Written in doInBackground and read in onProgressUpdate for the label text, while the bar
         * uses the published value itself.
         */
        int CalculatedPercentage;
        private NotificationCompat.Builder mBuilder;
        private NotificationManager mNotifyManager;
        private String mTitle;
        private int mId;

        /**
         * Sets the outer activity's mContext, which the dialogs and notifications of this task
         * use.
         */
        AnalizeTask(Context context, String title, int id) {
            AnalyzeActivity.this.mContext = context;
            this.mTitle = title;
            this.mId = id;
        }

        /**
         * initNotification must run before setStartedNotification, which uses mBuilder and
         * mNotifyManager. The dialog follows, with the shimmer restarted under it.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            initNotification();
            setStartedNotification();
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(mContext, R.style.TransparentProgressDialog);
            View dialogLayout = getLayoutInflater().inflate(R.layout.alert_dialog_analyze_files, null);
            // Sets minimum dialog content sizes of 800 by 500 pixels.
            dialogLayout.setMinimumHeight(800);
            dialogLayout.setMinimumWidth(500);
            ImageView imageViewAnimation = dialogLayout.findViewById(R.id.imageview_animation);
            progressBar = dialogLayout.findViewById(R.id.progress_horizontal);
            progressPercentage = dialogLayout.findViewById(R.id.progress_percentage);
            progressBar.setMax(100);
            MyAnimation anim = new MyAnimation(imageViewAnimation, 60.0f);
            anim.setDuration(2000L);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.INFINITE);
            imageViewAnimation.startAnimation(anim);
            builder.setView(dialogLayout);
            builder.setCancelable(false);
            mAnalyzeDialog = builder.create();
            mAnalyzeDialog.show();
            mShimmerViewContainer.startShimmerAnimation();
            Log.d(TAG, "onPreExecute: .....................");
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            Log.d(TAG, "onProgressUpdate: " + values[0]);
            progressBar.setProgress(values[0]);
            progressPercentage.setText(CalculatedPercentage + "% Complete");
            // A published value of 0 switches the notification text to the in-progress message
            // before the bar update.
            if (values[0] == 0) {
                setProgressNotification();
            }
            updateProgressNotification(values[0]);
        }

        /**
         * Two passes. The first hashes every regular file and groups paths by MD5. The second
         * turns each group of two or more into MyFile entries, with the oldest as the original and
         * the rest as preselected duplicates.
         */
        @Override
        protected Void doInBackground(Void... params) {
            try {
                Log.d(TAG, "Mahi: " + mPath);
                // getAllFiles returns null for an unknown key or when a listing throws. The task
                // then ends with no results, and onPostExecute shows the empty state.
                File[] files = getAllFiles(mPath);
                int fileCount = 0;
                if (files != null) {
                    fileCount = files.length;
                }
                if (files == null) {
                    return null;
                }
                int fileLoops = 0;
                int percentageLoops = 0;
                for (File file : files) {
                    Log.d(TAG, "Mahi:: " + file);
                    fileLoops++;
                    if (file != null) {
                        // Directory entries are skipped, but their files still count toward the
                        // progress percentage.
                        if (file.isDirectory()) {
                            continue;
                        }
                        // A null hash, returned for example for an unreadable file, leaves the
                        // file out of every group.
                        final String md5 = MD5.calculateMD5(file);
                        if (md5 != null) {
                            if (!mAllFiles.containsKey(md5)) {
                                ArrayList<String> empList = new ArrayList<>();
                                mAllFiles.put(md5, empList);
                            }
                            ArrayList<String> currData = mAllFiles.get(md5);
                            if (currData != null) {
                                currData.add(file.getPath());
                            }
                            // Oldest file first, so it is treated as the original
                            Collections.sort(currData, new Comparator<String>() {
                                @Override
                                public int compare(String path1, String path2) {
                                    File file1 = new File(path1);
                                    File file2 = new File(path2);
                                    long lastModified1 = file1.lastModified();
                                    long lastModified2 = file2.lastModified();
                                    return Long.compare(lastModified1, lastModified2);
                                }
                            });
                        }
                    }
                    // fileCount is positive whenever this loop runs. For example, with 200 files,
                    // after the 10th file (10 × 100) / 200 = 5 percent.
                    CalculatedPercentage = (fileLoops * 100) / fileCount;
                    // Throttles updates. With 200 files the first publish is 1 percent, which
                    // raises the threshold to 3, so the next is 4, then 7, about one update per
                    // three points.
                    if (CalculatedPercentage > percentageLoops) {
                        percentageLoops = CalculatedPercentage + 2;
                        publishProgress(CalculatedPercentage);
                    }
                }
                Log.e(TAG, "doInBackground: mAllFiles size = " + mAllFiles.size());
                Set<?> keySet = mAllFiles.keySet();
                for (Object key : keySet) {
                    final String md5 = (String) key;
                    ArrayList<String> currData = mAllFiles.get(md5);
                    if (currData != null) {
                        // A single-member group has unique content and adds nothing.
                        if (currData.size() > 1) {
                            for (int i = 0; i < currData.size(); i++) {
                                File file = new File(currData.get(i));
                                MyFile myFile = new MyFile();
                                myFile.setFileName(file.getName());
                                String ext_type;
                                // Matching is case-sensitive, so names ending in ".JPG" or ".jpeg"
                                // fall through to the document type.
                                if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".ico") || file.getName().endsWith(".tiff")) {
                                    ext_type = Constant.IMAGE;
                                    myFile.setFileType(ext_type);
                                } else if (file.getName().endsWith(".aac") || file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".ogg") || file.getName().endsWith(".wma")) {
                                    ext_type = Constant.AUDIO;
                                    myFile.setFileType(ext_type);
                                } else if (file.getName().endsWith(".mp4") || file.getName().endsWith(".wmv") || file.getName().endsWith(".mov") || file.getName().endsWith(".avi")) {
                                    ext_type = Constant.VIDEO;
                                    myFile.setFileType(ext_type);
                                } else {
                                    ext_type = Constant.DOCUMENT;
                                    myFile.setFileType(ext_type);
                                }
                                // Index 0 is the oldest file, so it becomes the unselected
                                // original and is not counted in totalSize. Members of a group
                                // share content and therefore length, so a group of empty files
                                // adds nothing at all.
                                if (i == 0) {
                                    if (file.length() > 0) {
                                        myFile.setFileName(file.getName());
                                        myFile.setFileSize(UtilityMethods.getSize(file.length()));
                                        myFile.setFileSize1(file.length());
                                        myFile.setSelected(false);
                                        myFile.setFilePath(file.getPath());
                                        myFile.setFileMD5(md5);
                                        myFile.setOriginal(true);
                                        mResultDuplicateFilesOriginal.add(myFile);
                                    }
                                } else {
                                    if (file.length() > 0) {
                                        myFile.setFileName(file.getName());
                                        String size = UtilityMethods.getSize(file.length());
                                        // Duplicates are preselected, so their lengths add up to
                                        // the initial selected total.
                                        totalSize = totalSize + file.length();
                                        myFile.setFileSize(size);
                                        myFile.setFileSize1(file.length());
                                        myFile.setSelected(true);
                                        myFile.setFilePath(file.getPath());
                                        myFile.setFileMD5(md5);
                                        myFile.setOriginal(false);
                                        mResultDuplicateFiles.add(myFile);
                                        selectedFiles.add(myFile);
                                    }
                                }
                            }
                        }
                    }
                }
                // Sorted with the MyFileSize comparator, the same order as the first sort-by-size
                // press.
                Collections.sort(mResultDuplicateFiles, MyFile.MyFileSize);
                // Published to the shared static that the delete and menu handlers later adjust.
                Constant.FILE_TOTAL_SIZE = totalSize;
            } catch (Exception e) {
                // Only the exception text is logged. Entries added before the failure stay in the
                // results.
                Log.e(TAG, String.valueOf(e));
            }
            return null;
        }

        /**
         * Runs on the UI thread after the scan. It closes the progress dialog, hides the shimmer,
         * shows results or the empty state, and marks the notification completed.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Log.d(TAG, "onPostExecute: ...................");
            if (mAnalyzeDialog != null) {
                mAnalyzeDialog.dismiss();
            }
            if (mShimmerViewContainer != null) {
                mShimmerViewContainer.stopShimmerAnimation();
                mShimmerViewContainer.setVisibility(View.GONE);
            }
            if (mResultDuplicateFiles.isEmpty()) {
                analyze_constraint_layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.no_duplicate_files, null));
                deleteFiles.setVisibility(View.INVISIBLE);
                updateLayout.setVisibility(View.INVISIBLE);
                noteLayout.setVisibility(View.INVISIBLE);
                rl_filter.setVisibility(View.INVISIBLE);
            } else {
                deleteFiles.setVisibility(View.VISIBLE);
            }
            mAdapter.notifyDataSetChanged();
            String size = UtilityMethods.getSize(totalSize);
            String selectedCount = String.valueOf(selectedFiles.size());
            String totalCount = String.valueOf(mResultDuplicateFiles.size());
            updateData(selectedCount,totalCount,size);
            setCompletedNotification();
        }

        /**
         * Registers the "Channel_01" channel with high importance, lights and vibration. Creating
         * a channel whose id already exists does not replace its settings. The builder is not
         * ongoing, so the user can swipe the notification away.
         */
        private void initNotification() {
            Log.d(TAG, "initNotification: ........................");
            mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            CharSequence name = "Channel";
            String Description = "This is my channel";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String CHANNEL_ID = "Channel_01";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(Description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            mNotifyManager.createNotificationChannel(mChannel);
            mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                    .setSmallIcon(R.drawable.noti)
                    .setContentTitle(mTitle)
                    .setContentText("Start")
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                    .setOngoing(false);

        }

        /**
         * Posts under the same id as the progress updates, so it replaces them in place.
         */
        private void setCompletedNotification() {
            Log.d(TAG, "setCompletedNotification: ........................");
            mBuilder.setSmallIcon(R.drawable.noti).setContentTitle(mTitle)
                    .setContentText("Completed");
            Intent notificationIntent = new Intent();
            PendingIntent contentIntent = null;
            // Below Android 12, FLAG_NO_CREATE makes getActivity return null unless a matching
            // PendingIntent already exists, and the notification then has no tap action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(mContext, 0,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE
                );
            } else {
                contentIntent = PendingIntent.getActivity(mContext, 0,
                        notificationIntent,
                        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
                );
            }
            mBuilder.setContentIntent(contentIntent);
            mNotifyManager.notify(mId, mBuilder.build());
        }

        /**
         * Only changes the builder. The new text appears with the next updateProgressNotification.
         */
        private void setProgressNotification() {
            Log.d(TAG, "setProgressNotification: ........................");
            mBuilder.setContentTitle(mTitle)
                    .setContentText("Analyzing in progress")
                    .setSmallIcon(R.drawable.noti);
        }

        /**
         * The first notification posted for this id, before any progress is known.
         */
        private void setStartedNotification() {
            Log.d(TAG, "setStartedNotification: ........................");
            mBuilder.setSmallIcon(R.drawable.noti).setContentTitle(mTitle)
                    .setContentText("Started");
            Intent notificationIntent = new Intent();
            PendingIntent contentIntent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                contentIntent = PendingIntent.getActivity(mContext, 0,
                        notificationIntent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                contentIntent = PendingIntent.getActivity(mContext, 0,
                        notificationIntent, PendingIntent.FLAG_NO_CREATE |
                                PendingIntent.FLAG_IMMUTABLE);
            }
            mBuilder.setContentIntent(contentIntent);
            mNotifyManager.notify(mId, mBuilder.build());
        }

        /**
         * A determinate bar out of 100 with text such as "Completed: 40%". Each call reposts the
         * same id.
         */
        private void updateProgressNotification(int value) {
            Log.d(TAG, "updateProgressNotification: ........................");
            mBuilder.setProgress(100, value, false)
                    .setContentText("Completed: " + value + "%");
            mNotifyManager.notify(mId, mBuilder.build());
        }
    }

    NotificationManager mNotificationManager;

    /**
     * Asks the user for access to the storage volume that holds pathToCreate. A granted tree is
     * persisted in onActivityResult and found again by getDocumentFileIfAllowedToWrite.
     */
    public void takeCardUriPermission(String pathToCreate) {
        File folder = new File(pathToCreate);
        StorageManager sm = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
        StorageVolume volume = sm.getStorageVolume(folder);
        Intent intent = null;
        if (volume != null) {
            // createAccessIntent returns null from Android 10; the document-tree picker of the
            // volume asks for the same access there.
            intent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    ? volume.createOpenDocumentTreeIntent() : volume.createAccessIntent(null);
        }
        try {
            // Android 8.0 and 8.1 skip the intent and use the runtime permissions requested in
            // onCreate instead.
            if (intent != null && Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                startActivityForResult(intent, REQUEST_CODE_OPEN_DOCUMENT_TREE);
            }
        } catch (ActivityNotFoundException e) {
            // A device without an activity for the intent only gets a toast, and deletion there
            // falls back to the other stages.
            Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == iv_back_icon) {
            onBackPressed();
        } else if (v == iv_sorting) {
            sortingMenu();
        }
    }

    /**
     * Popup on the sorting icon with the same four actions and logic as onOptionsItemSelected. An
     * unknown item returns false, so the popup does not consume it.
     */
    private void sortingMenu() {
        Context wrapper = new ContextThemeWrapper(AnalyzeActivity.this, R.style.popup_menu);
        PopupMenu popupMenu = new PopupMenu(wrapper, iv_sorting);
        popupMenu.inflate(R.menu.popup_menu_dff_filter);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int id;
                id = item.getItemId();
                ArrayList<MyFile> originalArrayList = mAdapter.getSelectedDuplicateFilesList();
                scroll_position = 0;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    scroll_position = linearLayoutManager.findFirstVisibleItemPosition();
                }
                switch (id) {
                    // Same as the options menu's deselect-all: flags cleared, a new adapter, a
                    // selected total of 0 and a selected count of "0".
                    case R.id.deselectAll:
                        ArrayList<MyFile> arrayListSelected1 = new ArrayList<>();
                        ArrayList<MyFile> arrayList1 = new ArrayList<>(originalArrayList);
                        ArrayList<MyFile> uniqueList = new ArrayList<>();
                        ArrayList<MyFile> myFileArrayList1 = new ArrayList<>(arrayList1);
                        for (MyFile myFile : myFileArrayList1) {
                            if (myFile.isSelected()) {
                                myFile.setSelected(false);
                                uniqueList.add(myFile);
                            } else {
                                uniqueList.add(myFile);
                            }
                        }
                        mRecyclerView.removeAllViews();
                        mAdapter = new DuplicateFilesAdapter(mContext, uniqueList);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(scroll_position);
                        Constant.FILE_TOTAL_SIZE = 0L;
                        String size1 = UtilityMethods.getSize(0L);
                        String selectedCountString1 = String.valueOf(arrayListSelected1.size());
                        String totalCountString1 = String.valueOf(mResultDuplicateFiles.size());
                        updateData(selectedCountString1,totalCountString1,size1);
                        break;
                    // Same as the options menu's select-all: every entry is selected and every
                    // file's length is summed.
                    case R.id.selectAll:
                        ArrayList<MyFile> arrayListSelected = new ArrayList<>();
                        totalSize = 0L;
                        Constant.FILE_TOTAL_SIZE = 0L;
                        ArrayList<MyFile> myFileArrayList = new ArrayList<>(originalArrayList);
                        for (MyFile myFile2 : myFileArrayList) {
                            File file = new File(myFile2.getFilePath());
                            long length = file.length();
                            totalSize = totalSize + length;
                            if (myFile2.isSelected()) {
                                arrayListSelected.add(myFile2);
                            } else {
                                myFile2.setSelected(true);
                                arrayListSelected.add(myFile2);
                            }
                        }
                        Constant.FILE_TOTAL_SIZE = totalSize;
                        mRecyclerView.removeAllViews();
                        mAdapter = new DuplicateFilesAdapter(mContext, arrayListSelected);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.scrollToPosition(scroll_position);
                        String size = UtilityMethods.getSize(totalSize);
                        String selectedCountString = String.valueOf(arrayListSelected.size());
                        String totalCountString = String.valueOf(mResultDuplicateFiles.size());
                        updateData(selectedCountString,totalCountString,size);
                        break;
                    // Same as the options menu's name sort, sharing flagSortByName, so the two
                    // menus toggle one direction.
                    case R.id.sortByName:
                        ArrayList<MyFile> arrayListSelectedName = new ArrayList<>();
                        totalSize = 0L;
                        Constant.FILE_TOTAL_SIZE = 0L;
                        ArrayList<MyFile> arrayListName = new ArrayList<>(originalArrayList);
                        if (flagSortByName) {
                            flagSortByName = false;
                            Collections.sort(arrayListName, MyFile.MyFileName.reversed());
                        } else {
                            flagSortByName = true;
                            Collections.sort(arrayListName, MyFile.MyFileName);
                        }

                        for (MyFile file5 : arrayListName) {
                            File file1 = new File(file5.getFilePath());
                            long length = file1.length();
                            if (file5.isSelected()) {
                                totalSize = totalSize + length;
                                arrayListSelectedName.add(file5);
                            }

                        }


                        Constant.FILE_TOTAL_SIZE = totalSize;
                        mAdapter.setData(arrayListName);
                        String sizeVal1 = UtilityMethods.getSize(totalSize);
                        String mSelectedCount1 = String.valueOf(arrayListSelectedName.size());
                        String mTotalCount1 = String.valueOf(arrayListName.size());
                        updateData(mSelectedCount1,mTotalCount1,sizeVal1);
                        break;
                    // Same as the options menu's size sort, sharing flagSortBySize.
                    case R.id.sortBySize:
                        ArrayList<MyFile> arrayListSelectedSize = new ArrayList<>();
                        totalSize = 0L;
                        Constant.FILE_TOTAL_SIZE = 0L;
                        ArrayList<MyFile> arrayListSize = new ArrayList<>(originalArrayList);
                        if (flagSortBySize) {
                            flagSortBySize = false;
                            Collections.sort(arrayListSize, MyFile.MyFileSize.reversed());
                        } else {
                            flagSortBySize = true;
                            Collections.sort(arrayListSize, MyFile.MyFileSize);
                        }

                        for (MyFile file7 : arrayListSize) {
                            File file3 = new File(file7.getFilePath());
                            long length = file3.length();
                            if (file7.isSelected()) {
                                totalSize = totalSize + length;
                                arrayListSelectedSize.add(file7);
                            }
                        }

                        Constant.FILE_TOTAL_SIZE = totalSize;
                        mAdapter.setData(arrayListSize);
                        String sizeVal2 = UtilityMethods.getSize(totalSize);
                        String mSelectedCount2 = String.valueOf(arrayListSelectedSize.size());
                        String mTotalCount2 = String.valueOf(arrayListSize.size());
                        updateData(mSelectedCount2,mTotalCount2,sizeVal2);
                        break;
                    default:
                        return false;
                }
                return true;
            }
        });
        popupMenu.show();
    }

    /**
     * Lists the files of one category, internal storage first and then the SD card. SCANAll
     * recurses once per category and concatenates the four results.
     */
    private File[] getAllFiles(String type) {
        File[] fileListInternal = null;
        boolean isSdPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (type.equals(Constant.IMAGE)) {
            try {
                File[] arrInternalImages = UtilityMethods.getInternalStorageImages(mContext);
                Log.d(TAG, "arrInternalImages: COUNT " + arrInternalImages.length);
                File[] arrSdCardImages = new File[0];
                if (isSdPresent) {
                    // On Android 8.0 and 8.1 the SD card list stays empty, matching the versions
                    // that skip the volume access request.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        arrSdCardImages = new File[0];
                    } else {
                        arrSdCardImages = UtilityMethods.getSdCardImages(mContext);
                    }
                    Log.d(TAG, "arrSdCardImages: COUNT " + arrSdCardImages.length);
                }
                // ArrayUtils.addAll concatenates in order, internal files first. A listing that
                // throws, for example a null internal array reaching .length, leaves this
                // category's result null.
                fileListInternal = ArrayUtils.addAll(arrInternalImages, arrSdCardImages);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constant.DOCUMENT)) {
            try {
                File[] arrInternalDocuments = UtilityMethods.getInternalStorageDocuments(mContext);
                Log.d(TAG, "arrInternalDocuments: COUNT " + arrInternalDocuments.length);
                File[] arrSdCardDocuments = new File[0];
                if (isSdPresent) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        arrSdCardDocuments = new File[0];
                    } else {
                        arrSdCardDocuments = UtilityMethods.getSdCardDocuments(mContext);
                    }
                    Log.d(TAG, "arrSdCardDuplicateDocuments: COUNT " + arrSdCardDocuments.length);
                }
                fileListInternal = ArrayUtils.addAll(arrInternalDocuments, arrSdCardDocuments);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constant.AUDIO)) {
            try {
                File[] arrInternalAudios = UtilityMethods.getInternalStorageAudio(mContext);
                Log.d(TAG, "arrInternalAudios: COUNT " + arrInternalAudios.length);
                File[] arrSdCardAudios = new File[0];
                if (isSdPresent) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        arrSdCardAudios = new File[0];
                    } else {
                        arrSdCardAudios = UtilityMethods.getSdCardAudios(mContext);
                    }
                    Log.d(TAG, "arrSdCardAudios: COUNT " + arrSdCardAudios.length);
                }
                fileListInternal = ArrayUtils.addAll(arrInternalAudios, arrSdCardAudios);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constant.VIDEO)) {
            try {
                File[] arrInternalVideos = UtilityMethods.getInternalStorageVideo(mContext);
                Log.d(TAG, "arrInternalVideos: COUNT " + arrInternalVideos.length);
                File[] arrSdCardVideos = new File[0];
                if (isSdPresent) {
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                        arrSdCardVideos = new File[0];
                    } else {
                        arrSdCardVideos = UtilityMethods.getSdCardVideos(mContext);
                    }
                    Log.d(TAG, "arrSdCardVideos: COUNT " + arrSdCardVideos.length);
                }
                fileListInternal = ArrayUtils.addAll(arrInternalVideos, arrSdCardVideos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals(Constant.SCANAll)) {
            try {
                File[] arrInternalImages = getAllFiles(Constant.IMAGE);
                File[] arrInternalDocs = getAllFiles(Constant.DOCUMENT);
                File[] arrInternalAudio = getAllFiles(Constant.AUDIO);
                File[] arrInternalVideo = getAllFiles(Constant.VIDEO);

                // Null category results count as length 0. For example, with 3 images, null
                // documents, 2 audio files and 1 video, the array has 6 slots, and the four copies
                // start at offsets 0, 3, 3 and 5.
                int fileArrayLen = (arrInternalImages != null ? arrInternalImages.length : 0)
                        + (arrInternalDocs != null ? arrInternalDocs.length : 0)
                        + (arrInternalAudio != null ? arrInternalAudio.length : 0)
                        + (arrInternalVideo != null ? arrInternalVideo.length : 0);
                fileListInternal = new File[fileArrayLen];
                System.arraycopy(arrInternalImages != null ? arrInternalImages : new File[0],
                        0, fileListInternal, 0, arrInternalImages != null ? arrInternalImages.length : 0);
                System.arraycopy(arrInternalDocs != null ? arrInternalDocs : new File[0],
                        0, fileListInternal, (arrInternalImages != null ? arrInternalImages.length : 0),
                        (arrInternalDocs != null ? arrInternalDocs.length : 0));
                System.arraycopy(arrInternalAudio != null ? arrInternalAudio : new File[0],
                        0, fileListInternal, (arrInternalImages != null ? arrInternalImages.length : 0) +
                                (arrInternalDocs != null ? arrInternalDocs.length : 0),
                        (arrInternalAudio != null ? arrInternalAudio.length : 0));
                System.arraycopy(arrInternalVideo != null ? arrInternalVideo : new File[0],
                        0, fileListInternal, (arrInternalImages != null ? arrInternalImages.length : 0) +
                                (arrInternalDocs != null ? arrInternalDocs.length : 0) +
                                (arrInternalAudio != null ? arrInternalAudio.length : 0),
                        (arrInternalVideo != null ? arrInternalVideo.length : 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileListInternal;
    }

    /**
     * Persists the access granted through takeCardUriPermission's intent, so later deletions find
     * it among the persisted URI permissions. A null data intent skips all handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
            if (requestCode == REQUEST_CODE_OPEN_DOCUMENT_TREE
                    && resultCode == RESULT_OK) {
                // Keep the granted access to the storage volume across restarts
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        grantUriPermission(getPackageName(), uri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        // Only the read and write bits offered in the result can be persisted.
                        // takePersistableUriPermission throws when the grant is not persistable,
                        // and the catch turns that into a toast.
                        final int takeFlags = data.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Finds a writable DocumentFile for a plain File through the persisted tree grants, or returns
     * null. The file's path relative to the tree root is walked down with findFile, one name at a
     * time.
     */
    public static DocumentFile getDocumentFileIfAllowedToWrite(File file, Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        for (UriPermission uriPermission : contentResolver.getPersistedUriPermissions()) {
            Uri treeUri = uriPermission.getUri();
            DocumentFile fromTree = DocumentFile.fromTreeUri(context, treeUri);
            // Resolved by FileUtil to a filesystem path such as a volume root. A null result means
            // this grant cannot be matched to a path.
            String fullReadablePath = FileUtil.getFullPathFromTreeUri(treeUri, context);
            // A grant applies only when the file's absolute path is the tree's readable path or
            // lies under it. Grants whose path can't be resolved are skipped.
            if (fullReadablePath == null || !(file.getAbsolutePath().equals(fullReadablePath)
                    || file.getAbsolutePath().startsWith(fullReadablePath + File.separator))) {
                continue;
            }
            // Folder names from the file up to the tree root, walked back down below
            ArrayList<String> folderHierarchy = new ArrayList<>();
            // Climbs from the file to the tree root, recording names on the way. For
            // "/storage/card/DCIM/a.jpg" under "/storage/card", the list becomes ["a.jpg",
            // "DCIM"].
            while (!(fullReadablePath).equals(file.getAbsolutePath())) {
                folderHierarchy.add(file.getName());
                file = file.getParentFile();
            }
            DocumentFile documentFile = null;
            if (null != fromTree) {
                // A file that is the tree root itself maps to the tree's own document.
                if (folderHierarchy.size() == 0) {
                    documentFile = DocumentFile.fromTreeUri(context, fromTree.getUri());
                } else {
                    // Walks the names from last to first. Continuing the example, it finds "DCIM"
                    // in the tree and then "a.jpg" inside it.
                    for (int i = folderHierarchy.size() - 1; i >= 0; i--) {
                        if (null == documentFile) {
                            documentFile = fromTree.findFile(folderHierarchy.get(i));
                        } else {
                            documentFile = documentFile.findFile(folderHierarchy.get(i));
                        }
                    }
                }
            }
            // A document that exists in the tree but cannot be written is not returned.
            if (documentFile != null && documentFile.canWrite()) {
                return documentFile;
            }
            // Only the first grant that contains the file is tried. If it yields no writable
            // document, the method returns null without checking other grants.
            break;
        }
        return null;
    }


    /**
     * Adds the file to unSelectedDuplicateFiles unless an entry with the same path is already
     * there. Repeated failures for one file therefore show it only once.
     */
    private void addUndeletedFile(File undeletedFile) {
        for (MyFile listed : unSelectedDuplicateFiles) {
            if (undeletedFile.getPath().equals(listed.getFilePath())) {
                return;
            }
        }
        MyFile myFile = UtilityMethods.getMyFile(undeletedFile);
        unSelectedDuplicateFiles.add(myFile);
    }

    @Override
    public void onShow(DialogInterface dialog) {

    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
