/*
 * The main method prints the byte size and last-modified time of two hard-coded files and the
 * creation time of the first one. It then reads a count and that many integers from standard input
 * and echoes them tab-separated. The nested NotificationTask drives one progress notification
 * through its lifecycle. onPreExecute creates the builder and posts "Started". doInBackground runs
 * a timed loop that publishes percentages, which onProgressUpdate draws as a bar, and
 * onPostExecute posts "Completed". Every post uses the same id, so each one replaces the previous
 * notification instead of adding another.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import java.util.Scanner;

public class Test {
    public static void main(String args[]){
        File file = new File("C://Users/sampleuser/Downloads/Image Format/download.jpg");
        // File.length and File.lastModified return 0 rather than throwing when the path does not
        // exist, so a wrong path still prints zeros here.
        long size= file.length();
        long lastModified = file.lastModified();
        System.out.println("SIZE = "+size);
        System.out.println("LAST MODIFIED = "+lastModified);

        File file_1 = new File("C://Users/sampleuser/Downloads/Image Format/file_example_GIF_500kB.gif");
        long size_1 = file_1.length();
        long lastModified_1 = file_1.lastModified();
        System.out.println("SIZE_1 = "+size_1);
        System.out.println("LAST MODIFIED_1 = "+lastModified_1);



        Path filePath = file.toPath();
        BasicFileAttributes attrs = null;
        try {
            // A missing file throws IOException here; it is caught below, so the stdin part still
            // runs.
            attrs = Files.readAttributes(filePath, BasicFileAttributes.class);
            FileTime creationTime = attrs.creationTime();
            long createdAt = creationTime.toMillis();
            System.out.println("Created At :"+createdAt);
        } catch (IOException e) {
            e.printStackTrace();
        }

        System.out.println("Ent no of val :");
        Scanner scan=new Scanner(System.in);
        // Input that is not an integer makes nextInt throw, and a negative count makes the array
        // allocation throw, both ending main.
        int n=scan.nextInt();
        int arr[]=new int[n];
        System.out.println("Ent val : ");
        for(int i=0;i<n;i++){
            arr[i]=scan.nextInt();
        }
        // With a count of 0 nothing is printed after the prompt.
        if(n>0){
            for(int i=0;i<n;i++){
                System.out.print(arr[i]+"\t");
            }

        }


    }
    /**
     * This is an inner class, not a static nested one, so it can only be created through a Test
     * instance. Its Integer parameter is the run time in seconds, and its Double progress value is
     * a percentage from 0 to 100.
     */
    public class NotificationTask extends AsyncTask<Integer, Double, Void> {

        private final Context mContext;
        private final String TAG = NotificationTask.class.getName();
        private final String mTitle;
        private final int mId;
        /**
         * The builder and manager stay null until initNotification runs in onPreExecute; every
         * set/update method below depends on that having happened first.
         */
        private NotificationCompat.Builder mBuilder;
        private NotificationManager mNotifyManager;

        /**
         * The id is reused for every notify call, so the notification is updated in place under
         * that single id.
         */
        public NotificationTask(final Context context, final String title, final int id) {
            this.mContext = context;
            this.mTitle = title;
            this.mId = id;
        }

        @Override
        protected Void doInBackground(final Integer... params) {
            Log.d(TAG, "doInBackground");
            try {
                // An interrupt during this initial three-second pause is logged and ends the
                // task before the timed loop runs.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                Log.e(TAG, e.getMessage());
                return null;
            }
            try {
                final long startMillis = System.currentTimeMillis();
                final long finalMillis = startMillis + params[0] * 1000;
                // Held as a double so the division below is floating point; for 5 seconds range is
                // 5000, and at 2500 ms elapsed the progress is 2500 / 5000 * 100 = 50.0.
                final double range = finalMillis - startMillis;
                long currentMillis = startMillis;
                long lastNotificationTimeMillis = currentMillis;
                publishProgress(0D);
                while (currentMillis < finalMillis) {
                    // Throttles updates: with 10 ms sleeps a value is published only after more
                    // than 100 ms have passed, so roughly nine updates per second at most.
                    if (currentMillis > lastNotificationTimeMillis + 100) {
                        publishProgress((currentMillis - startMillis) / range * 100);
                        lastNotificationTimeMillis = System.currentTimeMillis();
                    }
                    Thread.sleep(10);
                    currentMillis = System.currentTimeMillis();
                }
                // Guarantees the bar ends at exactly 100, since the last loop pass may fall inside
                // the 100 ms throttle window; an interrupt inside the loop skips this line.
                publishProgress(100D);
            } catch (InterruptedException e) {
                Log.e(TAG, e.getMessage());
            }
            return null;
        }

        /**
         * Must run before any of the notification methods, which dereference both fields.
         */
        private void initNotification() {
            mNotifyManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotifyManager.createNotificationChannel(new NotificationChannel(TAG,
                        "Download progress", NotificationManager.IMPORTANCE_LOW));
            }
            mBuilder = new NotificationCompat.Builder(mContext, TAG);
        }

        @Override
        protected void onPostExecute(Void unused) {
            Log.d(TAG, "onPostExecute");
            super.onPostExecute(unused);
            setCompletedNotification();
        }

        @Override
        protected void onPreExecute() {
            Log.d(TAG, "onPreExecute");
            super.onPreExecute();
            initNotification();
            setStartedNotification();
        }

        @Override
        protected void onProgressUpdate(Double... progress) {
            Log.d(TAG, "onProgressUpdate with argument = " + progress[0]);
            super.onProgressUpdate(progress);
            // intValue truncates, so 49.9 is drawn as 49, and early ticks below 1% also give 0 and
            // re-apply the progress text.
            int p = progress[0].intValue();
            if (p == 0) {
                setProgressNotification();
            }
            updateProgressNotification(p);
        }

        private void setCompletedNotification() {
            mBuilder.setSmallIcon(R.drawable.ic_close)
                    .setContentTitle(mTitle)
                    .setContentText("Completed");

            // Tapping the finished notification opens AnalyzeActivity with MainActivityDff's
            // parent chain as its back stack.
            Intent resultIntent = new Intent(mContext, AnalyzeActivity.class);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
            stackBuilder.addParentStack(MainActivityDff.class);

            stackBuilder.addNextIntent(resultIntent);
            // Request code 0 matches the one used by setStartedNotification, so
            // FLAG_UPDATE_CURRENT updates that existing PendingIntent rather than creating a
            // second one.
            PendingIntent resultPendingIntent =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            mNotifyManager.notify(mId, mBuilder.build());
        }

        private void setProgressNotification() {
            mBuilder.setContentTitle(mTitle).setContentText("Download in progress")
                    .setSmallIcon(R.drawable.ic_close);
        }

        private void setStartedNotification() {
            mBuilder.setSmallIcon(R.drawable.ic_close)
                    .setContentTitle(mTitle)
                    .setContentText("Started");

            Intent resultIntent = new Intent(mContext, MainActivityDff.class);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
            stackBuilder.addParentStack(MainActivityDff.class);

            stackBuilder.addNextIntent(resultIntent);
            PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);

            mBuilder.setContentIntent(resultPendingIntent);
            mNotifyManager.notify(mId, mBuilder.build());
        }

        private void updateProgressNotification(int progress) {
            // A maximum of 100 with determinate mode matches the percentage values that
            // onProgressUpdate passes in.
            mBuilder.setProgress(100, progress, false);
            mNotifyManager.notify(mId, mBuilder.build());
        }


    }
}
