/*
 * Robolectric tests that drive the registration screens: each test builds an activity, types into
 * its fields, clicks a button, and then checks the field error, toast or started activity that
 * follows. StandInServers.start() runs before every test and answers the screens' network
 * requests. Those requests finish on background threads and post their results to the main looper,
 * so the tests poll with waitFor instead of asserting at once. The started helper drains the
 * shadow's queue of started intents, so each call sees only the activities started since the
 * previous call.
 */
package com.peltario.mobilesecuritypremium.verification;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.familypack.FamilyPackRegistration;
import com.peltario.mobilesecuritypremium.familypack.verifykey.KeyVerifyActivity;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.OtpServer;
import standin.StandInServers;

/** Free trial, premium key, family-pack key up to the stand-ins' refusal, and help. */
@RunWith(AppTestRunner.class)
public class RegistrationTest {

    @Before
    public void setUp() throws Exception {
        StandInServers.start();
        // Clears the static SharedPref handle an earlier test may have left, so SharedPref.init
        // sets it again for this test's application.
        SharedPref.mSharedPref = null;
        Application app = RuntimeEnvironment.getApplication();
        // Gives the screens a fixed device id to read from secure settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f6");
        ShadowEnvironment.addExternalDir("sdcard"); // Environment.isExternalStorageManager() reads the first one
    }

    @Test
    public void freeTrialSignUpOtpAndRefusedActivation() throws Exception {
        // setup() takes the activity through create, start and resume, so its views exist before
        // typing.
        FreeTrialRegWizard form = Robolectric.buildActivity(FreeTrialRegWizard.class).setup().get();
        type(form, R.id.etName_user, "Asha");
        type(form, R.id.etEmail_user, "asha@mail");
        type(form, R.id.etMobileNumber_user, "5550198765");
        type(form, R.id.etCity_user, "Pune");
        form.findViewById(R.id.btnGoToNext).performClick();
        // "asha@mail" has no dot after the '@', which Patterns.EMAIL_ADDRESS requires, so
        // EmailValidator rejects it and the field shows the error.
        assertEquals("Enter Valid Email Address", ((EditText) form.findViewById(R.id.etEmail_user)).getError().toString());
        assertEquals(List.of(), started(form));
        type(form, R.id.etEmail_user, "asha@mail.example");
        form.findViewById(R.id.btnGoToNext).performClick();
        assertEquals(List.of(ActivityFreeTrial.class.getName()), started(form));
        // the contact lands where the profile reads it
        assertEquals("asha@mail.example", RuntimeEnvironment.getApplication().getSharedPreferences("NPAV", 0).getString("CustEmail", ""));

        // Built fresh, not from the started intent; it fills the mobile field from what the form
        // saved.
        ActivityFreeTrial trial = Robolectric.buildActivity(ActivityFreeTrial.class).setup().get();
        assertEquals("5550198765", text(trial, R.id.edt_mobile_no));
        trial.findViewById(R.id.btn_get_otp).performClick();
        waitFor(toast("OTP send on your mobile number."));
        // The code OtpServer issued for the number, used below as the correct OTP.
        String code = OtpServer.issued("5550198765");
        // SMS auto-fill: the retriever's broadcast reaches the screen through the receiver and EventBus
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your OTP is 4321 FA+9qCX9VSu");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        // Idling delivers the broadcast to SmsBroadcastReceiver, whose EventBus post reaches the
        // screen, which takes the digits from the message.
        shadowOf(getMainLooper()).idle();
        assertEquals("4321", text(trial, R.id.edt_otp));

        // Picks a code sure to differ from the issued one: if the issued code is "0000" it types
        // "1111", otherwise "0000".
        type(trial, R.id.edt_otp, code.equals("0000") ? "1111" : "0000");
        trial.findViewById(R.id.btn_verify_otp).performClick();
        waitFor(toast("Enter correct OTP."));
        type(trial, R.id.edt_otp, code);
        trial.findViewById(R.id.btn_verify_otp).performClick();
        // The server's refusal text is shown as the toast as it arrives, and no activity starts.
        waitFor(toast("N#Free trial is not available#0"));
        assertEquals(List.of(), started(trial));
    }

