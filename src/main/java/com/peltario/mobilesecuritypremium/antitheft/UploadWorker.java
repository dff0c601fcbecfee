package com.peltario.mobilesecuritypremium.antitheft;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Work request MainActivityAntiTheft builds (and does not enqueue): refreshes the stored location.
 * Sending it is UPloadWorkerService's part.
 */
public class UploadWorker extends Worker {

    public UploadWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        util.getCurrentLOC(getApplicationContext());
        return Result.success();
    }
}
