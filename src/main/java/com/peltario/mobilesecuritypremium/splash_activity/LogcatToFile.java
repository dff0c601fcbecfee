/*
 * Appends text to files in a CrashLogs folder at the root of external storage, creating the folder
 * when it is missing. writeFile prefixes each message with a seconds-resolution date-time and a
 * label, and writes it to crash_log_<stamp>.txt. The static writeLogToFile writes the raw message
 * plus a newline to ErrorLog_<stamp>.txt. Both take the stamp from Util.getCurrentDateTime, so
 * calls that get the same stamp share one file, and IO errors are only logged.
 */
package com.peltario.mobilesecuritypremium.splash_activity;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.peltario.mobilesecuritypremium.util.Util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogcatToFile {

   Context mCtx;
    public void writeFile(Context context, String message, String logLabel) {

        mCtx = context;

        String timeStamp = Util.getCurrentDateTime();

        try {
            File sd = Environment.getExternalStorageDirectory();

            File subBaseDir = new File(sd.getAbsolutePath() + "/CrashLogs");
            if(!subBaseDir.exists()){
                subBaseDir.mkdirs();
            }

            // trim strips surrounding whitespace from the stamp before it becomes part of the file
            // name.
            File sdCardFile = new File(subBaseDir,"crash_log_"+timeStamp.trim()+".txt");

            // The bracketed prefix uses its own yyyy-MM-dd HH:mm:ss format with Locale.US,
            // independent of the stamp used in the file name.
            String message_with_date_and_level = String.format(Locale.US, "[%s] %s: %s\n", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), logLabel, message);

            // Append mode keeps earlier entries when the same stamp names a file that already
            // exists.
            FileWriter fileWriter = new FileWriter(sdCardFile, true);
            try {
                fileWriter.append(message_with_date_and_level);
                fileWriter.flush();
            } finally {
                fileWriter.close();
            }

        } catch (IOException e) {
            Log.d("Log_writeFile_LTF", "-------------------Exception--------------" + e.getMessage());
        }
    }



    public static void writeLogToFile(String logMessage){

        String timeStamp = Util.getCurrentDateTime();
        // The braces after this statement form a plain block that always runs.
        File root = new File(Environment.getExternalStorageDirectory(), "CrashLogs");{
            if (!root.exists()) {
                root.mkdirs(); // this will create folder.
            }}
        File filepath = new File(root, "ErrorLog_" + timeStamp + ".txt");  // file path to save

        try {
            FileWriter writer = new FileWriter(filepath, true);
            try {
                writer.append(logMessage).append("\n");
                writer.flush();
            } finally {
                writer.close();
            }
        }  catch (IOException e) {
            Log.d("writeLogToFile", "-------------------Exception--------------" + e.getMessage());
        }
    }

}
