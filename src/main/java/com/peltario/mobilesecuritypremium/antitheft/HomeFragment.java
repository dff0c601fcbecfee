/*
 * Runs the anti-theft home screen as a platform Fragment. It asks for camera, storage and
 * coarse-location permissions, sends the user to device-admin settings while AdminReceiver is not
 * an active admin, and toggles the "antitheft_scan" flag kept in SharedPref. onCreateView inflates
 * the layout, binds the views, requests any missing permissions and draws the stored state through
 * getAntiScanState. Each onResume checks admin status again: it opens the settings screen when
 * admin is inactive, and otherwise calls dispatchTakePictureIntent, which starts the MyAdmin
 * service once camera and storage are both granted.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.Manifest;
import android.app.Fragment;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;
import com.skyfishjy.library.RippleBackground;

public class HomeFragment extends Fragment implements View.OnClickListener {

    private View view;
    private CardView cv_protectionstatus;
    private TextView tv_protectionstatus;
    private TextView tv_action;
    private RippleBackground rippleBackground;
    private RelativeLayout rl_action;

    /**
     * The AdminReceiver component whose admin status isActiveAdmin checks. It is rebuilt together
     * with mgr in onResume.
     */
    private ComponentName cn;
    /**
     * Request code for the camera and storage request in dispatchTakePictureIntent. That request
     * goes through ActivityCompat on the activity, so its result reaches the activity's callback
     * and not this fragment's.
     */
    public static final int RESULT_PERMISSION_ACCEPT = 12;
    private DevicePolicyManager mgr;
    /**
     * A final field set from a constant, which lets it serve as the case label in
     * onRequestPermissionsResult.
     */
    private final int requestCodePerm = 2000;
    /**
     * Application context taken in onCreate and used for the colour lookups in getAntiScanState
     * and onClick.
     */
    private Context context;

    public HomeFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActivity() is already set when onCreate runs, because a fragment is attached to its
        // activity before it is created.
        context = getActivity().getApplicationContext();
        SharedPrefAntiTheft.init(context);
        // Both stores are initialised, but the flag reads and writes in this fragment go through
        // SharedPref only.
        SharedPref.init(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_anti_theft_home_new, container, false);

        // cn and mgr must exist before getAntiScanState runs below, because isActiveAdmin reads
        // both of them.
        cn = new ComponentName(getActivity(), AdminReceiver.class);
        mgr = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);

        findViews();

        // Prompts only when at least one of the three permissions is missing. The answer comes
        // back in onRequestPermissionsResult under requestCodePerm.
        if (!checkPermissions()) {
            requestPerms();
        }

        getAntiScanState();
        return view;
    }

    private void findViews() {

        rl_action = view.findViewById(R.id.rl_action);

        tv_action = view.findViewById(R.id.tv_action);
        cv_protectionstatus = view.findViewById(R.id.cv_protectionstatus);
        tv_protectionstatus = view.findViewById(R.id.tv_protectionstatus);
        rippleBackground = (RippleBackground) view.findViewById(R.id.content);

        rl_action.setOnClickListener(this);
    }

    private boolean isActiveAdmin() {
        if (mgr.isAdminActive(cn)) {
            return true;
        } else {
            return false;
        }
    }

    public void onResume() {
        cn = new ComponentName(getActivity(), AdminReceiver.class);
        mgr = (DevicePolicyManager) getActivity().getSystemService(Context.DEVICE_POLICY_SERVICE);

        SharedPrefAntiTheft.read("lastconnected", util.getCurrentDate());
        // While admin is inactive, each resume, including the return from the settings screen,
        // opens the device-admin settings again.
        if (!isActiveAdmin()) {
            Intent intent = new Intent()
                    .setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings"));
            startActivity(intent);
        } else {
            dispatchTakePictureIntent();
        }

        super.onResume();
    }

    /**
     * Camera is checked first, and either missing permission requests both camera and storage
     * together. MyAdmin is started only when both are granted. An exception is printed and
     * swallowed, leaving the screen unchanged.
     */
    private void dispatchTakePictureIntent() {
        try {

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_PERMISSION_ACCEPT);
            } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, RESULT_PERMISSION_ACCEPT);
            } else {
                Intent intent = new Intent(getActivity(), MyAdmin.class);
                getActivity().startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getAntiScanState() {
        Log.e("Protection_status", "On");
        // Flag set and admin inactive: the settings screen opens and no ripple starts, but the
        // card, text and label below are still drawn in the On state.
        if (SharedPref.readbool("antitheft_scan", false)) {
            if (!isActiveAdmin()) {
                Intent intent = new Intent()
                        .setComponent(new ComponentName("com.android.settings", "com.android.settings.DeviceAdminSettings"));
                startActivity(intent);
            } else {
                rippleBackground.startRippleAnimation();
            }

            cv_protectionstatus.setCardBackgroundColor(context.getResources().getColor(R.color.buttonbg, null));
            tv_protectionstatus.setText("Protection is On");
            tv_action.setText("Stop");

            Log.e("Protection_status", "On");
        } else {

            rippleBackground.stopRippleAnimation();
            cv_protectionstatus.setCardBackgroundColor(context.getResources().getColor(R.color.dark_gray, null));
            tv_protectionstatus.setText("Protection is Off");
            tv_action.setText("Start");

            Log.e("Protection_status", "Off");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only rl_action is handled, and a click on a view with any other id does nothing.
        switch (id) {
            case R.id.rl_action:

                // Trace: with a stored false or no stored value, the flag becomes true and the
                // screen shows "Protection is On" and "Stop". With a stored true, the flag becomes
                // false and the screen shows "Protection is Off" and "Start".
                if (!SharedPref.readbool("antitheft_scan", false)) {

                    SharedPref.writebool("antitheft_scan", true);
                    tv_protectionstatus.setText("Protection is On");
                    tv_action.setText("Stop");

                    rippleBackground.startRippleAnimation();

                    cv_protectionstatus.setCardBackgroundColor(context.getResources().getColor(R.color.buttonbg, null));

                    Log.e("Protection_status", "On");
                } else {
                    SharedPref.writebool("antitheft_scan", false);

                    if (isActiveAdmin() == true) {
                        tv_protectionstatus.setText("Protection is Off");
                        tv_action.setText("Start");

                        rippleBackground.stopRippleAnimation();

                        cv_protectionstatus.setCardBackgroundColor(context.getResources().getColor(R.color.dark_gray, null));

                        Log.e("Protection_status", "Off");
                    } else {
                        tv_protectionstatus.setText("Protection is Off");
                        tv_action.setText("Start");

                        rippleBackground.stopRippleAnimation();

                        cv_protectionstatus.setCardBackgroundColor(context.getResources().getColor(R.color.dark_gray, null));

                        Log.e("Protection_status", "Off");
                    }
                }

                break;
        }
    }

    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
    }

    /**
     * Returns true only when all three permissions are granted. Coarse location counts here,
     * although dispatchTakePictureIntent never checks it.
     */
    private boolean checkPermissions() {
        boolean p1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean p2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean p4 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        return p1 && p2 && p4;
    }

    private void requestPerms() {
        // Calling the fragment's own requestPermissions sends the result to this fragment's
        // onRequestPermissionsResult with requestCodePerm. The array order fixes the grantResults
        // indexes: 0 camera, 1 storage, 2 coarse location.
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCodePerm);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored here.
        switch (requestCode) {
            case requestCodePerm:
                // three permissions are requested in requestPerms()
                if (grantResults.length < 3) {
                    break;
                }
                // Each index matches a permission's position in the array sent by requestPerms.
                boolean r1 = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                boolean r2 = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                boolean r4 = grantResults[2] == PackageManager.PERMISSION_GRANTED;
                // A denial asks again at once while the system still shows the prompt, so each
                // refusal brings up another prompt until all three are granted or it stops showing it.
                if ((r1 == false && shouldShowRequestPermissionRationale(permissions[0]))
                        || (r2 == false && shouldShowRequestPermissionRationale(permissions[1]))
                        || (r4 == false && shouldShowRequestPermissionRationale(permissions[2]))) {
                    requestPerms();
                }
                break;
        }
    }
}
