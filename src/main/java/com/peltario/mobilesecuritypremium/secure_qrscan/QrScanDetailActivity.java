/*
 * Drives the secure QR flow. Scan starts NewQRScanActivity through scanLauncher, and an OK reply's
 * "result" text goes to showScanResult. Web addresses go through checkDomain, which needs a
 * connection, sends only the host to the domain service behind a progress dialog, and calls
 * showUrlResult on a good reply. Other text goes to showTextResult, and both result views go
 * through showResultDialog, which keeps at most one result dialog open.
 */
package com.peltario.mobilesecuritypremium.secure_qrscan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.databinding.ActivityNewQrScanDetailBinding;
import com.peltario.mobilesecuritypremium.databinding.SecureTextscanResultBinding;
import com.peltario.mobilesecuritypremium.util.InternetConnection;
import com.peltario.mobilesecuritypremium.util.ProgressDialogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Secure QR scan: "Scan" opens NewQRScanActivity, which returns the scanned text as its "result"
 * extra. A web address has its domain checked by the domain check and is shown with
 * secure_scan_result (safe or malicious, open link); any other text is shown with
 * secure_textscan_result, from where it can be copied.
 */
public class QrScanDetailActivity extends AppCompatActivity {
    private ActivityNewQrScanDetailBinding binding;
    private ProgressDialogUtil progressDialogUtil;
    /**
     * The result dialog currently showing; it is replaced on each new result, and the open-link
     * handler dismisses it.
     */
    private AlertDialog resultDialog;

    /**
     * Registered as a field initializer, since AndroidX requires registration before the activity
     * is started; a cancelled scan or missing data does nothing.
     */
    private final ActivityResultLauncher<Intent> scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    showScanResult(result.getData().getStringExtra("result"));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewQrScanDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressDialogUtil = new ProgressDialogUtil(this);

        binding.layoutToolbar.txtTitle.setText("Secure QR Scan");
        binding.layoutToolbar.imgvPermIcon.setOnClickListener(v -> finish());
        binding.layoutToolbar.ivInfo.setOnClickListener(v -> NewQRScanActivity.showInfoDialog(this));
        binding.btnScan.setOnClickListener(v ->
                scanLauncher.launch(new Intent(this, NewQRScanActivity.class)));
    }

    private void showScanResult(String scanned) {
        // Null or empty scan text is ignored.
        if (TextUtils.isEmpty(scanned)) {
            return;
        }
        // The trimmed text is tested, so surrounding spaces do not stop a match, while the
        // plain-text path keeps the text exactly as scanned.
        if (Patterns.WEB_URL.matcher(scanned.trim()).matches()) {
            checkDomain(scanned.trim());
        } else {
            showTextResult(scanned);
        }
    }

    private void checkDomain(String url) {
        // Connectivity is checked before the progress dialog appears, so an offline attempt leaves
        // no dialog behind.
        if (!InternetConnection.checkConnection(this)) {
            Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
            return;
        }
        String domain = Uri.parse(url.contains("://") ? url : "http://" + url).getHost();
        progressDialogUtil.createProgressDialog("Please wait", "Checking...", false);
        RetrofitClient.getApiService().checkDomain(new DomainRequest(domain)).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                // The progress dialog is dismissed first on every reply and on failure.
                progressDialogUtil.dismissProgressDialog();
                // A non-success code or an empty body counts as an error; the code is logged and
                // the user sees a retry message.
                if (response.isSuccessful() && response.body() != null) {
                    showUrlResult(url, response.body().isStatus());
                } else {
                    Log.d("SecureQrScan", "API error code: " + response.code());
                    Toast.makeText(QrScanDetailActivity.this, "We're experiencing a temporary difficulty.Try again in a moment.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                progressDialogUtil.dismissProgressDialog();
                Log.e("SecureQrScan", "API call failed: " + t.getMessage());
                Toast.makeText(QrScanDetailActivity.this, "We're experiencing a temporary difficulty.Try again in a moment.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Status true from the domain check marks the link as malicious; only a safe link can be opened. */
    private void showUrlResult(String url, boolean isMalicious) {
        View view = getLayoutInflater().inflate(R.layout.secure_scan_result, null);
        ImageView imgvVerified = view.findViewById(R.id.imgv_verified);
        TextView txtUrl = view.findViewById(R.id.txt_url);
        TextView txtUrlResult = view.findViewById(R.id.txt_url_result);
        TextView txtOpenLink = view.findViewById(R.id.txt_open_link);
        txtUrl.setText(url);
        // A malicious result hides the open-link action, so only a safe link can be launched from
        // here.
        if (isMalicious) {
            imgvVerified.setImageResource(R.drawable.errorclose);
            txtUrlResult.setTextColor(Color.parseColor("#ff0000"));
            txtUrlResult.setText("Malicious link detected. Do not open it.");
            txtOpenLink.setVisibility(View.GONE);
        } else {
            imgvVerified.setImageResource(R.drawable.tick);
            txtUrlResult.setTextColor(Color.parseColor("#00AB66"));
            txtUrlResult.setText("Safe link.");
            txtOpenLink.setVisibility(View.VISIBLE);
            // Dismisses the dialog, then opens the link with ACTION_VIEW, adding a scheme the same
            // way checkDomain does.
            txtOpenLink.setOnClickListener(v -> {
                resultDialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.contains("://") ? url : "http://" + url)));
            });
        }
        showResultDialog(view);
    }

    private void showTextResult(String text) {
        SecureTextscanResultBinding textBinding = SecureTextscanResultBinding.inflate(getLayoutInflater());
        textBinding.txtTitleSecureScan.setText("Scanned text");
        textBinding.txtUrl.setText(text);
        // Copies the full scanned text as a plain-text clip.
        textBinding.imgvCopy.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("QR result", text));
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        });
        showResultDialog(textBinding.getRoot());
    }

    private void showResultDialog(View view) {
        // Any earlier result dialog is closed, so results never stack.
        if (resultDialog != null && resultDialog.isShowing()) {
            resultDialog.dismiss();
        }
        resultDialog = new AlertDialog.Builder(this).setView(view).setCancelable(true).create();
        // Showing is skipped while the activity is finishing, since its window may already be
        // going away.
        if (!isFinishing()) {
            resultDialog.show();
        }
    }
}
