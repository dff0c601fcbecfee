/*
 * Robolectric tests that drive the safe-browsing, QR-scan and WiFi-security screens through their
 * views and then assert on what those screens show, start or store. StandInServers is started
 * before every test. URL verdicts come back asynchronously, so the tests poll through await, which
 * sleeps and then idles the main looper until a condition holds. The notification test calls
 * MyNotificationListenerService directly and counts the overlay windows it adds. The QR test runs
 * the real scanner activity and injects a detection through its detector's processor. The WiFi
 * test sets the current connection and scan results on the WifiManager shadow before each check.
 */
package com.peltario.mobilesecuritypremium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.peltario.mobilesecuritypremium.safebrowsing.MyNotificationListenerService;
import com.peltario.mobilesecuritypremium.safebrowsing.SafeBrowsingActivity;
import com.peltario.mobilesecuritypremium.safebrowsing.SafeBrowsingDesc;
import com.peltario.mobilesecuritypremium.secure_qrscan.NewQRScanActivity;
import com.peltario.mobilesecuritypremium.secure_qrscan.QrScanDetailActivity;
import com.peltario.mobilesecuritypremium.wifisecurity.WifiSecurityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServers;

/** Safe browsing, secure QR scan, WiFi security. */
@RunWith(AppTestRunner.class)
public class WebCheckTest {
    /**
     * Used as the URL expected to be judged bad in the typed-URL, notification and QR tests. The
     * overlay assertion also looks for it inside the message text.
     */
    private static final String BAD_LINK = "http://malware.testing.example/prize.apk";

    @Before
    public void servers() throws Exception {
        // Runs before every test, because each await below expects the check a screen sends to get
        // its reply handled.
        StandInServers.start();
    }

