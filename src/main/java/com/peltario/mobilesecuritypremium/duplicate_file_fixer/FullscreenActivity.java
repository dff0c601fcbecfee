/*
 * Loads the file named by the imagePath extra with Glide into a full-screen ImageView, showing
 * images_new while loading or if the load fails, and closes the activity when the image is tapped.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.peltario.mobilesecuritypremium.R;

import java.io.File;

/**
 * Shows the image whose path arrives in the "imagePath" extra over the whole screen.
 */
public class FullscreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);
        ImageView imageView = findViewById(R.id.fullscreen_content);
        String imagePath = getIntent().getStringExtra("imagePath");
        // Without the extra the view stays empty, but a tap still closes the screen.
        if (imagePath != null) {
            Glide.with(this)
                    .load(new File(imagePath))
                    .placeholder(R.drawable.images_new)
                    .error(R.drawable.images_new)
                    .into(imageView);
        }
        imageView.setOnClickListener(v -> finish());
    }
}
