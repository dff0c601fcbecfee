/*
 * Robolectric tests for the anti-theft feature. They cover sign-up and sign-in through
 * FragmentAntiTheft, the main screen's three tabs, report syncing into DBHelper and the report
 * list, and the profile's emergency number. They also cover the protection toggle, the
 * device-admin and permission paths that start services, and remote commands delivered to
 * MyFirebaseMessagingService. setUp starts StandInServers, clears the static SharedPrefAntiTheft
 * and SharedPref instances, and re-initialises the first, so no stored login carries over between
 * tests. Backend answers are waited for with await, while tap and startMain idle the main looper
 * so posted work runs before each assertion.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.AntiTheftServer;

/** Anti-theft: account, tabs, reports, profile, protection toggle and remote commands. */
@RunWith(AppTestRunner.class)
public class AntiTheftTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        standin.StandInServers.start();
        app = RuntimeEnvironment.getApplication();
        // Both preference holders are static, so they are nulled before init. Otherwise values
        // from the previous test would survive into this one.
        SharedPrefAntiTheft.mSharedPref = null;
        SharedPref.mSharedPref = null;
        SharedPrefAntiTheft.init(app);
        // Granted up front so the screens find their permissions already held. One test later
        // denies CAMERA again.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BIND_DEVICE_ADMIN,
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
    }

    @Test
    public void signUpThenTheThreeTabs() {
        Activity form = signUp("Ann", "ann@mail.Example-1.com", "secret");
        // Sign-up is done once the host activity finishes. By then islogin holds the string "true"
        // and SIMONE holds the first SIM number typed into the form.
        await(form::isFinishing);
        assertEquals("true", SharedPrefAntiTheft.read("islogin", ""));
        assertEquals("9000000001", SharedPrefAntiTheft.read("SIMONE", ""));
        // The main screen is started with the intent the form launched on success.
        Activity main = startMain(shadowOf(form).getNextStartedActivity());

        // Home is the default tab. Each tab tap swaps the fragment in frameLayout, which is looked
        // up through the framework fragment manager, not the support one.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
        tap(main, R.id.imgv_reports);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.frameLayout) instanceof ReportsFragment);
        tap(main, R.id.imgv_profile);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.frameLayout) instanceof ProfileFragment);
        // The profile shows the name given at sign-up.
        assertEquals("Ann", text(main, R.id.txt_name));
    }

    @Test
    public void signInWithAKnownEmailNeedsItsPassword() {
        await(signUp("Bob", "bob@example.com", "right")::isFinishing);
        // Marks the user as logged out so the form handles a new attempt.
        SharedPrefAntiTheft.write("islogin", "false");

        // Same email, wrong password: a "Wrong password" toast appears, the form stays open, and
        // islogin remains "false".
        Activity wrong = signUp("Other", "bob@example.com", "wrong");
        await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(wrong.isFinishing());
        assertEquals("false", SharedPrefAntiTheft.read("islogin", ""));

        // With the right password the sign-in succeeds. fullname then comes from the existing
        // account ("Bob"), not from the "Other" typed into the form.
        await(signUp("Other", "bob@example.com", "right")::isFinishing);
        assertEquals("Bob", SharedPrefAntiTheft.read("fullname", ""));
    }

    @Test
    public void reportsRefreshFromTheBackendIntoTableAndList() throws Exception {
        await(signUp("Cy", "cy@example.com", "pw")::isFinishing);
        // Puts one report on the backend before the main screen opens, so the screen's first
        // refresh has something to store.
        upload("1.5", "2.5", "https://antitheft.backend.example/img/a.jpg");
        Activity main = startMain(new Intent(app, MainActivityAntiTheft.class));
        DBHelper db = new DBHelper(app);
        // The refresh that writes into DBHelper completes asynchronously, so the database row
        // count is polled.
        await(() -> db.getAllReports().size() == 1);
        tap(main, R.id.imgv_reports);
        RecyclerView list = main.findViewById(R.id.recycle_report);
        assertEquals(1, list.getAdapter().getItemCount());

        // a second report arrives through the upload service, with the position fixed after the
        // command and not the old one; the FAB fetches it
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location old = new Location(LocationManager.GPS_PROVIDER);
        old.setLatitude(10);
        shadowOf(locations).simulateLocation(old);
        // startCommand(0, 1) runs the upload service's onStartCommand with flags 0 and start id 1.
        // The newer location is simulated only after that call.
        Robolectric.buildService(UPloadWorkerService.class).create().startCommand(0, 1);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.5);
        here.setLongitude(73.8);
        shadowOf(locations).simulateLocation(here);
        String customer = SharedPrefAntiTheft.read("customer_id", "");
        // Waits on the backend's side until this customer has two reports. The FAB then reloads
        // the list from it.
        await(() -> AntiTheftServer.reports(customer).size() == 2);
        tap(main, R.id.float_btn);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, db.getAllReports().size());

        // The newest report is at adapter position 0, so its latitude must be 18.5, not the old
        // fix's 10.
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("18.5", ((TextView) newest.findViewById(R.id.txt_latitude)).getText().toString());
        list.scrollToPosition(1); // the second card sits below the first one
        shadowOf(getMainLooper()).idle();
        // The older report's image opens ZoomImageActivity with the image URL in the "image"
        // extra. The zoom screen is then built with that intent to check it sets up with it.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgv_thiefimage).performClick();
        Intent zoom = shadowOf(app).getNextStartedActivity();
        assertEquals(ZoomImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("https://antitheft.backend.example/img/a.jpg", zoom.getStringExtra("image"));
        Robolectric.buildActivity(ZoomImageActivity.class, zoom).setup();
    }

    @Test
    public void profileSavesTheEmergencyNumberOnTheBackend() {
        await(signUp("Dee", "dee@example.com", "pw")::isFinishing);
        Activity main = startMain(new Intent(app, MainActivityAntiTheft.class));
        tap(main, R.id.imgv_profile);
        String customer = SharedPrefAntiTheft.read("customer_id", "");

        ((EditText) main.findViewById(R.id.edt_emer_no)).setText("123");
        // A three-digit number is rejected locally with a toast. The backend keeps the number
        // entered at sign-up.
        tap(main, R.id.btnRegister);
        assertEquals("Please Enter 10 digits Emergency Number", ShadowToast.getTextOfLatestToast());
        assertEquals("9000000003", AntiTheftServer.emergencyNo(customer));

        ((EditText) main.findViewById(R.id.edt_emer_no)).setText("9123456780");
        tap(main, R.id.btnRegister);
        // The confirmation toast arrives only after the backend answers, and the backend then
        // holds the new ten-digit number.
        await(() -> "Emergency number updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9123456780", AntiTheftServer.emergencyNo(customer));
    }

    @Test
    public void protectionToggleAndDeviceAdminStartTheServices() {
        // The logged-in state is written directly, with no sign-up.
        SharedPrefAntiTheft.write("islogin", "true");
        Activity main = startMain(new Intent(app, MainActivityAntiTheft.class));
        assertEquals("Protection is Off", text(main, R.id.tv_protectionstatus));
        // rl_action flips the status label and stores antitheft_scan as true in SharedPref.
        tap(main, R.id.rl_action);
        assertEquals("Protection is On", text(main, R.id.tv_protectionstatus));
        assertTrue(SharedPref.readbool("antitheft_scan", false));

        // the user enables the device admin in Settings
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        // Cleared so the later checks see only services started through the admin path.
        shadowOf(app).clearStartedServices();
        // onEnabled opens an activity marked with imfrom=AdminReceiver. Starting the main screen
        // with that intent must start both UPloadWorkerService and MyAdmin.
        new AdminReceiver().onEnabled(app, new Intent());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("AdminReceiver", opened.getStringExtra("imfrom"));
        startMain(opened);
        assertTrue(startedService(UPloadWorkerService.class));
        assertTrue(startedService(MyAdmin.class));
    }

    @Test
    public void grantingCameraAndStorageStartsTheAdminService() {
        SharedPrefAntiTheft.write("islogin", "true");
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        // With CAMERA denied, the main screen asks for permissions on start, using the
        // RESULT_PERMISSION_ACCEPT request code.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        Activity main = startMain(new Intent(app, MainActivityAntiTheft.class));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(MainActivityAntiTheft.RESULT_PERMISSION_ACCEPT, asked.requestCode);

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).clearStartedServices();
        // The grant array has two entries, matching a request for two permissions. With CAMERA now
        // granted, the next started service must be MyAdmin.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(MyAdmin.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void signedOutBackIconReturnsToTheMainScreen() {
        // setUp left no login stored, so this is the signed-out main screen. Its back icon must be
        // shown with a real size and an image.
        Activity main = startMain(new Intent(app, MainActivityAntiTheft.class));
        ImageView back = main.findViewById(R.id.imgv_back_icon);
        assertTrue(back.isShown() && back.getHeight() > 0 && back.getWidth() > 0 && back.getDrawable() != null);
        tap(main, R.id.imgv_back_icon);
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remoteCommandsLocateAlarmAndLock() {
        MyFirebaseMessagingService fcm = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // Cleared so the next started service is the one the "Location" command starts.
        shadowOf(app).clearStartedServices();
        fcm.onMessageReceived(command("Location"));
        assertEquals(UPloadWorkerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Every media source reports a 1000 ms duration and no preparation delay, so the siren can
        // be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        fcm.onMessageReceived(command("AlarmOn"));
        MediaPlayer first = fcm.mPlayer;
        // A second AlarmOn must release the first player, leaving it in state END, and play a new
        // one instead of stacking two.
        fcm.onMessageReceived(command("AlarmOn"));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        MediaPlayer siren = fcm.mPlayer;
        assertTrue(siren.isPlaying());
        // the next push may reach a new instance of the service
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(command("AlarmOff"));
        // AlarmOff was handled by another instance, yet fcm.mPlayer becomes null. For this to
        // hold, mPlayer must be shared by every instance of the service.
        assertNull(fcm.mPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(siren).getState());

        // With the admin active, the "Lock" command must leave the keyguard locked.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(new ComponentName(app, AdminReceiver.class));
        fcm.onMessageReceived(command("Lock"));
        assertTrue(app.getSystemService(KeyguardManager.class).isKeyguardLocked());
    }

    /** A notification message as the platform hands it over. */
    private static RemoteMessage command(String body) {
        // gcm.n.e set to "1" marks a notification message, and gcm.n.body carries the command word
        // the service acts on.
        return new RemoteMessage.Builder("antitheft@fcm.example").addData("gcm.n.e", "1").addData("gcm.n.body", body).build();
    }

    /** Hosts FragmentAntiTheft in a plain FragmentActivity, fills the form and submits it. */
    private Activity signUp(String name, String email, String password) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentAntiTheft()).commitNow();
        // Each row pairs a view id, kept as a string, with the text to type. The SIM and emergency
        // numbers are fixed, which is why other tests expect 9000000001 and 9000000003.
        String[][] form = {{"" + R.id.edt_name, name}, {"" + R.id.edt_email, email}, {"" + R.id.edt_password, password},
                {"" + R.id.edt_sim_one, "9000000001"}, {"" + R.id.edt_emergency_no, "9000000003"}};
        for (String[] field : form) ((EditText) host.findViewById(Integer.parseInt(field[0]))).setText(field[1]);
        tap(host, R.id.btnRegister);
        // The host is returned so callers can wait on its isFinishing.
        return host;
    }

    private void upload(String lat, String lng, String image) throws Exception {
        // Posts synchronously to upload_location with the saved token header and customer_id, and
        // closes the response unread. Sign-up must have run first, or both values read as "".
        Request request = new Request.Builder().url("https://antitheft.backend.example/api/upload_location")
                .header("token", SharedPrefAntiTheft.read("token", ""))
                .post(new FormBody.Builder().add("customer_id", SharedPrefAntiTheft.read("customer_id", ""))
                        .add("latitude", lat).add("longitude", lng).add("image", image).build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    private static Activity startMain(Intent intent) {
        Activity main = Robolectric.buildActivity(MainActivityAntiTheft.class, intent).setup().get();
        // Idles after setup so work posted during creation runs before callers assert.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    private boolean startedService(Class<?> service) {
        // Searches every service started since the last clear, so the order in which the two
        // services start does not matter.
        return shadowOf(app).getAllStartedServices().stream().anyMatch(i -> i.getComponent().getClassName().equals(service.getName()));
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the answer of a request has been handled. */
    private static void await(BooleanSupplier done) {
        // Same 200-round, 25 ms limit as in the web tests, but it idles before sleeping. It also
        // wraps an interruption in an AssertionError, so callers need no throws clause.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
