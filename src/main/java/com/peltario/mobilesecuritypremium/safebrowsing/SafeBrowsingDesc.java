/*
 * Shows the static Safe Browsing description screen. Both the toolbar back icon and the system
 * Back action close it through the callback registered in latestOnBackPressed.
 */
package com.peltario.mobilesecuritypremium.safebrowsing;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;

public class SafeBrowsingDesc extends AppCompatActivity {

    ImageView imgv_back;
    TextView txt_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_browsing_desc);

        imgv_back = findViewById(R.id.imgv_perm_icon);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Safe Browsing");
        imgv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Registered as enabled with this activity as lifecycle owner, so onBackPressed from the
        // icon is routed to the callback, which simply finishes the screen.
        latestOnBackPressed();
    }
    private void latestOnBackPressed() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        });
    }
}
