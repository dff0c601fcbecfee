package com.peltario.mobilesecuritypremium.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the SMS Retriever's result (started by ActivityFreeTrial) and posts it as a
 * SmsRetrievedEvent: the message on success, a timeout after five minutes without one.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status == null) return;
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                EventBus.getDefault().post(new SmsRetrievedEvent(false, extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)));
                break;
            case CommonStatusCodes.TIMEOUT:
                EventBus.getDefault().post(new SmsRetrievedEvent(true, null));
                break;
        }
    }
}
