/*
 * Opens a camera preview that scans any barcode format and returns the first non-empty decoded
 * text to the caller as the "result" extra with RESULT_OK. onCreate inflates the view binding and
 * calls init, which requests CAMERA when it is missing, wires the toolbar and stop buttons, and
 * builds the detector and camera source. The camera starts either in surfaceCreated, when the
 * permission is already held, or in onRequestPermissionsResult after a grant. The static
 * infoDialogShown flag, shared with showInfoDialog, stops the info dialog from opening twice, and
 * release() frees the camera in onDestroy.
 */
package com.peltario.mobilesecuritypremium.secure_qrscan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.ActivityNewQrscanBinding;

import java.io.IOException;

public class NewQRScanActivity extends AppCompatActivity {
    private ActivityNewQrscanBinding qrscanBinding;
    private boolean isQrScanClicked = false;
    private BarcodeDetector barcodeDetector;
    /**
     * Request code used by both CAMERA permission requests; onRequestPermissionsResult ignores
     * results with any other code.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * Built in initialiseDetectorsAndSources and set to null by release(), which is why
     * surfaceDestroyed checks it for null.
     */
    private CameraSource cameraSource;
    // 1 while the info dialog is showing, 0 otherwise
    private static long infoDialogShown = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // infoDialogShown is static and outlives any one activity, so it is reset here; otherwise
        // a 1 left by an earlier instance would keep the info button inert.
        infoDialogShown = 0;
        qrscanBinding = ActivityNewQrscanBinding.inflate(getLayoutInflater());
        setContentView(qrscanBinding.getRoot());
         init();
    }

    private void init() {
        // checkPermission() returns true when the camera is already granted, so this requests only
        // without the grant.
        if(!checkPermission()){
            requestPermission();
        }
        // Runs whatever the permission state is, because the surface callback it registers decides
        // later whether the camera can start.
        initialiseDetectorsAndSources();
        // The listener set at the end of init replaces this one; both only finish the activity.
        qrscanBinding.layoutToolbar.imgvPermIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        qrscanBinding.layoutToolbar.txtTitle.setText("QR Scan");
        // Finishing without a setResult call leaves the caller with the default result,
        // RESULT_CANCELED.
        qrscanBinding.btnStopscan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)NewQRScanActivity.this).finish();
            }
        });
        qrscanBinding.layoutToolbar.ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A further tap while the dialog is up does nothing.
                if (infoDialogShown != 0) {
                    return;
                }
                showInfoDialog(NewQRScanActivity.this);


            }
        });
        qrscanBinding.layoutToolbar.imgvPermIcon.setOnClickListener(v -> finish());
    }

    /**
     * Not cancellable, so infoDialogShown can only return to 0 through imgvClose. Any other
     * dismissal would leave the info button disabled.
     */
    public static void showInfoDialog(Activity activity) {
        // Set before the dialog is built, so the flag reads 1 from this call until imgvClose is
        // tapped.
        infoDialogShown = 1;
        final AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is applied.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_anitheft_info_dialog, null);
        ((TextView) dialogView.findViewById(R.id.tv_antithefttitle)).setText("About Secure QR-Scanner");
        ((TextView) dialogView.findViewById(R.id.tv_firsttitle)).setText("What does Secure QR-Scanner do?");
        ImageView imgvClose = dialogView.findViewById(R.id.iv_close);
        ((TextView) dialogView.findViewById(R.id.tv_firstcontent)).setText(R.string.qr_first_content);
        LinearLayout linlay_link = dialogView.findViewById(R.id.linlay_link);
        // INVISIBLE keeps the link row's space in the layout, while GONE below removes the second
        // text from the layout entirely.
        linlay_link.setVisibility(View.INVISIBLE);
        TextView tv_secondcontent = dialogView.findViewById(R.id.tv_secondcontent);
        tv_secondcontent.setVisibility(View.GONE);
        alert.setCancelable(false);
        alert.setView(dialogView);
        final AlertDialog dialog = alert.create();
        // getWindow() is available once create() has run, so the animation style and the
        // transparent background are set before show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        imgvClose.setOnClickListener(v -> {
            infoDialogShown = 0;
            dialog.dismiss();
        });
        dialog.show();
        dialog.setCancelable(false);
    }

    /**
     * True only while CAMERA is currently granted.
     */
    private boolean checkPermission(){
        boolean isPermission = false;
        if(ContextCompat.checkSelfPermission(NewQRScanActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED){
            isPermission = true;
        }
        return isPermission;
    }
    private void requestPermission(){
        ActivityCompat.requestPermissions(NewQRScanActivity.this, new String[]{Manifest.permission.CAMERA}
                , REQUEST_CAMERA_PERMISSION);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both requests (init and surfaceCreated) use REQUEST_CAMERA_PERMISSION; a grant starts the
        // camera, which surfaceCreated could not.
        if(requestCode==REQUEST_CAMERA_PERMISSION){
            // An empty grantResults, as when the request is interrupted, falls through to the
            // denial branch.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                try {
                    // Relies on cameraSource having been built by initialiseDetectorsAndSources
                    // during init.
                    cameraSource.start(qrscanBinding.surfaceView.getHolder());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else{
                Toast.makeText(getApplicationContext(), "Permission Denied", Toast.LENGTH_SHORT).show();
                // Re-checked after the toast. If access is still denied, OK in the prompt calls
                // requestPermission again, and Cancel only closes the prompt, leaving the preview
                // without a camera.
                if (ContextCompat.checkSelfPermission(NewQRScanActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showMessageOKCancel("You need to allow access permissions",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermission();
                                }
                            });
                }
            }
        }
    }
    /**
     * Uses the framework android.app.AlertDialog rather than the AppCompat one used by
     * showInfoDialog; the null negative listener means Cancel only dismisses.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new android.app.AlertDialog.Builder(NewQRScanActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    public void initialiseDetectorsAndSources() {
        // Accepts every barcode format, not only QR codes.
        barcodeDetector =
                new BarcodeDetector.Builder(this)
                        .setBarcodeFormats(Barcode.ALL_FORMATS)
                        .build();

        // 1920x1080 is only a requested preview size; CameraSource picks the closest size the
        // camera supports.
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(1920, 1080)
                .setAutoFocusEnabled(true)
                .build();
        qrscanBinding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                try {

                    // When CAMERA is missing here, a second request goes out with the same code,
                    // and the grant path in onRequestPermissionsResult starts the camera.
                    if (ActivityCompat.checkSelfPermission(NewQRScanActivity.this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        cameraSource.start(qrscanBinding.surfaceView.getHolder());
                    } else {
                        ActivityCompat.requestPermissions(NewQRScanActivity.this, new
                                String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                // Null once release() has run, which onDestroy does.
                if (cameraSource != null) {
                    cameraSource.stop();
                }
            }
        });
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
            }

            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                // Called with the detections found in each camera frame while the source is
                // running.
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                if (barcodes.size() == 0) {
                    Log.d("Log", "NO RESULT ");
                } else {
                    // When a frame holds several barcodes, only the first one is used.
                    String scannedText = barcodes.valueAt(0).displayValue;
                    if (!TextUtils.isEmpty(scannedText)) {
                        try {
                            // hand the scanned text back to the caller
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("result", scannedText);
                            setResult(Activity.RESULT_OK, resultIntent);
                            // setResult comes before finish so the caller receives RESULT_OK with
                            // the text under the key result.
                            finish();
                        }catch (Exception e){
                            try {
                                Log.d("Log", e.getMessage());
                            }catch (Exception e1){
                                Log.d("Log", e1.getMessage());
                            }
                        }
                    }else {
                        Log.d("Log", "RESULT ELSE");
                    }

                }
            }

        });
    }
    private void handlerForRelease(){
        // Posts release() to the main looper's queue, so it runs after the current main-thread
        // work instead of inline.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }
    public void release() {
        // Setting the field to null makes repeated calls, and the check in surfaceDestroyed, skip
        // a source that was already released.
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The camera is freed before super.onDestroy so the source does not outlive the activity.
        release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
