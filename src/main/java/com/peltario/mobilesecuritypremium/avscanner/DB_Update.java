/*
 * Downloads a malware index file over HTTP into the app's data directory, then reads it line by
 * line. The second space-separated token of a Signature= line is saved as UPD_DATE in the UPDPREF
 * preferences. After the Files= line, each "$name,size,crc" entry whose name starts with "m" and
 * ends with "db" is fetched as name.bin, and saved as name, when the existing file's length
 * differs from the listed size. The work runs in an AsyncTask, and any failure sets the shared
 * updateFailed flag, which doInBackground turns into its result.
 */
package com.peltario.mobilesecuritypremium.avscanner;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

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
import java.util.StringTokenizer;

public class DB_Update {

    public static final String MyPREFERENCES = "LoginPrefs" ;

    /**
     * Base address; the index name and each database name plus ".bin" are appended to it.
     */
    String dwnload_file_path = "https://downloads.example/android/";
    int mode = 0;
    /**
     * Set by downloadFile and by the parse loop on failure, and reset at the start of each
     * doInBackground, so it reflects only the latest run of any task started from this instance.
     */
    volatile boolean updateFailed;
    AsyncTask backgroundAsyncTask;

    SharedPreferences.Editor editor1;
    String currentDate;
    Context context;
    private Dialog myDialog;

    public DB_Update(Context context) {
        this.context = context;
    }

    /**
     * Each call starts a new task; the wrapper passes the success flag straight to the caller's
     * listener once onPostExecute runs on the main thread.
     */
    public void updateDatabase(DatabaseUpdateListener listener) {
        new BackgroundAsyncTask(new DatabaseUpdateListener() {
            @Override
            public void onUpdateComplete(boolean success) {
                listener.onUpdateComplete(success);
            }
        }).execute();
    }

    public interface DatabaseUpdateListener {
        void onUpdateComplete(boolean success);
    }

    public class BackgroundAsyncTask extends AsyncTask<Void, Integer, Boolean> {

        DatabaseUpdateListener listener;

        public BackgroundAsyncTask(DatabaseUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            updateFailed = false;
            startProcess();
            // False when any download or parse step set the flag; an index with no matching
            // entries still counts as success.
            return !updateFailed;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // The db_updated_in_bg keys are written only on success, so a failed run leaves the
            // previous record in place.
            if (success) {
                SharedPref.write("db_updated_in_bg", "true");
                SharedPref.write("db_updated_in_bg_date", Util.getCurrentDateTime());
            }

            if (listener != null) {
                listener.onUpdateComplete(success);
            }
        }

