package com.peltario.mobilesecuritypremium;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Placeholder so the anti-theft screens (which return here) compile on the anti-theft branch; the
 * main screen of the start and main-screen issue (issue 3) replaces this file.
 */
public class MainActivity extends AppCompatActivity {
}
