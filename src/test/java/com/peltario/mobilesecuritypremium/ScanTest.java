/*
 * The tests run the scan screen inside a bare FragmentActivity and follow its result into
 * DetailScanReportActivity. They then delete rows there and check the files, the database and
 * SharedPref. A third test runs MDUpdateActivity and scans with the downloaded signatures through
 * ScanClass directly. UpdateServer samples decide which bytes count as listed. Threat files are
 * built from the EICAR text decrypted in setUp, and apps are registered with the shadow
 * PackageManager.
 */
package com.peltario.mobilesecuritypremium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.EICAR.EicarDetector;
import com.peltario.mobilesecuritypremium.EICAR.FileUtils;
import com.peltario.mobilesecuritypremium.avscanner.ScanClass;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.fragment.FragmentActualScanning;
import com.peltario.mobilesecuritypremium.malware_scan_report.DetailScanReportActivity;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import standin.StandInServers;
import standin.UpdateServer;

/** Virus scan, threat report and malware database update. */
@RunWith(AppTestRunner.class)
public class ScanTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private String eicar;

    @Before
    public void setUp() throws Exception {
        StandInServers.start();
        // Empties the samples, so only each test's own addSample calls decide which signatures are
        // served.
        UpdateServer.clear();
        // Resets the static SharedPref.mSharedPref so that init starts from null for this test's
        // application.
        SharedPref.mSharedPref = null;
        SharedPref.init(app);
        // the test file is made only through the app's own decrypt
        eicar = FileUtils.decryptMsg(EicarDetector.eicarTestStringEnc, EicarDetector.generateKey(EicarDetector.increyptionKey));
    }

    @Test
    public void scanFetchesSignaturesThenReportsExactlyTheThreatsAndDeletesThem() throws Exception {
        // The same bytes serve both as the sample and as the file on storage, so their signature
        // matches.
        byte[] listedApk = zip("AndroidManifest.xml", "manifest".getBytes(), "classes.dex", "dex listed sample".getBytes());
        UpdateServer.addSample("Test.Listed.Apk", listedApk);
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        File eicarTxt = write(dir, "eicar.txt", eicar.getBytes());
        File eicarZip = write(dir, "eicar.zip", zip("eicar.com", eicar.getBytes()));
        File listed = write(dir, "listed.apk", listedApk);
        // The carrier nests the EICAR text twice: in an inner zip and as a plain entry.
        File carrier = write(dir, "carrier.apk", zip("AndroidManifest.xml", "m".getBytes(),
                "inner.zip", zip("e.txt", eicar.getBytes()), "note.txt", eicar.getBytes()));
        // Three files with no EICAR text and no listed bytes.
        write(dir, "unlisted.apk", zip("AndroidManifest.xml", "manifest".getBytes(), "classes.dex", "clean".getBytes()));
        write(dir, "readme.txt", "hello".getBytes());
        write(dir, "photos.zip", zip("a.txt", "clean".getBytes()));
        // The app is registered by package name, and its row in the report uses that name as the
        // path.
        installLauncherApp("com.labsample.smstrojan");

        ShadowEnvironment.addExternalDir("sdcard");
        // m1.db is missing, so the scan screen fetches the signatures first (DB_Update)
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, so its views exist before the waiting starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentActualScanning()).commitNow();
        // Returns the intent that opens the report, which the report screen is then built from.
        Intent report = await(() -> nextStarted(host, DetailScanReportActivity.class));
        // the screen ends on the threats of every file, the last one's included
        assertEquals("Malicious File Found : 5 / 7", text(host, R.id.txt_mal_file).replaceAll("\\s+", " ").trim());

        // The signature fetch left m1.db in the files directory.
        assertTrue(new File(app.getFilesDir(), "m1.db").exists());
        File extract = new File(Environment.getExternalStorageDirectory(), "extract_zip");
        // Six paths: five files, including the inner zip's copy under extract_zip, plus the
        // package name.
        Set<String> expected = new HashSet<>(Arrays.asList(eicarTxt.getPath(), eicarZip.getPath(), listed.getPath(),
                new File(extract, "inner.zip").getPath(), carrier.getPath(), "com.labsample.smstrojan"));
        List<Pojo_Malware_Types> found = new SQLiteDb(app).getViruses();
        Set<String> paths = new HashSet<>();
        for (Pojo_Malware_Types t : found) paths.add(t.getZipFilePath());
        // Set equality requires exactly these rows, with nothing extra and in any order.
        assertEquals(expected, paths);
        assertEquals(5, SharedPref.read(AppConstants.countMalFile, 0));
        assertEquals(1, SharedPref.read(AppConstants.countMalApp, 0));
        // The notification's contentView comes from this app's package.
        assertEquals(app.getPackageName(), shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(321321).contentView.getPackage());

        // The report opens with the intent the scan started.
        DetailScanReportActivity screen = Robolectric.buildActivity(DetailScanReportActivity.class, report).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("6 Threats Detected", text(screen, R.id.txt_threatdetect));
        // The scanned-file count shown is the string stored under fileCount.
        assertEquals(SharedPref.read("fileCount", ""), text(screen, R.id.txt_file_scan_count));

        // a file threat: the file and its row go
        clickDelete(list, indexOf(found, eicarTxt.getPath()));
        assertFalse(eicarTxt.exists());
        assertEquals(5, list.getAdapter().getItemCount());
        // The database row is gone too, not only the list item.
        assertEquals(5, new SQLiteDb(app).getViruses().size());
        assertEquals("5 Threats Detected", text(screen, R.id.txt_threatdetect));

        // an app threat: uninstall is asked for, the row stays while the app is installed
        clickDelete(list, indexOf(new SQLiteDb(app).getViruses(), "com.labsample.smstrojan"));
        // Deleting an app asks for uninstall with ACTION_DELETE and a package: URI.
        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.labsample.smstrojan", uninstall.getDataString());
        // The row stays because the package is still installed.
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void deletingTheLastThreatClearsTheThreatState() throws Exception {
        // In tmp, outside the external storage that a full scan walks.
        File threat = write(tmp.getRoot(), "last.txt", eicar.getBytes());
        // A report row is added directly in place of a scan, with the file path in every path
        // field and the kind "File".
        new SQLiteDb(app).addMalwareScanReport("now", threat.getPath(), threat.getPath(), "File", threat.getPath());
        SharedPref.write(AppConstants.ISMALWAREFOUND, "true");

        DetailScanReportActivity screen = Robolectric.buildActivity(DetailScanReportActivity.class).setup().get();
        // Index 0 is the only row.
        clickDelete(screen.findViewById(R.id.recyclerview), 0);

        assertFalse(threat.exists());
        assertTrue(new SQLiteDb(app).getViruses().isEmpty());
        assertEquals("false", SharedPref.read(AppConstants.ISMALWAREFOUND, ""));
        // The empty-state view shows once the list is empty.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_nodata).getVisibility());
        // Deleting the last threat also opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void manualUpdateStoresTheSignaturesThatALaterScanUses() throws Exception {
        // 21 bytes: "dex\n" is 4 and "035 listed sample" is 17.
        byte[] sample = "dex\n035 listed sample".getBytes();
        UpdateServer.addSample("Test.Listed.Dex", sample);
        File listed = write(tmp.getRoot(), "listed.dex", sample);
        File unlisted = write(tmp.getRoot(), "unlisted.dex", "dex\n035 clean".getBytes());

        MDUpdateActivity update = Robolectric.buildActivity(MDUpdateActivity.class).setup().get();
        update.findViewById(R.id.btnUpdate).performClick();
        // Waits for a dialog that has a buttonOk, shown when the update ends.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk) != null ? true : null);

        String db = new String(Files.readAllBytes(new File(app.getFilesDir(), "m1.db").toPath()), StandardCharsets.UTF_8);
        // The line ends with the size and the name, after the MD5, in the md5:size:name format.
        assertTrue(db, db.endsWith(":" + sample.length + ":Test.Listed.Dex\n"));
        // The update also stores a non-empty UPD_DATE in the UPDPREF preferences.
        assertFalse(app.getSharedPreferences("UPDPREF", 0).getString("UPD_DATE", "").isEmpty());

        ScanClass engine = new ScanClass(app);
        // The listed bytes now match through the stored signatures.
        assertEquals("VIRUS_FOUND", engine.scan(app, listed.getPath(), 0));
        assertEquals("MARLOWE", new ScanClass(app).scan(app, unlisted.getPath(), 0));
    }

    private void installLauncherApp(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
        // A launcher entry, so a MAIN/LAUNCHER query for this package resolves to it.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    private static Intent nextStarted(FragmentActivity host, Class<?> screen) {
        // Each call removes one intent, so intents for other screens are dropped along the way.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) return i;
        }
        return null;
    }

    private static <T> T await(Supplier<T> result) throws InterruptedException {
        T value = null;
        // At most 1200 rounds with a 50 ms sleep, about a minute.
        for (int i = 0; i < 1200 && value == null; i++) {
            shadowOf(getMainLooper()).idle();
            value = result.get();
            if (value == null) Thread.sleep(50);
        }
        assertNotNull("timed out", value);
        return value;
    }

    private static void clickDelete(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Makes and binds a holder of view type 0 directly, so the row need not be laid out on
        // screen before clicking it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, position);
        row.itemView.findViewById(R.id.imgv_delete).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static int indexOf(List<Pojo_Malware_Types> list, String zipFilePath) {
        // The test relies on getViruses returning rows in the list's order. A missing path fails
        // with that path in the message.
        for (int i = 0; i < list.size(); i++) if (zipFilePath.equals(list.get(i).getZipFilePath())) return i;
        throw new AssertionError(zipFilePath);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static File write(File dir, String name, byte[] content) throws Exception {
        File f = new File(dir, name);
        // Files.write replaces any existing file of that name.
        Files.write(f.toPath(), content);
        return f;
    }

    /** A zip of name/content pairs. */
    private static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            // Arguments alternate name and bytes, and an odd count throws.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) entries[i]));
                out.write((byte[]) entries[i + 1]);
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
