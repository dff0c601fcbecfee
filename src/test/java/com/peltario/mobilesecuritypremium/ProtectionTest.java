/*
 * The tests drive the app's protection paths inside Robolectric. They check the report rows
 * written to SQLiteDb and the notifications posted. The paths are installed-package scans through
 * ScanInBackground and InstalledAppListenerReceiver, watching of new storage files, a weekly alarm
 * that leads to a scan job, and the accelerometer siren in MyForeGroundService. Fake APKs are zips
 * registered with the shadow PackageManager. Waits poll the main looper through await until the
 * check stops returning null.
 */
package com.peltario.mobilesecuritypremium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.peltario.mobilesecuritypremium.EICAR.EicarDetector;
import com.peltario.mobilesecuritypremium.EICAR.FileUtils;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.motionalarm.MDEnterPin;
import com.peltario.mobilesecuritypremium.motionalarm.MotionMainActivity;
import com.peltario.mobilesecuritypremium.motionalarm.MyForeGroundService;
import com.peltario.mobilesecuritypremium.schedule_scan.ScheduleScan;
import com.peltario.mobilesecuritypremium.schedule_scan.ScheduleScanReceiver;
import com.peltario.mobilesecuritypremium.service.ScanInBackground;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.function.Supplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Real-time protection, schedule scan, motion alarm. */
@RunWith(AppTestRunner.class)
public class ProtectionTest {
    /**
     * Holds the staged files and fake APKs, and is deleted after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    /**
     * The EICAR text, decrypted anew for each test in setUp.
     */
    private String eicar;

    @Before
    public void setUp() throws Exception {
        // Resets the static SharedPref.mSharedPref so that init starts from null for this test's
        // application.
        SharedPref.mSharedPref = null;
        SharedPref.init(app);
        // the report database exists before scans on other threads use it
        count();
        // the test file is made only through the app's own decrypt
        eicar = FileUtils.decryptMsg(EicarDetector.eicarTestStringEnc, EicarDetector.generateKey(EicarDetector.increyptionKey));
    }

    @After
    public void tearDown() {
        // ScanClass extracts an APK's dex files below data/data/<package> of the working directory
        delete(new File("data/data/" + app.getPackageName()));
        // File.delete removes only empty directories, so data/data and data go only if nothing
        // else is left in them.
        new File("data/data").delete();
        new File("data").delete();
    }

    @Test
    public void newAppsAreScannedAndAThreatIsReportedAndNotified() throws Exception {
        // 22 bytes: "dex\n" is 4 and "035 listed dropper" is 18.
        byte[] listedDex = "dex\n035 listed dropper".getBytes();
        // Written to m1.db in the files directory before the service starts, so these dex bytes
        // have a listed signature.
        Files.write(new File(app.getFilesDir(), "m1.db").toPath(), signature("Test.Dropper", listedDex).getBytes());
        // The dropper carries the listed bytes as classes.dex. The clean app's dex differs, so its
        // MD5 differs and nothing matches it.
        install("com.labsample.dropper", zip("AndroidManifest.xml", "m".getBytes(), "classes.dex", listedDex));
        install("com.example.clean", zip("AndroidManifest.xml", "m".getBytes(), "classes.dex", "dex\n035 clean".getBytes()));
        // Created and started with flags 0 and start id 1, as the system would start it.
        Robolectric.buildService(ScanInBackground.class).create().startCommand(0, 1);

        // Both adds are broadcast, but only the dropper's notification is awaited below.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.clean")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.labsample.dropper")));
        // the report row comes first, then the notification
        assertNotNull(await(() -> shadowOf(notifications).getNotification("com.labsample.dropper", InstalledAppListenerReceiver.NOTIFICATION_ID)));

        // Rows for installed packages use the package name as the path and "App" as the kind.
        assertEquals("App", find("com.labsample.dropper").getMalFile());
        // A single row means the clean app produced none.
        assertEquals(1, count());
        // Stored as the string "true", not as a boolean.
        assertEquals("true", SharedPref.read(AppConstants.ISMALWAREFOUND, ""));
        // Notifications are tagged with the package name under one shared id, so each app is
        // looked up separately.
        assertNull(shadowOf(notifications).getNotification("com.example.clean", InstalledAppListenerReceiver.NOTIFICATION_ID));

        // "keep" only removes the notification
        app.sendBroadcast(new Intent(InstalledAppListenerReceiver.ACTION_KEEP, Uri.parse("package:com.labsample.dropper"))
                .setClass(app, InstalledAppListenerReceiver.class));
        // Runs the receiver's work, which is posted to the main looper.
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(notifications).getNotification("com.labsample.dropper", InstalledAppListenerReceiver.NOTIFICATION_ID));
        // Still one row: keep leaves the report untouched.
        assertEquals(1, count());

