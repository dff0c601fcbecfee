package com.peltario.mobilesecuritypremium.antitheft;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's device admin (policies in R.xml.device_admin_sample): once the user enables it,
 * MainActivityAntiTheft opens with imfrom "AdminReceiver" and starts the background services.
 */
public class AdminReceiver extends DeviceAdminReceiver {

    @Override
    public void onEnabled(Context context, Intent intent) {
        super.onEnabled(context, intent);
        Intent start = new Intent(context, MainActivityAntiTheft.class);
        start.putExtra("imfrom", "AdminReceiver");
        start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }
}
