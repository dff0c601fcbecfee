/*
 * Tests the profile screen against values stored in the NPAV preferences and against the code
 * server started in setUp. The first test checks the shown name, activation date and remaining
 * days, changes the email with the code OtpServer issued, and then lets the more-features hub
 * refresh the expiry, after which the profile logs the user out. The second test submits a wrong
 * code and checks that the email stays unchanged. Polling for asynchronous results goes through
 * RegistrationTest.waitFor.
 */
package com.peltario.mobilesecuritypremium.verification;

import com.peltario.mobilesecuritypremium.AppTestRunner;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.more_features.MoreFeaturesActivity;
import com.peltario.mobilesecuritypremium.splash_activity.RegisterOrBuyKey;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import standin.OtpServer;
import standin.StandInServers;

/** Profile: stored data and licence dates, change of email through the OTP service. */
@RunWith(AppTestRunner.class)
public class ProfileActivityTest {
    /**
     * The preferences the app reads customer and licence data from; filled before each test.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // Starts the servers before each test so the code requests have somewhere to go.
        StandInServers.start();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("NPAV", 0);
        prefs.edit().putString("LicKey", "M-P123456789").putString("CustName", "Asha")
                .putString("CustEmail", "asha@mail.example").putString("CustomerMobNo", "5550198765").commit();
    }

    @Test
    public void showsDatesAndChangesEmailWithTheRightOtp() throws Exception {
        Calendar expiry = Calendar.getInstance();
        // An expiry 30 days from today makes the screen show 30 remaining days.
        expiry.add(Calendar.DAY_OF_YEAR, 30);
        // The part before # is the activation timestamp, shown on screen in day/month/year order;
        // the expiry is stored as yyyy-MM-dd.
        prefs.edit().putString("ActiveDateFromServer", "Mar 05, 2024 10:15:00 AM#N")
                .putString("KeyExpiryDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(expiry.getTime())).commit();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Asha", text(profile, R.id.txt_user_name));
        assertEquals("05/03/2024", text(profile, R.id.txt_activatedate));
        assertEquals("Remaining Days: 30", text(profile, R.id.txt_remain_days));

        // the edit icon is there to tap, and it opens the hidden change-e-mail panel
        ImageView edit = profile.findViewById(R.id.iv_verifyemail);
        View panel = profile.findViewById(R.id.rl_mail);
        // The icon must be visible, laid out with a width and carrying an image, so a user can
        // actually tap it.
        assertTrue(edit.isShown() && edit.getWidth() > 0 && edit.getDrawable() != null);
        assertFalse(panel.isShown());
        edit.performClick();
        assertTrue(panel.isShown());
        ((EditText) profile.findViewById(R.id.et_email)).setText("asha.new@mail.example");
        profile.findViewById(R.id.tv_getotpemail).performClick();
        RegistrationTest.waitFor(() -> "Otp sent to email.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) profile.findViewById(R.id.et_otpemail)).setText(OtpServer.issued("email:M-P123456789"));
        profile.findViewById(R.id.tv_verifyemail).performClick();
        RegistrationTest.waitFor(() -> "asha.new@mail.example".equals(text(profile, R.id.txt_email)));
        // Verification updates both the shown email and the stored preference.
        assertEquals("asha.new@mail.example", prefs.getString("CustEmail", ""));

        // the hub's daily check stores the refused expiry; the profile then logs the user out
        SharedPref.mSharedPref = null; // the hub opens this test's store, not one left by an earlier test
        // Records the current expiry so that any change shows the hub's check has finished.
        String stored = prefs.getString("KeyExpiryDate", "");
        Robolectric.buildActivity(MoreFeaturesActivity.class).setup();
        RegistrationTest.waitFor(() -> !stored.equals(prefs.getString("KeyExpiryDate", "")));
        ProfileActivity expired = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // With the refused expiry stored, opening the profile starts RegisterOrBuyKey and blanks
        // the stored key to a single space.
        assertEquals(RegisterOrBuyKey.class.getName(), shadowOf(expired).getNextStartedActivity().getComponent().getClassName());
        assertEquals(" ", prefs.getString("LicKey", ""));
    }

    @Test
    public void withoutStoredDatesAWrongOtpKeepsTheEmail() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ((EditText) profile.findViewById(R.id.et_email)).setText("asha.new@mail.example");
        profile.findViewById(R.id.tv_getotpemail).performClick();
        RegistrationTest.waitFor(() -> "Otp sent to email.".equals(ShadowToast.getTextOfLatestToast()));
        String code = OtpServer.issued("email:M-P123456789");
        ((EditText) profile.findViewById(R.id.et_otpemail)).setText(code.equals("0000") ? "1111" : "0000");
        profile.findViewById(R.id.tv_verifyemail).performClick();
        RegistrationTest.waitFor(() -> "Invalid OTP.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the shown email is still the stored one.
        assertEquals("asha@mail.example", text(profile, R.id.txt_email));
    }

    private static String text(ProfileActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