        // a threat in the first of several dex files, and an EICAR text in an app's folders, are found too
        install("com.labsample.multidex", zip("classes.dex", listedDex, "classes2.dex", "dex\n035 clean".getBytes()));
        install("com.example.carrier", zip("classes.dex", "dex\n035 clean".getBytes(), "assets/note.txt", eicar.getBytes()));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.labsample.multidex")));
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.carrier")));
        assertNotNull(await(() -> shadowOf(notifications).getNotification("com.labsample.multidex", InstalledAppListenerReceiver.NOTIFICATION_ID)));
        // Three rows means dropper, multidex and carrier. The lambda returns null until then, so
        // await keeps polling; no carrier notification is awaited, so this is what waits for its
        // row.
        await(() -> count() == 3 ? true : null);
    }

    @Test
    public void aNewEicarFileInANewSubFolderOfStorageIsRecorded() throws Exception {
        Robolectric.buildService(ScanInBackground.class).create().startCommand(0, 1);
        // A folder that did not exist when the service started.
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/new");
        folder.mkdirs();
        Thread.sleep(1000); // the observer follows the new folders
        // Both files arrive by an atomic move, so the folder never holds half-written content.
        File clean = moveIn(folder, "readme.txt", "hello".getBytes());
        File threat = moveIn(folder, "eicar.txt", eicar.getBytes());

        // Waits until any notification at all has been posted.
        await(() -> shadowOf(notifications).getAllNotifications().isEmpty() ? null : true);
        assertNotNull(find(threat.getPath()));
        // The clean file leaves no row.
        assertNull(find(clean.getPath()));

        // an archive that holds the file in a folder, without an entry for the folder
        File archive = moveIn(folder, "docs.zip", zip("docs/eicar.txt", eicar.getBytes()));
        // find returns null until the archive's row exists, so await polls for it.
        await(() -> find(archive.getPath()));
    }

    @Test
    public void aWeeklyScheduleSetsTheAlarmAndItsFiringScansStorage() throws Exception {
        // The threat is placed before any schedule exists.
        File threat = moveIn(new File(Environment.getExternalStorageDirectory(), "Documents"), "eicar.com", eicar.getBytes());
        ScheduleScan screen = Robolectric.buildActivity(ScheduleScan.class).setup().get();
        screen.findViewById(R.id.txt_weekly).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_weekdayspinner).getVisibility());
        ((Spinner) screen.findViewById(R.id.spinner_weekday)).setSelection(3);
        TimePicker time = screen.findViewById(R.id.timePicker);
        time.setHour(10);
        time.setMinute(30);
        screen.findViewById(R.id.btn_submit).performClick();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The earliest alarm the screen scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(Calendar.WEDNESDAY, at.get(Calendar.DAY_OF_WEEK));
        assertEquals(10, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The first firing is after now and no more than one week ahead, so a 10:30 Wednesday
        // already past rolls to the next week.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 7);
        // The alarm repeats every seven days exactly.
        assertEquals(AlarmManager.INTERVAL_DAY * 7, alarm.getIntervalMs());

        // Sends the alarm's PendingIntent as the alarm would when it fires.
        alarm.operation.send();
        shadowOf(getMainLooper()).idle();
        // the receiver hands the scan to a job, which the system then runs
        JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
        assertEquals(ScheduleScanReceiver.ScanJob.class.getName(), job.getService().getClassName());
        // Only created, not started. onHandleWork is then called by reflection, looked up with
        // getDeclaredMethod and made accessible.
        ScheduleScanReceiver.ScanJob scan = Robolectric.buildService(ScheduleScanReceiver.ScanJob.class).create().get();
        Method onHandleWork = ScheduleScanReceiver.ScanJob.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(scan, new Intent());
        // The threat's row shows that the job's work scanned Documents.
        assertNotNull(find(threat.getPath()));
    }

    @Test
    public void armedMotionAlarmSoundsTheSirenOnMovementUntilStopped() throws Exception {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // A shadow accelerometer, registered so the service finds a sensor.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // Gives every data source a default MediaInfo, so ShadowMediaPlayer accepts whatever the
        // siren plays instead of throwing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        MotionMainActivity screen = Robolectric.buildActivity(MotionMainActivity.class).setup().get();
        screen.findViewById(R.id.sMotion).performClick();
        // The read default is 0, so 1 shows the switch stored it.
        assertEquals(1, SharedPref.read(AppConstants.AlarmSwitchOnOff, 0));
        Intent started = shadowOf(app).getNextStartedService();
        if (started.getComponent().getClassName().equals(ScanInBackground.class.getName())) { // started by AppClass
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(MyForeGroundService.class.getName(), started.getComponent().getClassName());

        // Built with the intent that was actually started; only create() runs.
        MyForeGroundService service = Robolectric.buildService(MyForeGroundService.class, started).create().get();
        // A z reading of 10.5 leaves mPlayer null and 14 starts it, so the trigger lies between
        // those two readings.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 10.5f}).build());
        assertNull(service.mPlayer);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, 14f}).build());
        assertTrue(service.mPlayer.isPlaying());

        // The stop button on the pin screen ends the alarm.
        Robolectric.buildActivity(MDEnterPin.class).setup().get().findViewById(R.id.btn_stopalarm).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(service.mPlayer);
        assertTrue(shadowOf(service).isStoppedBySelf());
        // The read default is 1, so 0 shows the stop stored it.
        assertEquals(0, SharedPref.read(AppConstants.AlarmSwitchOnOff, 1));
    }

    private void install(String pkg, byte[] apk) throws Exception {
        // The zip is written under tmp, and sourceDir, the APK path Android reports for a package,
        // points at it.
        File file = new File(tmp.getRoot(), pkg + ".apk");
        Files.write(file.toPath(), apk);
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.sourceDir = file.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private int count() {
        // try-with-resources closes the database after each call. setUp calls this so the database
        // exists before scans on other threads touch it.
        try (SQLiteDb db = new SQLiteDb(app)) {
            return db.getViruses().size();
        }
    }

    private Pojo_Malware_Types find(String zipFilePath) {
        try (SQLiteDb db = new SQLiteDb(app)) {
            // Returns the first row whose path equals the argument, or null, which await treats as
            // not yet.
            for (Pojo_Malware_Types t : db.getViruses()) {
                if (zipFilePath.equals(t.getZipFilePath())) return t;
            }
        }
        return null;
    }

    /** Writes the file elsewhere and moves it in whole, as a download finishes. */
    private File moveIn(File folder, String name, byte[] content) throws Exception {
        folder.mkdirs();
        // tmp.newFile makes a new empty file in the temporary folder to stage the content.
        File staged = tmp.newFile();
        Files.write(staged.toPath(), content);
        // ATOMIC_MOVE throws AtomicMoveNotSupportedException when the two paths are on different
        // file stores.
        return Files.move(staged.toPath(), new File(folder, name).toPath(), StandardCopyOption.ATOMIC_MOVE).toFile();
    }

    /** A signature line of the engine's m*.db files: md5:size:name. */
    private static String signature(String name, byte[] content) throws Exception {
        // BigInteger(1, …) makes the digest positive, and %032x pads it to 32 hex digits, so
        // leading zero bytes keep their zeros.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content)));
        // For listedDex this gives the 32-digit MD5, then ":22:Test.Dropper" and a newline.
        return md5 + ":" + content.length + ":" + name + "\n";
    }

    private static <T> T await(Supplier<T> result) throws InterruptedException {
        T value = null;
        // At most 200 rounds with a 50 ms sleep, about ten seconds plus idle time.
        for (int i = 0; i < 200 && value == null; i++) {
            // Idles the main looper first in each round, so posted work runs before the check.
            shadowOf(getMainLooper()).idle();
            value = result.get();
            if (value == null) Thread.sleep(50);
        }
        assertNotNull("timed out", value);
        return value;
    }

    private static byte[] zip(Object... entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            // Arguments alternate name and bytes. An odd count or a wrong type throws.
            for (int i = 0; i < entries.length; i += 2) {
                out.putNextEntry(new ZipEntry((String) entries[i]));
                out.write((byte[]) entries[i + 1]);
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        // Children are deleted first, because File.delete fails on a directory that is not empty.
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }
}
