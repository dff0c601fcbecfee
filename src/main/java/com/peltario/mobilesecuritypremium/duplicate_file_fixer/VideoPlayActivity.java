/*
 * Plays, full-screen, the video whose URI string arrives in the "videoPath" intent extra, with a
 * MediaController anchored to the VideoView, and starts playback immediately.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.peltario.mobilesecuritypremium.R;

public class VideoPlayActivity extends AppCompatActivity {

    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        VideoView videoView = findViewById(R.id.vdVw);
        Intent intent= getIntent();
        if(intent != null){
            // If the extra is absent, videoPath stays null, and Uri.parse below needs a non-null
            // string.
            videoPath = intent.getStringExtra("videoPath");
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        Uri uri = Uri.parse(videoPath);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        videoView.requestFocus();
        videoView.start();
    }
}
