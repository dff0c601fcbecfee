/*
 * Shows one image full screen from the string passed in the launching intent's "image" extra, with
 * an animated loading GIF in a second view meanwhile. Glide first tries to decode the source as a
 * bitmap; if that fails, the failure listener posts a plain load of the same source into the same
 * view. The loading view is hidden once the bitmap load succeeds or the fallback load finishes
 * either way.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.peltario.mobilesecuritypremium.R;

public class ZoomImageActivity extends AppCompatActivity {

    String ZoomImage;
    ImageView fullscreen_image,progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_image);

        fullscreen_image = (ImageView)findViewById(R.id.fullscreen_content) ;
        progressBar = findViewById(R.id.progressBar);
        // The loading indicator is an ImageView playing an animated drawable, so it is hidden with
        // setVisibility rather than stopped like a ProgressBar.
        Glide.with(this).asGif().load(R.drawable.image_loading).into(progressBar);

        Intent intent = getIntent();
        if (intent != null)
        {
            ZoomImage = intent.getStringExtra("image");
            // Disk cache ALL keeps both the fetched source and the decoded result, so reopening
            // the same image reuses it; encodeQuality sets the compression used when Glide writes
            // bitmaps to that cache, and the timeout allows up to 60 seconds for the fetch.
            Glide.with(this).asBitmap().load(ZoomImage)
                    .encodeQuality(90)
                    .timeout(60 * 1000)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                            Log.d("ABCD", "Glide Exception : "+e.getMessage());

                            // Retry as a regular drawable load when the bitmap load fails
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // The Handler binds to the main looper here, so this new
                                    // request starts only after the failed request has finished
                                    // delivering its callback, instead of replacing the view's
                                    // request from inside that callback.
                                    Glide.with(ZoomImageActivity.this)
                                            .load(ZoomImage)
                                            .listener(new RequestListener<Drawable>() {
                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    // Returning false leaves Glide's default failure
                                                    // handling on the target in place.
                                                    return false;
                                                }

                                                @Override
                                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    progressBar.setVisibility(View.GONE);
                                                    return false;
                                                }
                                            }).into(fullscreen_image);
                                }
                            });
                            // Returning false lets Glide finish its normal failure handling while
                            // the posted retry waits in the queue.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            progressBar.setVisibility(View.GONE);
                            // Returning false lets Glide set the bitmap into the view itself; the
                            // listener only hides the loading animation.
                            return false;
                        }
                    }).into(fullscreen_image);

        }
    }
}
