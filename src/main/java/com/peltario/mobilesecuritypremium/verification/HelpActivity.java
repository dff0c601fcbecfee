/*
 * Help screen with contact rows for support. Every tap first assembles a diagnostic summary:
 * Android release and API level, manufacturer and model, app version, and the name, email, mobile
 * and key saved under the Help* keys of SharedPref. A row then opens a WhatsApp chat to the number
 * shown in its TextView with that summary prefilled, or opens the dialer with a number from string
 * resources. The back icon closes the screen. isAppInstalled decides which WhatsApp package the
 * chat intent is bound to.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.net.URLEncoder;

public class HelpActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    /**
     * The number each WhatsApp row sends to is whatever text these views show at the moment of the
     * tap, so the layout text is the destination.
     */
    TextView tv_npavteamno, tv_activationhelpno1, tv_techhelpno1, tv_techhelpno2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        init();
    }

    /**
     * Registers this activity as the listener for seven contact rows and the back icon; onClick
     * tells them apart by view id.
     */
    private void init(){
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_npavteamno = (TextView) findViewById(R.id.tv_npavteamno);
        tv_activationhelpno1 = (TextView) findViewById(R.id.tv_activationhelpno1);
        tv_techhelpno1 = (TextView) findViewById(R.id.tv_techhelpno1);
        tv_techhelpno2 = (TextView) findViewById(R.id.tv_techhelpno2);

        findViewById(R.id.rl_npavteam).setOnClickListener(this);
        findViewById(R.id.rl_acthelp1).setOnClickListener(this);
        findViewById(R.id.rl_acthelp2).setOnClickListener(this);
        findViewById(R.id.rl_techteam1wh).setOnClickListener(this);
        findViewById(R.id.rl_techteam1call).setOnClickListener(this);
        findViewById(R.id.rl_techteam2wh).setOnClickListener(this);
        findViewById(R.id.rl_techteam2call).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * The diagnostic values below are computed on every click before the switch, including the
     * back icon, whose case uses none of them.
     */
    @Override
    public void onClick(View v) {

        //#1001 NPAV Mobile Security(Premium)
        String AndroidVer = String.valueOf(Build.VERSION.SDK_INT);

        // Maps SDK_INT to a release label for levels 26 through 34; for example 33 gives API level
        // "33" and "13.0(Tiramisu)", while 31 and 32 both give "12.0(S)". Any other level, such as
        // 35, leaves both values as the bare number.
        String APILevel = "34";
        if (AndroidVer.equalsIgnoreCase("34")) {
            APILevel = "34";
            AndroidVer = "14 (UPSIDE_DOWN_CAKE)";
        } else if (AndroidVer.equalsIgnoreCase("33")) {
            APILevel = "33";
            AndroidVer = "13.0(Tiramisu)";
        } else if (AndroidVer.equalsIgnoreCase("32")) {
            APILevel = "32";
            AndroidVer = "12.0(S)";
        } else if (AndroidVer.equalsIgnoreCase("31")) {
            APILevel = "31";
            AndroidVer = "12.0(S)";
        } else if (AndroidVer.equalsIgnoreCase("30")) {
            APILevel = "30";
            AndroidVer = "11.0(R)";
        } else if (AndroidVer.equalsIgnoreCase("29")) {
            APILevel = "29";
            AndroidVer = "10.0(Q)";
        }  else if (AndroidVer.equalsIgnoreCase("28")) {
            APILevel = "28";
            AndroidVer = "9.0(Pie)";
        } else if (AndroidVer.equalsIgnoreCase("27")) {
            APILevel = "27";
            AndroidVer = "8.1(Oreo)";
        } else if (AndroidVer.equalsIgnoreCase("26")) {
            APILevel = "26";
            AndroidVer = "8.0(Oreo)";
        } else {
            APILevel = AndroidVer;
        }

        // Manufacturer and model are joined with a space into the Model line of the message, and
        // both are logged.
        String manufacturer = Build.MANUFACTURER;
        Log.e("manufacturer", "" + manufacturer);

        String model = Build.MODEL;
        String deviceName = manufacturer + " " + model;
        Log.e("deviceName", "" + deviceName);

        // Reads this app's own package info so its versionName can go into the message.
        PackageInfo pinfo = null;
        try {
            pinfo = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String VersionName = pinfo.versionName;

        // Initialised with the application context before the reads below; each read passes an
        // empty default, so a missing value leaves its message line blank.
        SharedPref.init(getApplicationContext());
        String Name = SharedPref.read("Helpname", "");
        String Email = SharedPref.read("Helpemail", "");
        String Mobile = SharedPref.read("Helpmobile", "");
        String Key = SharedPref.read("Helpkey", "");

        // Four WhatsApp rows, three dial rows and the back icon; the WhatsApp cases differ only in
        // which TextView supplies the number.
        switch (v.getId()) {
            case R.id.rl_npavteam:
                String whatsApp = "com.whatsapp";

                // The business app is preferred when both are installed; if neither is, a toast
                // appears, the package name becomes empty, and the intent is still built below.
                if (isAppInstalled(getApplicationContext(), "com.whatsapp.w4b")) {
                    whatsApp = "com.whatsapp.w4b";
                } else if (isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                    whatsApp = "com.whatsapp";
                } else {
                    Toast.makeText(getApplicationContext(), "whatsApp is not installed", Toast.LENGTH_LONG).show();
                    whatsApp = "";
                }


                // Each tap builds a fresh message, so it reflects the stored values and device
                // state at that moment.
                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW);
                    // The message is URL-encoded as UTF-8 so its line breaks and punctuation
                    // survive as the text query parameter; the number from tv_npavteamno is
                    // appended unencoded.
                    String url = "https://api.whatsapp.com/send?phone=" + tv_npavteamno.getText()+"&text=" + URLEncoder.encode("#1001\n" +
                            "Hi,\n" +
                            "I want help for NPAV Mobile Security(Premium).\n" +
                            "\n" +
                            "App Version : " +VersionName+",\n"+
                            "Android OS : "+AndroidVer+",\n" +
                            "API Level : "+APILevel+",\n" +
                            "Model : "+deviceName+",\n" +
                            "\n" +
                            "Name : "+Name+",\n" +
                            "Mobile : "+Mobile+",\n" +
                            "Key : "+Key+",\n" +
                            "E-mail : "+Email+".\n" +
                            "\n" +
                            "Screen status : Registration Wizard,\n" +
                            "Activation not yet completed.", "UTF-8");
                    // Binds the intent to the chosen WhatsApp package so the link opens in that
                    // app rather than in a browser.
                    msg.setPackage(whatsApp);
                    msg.setData(Uri.parse(url));
                    // resolveActivity returns null when nothing can handle the intent; then
                    // nothing starts and no further message is shown.
                    if (msg.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                        startActivity(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Same flow as the team row, with the same package choice, sending to the number shown
            // in tv_activationhelpno1.
            case R.id.rl_acthelp1:
                String whatsApp2 = "com.whatsapp";

                if (isAppInstalled(getApplicationContext(), "com.whatsapp.w4b")) {
                    whatsApp2 = "com.whatsapp.w4b";
                } else if (isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                    whatsApp2 = "com.whatsapp";
                } else {
                    Toast.makeText(getApplicationContext(), "whatsApp is not installed", Toast.LENGTH_LONG).show();
                    whatsApp2 = "";
                }

                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + tv_activationhelpno1.getText()+"&text=" + URLEncoder.encode("#1001\n" +
                            "Hi,\n" +
                            "I want help for NPAV Mobile Security(Premium).\n" +
                            "\n" +
                            "App Version : " +VersionName+",\n"+
                            "Android OS : "+AndroidVer+",\n" +
                            "API Level : "+APILevel+",\n" +
                            "Model : "+deviceName+",\n" +
                            "\n" +
                            "Name : "+Name+",\n" +
                            "Mobile : "+Mobile+",\n" +
                            "Key : "+Key+",\n" +
                            "E-mail : "+Email+".\n" +
                            "\n" +
                            "Screen status : Registration Wizard,\n" +
                            "Activation not yet completed.", "UTF-8");
                    msg.setPackage(whatsApp2);
                    msg.setData(Uri.parse(url));
                    if (msg.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                        startActivity(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;

            // ACTION_DIAL only fills the dialer with the act_help string resource; the user still
            // places the call.
            case R.id.rl_acthelp2:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getApplicationContext().getResources().getString(R.string.act_help))));
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                break;

            // Same WhatsApp flow, addressed to the number shown in tv_techhelpno1.
            case R.id.rl_techteam1wh:
                String whatsApp3 = "com.whatsapp";

                if (isAppInstalled(getApplicationContext(), "com.whatsapp.w4b")) {
                    whatsApp3 = "com.whatsapp.w4b";
                } else if (isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                    whatsApp3 = "com.whatsapp";
                } else {
                    Toast.makeText(getApplicationContext(), "whatsApp is not installed", Toast.LENGTH_LONG).show();
                    whatsApp3 = "";
                }
                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + tv_techhelpno1.getText()+"&text=" + URLEncoder.encode("#1001\n" +
                            "Hi,\n" +
                            "I want help for NPAV Mobile Security(Premium).\n" +
                            "\n" +
                            "App Version : " +VersionName+",\n"+
                            "Android OS : "+AndroidVer+",\n" +
                            "API Level : "+APILevel+",\n" +
                            "Model : "+deviceName+",\n" +
                            "\n" +
                            "Name : "+Name+",\n" +
                            "Mobile : "+Mobile+",\n" +
                            "Key : "+Key+",\n" +
                            "E-mail : "+Email+".\n" +
                            "\n" +
                            "Screen status : Registration Wizard,\n" +
                            "Activation not yet completed.", "UTF-8");
                    msg.setPackage(whatsApp3);
                    msg.setData(Uri.parse(url));
                    if (msg.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                        startActivity(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            // Opens the dialer with the tech_team1 string resource.
            case R.id.rl_techteam1call:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getApplicationContext().getResources().getString(R.string.tech_team1))));
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                break;

            // Same WhatsApp flow, addressed to the number shown in tv_techhelpno2.
            case R.id.rl_techteam2wh:
                String whatsApp4 = "com.whatsapp";

                if (isAppInstalled(getApplicationContext(), "com.whatsapp.w4b")) {
                    whatsApp4 = "com.whatsapp.w4b";
                } else if (isAppInstalled(getApplicationContext(), "com.whatsapp")) {
                    whatsApp4 = "com.whatsapp";
                } else {
                    Toast.makeText(getApplicationContext(), "whatsApp is not installed", Toast.LENGTH_LONG).show();
                    whatsApp4 = "";
                }
                try {
                    Intent msg = new Intent(Intent.ACTION_VIEW);
                    String url = "https://api.whatsapp.com/send?phone=" + tv_techhelpno2.getText()+"&text=" + URLEncoder.encode("#1001\n" +
                            "Hi,\n" +
                            "I want help for NPAV Mobile Security(Premium).\n" +
                            "\n" +
                            "App Version : " +VersionName+",\n"+
                            "Android OS : "+AndroidVer+",\n" +
                            "API Level : "+APILevel+",\n" +
                            "Model : "+deviceName+",\n" +
                            "\n" +
                            "Name : "+Name+",\n" +
                            "Mobile : "+Mobile+",\n" +
                            "Key : "+Key+",\n" +
                            "E-mail : "+Email+".\n" +
                            "\n" +
                            "Screen status : Registration Wizard,\n" +
                            "Activation not yet completed.", "UTF-8");
                    msg.setPackage(whatsApp4);
                    msg.setData(Uri.parse(url));
                    if (msg.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                        startActivity(msg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            // Opens the dialer with the tech_team2 string resource.
            case R.id.rl_techteam2call:
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getApplicationContext().getResources().getString(R.string.tech_team2))));
                ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE);
                break;
            // Closes the help screen and returns to whichever screen lies beneath it on the back
            // stack.
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package the PackageManager cannot see,
     * which is reported as not installed; the returned info itself is discarded.
     */
    private boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
