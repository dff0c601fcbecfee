/*
 * Shows the anti-theft home screen and flips a stored "antitheft_scan" flag in SharedPrefAntiTheft
 * on each tap of the action area. The click handler reads the flag, writes its opposite, and sets
 * the status text, button label, card colour and ripple animation to match the branch taken. Until
 * the first tap, the screen shows the layout's default state. showInfoDialog is a static helper
 * that shows any given layout as a non-cancelable dialog with a transparent background.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.peltario.mobilesecuritypremium.R;
import com.skyfishjy.library.RippleBackground;

public class HomeAntiTheftActivity extends AppCompatActivity {

    private Activity activity;
    CardView cv_protectionstatus;
    TextView tv_protectionstatus;
    TextView tv_action;
    RippleBackground rippleBackground;
    RelativeLayout rl_action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_anti_theft_home_new);
        activity = this;

        // Runs before the click listener is set, so every read and write of the flag on this
        // screen comes after this call.
        SharedPrefAntiTheft.init(getApplicationContext());

        rippleBackground = (RippleBackground) findViewById(R.id.content);

        rl_action = findViewById(R.id.rl_action);

        tv_action = findViewById(R.id.tv_action);
        tv_protectionstatus = findViewById(R.id.tv_protectionstatus);
        cv_protectionstatus = findViewById(R.id.cv_protectionstatus);

        rl_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: with a stored true, this branch writes false and shows "Protection is On"
                // with a running ripple. With a stored false or no stored value, the else branch
                // writes true and shows "Protection is Off".
                if (SharedPrefAntiTheft.read("antitheft_scan", false)) {
                    SharedPrefAntiTheft.write("antitheft_scan", false);
                    tv_protectionstatus.setText("Protection is On");
                    tv_action.setText("Stop");

                    rippleBackground.startRippleAnimation();

                    cv_protectionstatus.setCardBackgroundColor(getApplicationContext()
                            .getResources().getColor(R.color.buttonbg, null));

                    Log.e("Protection_status", "On");
                } else {
                    SharedPrefAntiTheft.write("antitheft_scan", true);
                    tv_protectionstatus.setText("Protection is Off");
                    tv_action.setText("Start");
                    rippleBackground.stopRippleAnimation();

                    cv_protectionstatus.setCardBackgroundColor(getApplicationContext()
                            .getResources().getColor(R.color.dark_gray, null));

                    Log.e("Protection_status", "Off");
                }
            }
        });

    }

    /**
     * Inflating with a null root drops the layout's top-level layout_* attributes. The dialog can
     * be dismissed neither by back nor by an outside touch, and nothing in this method dismisses
     * it.
     */
    public static void showInfoDialog(Activity activity, int mLayout) {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(activity);
        View mView = activity.getLayoutInflater().inflate(mLayout, null);

        mBuilder.setCancelable(false);
        mBuilder.setView(mView);
        final AlertDialog mDialog = mBuilder.create();
        // The window attributes are set after create() and before show(), so the entry animation
        // and the transparent background take effect when the dialog first appears.
        mDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A transparent window background lets the inflated layout's own shape show in place of
        // the default dialog frame.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.show();
        mDialog.setCancelable(false);

    }

}
