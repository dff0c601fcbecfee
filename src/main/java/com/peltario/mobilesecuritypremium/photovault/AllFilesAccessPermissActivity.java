/*
 * Explains the photo vault's all-files access need by reusing the usage-access screen and showing
 * a dialog over it. The screen's icon and own buttons are hidden and its text replaced. The dialog
 * cannot be dismissed except by its buttons: cancel closes the activity, and grant records "done"
 * under grant_photo_vault_per in LoginPrefs and moves on to CreatePasswordActivity.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;

public class AllFilesAccessPermissActivity extends AppCompatActivity {

    SharedPreferences.Editor editor;
    /**
     * 0 is Context.MODE_PRIVATE.
     */
    int mode = 0;
    public static final String MyPREFERENCES = "LoginPrefs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_usage_access);

        editor = getSharedPreferences(MyPREFERENCES, mode).edit();

        ImageView iv_perm_icon = (ImageView) findViewById(R.id.iv_perm_icon);
        iv_perm_icon.setVisibility(View.GONE);

        TextView txt_apps_usage_access = (TextView) findViewById(R.id.txt_apps_usage_access);
        txt_apps_usage_access.setText("Allow All Files Access Permission");

        TextView txt_apps_usage_access_use = (TextView) findViewById(R.id.txt_apps_usage_access_use);
        txt_apps_usage_access_use.setText(R.string.photo_vault_inst);

        TextView txt_grant = (TextView) findViewById(R.id.txt_grant);
        txt_grant.setVisibility(View.GONE);

        Button btn_grant_auap = (Button) findViewById(R.id.btn_grant_auap);
        btn_grant_auap.setVisibility(View.GONE);

        Button btn_cancel_auap = (Button) findViewById(R.id.btn_cancel_auap);
        btn_cancel_auap.setVisibility(View.GONE);

        Dialog dialog = new Dialog(AllFilesAccessPermissActivity.this);

        dialog.setContentView(R.layout.dialog_photo_vault_permission);
        // Back presses and outside touches do not close it, so the only ways out are the two
        // buttons.
        dialog.setCancelable(false);

        dialog.show();
        // Widens the dialog to the screen and makes the window background transparent, so only the
        // layout's own shape shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The cancel button, with id btn_cancel, is held under the name btn_ok.
        Button btn_ok = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_ok.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        Button btn_grant = (Button) dialog.findViewById(R.id.btn_grant);
        btn_grant.setOnClickListener(view -> {

            editor.putString("grant_photo_vault_per", "done");
            // commit writes to disk synchronously, so the flag is saved before this activity
            // finishes.
            editor.commit();

            dialog.dismiss();
            // Finishing first removes this screen from the back stack, so pressing back from
            // CreatePasswordActivity does not return here; the finishing activity can still start
            // the next one.
            finish();
            startActivity(new Intent(AllFilesAccessPermissActivity.this, CreatePasswordActivity.class));
        });

    }
}
