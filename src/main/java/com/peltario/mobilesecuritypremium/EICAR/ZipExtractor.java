/*
 * Scans a ZIP archive for EICAR test content by extracting it into a directory, recursing into
 * nested ZIPs and checking txt and com entries with EicarDetector. Each hit is recorded in shared
 * preferences and the SQLite scan report. Entries that are not nested ZIPs also raise a
 * notification that opens MainActivity. unzip sets the shared fields (database, context, detector,
 * lab virus list) that the APK path uses. That path, unZipApkAndDetectVirus, reads an APK's
 * package name and passes it to ScanSinglePackage, which matches it case-insensitively against the
 * lab virus list.
 */
package com.peltario.mobilesecuritypremium.EICAR;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.util.Util;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

public class ZipExtractor {


    /**
     * Passed unchanged as the third argument of every isEicarFile call made from unzip.
     */
    String from = "";

    public ZipExtractor(String from) {

        this.from = from;
    }


    /**
     * Extracts zipFilePath into destDirectory and scans each entry. extra is the path of the file
     * the user scanned, and each recursive call passes it along unchanged.
     */
    public void unzip(String zipFilePath, String destDirectory, SQLiteDb db, Context ctx, String extra) {


        // Every call, recursive ones included, replaces these shared fields, so after a nested
        // call returns the outer loop goes on with the detector and list that the nested call
        // created.
        sqLiteDb = db;
        this.ctx = ctx;
        SharedPref.init(this.ctx);
        eicarDetector = new EicarDetector();
        listViruses = new ArrayList<>();

        // Only the outermost call (its path is the scanned file passed as extra) records its own
        // path here, so nested archives extracted by recursion keep reporting against the archive
        // the user scanned.
        if (zipFilePath.equals(extra)) {
            OriginalZipPath = zipFilePath;
        }

        // The list was just recreated, so this check passes on every call and the lab viruses are
        // reloaded from the database each time.
        if (listViruses.isEmpty()) {
            listViruses = sqLiteDb.getLabViruses();
        }


        // Archives over 10000 bytes are skipped entirely. A missing file has length 0, so it gets
        // past here and fails when opened below, where the outer catch logs it.
        if (new File(zipFilePath).length() > 10000) {
            return;
        }

        File destDir = new File(destDirectory);
        // For an existing directory, only plain files directly inside it are deleted;
        // subdirectories and their contents stay.
        if (!destDir.exists()) {
            destDir.mkdirs();
        } else {


            // Specify the directory path
            String directoryPath = destDirectory;

            // Create a File object for the directory
            File directory = new File(directoryPath);

            // Check if the directory exists and is a directory
            if (directory.exists() && directory.isDirectory()) {

                // Get a list of files within the directory
                File[] files = directory.listFiles();

                if (files != null) {

                    // Iterate through the files and delete them
                    for (File file : files) {
                        if (file.isFile()) {

                            if (file.delete()) {

                                System.out.println("Deleted file: " + file.getAbsolutePath());
                            } else {

                                System.err.println("Failed to delete file: " + file.getAbsolutePath());
                            }
                        }
                    }
                }
            }
        }


        // ZipInputStream is read sequentially, and read on it returns only the bytes of the
        // current entry until that entry ends.
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath))) {

            // Loop through each entry in the zip file
            ZipEntry entry;
            while ((entry = zipInputStream.getNextEntry()) != null) {

                String entryName = entry.getName();
                Log.d("Log3700", entryName);
                File entryFile = new File(destDirectory, entryName);
                Log.d("Log3700", entryFile.getAbsolutePath());
                // Skip entries that would end up outside the destination directory
                if (!entryFile.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) {
                    // For example, the entry "../x.txt" with destination "/a/b" resolves to
                    // "/a/x.txt", which does not start with "/a/b/", so it is neither written nor
                    // scanned.
                    continue;
                }
                if (entry.isDirectory()) {
                    // Create directories
                    entryFile.mkdirs();
                } else {
                    // Extract files
                    byte[] buffer = new byte[1024];

                    File parentDir = entryFile.getParentFile();
                    if (parentDir != null && !parentDir.exists()) {
                        parentDir.mkdirs();
                    }

                    try (FileOutputStream fos = new FileOutputStream(entryFile)) {
                        int len;
                        // read returns -1 at the end of the current entry, which ends the copy for
                        // that entry.
                        while ((len = zipInputStream.read(buffer)) > 0) {

                            fos.write(buffer, 0, len);
                        }

                        // The nested archive is checked only after it has been fully written to
                        // disk, because isZipContainsEICAR opens it by path.
                        if (entryFile.getAbsolutePath().endsWith(".zip")) {


                            if (isZipContainsEICAR(entryFile.getAbsolutePath())) {

                                SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());

                                // Unlike the branch below, this report uses the nested archive's
                                // own path in every field, and no notification is shown.
                                sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), entryFile.getAbsolutePath(), entryFile.getAbsolutePath(), "File", entryFile.getAbsolutePath());
                                SharedPref.write(AppConstants.countMalFile, SharedPref.read(AppConstants.countMalFile, 0) + 1);

                            } else {

                                // Example: the entry "inner.zip" was written to dest/inner.zip and
                                // is extracted into dest/inner, because the substring drops the
                                // last four characters. extra is unchanged, so OriginalZipPath is
                                // not reassigned by the nested call.
                                unzip(destDirectory + "/" + entryName, destDirectory + "/" + entryName.substring(0, entryName.length() - 4), sqLiteDb, this.ctx, extra);
                            }

                        } else if (!entryName.endsWith(".apk")) {


                            // apk entries were excluded above; the rest reach the detector only if
                            // their path matches one of the suffixes in extentions.
                            if (FileUtils.endsWithAny(entryFile.getAbsolutePath(), extentions)) {

                                Log.d("sdfsdfsdf", entryFile.getAbsolutePath());
                                if (eicarDetector.isEicarFile(entryFile.getAbsolutePath(), ctx, from)) {
                                    try {
                                        SharedPref.write(AppConstants.ISMALWAREFOUND, "true");
                                        SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());
                                        sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), entryFile.getAbsolutePath(), entryFile.getAbsolutePath(), "File", OriginalZipPath);
                                        SharedPref.write(AppConstants.countMalFile, SharedPref.read(AppConstants.countMalFile, 0) + 1);
                                        // If showNotification throws, e1 catches it, so
                                        // OriginalZipPath is not cleared and extraction goes on.
                                        showNotification(OriginalZipPath, ctx);

                                        // After the first hit, later hits in the same archive are
                                        // recorded with an empty original path.
                                        OriginalZipPath = "";
                                    } catch (Exception e1) {
                                        e1.printStackTrace();

                                    }
                                }

                            }
                        }
                    } catch (Exception e) {
                        // A failure while writing or scanning one entry is logged, and the loop
                        // moves on to the next entry.
                        Log.d("Log", "Log456 : " + e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            // A failure opening or iterating the archive ends this call; files extracted so far
            // stay on disk.
            e.printStackTrace();
        }


    }

    /**
     * Reads only the first entry of the archive as text and compares it with the decrypted
     * expectedContent. Returns false for an empty archive, a mismatch, or an IO or decryption
     * failure.
     */
    public boolean isZipContainsEICAR(String zipFilePath) throws IOException {
        try (ZipFile zipFile = new ZipFile(zipFilePath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            if (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                try (InputStream inputStream = zipFile.getInputStream(entry);
                     InputStreamReader streamReader = new InputStreamReader(inputStream);
                     BufferedReader reader = new BufferedReader(streamReader)) {

                    // Read the content of the file
                    StringBuilder content = new StringBuilder();
                    String line;
                    // readLine drops line terminators, so "a\r\nb" is appended as "ab" before the
                    // comparison.
                    while ((line = reader.readLine()) != null) {
                        content.append(line);
                    }

                    // Compare the content with the decrypted test string
                    return FileUtils.decryptMsg(expectedContent, EicarDetector.generateKey(EicarDetector.increyptionKey)).replace("\\", "").equals(content.toString().replace("\\", ""));
                }
            }
        } catch (IOException | GeneralSecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Streams the archive with commons-compress until it finds a root entry named exactly
     * AndroidManifest.xml. It copies that entry under external storage extract_zip/<archive
     * name>/, reads a package name from the copy and scans it. It depends on listViruses, sqLiteDb
     * and ctx having been set by an earlier unzip call.
     */
    private void unZipApkAndDetectVirus(String zipFile) {

        File zFile = new File(zipFile);


        String folder = Environment.getExternalStorageDirectory().toString() + "/extract_zip/" + zFile.getName();


        String zipFile1 = zipFile;


        try (ArchiveInputStream i = new ArchiveStreamFactory().createArchiveInputStream("zip", new FileInputStream(zipFile1))) {
            // Uses the shared entry field rather than a local variable.
            while ((entry = i.getNextEntry()) != null) {

                if (entry.getName().equals("AndroidManifest.xml")) {

                    String fileName = folder + "/" + entry.getName();

                    try (FileOutputStream out = new FileOutputStream(fileName)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = i.read(buffer)) > 0) {
                            out.write(buffer, 0, len);
                        }
                    }


                    String packageId = getPackageNameFromManifest(fileName);
                    ScanSinglePackage(packageId);

                    // Only the first matching entry is processed.
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Opens the file as a jar and reads the main attribute named Package from its manifest.
     * getValue returns null when that attribute is absent, and equalsIgnoreCase(null) then matches
     * no lab entry in ScanSinglePackage.
     */
    private static String getPackageNameFromManifest(String apkFilePath) throws IOException {


        String packageName = "";

        JarFile jarFile = new JarFile(new File(apkFilePath));
        Manifest manifest = jarFile.getManifest();
        Attributes attributes = manifest.getMainAttributes();
        packageName = attributes.getValue("Package");

        jarFile.close();

        return packageName;
    }

    /**
     * These four fields are assigned only in unzip and are read by ScanSinglePackage and the
     * extraction loop.
     */
    EicarDetector eicarDetector;
    List<Pojo_Malware_Types> listViruses;
    SQLiteDb sqLiteDb;
    Context ctx;


    /**
     * Waits two seconds, then checks every lab virus entry. Each entry whose package equals
     * packgeName, ignoring case, writes the preferences and shows a notification, so duplicate
     * list entries repeat that work.
     */
    private void ScanSinglePackage(String packgeName) {
        try {
            Thread.sleep(2000);
        } catch (Exception e) {

            Log.d("Log", e.getMessage());
        }


        for (int j = 0; j < listViruses.size(); j++) {

            if (listViruses.get(j).getMalPackage().equalsIgnoreCase(packgeName)) {

                Log.d("Log", "##### Virus Found #####");

                try {
                    SharedPref.write("ISMALWAREFOUND_SECOND", "true");
                    SharedPref.write("lastscan", "" + Util.getCurrentDateTime2());

                    // The app's own package name is kept out of the database report, but the
                    // notification below is still shown for it.
                    if (packgeName.equalsIgnoreCase("com.peltario.mobilesecurity")) {

                    } else {
                        sqLiteDb.addMalwareScanReport(Util.getCurrentDateTime(), packgeName, packgeName, "File", "");
                    }


                    // Show Notification
                    showNotification(packgeName, ctx);


                } catch (Exception e) {
                    Log.d("Log", e.getMessage());
                    e.printStackTrace();
                }

            } else {


                Log.d("Log4567", "##### Virus NOT Found #####");

            }
        }

    }

    /**
     * Parses the archive at path for activities, services and metadata. Returns null if the
     * package manager cannot parse it or the call throws.
     */
    public static PackageInfo getPackageInfo(Context c, String path) {
        PackageManager pm = c.getPackageManager();
        PackageInfo pi = null;
        try {

            pi = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES | PackageManager.GET_META_DATA |
                    PackageManager.GET_SERVICES);
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("Log", "" + e.getMessage());
        }

        return pi;
    }

    /**
     * Creates or updates the channel "my_channel_01" on each call, then posts a notification that
     * shows packgeName in the custom layout. Tapping it opens MainActivity with imFrom set to RFO.
     */
    private void showNotification(String packgeName, Context context) throws PackageManager.NameNotFoundException {

        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews notificationLayout = new RemoteViews(context.getPackageName(), R.layout.notification_large);

        notificationLayout.setTextViewText(R.id.txt_desc, "" + packgeName);

        CharSequence channelName = "my_channel";
        String channelDescription = "This is my channel";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, importance);
        notificationChannel.setDescription(channelDescription);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(false);
        notificationChannel.setShowBadge(true);
        mNotifyManager.createNotificationChannel(notificationChannel);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "my_channel_01").
                setSmallIcon(R.drawable.app_logo).
                setPriority(NotificationCompat.PRIORITY_MAX)
                .setCustomContentView(notificationLayout)
                .setCustomBigContentView(notificationLayout)
                .setOngoing(false)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle()).setAutoCancel(true);

        // The ID is fixed, so each new hit replaces the notification already shown instead of
        // adding another.
        int notificationId = 321321; // ID for the notification
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("imFrom", "RFO");

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);

        int flags = PendingIntent.FLAG_MUTABLE;

// Get the pending intent with the FLAG_MUTABLE flag
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 321321, intent, flags);


        notificationBuilder.setContentIntent(pendingIntent);

        mNotifyManager.notify(notificationId, notificationBuilder.build());


    }

    /**
     * Encrypted reference content; isZipContainsEICAR decrypts it with the key that
     * EicarDetector.generateKey derives from EicarDetector.increyptionKey.
     */
    String expectedContent = "90WP9gkReR5No99TtyhaxQLVS0TRBbxJkzwwu9RqKd8S/Wig8aunzdRFHnWjuk1PXoU3EekHFkyqPzrSXjAtQfFCFMIIfD6WCcF9maEHcvg=";
    ArchiveEntry entry;
    /**
     * Set by the outermost unzip call and used as the reported source and notification text for
     * txt and com hits; it is cleared after the first such hit.
     */
    String OriginalZipPath = "";
    /**
     * Suffixes that send an extracted entry to the detector; upper and lower case forms are listed
     * separately.
     */
    String[] extentions = {
            "TXT", "txt", ".COM", ".com"};
}
