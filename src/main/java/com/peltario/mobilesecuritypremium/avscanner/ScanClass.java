/*
 * Scans a file with a native library and returns a result string. A path ending in dex or DEX goes
 * to the native Scan directly. Any other path is opened as a DexFile, and the string form of that
 * DexFile is read as a ZIP archive: .dex entries are extracted and scanned natively, and .txt
 * entries get an EICAR check. An EICAR hit writes the malware flag and the last-scan time and adds
 * a report row. The result is kept in the scanResult field, which each scan() call resets.
 */
package com.peltario.mobilesecuritypremium.avscanner;

import android.content.Context;

import com.peltario.mobilesecuritypremium.EICAR.EicarDetector;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import dalvik.system.DexFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ScanClass {
    Context context;
    EicarDetector eicarDetector;
    String scanResult = "";

    SQLiteDb sqLiteDb;

    static {
        // Loaded when the class is first used, before the constructor calls the native
        // InitDatabase.
        System.loadLibrary("scanwrap");
    }

    public ScanClass(Context ctx) {
        this.context = ctx;
        InitDatabase();
    }


    /**
     * Returns "" when the path contains the app's own package name, or when no branch sets a
     * result; a new detector and database helper are made on each call.
     */
    public String scan(Context ctx, String fpath, int flag) {
        eicarDetector = new EicarDetector();
        sqLiteDb = new SQLiteDb(ctx);
        scanResult = "";

        // the app's own package is never scanned
        if(!fpath.contains("com.peltario.mobilesecuritypremium")) {
            extractFiles(ctx, fpath);
        }
        return scanResult;
    }

    public void extractFiles(Context ctx, String apkName){
        try {

            // Any native result other than MARLOWE, ignoring case, is reported as VIRUS_FOUND.
            if(apkName.endsWith("dex") ||apkName.endsWith("DEX")){
                String result = Scan(apkName);
                if (result.equalsIgnoreCase("MARLOWE")) {
                    scanResult = "MARLOWE";
                } else {
                    scanResult = "VIRUS_FOUND";
                }
            }else {

                DexFile dexFile = new DexFile(apkName);
                // The whole input path is appended, so "/sdcard/a.apk" becomes
                // data/data/<package>/extract_zip/sdcard/a.apk, relative to the working directory.
                String outputDir = "data" + File.separator + "data" + File.separator + "com.peltario.mobilesecuritypremium" + File.separator + "extract_zip" + File.separator + apkName;
                File f2 = new File(outputDir);

                if (!f2.exists()) {
                    f2.mkdirs();
                }
                extractFilesFromAPK(String.valueOf(dexFile), outputDir, ".dex", ctx);
                dexFile.close();
            }

        } catch (IOException e) {
            // On I/O failure scanResult keeps whatever was set before the error, possibly "".
            e.printStackTrace();
        }
    }


    private native String InitDatabase();

    private native String Scan(String filepath);

    /**
     * Canonical paths resolve "..", and the trailing separator stops a sibling such as "out2" from
     * matching base "out".
     */
    private static boolean isInsideDirectory(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return target.getCanonicalPath().startsWith(base);
    }

    private void extractFilesFromAPK(String apkPath, String outputDir, String fileExtension, Context ctx) {
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(apkPath))) {
            ZipEntry entry;
            String filePathFile = "";
            while ((entry = zipIn.getNextEntry()) != null) {
                // .dex entries are written out and scanned, .txt entries go to the EICAR check,
                // and all other entries are skipped.
                if (entry.getName().endsWith(fileExtension)) {
                    filePathFile = outputDir + File.separator + entry.getName();
                    // Entries whose names escape outputDir, such as "../x.dex", are skipped
                    // without writing.
                    if (!isInsideDirectory(new File(outputDir), new File(filePathFile))) {
                        zipIn.closeEntry();
                        continue;
                    }
                    new File(filePathFile).getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(filePathFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = zipIn.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    }

                    String scan_result = Scan(filePathFile);
                    // Once VIRUS_FOUND is set, a later clean entry cannot reset it to MARLOWE; the
                    // native string matched here has a space, while the stored one has an
                    // underscore.
                    if (scan_result.equalsIgnoreCase("VIRUS FOUND")) {
                        scanResult = "VIRUS_FOUND";
                    } else if (!scanResult.equals("VIRUS_FOUND")) {
                        scanResult = "MARLOWE";
                    }
                }else if(entry.getName().endsWith(".txt")){
                    filePathFile = outputDir + File.separator + entry.getName();
                    File txtFile = new File(filePathFile);
                    if (!isInsideDirectory(new File(outputDir), txtFile)) {
                        zipIn.closeEntry();
                        continue;
                    }
                    txtFile.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(txtFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = zipIn.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    }

                    // A hit records state but leaves scanResult unchanged, so the returned string
                    // reflects only .dex entries; errors while recording are printed and ignored.
                    if (eicarDetector.isEicarFile(filePathFile, ctx, "")) {
                        try {
                            SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                            SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());
                            sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), filePathFile, filePathFile, "File", filePathFile);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
                // Closes each entry before the next one is fetched.
                zipIn.closeEntry();
            }
        } catch (IOException e) {
            // An I/O error ends extraction, and scanResult keeps what the earlier entries set.
            e.printStackTrace();
        }
    }
}