    @Test
    public void premiumKeyGoesToWizardWhoseActivationIsRefused() throws Exception {
        KeyVerifyActivity verify = Robolectric.buildActivity(KeyVerifyActivity.class).setup().get();
        // Twelve characters; the shorter "M-P1234" at 492 is refused with a toast before any
        // request.
        type(verify, R.id.et_lickey, "M-P123456789");
        verify.findViewById(R.id.btn_verify_key).performClick();
        assertTrue(started(verify).contains(WizardActivity.class.getName()));

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        assertEquals("M-P123456789", text(wizard, R.id.et_lickey));
        type(wizard, R.id.et_name, "Asha");
        type(wizard, R.id.et_emailid, "asha@mail.example");
        type(wizard, R.id.et_mobile, "5550198765");
        type(wizard, R.id.et_lickey, "M-P1234");
        wizard.findViewById(R.id.btnRegister).performClick();
        // The toast appears synchronously, so no waitFor is needed.
        assertEquals("Enter Valid License Key", ShadowToast.getTextOfLatestToast());
        type(wizard, R.id.et_lickey, "M-P123456789");
        wizard.findViewById(R.id.btnRegister).performClick();
        // expiry check: key not found; SOAP activation: refused
        waitFor(toast("Invalid License Number"));
        assertEquals(List.of(), started(wizard));
    }

    @Test
    public void familyPackKeyLookupAndRegistrationAreRefused() throws Exception {
        KeyVerifyActivity verify = Robolectric.buildActivity(KeyVerifyActivity.class).setup().get();
        type(verify, R.id.et_lickey, "A-K1234");
        verify.findViewById(R.id.btn_verify_key).performClick();
        // The seven-character key is refused on the spot; the twelve-character one below goes to
        // the server.
        assertEquals("Please enter valid key.", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_lickey, "A-K123456789");
        verify.findViewById(R.id.btn_verify_key).performClick();
        // lookup refused: the key goes to the family-pack registration
        List<String> seen = new ArrayList<>();
        waitFor(() -> {
            seen.addAll(started(verify));
            return seen.contains(FamilyPackRegistration.class.getName());
        });

        FamilyPackRegistration reg = Robolectric.buildActivity(FamilyPackRegistration.class).setup().get();
        assertEquals("A-K123456789", text(reg, R.id.et_lickey));
        type(reg, R.id.et_name, "Asha");
        type(reg, R.id.et_emailid, "asha@mail.example");
        // Five digits are too short and are refused locally with the toast checked below.
        type(reg, R.id.et_mobile, "55501");
        reg.findViewById(R.id.btnRegister).performClick();
        assertEquals("Enter Valid Mobile Number", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.et_mobile, "5550198765");
        reg.findViewById(R.id.btnRegister).performClick();
        waitFor(toast("Invalid licence key"));
        assertEquals(List.of(), started(reg));
    }

    @Test
    public void helpRowsStartWhatsAppAndDialer() {
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        // Registers an activity in that package with an https VIEW filter, so the help row's
        // intent resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(chat, filter);
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();

        help.findViewById(R.id.rl_acthelp1).performClick();
        Intent whatsApp = shadowOf(help).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // Only the start of the link is checked: the phone number and the first text characters.
        assertTrue(whatsApp.getDataString().startsWith("https://api.whatsapp.com/send?phone=915550100100&text=%231001"));

        help.findViewById(R.id.rl_techteam2call).performClick();
        Intent dial = shadowOf(help).getNextStartedActivity();
        // The dial intent carries no component, so it is read here through the shadow, not through
        // started.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100103", dial.getDataString());
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** The class names of the activities a started since the last call. */
    private static List<String> started(Activity a) {
        List<String> names = new ArrayList<>();
        // Pulls intents until the shadow returns null; implicit intents without a component are
        // skipped.
        for (Intent i; (i = shadowOf(a).getNextStartedActivity()) != null; )
            if (i.getComponent() != null) names.add(i.getComponent().getClassName());
        return names;
    }

    private static BooleanSupplier toast(String text) {
        // Compares only the latest toast, so a toast shown after the expected one makes the
        // supplier false.
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Idles the main looper until done holds: requests run on background threads and post their results there. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times, 50 ms apart, so about 15 s pass before the final assertion
        // fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
