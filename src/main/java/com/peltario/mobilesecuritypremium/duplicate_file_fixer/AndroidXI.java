package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.app.PendingIntent;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import java.util.Collections;

/**
 * Deletes a MediaStore item the app does not own. From Android 11 the system asks the user through
 * a delete request launched with the given launcher; on Android 10 the same happens through the
 * RecoverableSecurityException's action; below that the item is deleted directly.
 */
public class AndroidXI {
    private static final String TAG = "AndroidXI";
    private static AndroidXI instance;
    private Context context;

    public static synchronized AndroidXI getInstance() {
        if (instance == null) {
            instance = new AndroidXI();
        }
        return instance;
    }

    public AndroidXI with(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public void delete(ActivityResultLauncher<IntentSenderRequest> launcher, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(contentResolver, Collections.singletonList(uri));
            launcher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build());
        } else {
            try {
                contentResolver.delete(uri, null, null);
            } catch (SecurityException e) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e instanceof RecoverableSecurityException) {
                    PendingIntent action = ((RecoverableSecurityException) e).getUserAction().getActionIntent();
                    launcher.launch(new IntentSenderRequest.Builder(action.getIntentSender()).build());
                } else {
                    Log.e(TAG, "delete: " + e.getMessage());
                }
            }
        }
    }
}
