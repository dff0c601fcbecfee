package com.peltario.mobilesecuritypremium;

import androidx.appcompat.app.AppCompatActivity;

/** TEMP (issue 5 branch only): placeholder so the licence screens compile; the lead writes the real one (issue 3). */
public class MainActivity extends AppCompatActivity {
}
