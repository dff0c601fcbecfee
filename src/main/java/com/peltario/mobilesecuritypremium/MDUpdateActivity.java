/*
 * Downloads an update index from a fixed server path, then fetches each listed data file whose
 * local copy does not match the size and CRC32 given in the index, storing everything in the app's
 * data "files" directory. Tapping the update button starts BackgroundAsyncTask, which shows a
 * progress dialog and runs startProcess off the main thread, while progress text reaches the
 * screen through handlerStatus messages. The worker and the download code share state through
 * fields: blnExceptionFlag is raised by a failed download or parse and decides in onPostExecute
 * between a failure message and the success handler. The success handler shows a dialog and
 * records update dates in the "UPDPREF" and "LoginPrefs" preferences.
 */
package com.peltario.mobilesecuritypremium;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class MDUpdateActivity extends AppCompatActivity {

    /**
     * Kept so onBackPressed can cancel a running update; stays null until the button is first
     * tapped.
     */
    AsyncTask backgroundAsyncTask;
    TextView tvWaitUpdate, tv_heading, tvUpdateDateNew, tvCurrentUpdateDateNew;
    Button btnUpdate;
    RelativeLayout relativeLayout;
    String currentDate;
    Typeface typeFace3;
    /**
     * blnExceptionFlag is written on the worker thread and read in onPostExecute; onCreate and
     * onPreExecute reset it so an earlier failure does not carry over.
     */
    Boolean blnDownloadFlag = false, blnExceptionFlag = false;
    /**
     * iFileTotalCnt comes from the index's "Files=" line and iFileTotalDownloadCnt counts "$"
     * entries as they are processed, giving the "n/total" progress text; downloadedSize adds up
     * bytes over every download, and totalSize holds the last response's content length (-1 when
     * unknown).
     */
    int downloadedSize = 0, iFileTotalCnt = 0, iFileTotalDownloadCnt = 0, totalSize = 0;
    /**
     * Base URL; "malupd.ini" or "<name>.bin" is appended to it to build each request.
     */
    String dwnload_file_path = "https://updates.example/android/";
    ProgressDialog pd;
    int mode = MODE_PRIVATE;
    TextView custom_title1;
    public static final String MyPREFERENCES = "LoginPrefs";
    SharedPreferences.Editor editor1;
    private Dialog myDialog;

    /**
     * Built on the main thread as a field initializer, so its messages run on the UI thread;
     * onPostExecute posts one empty message here only when no step of the update failed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            myDialog = new Dialog(MDUpdateActivity.this);
            myDialog.create();
            myDialog.setContentView(R.layout.material_custom_dialog_update);
            myDialog.setTitle("Sample Mobile Security");
            final TextView textView1 = myDialog.findViewById(R.id.tvCurrentUpdateDateNew);
            textView1.setTypeface(typeFace3);
            // currentDate is fixed once in onCreate, so an activity kept open past midnight still
            // shows the earlier day.
            textView1.setText("Updated successfully on :\n" + currentDate);
            ImageView imgView;
            imgView = myDialog.findViewById(R.id.imageView_ptotect);
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(700); //You can manage the blinking time with this parameter
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            imgView.startAnimation(anim);

            myDialog.setCancelable(false);
            // show() can throw if the activity is already finishing; the exception is swallowed
            // and the rest of the setup still runs.
            try {
                myDialog.show();
            } catch (Exception ignored) {
            }

            final Button buttonOk = myDialog.findViewById(R.id.buttonOk);
            buttonOk.setTypeface(typeFace3);
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String new_date_time;
                    // Stores a full timestamp in a format separate from the display date, under
                    // its own key, so other code can compare it with the time of the last update.
                    SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
                    new_date_time = sdf.format(new Date());
                    SharedPreferences sharedPreferences = getSharedPreferences("UPDPREF", MODE_PRIVATE);
                    final SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("COMPARE_DATE_TIME", new_date_time);
                    editor.commit();
                    tvUpdateDateNew.setTypeface(typeFace3);
                    tvUpdateDateNew.setText("Last update date : " + currentDate);
                    // "UpdateAlert" "0" and "FragmntRefresh" "YES" are written only when the user
                    // taps OK, not when the update itself finishes.
                    editor1 = getSharedPreferences(MyPREFERENCES, mode).edit();
                    editor1.putString("UpdateAlert", "0");
                    editor1.putString("FragmntRefresh", "YES");
                    editor1.commit();
                    myDialog.dismiss();
                }
            });
            tvWaitUpdate.setTypeface(typeFace3);
            tvWaitUpdate.setText("");
            tvCurrentUpdateDateNew.setTypeface(typeFace3);
            tvCurrentUpdateDateNew.setVisibility(View.VISIBLE);
            SharedPreferences sharedPreferences = getSharedPreferences("UPDPREF", MODE_PRIVATE);
            String sUpdtDate = sharedPreferences.getString("UPD_DATE", "");
            tvCurrentUpdateDateNew.setText("Current update date : " + " " + currentDate);
            // This replaces the text set on the previous line, so only the success wording is
            // shown.
            tvCurrentUpdateDateNew.setText("Updated successfully on : " + " " + currentDate);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Overwrites the UPD_DATE that startProcess copied from the index's Signature line
            // with today's display date.
            editor.putString("UPD_DATE", currentDate);
            editor.commit();

        }
    };

    /**
     * Lets the worker thread change tvWaitUpdate: it sends a Bundle whose "filecntandname" string
     * becomes the label text on the UI thread.
     */
    final Handler handlerStatus = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            String string = bundle.getString("filecntandname");
            tvWaitUpdate.setText(string);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdupdate);
        // Must come before anything that touches the views, since initialise looks them up and
        // attaches the button listener.
        initialise();
        currentDate = getCurrentDate();
        iFileTotalCnt = 0;
        iFileTotalDownloadCnt = 0;
        blnExceptionFlag = false;
    }

    void initialise() {
        relativeLayout = findViewById(R.id.relativeLayout);
        tv_heading = findViewById(R.id.tv_heading);
        tv_heading.setTypeface(typeFace3);
        tvWaitUpdate = findViewById(R.id.tvWaitUpdate);
        tvWaitUpdate.setTypeface(typeFace3);
        btnUpdate = findViewById(R.id.btnUpdate);
        btnUpdate.setTypeface(typeFace3);
        tvUpdateDateNew = findViewById(R.id.tvUpdateDateNew);
        tvUpdateDateNew.setTypeface(typeFace3);
        tvCurrentUpdateDateNew = findViewById(R.id.tvCurrentUpdateDateNew);
        tvCurrentUpdateDateNew.setTypeface(typeFace3);

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates and runs a new task; the field keeps only the newest one for
                // cancellation.
                backgroundAsyncTask = new BackgroundAsyncTask().execute();
            }
        });
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Void> {
        @Override
        protected void onPreExecute() {
            pd = new ProgressDialog(MDUpdateActivity.this);
            pd.setMessage("Updating Database..");
            pd.show();
            blnExceptionFlag = false;
        }

        @Override
        protected Void doInBackground(Void... params) {
            startProcess();
            return null;
        }

        /**
         * Reads the index line by line: until a "Files=" line turns blnTokenFlag off, "Signature="
         * and "Files=" lines are parsed as header data, and every line starting with '$' names a
         * data file to check. An exception anywhere, such as a missing index or a malformed entry,
         * ends the loop and raises blnExceptionFlag.
         */
        void startProcess() {
            String dwload_file_path = dwnload_file_path + "malupd.ini";
            // A failed index download only raises the flag; the code still tries to read whatever
            // malupd.ini exists locally.
            downloadFile(dwload_file_path, "malupd.ini");
            DataInputStream dis = null;
            try {
                String sStringToCheck, sReadLineText;
                boolean blnTokenFlag = true;
                blnDownloadFlag = false;
                String sFilePath = GetPackageDirectory() + "/files" + "";
                FileInputStream fis = new FileInputStream(new File(sFilePath, "/malupd.ini"));
                dis = new DataInputStream(fis);
                BufferedReader br = new BufferedReader(new InputStreamReader(dis), 8192);
                while ((sReadLineText = br.readLine()) != null) {
                    if (sReadLineText.compareTo("[Version]") == 0) {
                        continue;
                    }
                    if (blnTokenFlag) {
                        sStringToCheck = "Signature=";
                        if (sReadLineText.contains(sStringToCheck)) {
                            // Space-separated pairs: for "Signature= abc" the first token
                            // "Signature=" is skipped and "abc" is stored as UPD_DATE. A line with
                            // an odd token count makes the second nextToken throw, which ends the
                            // whole update as a failure.
                            String sDate;
                            StringTokenizer tokens = new StringTokenizer(sReadLineText, " ");
                            while (tokens.hasMoreTokens()) {
                                tokens.nextToken();
                                sDate = tokens.nextToken();
                                SharedPreferences sharedPreferences = getSharedPreferences("UPDPREF", MODE_PRIVATE);
                                final SharedPreferences.Editor editor = sharedPreferences.edit();
                                editor.putString("UPD_DATE", sDate);
                                editor.commit();
                            }
                            continue;
                        }
                        sStringToCheck = "Files=";
                        // For "Files=12" the tokens are "Files" and "12", so iFileTotalCnt becomes
                        // 12; a non-numeric count throws NumberFormatException and counts as a
                        // failure.
                        if (sReadLineText.contains(sStringToCheck)) {
                            blnTokenFlag = false;
                            StringTokenizer tokens = new StringTokenizer(sReadLineText, "=");
                            if (tokens.hasMoreTokens()) {
                                tokens.nextToken();
                                String sCount;
                                sCount = tokens.nextToken();
                                iFileTotalCnt = Integer.parseInt(sCount);
                            }
                            continue;
                        }
                    }
                    // Entries of the form "$name,size,crc"; a file is fetched again when its local copy fails the check
                    if (!sReadLineText.isEmpty() && sReadLineText.charAt(0) == '$') {
                        // For "$db1,2048,1A2B3C4D" the tokens give name "db1", size "2048" and CRC
                        // "1A2B3C4D"; the loop reads three tokens per pass, so an entry with fewer
                        // than three fields throws.
                        StringTokenizer tokens = new StringTokenizer(sReadLineText, ",");
                        while (tokens.hasMoreTokens()) {
                            String sFileName = tokens.nextToken();
                            String sFileSize = tokens.nextToken();
                            String sFileCRC = tokens.nextToken();
                            sFileName = sFileName.replace("$", "");
                            // Counts every entry, whether or not it is downloaded, so the progress
                            // shows entries checked against the total.
                            iFileTotalDownloadCnt++;
                            String sFileCntAndName = "Please Wait.. Downloading : " + iFileTotalDownloadCnt + "/" + iFileTotalCnt;
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putString("filecntandname", sFileCntAndName);
                            message.setData(bundle);
                            handlerStatus.sendMessage(message);
                            // True means the local copy is missing or differs; the server file
                            // "db1.bin" is then fetched and saved as "db1", because downloadFile
                            // removes ".bin" from the name.
                            if (CheckSizeAndCrc(sFileName, sFileSize, sFileCRC)) {
                                blnDownloadFlag = true;
                                String sFileTemp = sFileName + ".bin";
                                dwload_file_path = dwnload_file_path + sFileTemp;
                                downloadFile(dwload_file_path, sFileTemp);
                                // A one-second pause between downloads; cancelling the task
                                // interrupts this sleep, and the resulting exception is recorded
                                // as a failure.
                                Thread.sleep(1000);
                            }
                        }
                    }
                }
                dis.close();
            } catch (Exception ignored) {
                blnExceptionFlag = true;
            } finally {
                if (dis != null) {
                    try {
                        dis.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns; it does not run if the task was
            // cancelled, so the progress dialog stays up until the activity finishes.
            pd.dismiss();
            if (blnExceptionFlag) {
                tvWaitUpdate.setText("Update failed. Please try again.");
                return;
            }
            Message message = new Message();
            Bundle bundle = new Bundle();
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Returns true when the file must be downloaded and false only when both the CRC and the byte
     * length match the index. The CRC is written in uppercase hex with no leading zeros, so a CRC
     * of 0x0A1B2C3D becomes "A1B2C3D", and the index value must be written the same way to match.
     */
    Boolean CheckSizeAndCrc(String sFileName, String sFileSize, String sFileCRC) {
        Boolean blnFlag = true;
        try {
            CRC32 crc32 = new CRC32();
            long crcValue = getChecksumValue(crc32, sFileName);
            String sCrc_1 = Long.toHexString(crcValue);
            sCrc_1 = sCrc_1.toUpperCase();
            if (sCrc_1.compareTo(sFileCRC) == 0) {
                try {
                    String sFilePath = GetPackageDirectory() + "/files" + "";
                    File file = new File(sFilePath, sFileName);
                    if (file.exists()) {
                        long length = file.length();
                        String sLength = Long.toString(length);
                        // Sizes are compared as decimal strings, so "2048" matches a 2048-byte
                        // file but "02048" does not.
                        if (sLength.compareTo(sFileSize) == 0) {
                            blnFlag = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return blnFlag;
    }

    /**
     * Feeds the whole file into the given checksum in 1 KB blocks; if the file is missing,
     * unreadable or outside the files directory, the IOException is logged and the value so far is
     * returned, which for a fresh CRC32 is 0.
     */
    public long getChecksumValue(Checksum checksum, String sfileName) {
        try {
            int size;
            String sFilePath = GetPackageDirectory() + "/files" + "";
            File inFile = new File(sFilePath, sfileName);
            // Rejects names that resolve outside the files directory, such as ones containing
            // "../", before any read.
            if (!isInsideDirectory(new File(sFilePath), inFile)) {
                throw new IOException("Invalid file name: " + sfileName);
            }
            FileInputStream fis = new FileInputStream(inFile);
            BufferedInputStream bis = new BufferedInputStream(fis);
            byte[] bytes = new byte[1024];
            // read the file and update the checksum
            while ((size = bis.read(bytes)) >= 0) {
                checksum.update(bytes, 0, size);
            }
            // close the stream; We don't need it now.
            bis.close();
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return checksum.getValue();
    }

    /**
     * Streams the response body into the files directory under sFile; every failure is logged and
     * raises blnExceptionFlag rather than being thrown, so callers keep going. The finally block
     * closes the output, input and connection, whichever step failed.
     */
    void downloadFile(String dwnload_file_path, String sFile) {
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fileOutput = null;
        try {
            URL url = new URL(dwnload_file_path);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            if (sFile.compareTo("malupd.ini") != 0) {
                // Data files are requested as "<name>.bin" but stored without the suffix, so
                // CheckSizeAndCrc finds them under the name listed in the index; replace removes
                // every ".bin" in the name, not just a trailing one.
                sFile = sFile.replace(".bin", "");
            } else {
                String sFileCntAndName = "Downloading index file, Please Wait...";
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("filecntandname", sFileCntAndName);
                message.setData(bundle);
                handlerStatus.sendMessage(message);
            }
            String sFilePath = GetPackageDirectory() + "/files" + "";
            File file = new File(sFilePath);
            if (!file.exists()) {
                // mkdir creates only the last directory level, which is enough because dataDir
                // already exists.
                file.mkdir();
            }
            File outFile = new File(sFilePath, sFile);
            if (!isInsideDirectory(file, outFile)) {
                throw new IOException("Invalid file name: " + sFile);
            }
            // Opening the output truncates any existing local copy before the response is read, so
            // a failed transfer can leave a partial file.
            fileOutput = new FileOutputStream(outFile);
            inputStream = urlConnection.getInputStream();
            totalSize = urlConnection.getContentLength();
            byte[] buffer = new byte[1024];
            int bufferLength = 0;

            // read returns -1 at end of stream; the loop also stops on a zero-length read.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, bufferLength);
                downloadedSize += bufferLength;
            }
            fileOutput.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            blnExceptionFlag = true;
        } catch (IOException e) {
            e.printStackTrace();
            blnExceptionFlag = true;
        } catch (Exception e) {
            blnExceptionFlag = true;
        } finally {
            if (fileOutput != null) {
                try {
                    fileOutput.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symlinks. Adding the separator stops a
     * sibling such as "files2" from matching "files", and a target equal to the base itself, as
     * with an empty name, returns false.
     */
    private static boolean isInsideDirectory(File base, File target) throws IOException {
        String basePath = base.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        return targetPath.startsWith(basePath + File.separator);
    }

    /**
     * Returns the app's private data directory; if the package lookup fails it falls back to the
     * bare package name, so later paths become relative.
     */
    public String GetPackageDirectory() {
        String yourApp = null;
        PackageManager m = getPackageManager();
        yourApp = getPackageName();
        try {
            PackageInfo p = m.getPackageInfo(yourApp, 0);
            yourApp = p.applicationInfo.dataDir;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("yourtag", "Error Package name not found ", e);
        }
        return yourApp;
    }

    private String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        // Display date such as "Mar 5, 2021", formatted with the device's default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");
        String date1 = dateFormat.format(date);
        return date1;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (backgroundAsyncTask != null) {
            // cancel(true) interrupts the worker thread, so a pending sleep or blocking read may
            // end early, and onPostExecute is then skipped.
            backgroundAsyncTask.cancel(true);
        }
        finish();
    }
}
