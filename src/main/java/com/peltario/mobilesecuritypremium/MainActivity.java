package com.peltario.mobilesecuritypremium;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PLACEHOLDER from the scan branch (issue 4) so that the scan classes that open the main screen
 * compile: the real MainActivity is issue 3's; take issue 3's file over this one when merging.
 */
public class MainActivity extends AppCompatActivity {
}
