/*
 * Hides photos by moving them into a PrivatePhoto folder at the root of public external storage,
 * keeping each photo's folder path beneath it, and restores them by moving them back. onCreate
 * scans that folder into a three-column grid. The button launches a picker (request 256), and
 * onActivityResult moves the picked photos in through moveFile. After selectedPhotosList has
 * switched the mode, the same button opens a sheet that restores the selected items through
 * moveFileToOriginalLocation. Both moves copy the bytes, delete the source, and fall back to a
 * Storage Access Framework document from getDocumentFileIfAllowedToWrite when a plain delete
 * fails.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.duplicate_file_fixer.FileUtil;
import com.peltario.mobilesecuritypremium.more_features.MoreFeaturesActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class VaultActivity extends AppCompatActivity {
    public static final int COLUMN_NUMBER = 3;
    public static final int DEFAULT_MAX_NUMBER = 9;
    public static final String IS_NEED_CAMERA = "IsNeedCamera";
    private static final String TAG = "com.peltario.mobilesecuritypremium.photovault.VaultActivity";
    /**
     * Vault root shared by moveFile and the scan, e.g. "/storage/emulated/0/PrivatePhoto/" when
     * public storage sits at /storage/emulated/0. The trailing slash makes moveFile's joins
     * produce a doubled slash, which java.io.File collapses.
     */
    public static final String Outputpath;
    TextView addUnvaultActionText;
    TextView addVaultActionText;
    private Button btnVaultUnVault;
    ImageView imgv_back_icon;
    ImageView imgv_info;
    private Context mContext;
    private int mMaxNumber;
    private PhotosVaultAdapter mPhotosAdapter;
    /**
     * Accumulator filled by RecursiveFolderPhoto and returned by fetchVaultPhoto as this same
     * instance, which is why it is cleared before every rescan.
     */
    ArrayList<ImageFile> mVaultList = new ArrayList<>();
    /**
     * Replaced wholesale by selectedPhotosList; the restore handler still checks isSelected on
     * each entry instead of treating every element as chosen.
     */
    public ArrayList<ImageFile> mSelectedList = new ArrayList<>();
    /**
     * Button mode flags, always set as a pair by selectedPhotosList: add mode opens the picker,
     * remove mode opens the restore sheet.
     */
    private boolean _vault = true;
    private boolean _unVault = false;
    private List<ImageFile> photosVaultList;
    private RecyclerView recyclerView;
    private RelativeLayout rl_empty_vault;
    TextView txt_title;
    private BottomSheetDialog unVaultDialog;

    static {
        // Computed once at class load, so it holds the storage path as it was at that moment.
        Outputpath = Environment.getExternalStoragePublicDirectory("").getAbsolutePath() + "/PrivatePhoto/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vault);
        this.mContext = this;
        // Resets the static guard so a fresh instance can open the info dialog even if an earlier
        // instance left the flag set.
        infoDialogShown = 0;
        this.txt_title = (TextView) findViewById(R.id.txt_title);
        this.txt_title.setText("Photo Vault");
        this.imgv_back_icon = (ImageView) findViewById(R.id.imgv_perm_icon);
        this.imgv_info = (ImageView) findViewById(R.id.iv_info);
        // Limit passed through to PhotosVaultAdapter; 9 when the launching intent carries no
        // "MaxNumber".
        this.mMaxNumber = getIntent().getIntExtra("MaxNumber", 9);
        this.rl_empty_vault = (RelativeLayout) findViewById(R.id.rl_empty_vault);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_vault_list);
        // Three columns, the same value as COLUMN_NUMBER.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before the vault is scanned and is replaced below once the scan
        // finds photos.
        this.mPhotosAdapter = new PhotosVaultAdapter(this, (ArrayList) this.photosVaultList, false, this.mMaxNumber);
        this.recyclerView.setAdapter(this.mPhotosAdapter);
        this.btnVaultUnVault = (Button) findViewById(R.id.btnVaultUnVault);
        this.addVaultActionText = (TextView) findViewById(R.id.vault_action_text);
        this.addUnvaultActionText = (TextView) findViewById(R.id.unvault_action_text);
        this.addVaultActionText.setVisibility(View.GONE);
        this.addUnvaultActionText.setVisibility(View.GONE);
        this.btnVaultUnVault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Add mode starts the picker with request code 256, the code onActivityResult
                // matches, allowing at most 9 picks and showing the folder list.
                if (VaultActivity.this._vault) {
                    Intent intent = new Intent(VaultActivity.this.mContext, ImagePickActivity.class);
                    intent.putExtra(VaultActivity.IS_NEED_CAMERA, false);
                    intent.putExtra("MaxNumber", 9);
                    intent.putExtra("isNeedFolderList", true);
                    VaultActivity.this.startActivityForResult(intent, 256);
                } else if (VaultActivity.this._unVault) {
                    VaultActivity.this.unVaultDialog = new BottomSheetDialog(VaultActivity.this, R.style.BottomSheetDialog);
                    VaultActivity.this.unVaultDialog.setContentView(R.layout.dialog_unvault_photos);
                    Button unVaultCancel = (Button) VaultActivity.this.unVaultDialog.findViewById(R.id.btn_cancel);
                    Button unVaultButton = (Button) VaultActivity.this.unVaultDialog.findViewById(R.id.btn_unvault);
                    unVaultCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VaultActivity.this.unVaultDialog.dismiss();
                        }
                    });
                    unVaultButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Restores only entries still flagged selected. Every "PrivatePhoto/"
                            // is removed from the vault path to rebuild the original, e.g.
                            // /storage/emulated/0/PrivatePhoto/DCIM/Camera/a.jpg becomes
                            // /storage/emulated/0/DCIM/Camera/a.jpg. The scan broadcast then lets
                            // the media store index the restored file.
                            for (int i = 0; i < VaultActivity.this.mSelectedList.size(); i++) {
                                if (VaultActivity.this.mSelectedList.get(i).isSelected()) {
                                    String path = VaultActivity.this.mSelectedList.get(i).getPath();
                                    if (path != null) {
                                        String original_path = path.replace("PrivatePhoto/", "");
                                        VaultActivity.this.moveFileToOriginalLocation(path, original_path);
                                        VaultActivity.this.mContext.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(original_path))));
                                    }
                                }
                            }
                            VaultActivity.this.unVaultDialog.dismiss();
                            // Restarting the activity reruns the scan in onCreate, which is how
                            // the grid drops restored photos and the button returns to its initial
                            // add mode.
                            VaultActivity.this.startActivity(new Intent(VaultActivity.this.getApplicationContext(), (Class<?>) VaultActivity.class));
                            VaultActivity.this.finish();
                        }
                    });
                    VaultActivity.this.unVaultDialog.show();
                }
            }
        });
        // A null result means the vault folder is missing, unlistable or empty. In that case
        // neither visibility is changed here, and the layout's defaults stand.
        ArrayList<ImageFile> vaultPhotosList = fetchVaultPhoto();
        if (vaultPhotosList != null) {
            if (vaultPhotosList.size() > 0) {
                this.photosVaultList = new ArrayList();
                Iterator<ImageFile> it = vaultPhotosList.iterator();
                while (it.hasNext()) {
                    ImageFile imageFile = it.next();
                    // Copies only the path into a new ImageFile, so grid items carry no name from
                    // the scan.
                    ImageFile image = new ImageFile();
                    image.setPath(imageFile.getPath());
                    this.photosVaultList.add(image);
                }
            }
            List<ImageFile> list = this.photosVaultList;
            if (list != null) {
                if (list.size() > 0) {
                    this.rl_empty_vault.setVisibility(View.GONE);
                    this.recyclerView.setVisibility(View.VISIBLE);
                    this.mPhotosAdapter = new PhotosVaultAdapter(this.mContext, (ArrayList) this.photosVaultList, false, this.mMaxNumber);
                    this.recyclerView.setAdapter(this.mPhotosAdapter);
                } else {
                    this.rl_empty_vault.setVisibility(View.VISIBLE);
                    this.recyclerView.setVisibility(View.GONE);
                }
            }
        }
        this.imgv_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                VaultActivity.this.onBackPressed();
            }
        });
        this.imgv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only while no info dialog is flagged as showing.
                if (VaultActivity.infoDialogShown == 0) {
                    VaultActivity vaultActivity = VaultActivity.this;
                    VaultActivity.showInfoDialog(vaultActivity);
                }
            }
        });
    }

    // Non-zero while the info dialog is showing, to prevent opening it twice
    private static long infoDialogShown = 0;
    /**
     * Shows the Photo Vault help in the shared info layout, with the link row hidden and the
     * second paragraph removed. The guard is set on entry and cleared only by the close icon.
     * Because the dialog is not cancelable, back presses and outside touches cannot dismiss it.
     */
    public static void showInfoDialog(final Activity activity) {
        infoDialogShown = 1;
        final AlertDialog.Builder alertadd = new AlertDialog.Builder(activity);
        LayoutInflater factory = activity.getLayoutInflater();
        final View view = factory.inflate(R.layout.layout_anitheft_info_dialog, null);
        ((TextView) view.findViewById(R.id.tv_antithefttitle)).setText("About Photo Vault");
        ((TextView) view.findViewById(R.id.tv_firsttitle)).setText("What does Photo Vault do?");
        final ImageView closeImgv = view.findViewById(R.id.iv_close);
        ((TextView) view.findViewById(R.id.tv_firstcontent)).setText(R.string.photo_vault_inst);
        ((LinearLayout) view.findViewById(R.id.linlay_link)).setVisibility(View.INVISIBLE);
        ((TextView) view.findViewById(R.id.tv_secondcontent)).setVisibility(View.GONE);
        alertadd.setCancelable(false);
        alertadd.setView(view);
        AlertDialog dialog = alertadd.create();
        // Animation and transparent background are applied to the window between create() and
        // show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        closeImgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialogShown = 0;
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * Restores one vault file to outputPath. The folder to recreate is inputPath up to its last
     * '/' (character 47) with "PrivatePhoto/" removed, so .../0/PrivatePhoto/DCIM/Camera/a.jpg
     * recreates .../0/DCIM/Camera. Open or copy errors are logged and reported with a toast. The
     * finally block releases any stream left open when the copy throws partway.
     */
    private void moveFileToOriginalLocation(String inputPath, String outputPath) {
        InputStream is = null;
        FileOutputStream os = null;
        try {
            int lastslash = inputPath.lastIndexOf(47);
            String subString = inputPath.substring(0, lastslash).replace("PrivatePhoto/", "");
            File dir = new File(subString);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            is = new FileInputStream(inputPath);
            os = new FileOutputStream(outputPath);
            byte[] buffer = new byte[1024];
            while (true) {
                int length = is.read(buffer);
                if (length == -1) {
                    break;
                } else {
                    os.write(buffer, 0, length);
                }
            }
            // The streams are closed before the delete so the source is no longer held open; the
            // repeated close in finally is then harmless.
            is.close();
            os.flush();
            os.close();
            // A failed delete of a source that still exists falls back to a document from a
            // persisted tree permission, for storage the app can only change through the Storage
            // Access Framework.
            boolean deleted = new File(inputPath).delete();
            File file = new File(inputPath);
            boolean exists = file.exists();
            if (!deleted && exists) {
                try {
                    DocumentFile file2 = getDocumentFileIfAllowedToWrite(file, this.mContext);
                    // On API 29 and above the copy is written again with
                    // android.os.FileUtils.copy, which first exists at that level, before the
                    // document delete.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try (InputStream inputStream = new FileInputStream(inputPath);
                             OutputStream outputStream = new FileOutputStream(outputPath)) {
                            FileUtils.copy(inputStream, outputStream);
                        }
                    }
                    // file2 is null when no granted tree covers the file or its document is not
                    // writable; the source then stays where it was, next to the restored copy.
                    if (file2 != null && file2.exists()) {
                        if (file2.delete()) {
                            Log.i(TAG, "Delete successful :" + file.getName());
                        } else {
                            Log.i(TAG, "Delete unsuccessful" + file.getName());
                        }
                    }
                } catch (Exception eee) {
                    eee.printStackTrace();
                    Toast.makeText(this.mContext, eee.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (FileNotFoundException fnfe1) {
            Log.e("PhotosVaultAdapter", "Unable to restore photo", fnfe1);
            Toast.makeText(this.mContext, "Unable to restore photo", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e("PhotosVaultAdapter", "Unable to restore photo", e);
            Toast.makeText(this.mContext, "Unable to restore photo", Toast.LENGTH_SHORT).show();
        } finally {
            closeQuietly(is);
            closeQuietly(os);
        }
    }

    /**
     * Closes c and swallows any IOException, doing nothing for null, so a close failure in a
     * finally block cannot replace the outcome of the move.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Receives a selection list and its count and keeps the list by reference for the restore
     * handler. Any positive count switches to remove mode and relabels the button; zero or less
     * switches back to add mode.
     */
    public void selectedPhotosList(ArrayList<ImageFile> list, int selectedNum) {
        this.mSelectedList = list;
        Log.e(TAG, "selectedPhotosList: " + list.size());
        if (selectedNum > 0) {
            this._vault = false;
            this._unVault = true;
            this.btnVaultUnVault.setText("Remove Photos From Vault");
            return;
        }
        this._vault = true;
        this._unVault = false;
        this.btnVaultUnVault.setText("Add Photos In Vault");
    }

    /**
     * Lists PrivatePhoto under the public storage root. It returns null when the folder is
     * missing, unreadable (listFiles gives null) or has no entries. Otherwise it clears mVaultList
     * and returns it after the recursive walk, and the result can still be empty when only
     * .nomedia files or empty subfolders exist.
     */
    private ArrayList<ImageFile> fetchVaultPhoto() {
        File rootDirectory = Environment.getExternalStoragePublicDirectory("");
        File outputDirectory = new File(rootDirectory.getAbsolutePath() + "/PrivatePhoto");
        File[] filesAndFolders = outputDirectory.listFiles();
        if (filesAndFolders != null) {
            if (filesAndFolders.length > 0) {
                this.mVaultList.clear();
                return RecursiveFolderPhoto(filesAndFolders, 0);
            }
            return null;
        }
        return null;
    }

    /**
     * Depth-first walk that appends each regular file to mVaultList and recurses into each
     * directory in listing order. Files ending in ".nomedia", in any letter case, are skipped
     * because they only mark folders for media scanners. The return value is always the shared
     * mVaultList.
     */
    private ArrayList<ImageFile> RecursiveFolderPhoto(File[] filesAndFolders, int depth) {
        int index = 0;
        while (true) {
            File[] fileArr = filesAndFolders;
            if (index >= fileArr.length) {
                return this.mVaultList;
            }
            if (fileArr[index].isFile()) {
                ImageFile photoItem = new ImageFile();
                String file_path = fileArr[index].getPath();
                String file_name = fileArr[index].getName();
                photoItem.setPath(file_path);
                photoItem.setName(file_name);
                if (!photoItem.getName().toLowerCase().endsWith(".nomedia")) {
                    this.mVaultList.add(photoItem);
                }
            } else if (fileArr[index].isDirectory()) {
                RecursiveFolderPhoto(Objects.requireNonNull(fileArr[index].listFiles()), depth + 1);
            }
            index++;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 256 with RESULT_OK and a non-empty "ResultPickImage" list changes anything;
        // every other combination returns without touching the grid.
        if (requestCode == 256) {
            if (resultCode == RESULT_OK) {
                ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
                if (list.size() > 0) {
                    this.photosVaultList = new ArrayList();
                    Iterator<ImageFile> it = list.iterator();
                    while (it.hasNext()) {
                        ImageFile imageFile = it.next();
                        String path = imageFile.getPath();
                        File file = new File(path);
                        // Each picked photo is moved into the vault, then a scan of its original
                        // path is broadcast so the media store notices it is gone.
                        moveFile(file.getAbsolutePath(), file.getName());
                        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
                    }
                    // The grid is rebuilt from a fresh disk scan rather than from the picked list,
                    // so it shows what actually landed in the vault, earlier photos included.
                    ArrayList<ImageFile> vaultPhotosList = fetchVaultPhoto();
                    if (vaultPhotosList != null && vaultPhotosList.size() > 0) {
                        this.photosVaultList = new ArrayList();
                        Iterator<ImageFile> it2 = vaultPhotosList.iterator();
                        while (it2.hasNext()) {
                            ImageFile vaultFile = it2.next();
                            ImageFile image = new ImageFile();
                            image.setPath(vaultFile.getPath());
                            this.photosVaultList.add(image);
                        }
                        List<ImageFile> list2 = this.photosVaultList;
                        if (list2 != null) {
                            if (list2.size() > 0) {
                                this.rl_empty_vault.setVisibility(View.GONE);
                                this.recyclerView.setVisibility(View.VISIBLE);
                                this.mPhotosAdapter = new PhotosVaultAdapter(this.mContext, (ArrayList) this.photosVaultList, false, this.mMaxNumber);
                                this.recyclerView.setAdapter(this.mPhotosAdapter);
                                return;
                            }
                            this.rl_empty_vault.setVisibility(View.VISIBLE);
                            this.recyclerView.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        Log.e("default : ", "");
    }

    /**
     * Moves inputPath into the vault under the same relative folder, keeping the file name
     * inputFile. Failures here are only logged, with no toast. The fallback delete mirrors the one
     * in moveFileToOriginalLocation.
     */
    private void moveFile(String inputPath, String inputFile) {
        InputStream is = null;
        FileOutputStream os2 = null;
        try {
            int lastslash = inputPath.lastIndexOf(47);
            // Position of the '0' in the storage root, e.g. /storage/emulated/0
            int pos = inputPath.indexOf(48);
            // For /storage/emulated/0/DCIM/Camera/a.jpg, the text before the last '/' is
            // /storage/emulated/0/DCIM/Camera and the text after the first '0' is /DCIM/Camera.
            // outputPath becomes /DCIM/Camera/, and the copy lands at Outputpath +
            // /DCIM/Camera/a.jpg.
            String subString = inputPath.substring(0, lastslash).substring(pos + 1);
            String outputPath = subString + "/";
            File dir = new File(Outputpath + outputPath);
            // mkdirs creates the whole nested chain; the log line appears only when this call
            // created it.
            if (!dir.exists() && dir.mkdirs()) {
                Log.d(TAG, "Output Directory Created Successfully");
            }
            is = new FileInputStream(inputPath);
            os2 = new FileOutputStream(Outputpath + outputPath + inputFile);
            byte[] buffer = new byte[1024];
            while (true) {
                int length = is.read(buffer);
                if (length == -1) {
                    break;
                } else {
                    os2.write(buffer, 0, length);
                }
            }
            is.close();
            os2.flush();
            os2.close();
            boolean deleted = new File(inputPath).delete();
            if (deleted) {
                Log.d(TAG, "Original File Deleted Successfully");
            }
            File file = new File(inputPath);
            boolean exists = file.exists();
            if (!deleted && exists) {
                try {
                    DocumentFile file2 = getDocumentFileIfAllowedToWrite(file, this.mContext);
                    if (file2 != null) {
                        file2.canRead();
                        file2.canWrite();
                        file2.getUri();
                    }
                    // On API 29 and above, rewrites the same vault destination from the
                    // still-present source before the document delete.
                    if (Build.VERSION.SDK_INT >= 29) {
                        try (FileInputStream inputStream = new FileInputStream(inputPath);
                             FileOutputStream outputStream = new FileOutputStream(Outputpath + outputPath + inputFile)) {
                            FileUtils.copy(inputStream, outputStream);
                        }
                    }
                    if (file2 != null && file2.exists()) {
                        if (file2.delete()) {
                            Log.i(TAG, "Delete successful :" + file.getName());
                        } else {
                            Log.i(TAG, "Delete unsuccessful" + file.getName());
                        }
                    }
                } catch (Exception eee) {
                    eee.printStackTrace();
                    Toast.makeText(this.mContext, eee.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (FileNotFoundException fnfe1) {
            Log.e(TAG, "Unable to move photo", fnfe1);
        } catch (Exception e) {
            Log.e(TAG, "Unable to move photo", e);
        } finally {
            closeQuietly(is);
            closeQuietly(os2);
        }
    }

    /**
     * Finds a writable DocumentFile for f under one of the app's persisted tree permissions. The
     * filesystem path of each granted tree comes from FileUtil.getFullPathFromTreeUri. It returns
     * null when no grant covers f.
     */
    public static DocumentFile getDocumentFileIfAllowedToWrite(File f, Context context) {
        List<UriPermission> permissionUris = context.getContentResolver().getPersistedUriPermissions();
        Iterator<UriPermission> it = permissionUris.iterator();
        while (true) {
            if (it.hasNext()) {
                UriPermission uriPermission = it.next();
                Uri uri = uriPermission.getUri();
                DocumentFile documentFile = DocumentFile.fromTreeUri(context, uri);
                String rootPath = FileUtil.getFullPathFromTreeUri(uri, context);
                // f must equal the root or lie below it after a separator, so /x/ab does not match
                // a root of /x/a.
                if (rootPath != null && (f.getAbsolutePath().equals(rootPath) || f.getAbsolutePath().startsWith(rootPath + File.separator))) {
                    // Collects names from f upward until the root, e.g. root /storage/emulated/0
                    // and f /storage/emulated/0/DCIM/a.jpg give ["a.jpg", "DCIM"].
                    ArrayList<String> partsOfPath = new ArrayList<>();
                    File fileTmp = f;
                    while (!rootPath.equals(fileTmp.getAbsolutePath())) {
                        partsOfPath.add(fileTmp.getName());
                        fileTmp = fileTmp.getParentFile();
                    }
                    DocumentFile file = null;
                    if (documentFile != null) {
                        if (partsOfPath.size() != 0) {
                            DocumentFile file2 = file;
                            // Resolves the names from the last entry downward with findFile, so
                            // the example looks up DCIM first and then a.jpg.
                            for (int i = partsOfPath.size() - 1; i >= 0; i--) {
                                if (file2 == null) {
                                    file2 = documentFile.findFile(partsOfPath.get(i));
                                } else {
                                    file2 = file2.findFile(partsOfPath.get(i));
                                }
                            }
                            file = file2;
                        } else {
                            // When f is the tree root itself, the tree document is used directly.
                            file = DocumentFile.fromTreeUri(context, documentFile.getUri());
                        }
                    }
                    // The first grant that covers f decides the result: a missing or unwritable
                    // document ends the search with null instead of trying later grants.
                    if (file == null || !file.canWrite()) {
                        break;
                    }
                    return file;
                }
            } else {
                break;
            }
        }
        return null;
    }

    /**
     * Back navigation brings MoreFeaturesActivity forward with CLEAR_TOP, which removes any
     * activities above an existing instance, and then finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(this, MoreFeaturesActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