        void startProcess() {
            try {
                // Download the malware index file.
                downloadFile(dwnload_file_path + "malupd.ini", "malupd.ini");
                // Without this stop, whatever malupd.ini is already on disk would be parsed.
                if (updateFailed) return;

                String file;
                String s = GetPackageDirectory() + "/files";
                file = "/malupd.ini";
                FileInputStream inputStream = new FileInputStream(new File(s, file));
                DataInputStream indataStream = new DataInputStream(inputStream);
                // The 8 KB reader is closed by try-with-resources even when parsing throws.
                try (BufferedReader indataIs = new BufferedReader(new InputStreamReader(indataStream), 8 * 1024)) {

                // 0 while still reading the header, 1 once the "Files=" line has been seen
                int i = 0;

                while (true) {

                    String readStr = indataIs.readLine();

                    if (readStr == null) break;

                    // The section header line carries no data.
                    if (readStr.compareTo("[Version]") == 0)
                        continue;

                    if (i == 0) {

                        // For "Signature= X" the tokens are "Signature=" and "X", so X is stored
                        // under UPD_DATE; tokens are taken in pairs, and an odd count throws,
                        // which fails the whole update.
                        if (readStr.contains("Signature=")) {

                            // get the signature date.
                            StringTokenizer st = new StringTokenizer(readStr, " ");
                            while (st.hasMoreTokens()) {
                                st.nextToken();
                                String dtoken = st.nextToken();

                                SharedPreferences sp = context.getSharedPreferences("UPDPREF", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edt = sp.edit();
                                edt.putString("UPD_DATE", dtoken);
                                edt.commit();
                            }

                            continue;

                        }

                        // The count after '=' is skipped, not kept; from here on, lines are only
                        // considered as file entries.
                        if (readStr.contains("Files=")) {
                            StringTokenizer st = new StringTokenizer(readStr, "=");
                            if (st.hasMoreTokens()) {
                                st.nextToken();
                            }
                            i = 1;
                            continue;
                        }

                    }


                    String filenm = "";
                    String newFileSize = "";

                    long oldFileSize = 0;
                    String str = "";

                    // file entries look like "$name,size,crc"
                    if (readStr.isEmpty() || readStr.charAt(0) != '$')
                        continue;

                    // For "$mcore.db,2048,ABCD" the tokens are name, size and checksum; several
                    // triples on one line are handled in turn, and fewer than three tokens throws
                    // and fails the update.
                    StringTokenizer st = new StringTokenizer(readStr, ",");

                    while (st.hasMoreTokens()) {

                        filenm = st.nextToken();
                        newFileSize = st.nextToken();

                        // checksum, not used
                        st.nextToken();

                        filenm = filenm.replace("$", "");

                        // Names not starting with 'm' and ending in "db" are listed in the index
                        // but never checked.
                        if (filenm.startsWith("m") && filenm.endsWith("db")) {
                            File file12 = new File("/data/data/com.peltario.mobilesecuritypremium/files/" + filenm);
                            // length() gives 0 for a missing file, so a missing database is
                            // downloaded unless its listed size is "0".
                            oldFileSize = file12.length();
                            Log.d("LogPPP", "Already Downloaded : " + filenm + "  -  " + oldFileSize);
                            Log.d("LogPPP", "Latest : " + filenm + "  -  " + newFileSize);

                            // Sizes are compared as decimal text: local 2048 against "2048" skips
                            // the download, while any other text, even with spaces, triggers it.
                            if (!("" + oldFileSize).equalsIgnoreCase(newFileSize)) {
                                // The server is asked for the ".bin" name; downloadFile strips
                                // that suffix again so the file is stored under the plain name.
                                String finalfilename = filenm + ".bin";
                                str = dwnload_file_path + finalfilename;
                                downloadFile(str, finalfilename);
                                // Waits one second after each database download before going on to
                                // the next entry.
                                Thread.sleep(1000);
                            }

                        }

                    }

                }
                }

                indataStream.close();

            } catch (Exception e) {
                Log.d("Error : ", e.getMessage() + "");
                updateFailed = true;
            }
        }

    }

    /**
     * Streams the URL body into files/ under the package data directory; errors set updateFailed
     * instead of throwing, so callers check the flag after each call.
     */
    void downloadFile(String dwnload_file_path, String finalfilename) {

        try {
            URL url = new URL(dwnload_file_path);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            // Every name but the index loses ".bin": "mcore.db.bin" is saved as "mcore.db".
            if (finalfilename.compareTo("malupd.ini") != 0) {
                finalfilename = finalfilename.replace(".bin", "");
            } else {
                final Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("filecntandname", "Downloading index file, Please Wait...");
                msg.setData(data);
            }

            String PATH = GetPackageDirectory() + "/files";
            File file = new File(PATH);
            // mkdir creates only the last level, so the data directory itself must already exist.
            if (!file.exists()) {
                file.mkdir();
            }
            File outputFile = new File(file, finalfilename);
            // Rejects names that resolve outside files/, such as "../x"; the trailing separator
            // stops a sibling such as "files2" from matching.
            if (!outputFile.getCanonicalPath().startsWith(file.getCanonicalPath() + File.separator)) {
                throw new IOException("Invalid file name: " + finalfilename);
            }
            try (FileOutputStream fos = new FileOutputStream(outputFile);
                 InputStream is = urlConnection.getInputStream()) {
            byte[] buffer = new byte[4096];

            int len1 = 0;
            while ((len1 = is.read(buffer)) > 0) {
                fos.write(buffer, 0, len1);
            }

            fos.close();
            } finally {
                // Disconnects even when copying throws; the exception still reaches the catches
                // below and sets updateFailed.
                urlConnection.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            updateFailed = true;
        } catch (IOException e) {
            e.printStackTrace();
            updateFailed = true;
        } catch (Exception e) {
            updateFailed = true;
        }
    }

    /**
     * Returns the app's data directory, or the bare package name if the lookup fails, which makes
     * the later paths relative.
     */
    public String GetPackageDirectory()
    {
        PackageManager manager = context.getPackageManager();
        String name = context.getPackageName();
        try
        {
            PackageInfo info = manager.getPackageInfo(name, 0);
            name = info.applicationInfo.dataDir;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            Log.w("Log", "Error Package name not found ", e);
        }
        return name;
    }

}