    /** Idles the main looper until the stand-in's reply has been handled. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 rounds of a 25 ms sleep, so it gives up after roughly 5 seconds plus
        // idle time. The sleep gives background work time to finish, and the idle then runs
        // whatever that work posted to the main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        // One last check after the loop, so a condition that never held fails with "no reply
        // handled" instead of returning silently.
        assertTrue("no reply handled", done.getAsBoolean());
    }

    @Test
    public void typedUrlIsReportedBadOrGood() throws Exception {
        // setup() takes the activity through create, start and resume, so its layout is inflated
        // before the views are looked up.
        SafeBrowsingActivity a = Robolectric.buildActivity(SafeBrowsingActivity.class).setup().get();
        EditText url = a.findViewById(R.id.edit_url);
        TextView detect = a.findViewById(R.id.txt_detect);
        url.setText(BAD_LINK);
        a.findViewById(R.id.btn_check_url).performClick();
        // The verdict text is set only after the reply is handled, so it is polled rather than
        // read right after the click.
        await(() -> detect.getText().toString().equals("Bad URL detected."));
        url.setText("https://www.good.example/news");
        a.findViewById(R.id.btn_check_url).performClick();
        await(() -> detect.getText().toString().equals("Good URL detected."));

        // Input that is not a URL is rejected with a toast. It is asserted with no await, so the
        // toast must be raised directly in the click handler, before any network check.
        url.setText("not a url");
        a.findViewById(R.id.btn_check_url).performClick();
        assertEquals("Please enter valid URL!", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.safe_browsing_information).performClick();
        // The shadow records the intent instead of starting the activity, so the description
        // screen's class is read from that record.
        assertEquals(SafeBrowsingDesc.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationLinkShowsOverlayOnlyWhileSwitchIsOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Lists the service as an enabled notification listener and grants overlay drawing before
        // the activity is built, so the screen starts with both already in place.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, MyNotificationListenerService.class).flattenToString());
        ShadowSettings.setCanDrawOverlays(true);
        SafeBrowsingActivity a = Robolectric.buildActivity(SafeBrowsingActivity.class).setup().get();
        Switch scanSwitch = a.findViewById(R.id.wsafe_browsing_switch);
        // The service is created on its own and fed posts by hand. windows is the shadow of its
        // window manager, which keeps every view added to it.
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));

        // Posted while the switch is still off.
        service.onNotificationPosted(notification("Claim your prize: " + BAD_LINK));
        scanSwitch.performClick();
        // Turning the switch on is expected to persist switch_state as true in the
        // SafeBrowsingPrefs preferences.
        assertTrue(app.getSharedPreferences("SafeBrowsingPrefs", Context.MODE_PRIVATE).getBoolean("switch_state", false));
        service.onNotificationPosted(notification("Claim your prize: " + BAD_LINK));
        // The overlay appears only after the asynchronous link check, so its count is polled. Its
        // message view must then contain the posted link.
        await(() -> overlays(windows).size() == 1);
        assertTrue(((TextView) overlays(windows).get(0).findViewById(R.id.message_safe)).getText().toString().contains(BAD_LINK));

        // Switch off again. Absence cannot be awaited, so a fixed 300 ms sleep and an idle stand
        // in for waiting, and the count must still be 1.
        scanSwitch.performClick();
        service.onNotificationPosted(notification("Claim your prize: " + BAD_LINK));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, overlays(windows).size());

        // styled text, as chat apps post it, is checked too
        scanSwitch.performClick();
        service.onNotificationPosted(notification(new SpannableString("Claim your prize: " + BAD_LINK)));
        // The switch was turned back on just before this post, so a second overlay can come only
        // from the spanned content text.
        await(() -> overlays(windows).size() == 2);
    }

    private static List<View> overlays(ShadowWindowManagerImpl windows) {
        // Keeps only the window views holding message_safe, so other windows added to the same
        // manager are not counted as overlays.
        return windows.getViews().stream().filter(v -> v.findViewById(R.id.message_safe) != null).toList();
    }

    private static StatusBarNotification notification(CharSequence text) {
        // Builds a notification on channel "chat" whose content text is the given text. It is
        // wrapped as a post from com.example.chat with id 1, for the current user and time, in the
        // shape the listener receives.
        Notification n = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat").setContentText(text).build();
        return new StatusBarNotification("com.example.chat", "com.example.chat", 1, null, 0, 0, n,
                Process.myUserHandle(), null, System.currentTimeMillis());
    }

    @Test
    public void qrResultUrlIsCheckedByDomainTextCanBeCopied() throws Exception {
        QrScanDetailActivity a = Robolectric.buildActivity(QrScanDetailActivity.class).setup().get();
        scan(a, BAD_LINK);
        // resultText reads the latest dialog only while it is showing, so this waits until a
        // result dialog appears whose verdict starts with "Malicious".
        await(() -> resultText().startsWith("Malicious"));
        // For a malicious link the open-link action is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.txt_open_link).getVisibility());

        scan(a, "https://shop.good.example/pay");
        await(() -> resultText().startsWith("Safe"));
        // For a safe link, open-link fires an ACTION_VIEW intent carrying exactly the scanned URL.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_open_link).performClick();
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.good.example/pay", browser.getDataString());

        // Plain text that is not a URL needs only an idle, not an await. Its dialog shows the text
        // unchanged, and the copy icon puts it on the clipboard as the first clip item.
        scan(a, "Gate B, 10:30");
        shadowOf(getMainLooper()).idle();
        Dialog text = ShadowDialog.getLatestDialog();
        assertEquals("Gate B, 10:30", ((TextView) text.findViewById(R.id.txt_url)).getText().toString());
        text.findViewById(R.id.imgv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Gate B, 10:30", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** "Scan" opens the scanner; its detector reads the code from the camera, and the scanner hands it back. */
    private static void scan(QrScanDetailActivity a, String read) throws Exception {
        a.findViewById(R.id.btn_scan).performClick();
        // The click started the scanner for a result. Its intent is reused both to build
        // NewQRScanActivity and to route the result back to the same request.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        // Camera permission is granted before setup() runs, so the scanner's create and resume see
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        NewQRScanActivity scanner = Robolectric.buildActivity(NewQRScanActivity.class, intent).setup().get();
        // A single Barcode at key 0 whose displayValue is the text to read. Detections wraps it
        // with empty frame metadata and the detector-operational flag set to true.
        Barcode code = new Barcode();
        code.displayValue = read;
        SparseArray<Barcode> codes = new SparseArray<>();
        codes.put(0, code);
        // The processor on the scanner's barcodeDetector field gets the detection directly, so no
        // camera frames are needed.
        processorOf(ReflectionHelpers.getField(scanner, "barcodeDetector")).receiveDetections(
                new Detector.Detections<>(codes, new Frame.Metadata(), true));
        // A detection must make the scanner finish itself. Its result code and data are then
        // handed to the detail activity, as if the scanner had returned.
        assertTrue(scanner.isFinishing());
        shadowOf(a).receiveResult(intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The processor the scanner set on its detector: Mobile Vision hands it each frame's detections. */
    @SuppressWarnings("unchecked")
    private static Detector.Processor<Barcode> processorOf(Detector<Barcode> detector) throws Exception {
        // Looks through the fields Detector itself declares for the one typed Detector.Processor
        // and returns its value for this detector. If no such field exists, the test fails with an
        // AssertionError.
        for (Field field : Detector.class.getDeclaredFields()) {
            if (field.getType() == Detector.Processor.class) {
                field.setAccessible(true);
                return (Detector.Processor<Barcode>) field.get(detector);
            }
        }
        throw new AssertionError("the detector has no processor field");
    }

    private static String resultText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Yields "" when there is no dialog, it is not showing, or it lacks txt_url_result. This
        // way a poll with startsWith never hits null while waiting.
        TextView result = d == null || !d.isShowing() ? null : d.findViewById(R.id.txt_url_result);
        return result == null ? "" : result.getText().toString();
    }

    @Test
    public void openWifiIsWarnedWpa2IsSecured() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted because the platform requires it for reading WiFi scan results.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiSecurityActivity a = Robolectric.buildActivity(WifiSecurityActivity.class).setup().get();
        TextView status = a.findViewById(R.id.text_enable_disable);

        // The capabilities hold only [ESS], with no security tag, so the network must be reported
        // as open. The warning dialog then shows the SSID without quotes.
        connect(wifi, "CafeFree", "02:00:00:00:00:01", "[ESS]");
        a.findViewById(R.id.check_wifi_cardView).performClick();
        assertEquals("\"CafeFree\" is not secured (Open).", status.getText().toString());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("CafeFree", ((TextView) warning.findViewById(R.id.wifi_name)).getText().toString());
        // OK must dismiss the warning.
        warning.findViewById(R.id.unsecure_wifi_ok).performClick();
        assertFalse(warning.isShowing());

        // With WPA2-PSK in the capabilities the status reads WPA2. The latest dialog is still the
        // dismissed warning, so a secured network opens no new dialog.
        connect(wifi, "HomeNet", "02:00:00:00:00:02", "[WPA2-PSK-CCMP][RSN-PSK-CCMP][ESS]");
        a.findViewById(R.id.check_wifi_cardView).performClick();
        assertEquals("\"HomeNet\" is secured (WPA2).", status.getText().toString());
        assertEquals(warning, ShadowDialog.getLatestDialog());
    }

    private static void connect(WifiManager wifi, String ssid, String bssid, String capabilities) {
        // Sets a connection with network id 1, then replaces the scan list with a single entry.
        // That entry carries the same SSID and BSSID plus the given capabilities, so the connected
        // network has a matching scan entry.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setNetworkId(1);
        shadowOf(wifi).setConnectionInfo(info);
        ScanResult ap = new ScanResult();
        ap.SSID = ssid;
        ap.BSSID = bssid;
        ap.capabilities = capabilities;
        shadowOf(wifi).setScanResults(List.of(ap));
    }
}
