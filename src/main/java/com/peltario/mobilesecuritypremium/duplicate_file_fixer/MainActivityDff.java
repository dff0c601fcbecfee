/*
 * Hosts the duplicate-finder home screen. It shows internal storage usage on an arc bar, opens
 * AnalyzeActivity for one file category or for all of them, and fills a context menu for each
 * category when its tile is long-pressed. onCreate binds the views and routes the seven clickable
 * ones through a single onClick, then starts the permission flow. onResume refreshes the storage
 * figure each time the screen returns. checkPermission, requestPermission and
 * onRequestPermissionsResult share mPermissionRetried: they may open the all-files access settings
 * page, and they repeat the request at most once. When handling a tap throws an exception with a
 * non-empty message, the message is written to a file on external storage instead of crashing the
 * screen.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.io.FileWriter;

public class MainActivityDff extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = MainActivityDff.class.getSimpleName();
    /**
     * Name of the folder under the external storage root where onClick writes its error log.
     */
    public static final String TEST_DIRECTORY = "DFF";
    private Context mContext;
    private TextView txt_title;
    private ImageView iv_back_icon, iv_dff_info;
    private LinearLayout layoutImage, layoutDocs, layoutAudio, layoutVideo;
    private Button btn_scan_all;
    private ColorArcProgressBar bar1;
    /**
     * Used as a flag. It is 1 from the start of showInfoDialog until the close icon is tapped, and
     * 0 otherwise, so repeated taps on the info icon cannot stack dialogs.
     */
    private long infoDialogShown = 0;


    /**
     * Used for the first request and for the single repeat; onRequestPermissionsResult acts on
     * every result without checking requestCode.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /** Set once the permission set has been asked for a second time from the result callback. */
    private boolean mPermissionRetried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dff);

        // Kept so that click and permission code can use the activity as Context;
        // mContext.getPackageName also builds the settings URI.
        mContext = this;
        iv_back_icon = findViewById(R.id.imgv_perm_icon);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Duplicate File Fixer");
        iv_dff_info = findViewById(R.id.iv_info);

        layoutImage = findViewById(R.id.layoutImage);
        layoutDocs = findViewById(R.id.layoutDocs);
        layoutAudio = findViewById(R.id.layoutAudio);
        layoutVideo = findViewById(R.id.layoutVideo);
        btn_scan_all = findViewById(R.id.btn_scan_all);
        bar1 = findViewById(R.id.bar1);
        // onResume follows onCreate and computes the figure again, so the first display runs this
        // twice.
        calculateStoragePercentage();

        iv_back_icon.setOnClickListener(this);
        iv_dff_info.setOnClickListener(this);
        layoutImage.setOnClickListener(this);
        layoutDocs.setOnClickListener(this);
        layoutAudio.setOnClickListener(this);
        layoutVideo.setOnClickListener(this);
        btn_scan_all.setOnClickListener(this);

        // All five runtime permissions and all-files access must be granted. Otherwise the runtime
        // set is requested again at every launch, and the result opens the all-files access page.
        if (!checkPermission()) {
            requestPermission();
        }
        // This registration is what makes a long press show the menus; a normal tap on the same
        // tiles still opens AnalyzeActivity through onClick.
        registerForContextMenu(layoutImage);
        registerForContextMenu(layoutDocs);
        registerForContextMenu(layoutAudio);
        registerForContextMenu(layoutVideo);

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // Compares view identity to find the long-pressed tile and hands the menu and view to the
        // matching UtilityMethods helper; any other view keeps the menu as super built it.
        if (v == layoutImage) {
            UtilityMethods.getImageTypes(menu, v);

        } else if (v == layoutDocs) {
            UtilityMethods.getDocumentTypes(menu, v);

        } else if (v == layoutAudio) {
            UtilityMethods.getAudioTypes(menu, v);

        } else if (v == layoutVideo) {
            UtilityMethods.getVideoTypes(menu, v);
        }
    }

    /**
     * Reads total and available internal storage, derives the used bytes, and sets the bar value
     * and caption. The percentage is computed in long arithmetic before it is widened to float, so
     * the fraction is dropped: 101 used of 200 total gives 10100 / 200 = 50, shown as 50.0.
     */
    private void calculateStoragePercentage() {
        long allTotalSize = UtilityMethods.getTotalInternalMemorySize();
        String allTotalSize_str = UtilityMethods.getSize(allTotalSize);
        long allUsedSize = allTotalSize - UtilityMethods.getAvailableInternalMemorySize();
        String allUsed_str = UtilityMethods.getSize(allUsedSize);
        float usedPercentage = (allUsedSize * 100) / allTotalSize;
        bar1.setCurrentValues(usedPercentage);
        // The caption reads used over total, each formatted by UtilityMethods.getSize.
        bar1.setUnit(allUsed_str + " / " + allTotalSize_str);
    }

    @Override
    public void onClick(View v) {
        // Any exception from the branches below is caught at the end, so a failed launch does not
        // close the screen.
        try {
            if (v == iv_back_icon) {
                onBackPressed();
            } else if (v == layoutImage) {
                // Every category tile and the scan-all button start the same AnalyzeActivity; they
                // differ only in the Constant value stored under DIRECTORY_PATH.
                Intent intent = new Intent(mContext, AnalyzeActivity.class);
                intent.putExtra(Constant.DIRECTORY_PATH, Constant.IMAGE);
                startActivity(intent);

            } else if (v == layoutDocs) {
                Intent intent = new Intent(getApplicationContext(), AnalyzeActivity.class);
                intent.putExtra(Constant.DIRECTORY_PATH, Constant.DOCUMENT);
                startActivity(intent);

            } else if (v == layoutAudio) {

                Intent intent = new Intent(getApplicationContext(), AnalyzeActivity.class);
                intent.putExtra(Constant.DIRECTORY_PATH, Constant.AUDIO);
                startActivity(intent);

            } else if (v == layoutVideo) {
                Intent intent = new Intent(getApplicationContext(), AnalyzeActivity.class);
                intent.putExtra(Constant.DIRECTORY_PATH, Constant.VIDEO);
                startActivity(intent);
            } else if (v == btn_scan_all) {
                Intent intent = new Intent(getApplicationContext(), AnalyzeActivity.class);
                intent.putExtra(Constant.DIRECTORY_PATH, Constant.SCANAll);
                startActivity(intent);
            } else if (v == iv_dff_info) {
                // Ignored while the dialog is already open. See infoDialogShown.
                if (infoDialogShown == 0) {
                    showInfoDialog(this);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            String msg = e.getMessage();
            // A null or empty message is only printed and is never written to the file.
            if (msg != null && !msg.isEmpty()) {
                // The log goes to the DFF folder at the external storage root, in a file named
                // after this class; mkdirs creates any missing parent folders.
                File dir = new File(Environment.getExternalStorageDirectory() + "/" + TEST_DIRECTORY);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                try {
                    File file = new File(dir, TAG);
                    // FileWriter without the append flag truncates the file, so it holds only the
                    // message of the latest caught exception.
                    FileWriter fr = new FileWriter(file);
                    try {
                        fr.append(msg);
                        fr.flush();
                    } finally {
                        // Closing in finally releases the file even when append or flush throws;
                        // that exception then reaches the catch just below.
                        fr.close();
                    }
                } catch (Exception e2) {
                    // A failure while writing the log is printed and dropped.
                    e2.printStackTrace();
                }
            }
        }
    }


    /**
     * Fills the shared info-dialog layout with this feature's texts and shows it. Because the
     * dialog cannot be cancelled, back and outside touches never dismiss it, and infoDialogShown
     * cannot be left at 1 while no dialog is visible.
     */
    public void showInfoDialog(final Activity context) {
        infoDialogShown = 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = context.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.layout_anitheft_info_dialog, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_antithefttitle);
        tv_title.setText("About Duplicate File Fixer");
        TextView tv_firsttitle = dialogView.findViewById(R.id.tv_firsttitle);
        tv_firsttitle.setText("What does Duplicate File Fixer do?");
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_content = dialogView.findViewById(R.id.tv_firstcontent);
        tv_content.setText(R.string.dff_first_content);
        LinearLayout linlay_link = dialogView.findViewById(R.id.linlay_link);
        // INVISIBLE hides the link row but keeps its space, while the second content view below is
        // GONE and takes no space.
        linlay_link.setVisibility(View.INVISIBLE);
        TextView tv_secondcontent = dialogView.findViewById(R.id.tv_secondcontent);
        tv_secondcontent.setVisibility(View.GONE);
        builder.setCancelable(false);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        // The window is read after create, when it exists; the style sets the enter and exit
        // animations, and the transparent background leaves only the inflated layout visible.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The close icon is the only way out, and it resets the flag that onClick checks.
        iv_close.setOnClickListener( view -> {
            infoDialogShown = 0;
            alertDialog.dismiss();
        });
        alertDialog.show();
        alertDialog.setCancelable(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the bar each time the screen comes back, so storage changes made while another
        // screen was on top show up.
        calculateStoragePercentage();
    }

    /**
     * Returns true only when all five runtime permissions are granted and, on Android 11 or later,
     * all-files access is held; below Android 11 that last check counts as passed.
     */
    private boolean checkPermission() {
        int permPrecise = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int permPhoneState = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        int permCallPhone = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
        int extReadPerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int extWritePerm = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All-files access is an app-op granted in Settings, never a runtime permission
        boolean extManageStorage = Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();

        return permPrecise == PackageManager.PERMISSION_GRANTED && permPhoneState == PackageManager.PERMISSION_GRANTED && permCallPhone == PackageManager.PERMISSION_GRANTED && extReadPerm == PackageManager.PERMISSION_GRANTED && extWritePerm == PackageManager.PERMISSION_GRANTED && extManageStorage;
    }


    /**
     * The order of this array matters: onRequestPermissionsResult reads grantResults by position 0
     * to 4 in the same order, so change the two together.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PERMISSION_REQUEST_CODE);
    }

    /**
     * Trace: the user denies location on the first prompt. Settings opens if all-files access is
     * missing, and the rationale check is true, so the flag is set and the request repeats. If the
     * user denies again, the set flag blocks both another repeat and the settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result means the request was interrupted, and nothing is done.
        if (grantResults.length > 0) {
            // On Android 11 and later, all-files access is separate from runtime permissions. The
            // app settings page is opened when it is missing and the first result arrived.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !mPermissionRetried) {
                if (!Environment.isExternalStorageManager()) {
                    try {
                        // The app-specific screen is tried first, with its data URI naming this
                        // package; if starting it throws, the catch opens the general all-files
                        // access list instead.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setData(Uri.parse(String.format("package:%s", mContext.getPackageName())));
                        startActivityForResult(intent, 2296);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 2296);
                    }
                }
            }
            // Each flag is read by position: index 0 is location and index 4 is write storage, as
            // in requestPermission.
            boolean permPrecise = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            boolean permPhoneState = grantResults[1] == PackageManager.PERMISSION_GRANTED;
            boolean permCallPhone = grantResults[2] == PackageManager.PERMISSION_GRANTED;
            boolean extReadPerm = grantResults[3] == PackageManager.PERMISSION_GRANTED;
            boolean extWritePerm = grantResults[4] == PackageManager.PERMISSION_GRANTED;
            // The repeated request below asks for five permissions only
            boolean extManageStorage = grantResults.length <= 5 || grantResults[5] == PackageManager.PERMISSION_GRANTED;
            if (!permPrecise || !permPhoneState || !permCallPhone || !extReadPerm || !extWritePerm || !extManageStorage) {
                // The reduced request is made only while the system still allows a rationale for
                // location, and only once. Once the user has denied it permanently, nothing more is asked.
                if (!mPermissionRetried && shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // Set before the repeat, so the next result neither asks again nor reopens the
                    // settings page.
                    mPermissionRetried = true;
                    // The activity's own requestPermissions brings the answer back to this same
                    // callback with the same request code.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            } else if (permPrecise && permPhoneState && permCallPhone && extReadPerm && extWritePerm && extManageStorage) {
                Log.d(TAG, "onRequestPermissionsResult: all permission granted.");
            }
        }
    }

    /**
     * Finishes directly without calling super, so the back key and the back icon both just close
     * this screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
