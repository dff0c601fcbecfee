package com.peltario.mobilesecuritypremium;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start, the main screen and the checks around them (J1, J2, J3, J7, J11, J29). */
@RunWith(AppTestRunner.class)
public class StartAndMainScreenTest {

    @Test
    public void weakSettingsShowWhatTheDeviceHasOn() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // the screen reads these through Settings.Secure, which forwards them to Global on a device
        Settings.Secure.putInt(resolver, Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0);
        Weak_Setting_Activity screen = Robolectric.buildActivity(Weak_Setting_Activity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_turn_off_usb_deb).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_turn_off_developer_option).getVisibility());

        screen.findViewById(R.id.ll_turn_off_usb_deb).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, opened.getAction());
    }
}
