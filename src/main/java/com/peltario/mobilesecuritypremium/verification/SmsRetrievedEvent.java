package com.peltario.mobilesecuritypremium.verification;

/**
 * Posted on EventBus by SmsBroadcastReceiver when the SMS Retriever delivers a message or times
 * out; ActivityFreeTrial reads the OTP from the message.
 */
public class SmsRetrievedEvent {
    private final boolean timeout;
    private final String smsMessage;

    public SmsRetrievedEvent(boolean timeout, String smsMessage) {
        this.timeout = timeout;
        this.smsMessage = smsMessage;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public String getSmsMessage() {
        return smsMessage;
    }
}
