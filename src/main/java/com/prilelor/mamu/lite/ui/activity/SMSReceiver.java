/*
 * Receives SMS Retriever broadcasts and passes the outcome to one optional listener. On success
 * the listener gets the message text, and for API-not-connected, network error and general error
 * it gets fixed error text. A timeout calls onSmsTimeout.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SMSReceiver extends BroadcastReceiver {

    /**
     * Optional; with no listener set, every result is dropped.
     */
    private SmsListener listener;

    public void setListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("jdoe", "onReceive");

        // Other broadcast actions are ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();

            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // Status codes not listed here reach no callback at all.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if(listener != null) {
                        listener.onSmsReceived(message);
                    }
                    break;
                case CommonStatusCodes.API_NOT_CONNECTED:
                    if(listener != null) {
                        listener.onSmsError("API NOT CONNECTED");
                    }
                    break;
                case CommonStatusCodes.NETWORK_ERROR:
                    if(listener != null) {
                        listener.onSmsError("NETWORK ERROR");
                    }
                    break;
                case CommonStatusCodes.ERROR:
                    if(listener != null) {
                        listener.onSmsError("SOME THING WENT WRONG");
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    if(listener != null) {
                        listener.onSmsTimeout();
                    }
                    break;
            }
        }
    }

    /**
     * Exactly one of these callbacks is called for each handled broadcast.
     */
    public interface SmsListener{
        void onSmsReceived(String message);
        void onSmsTimeout();
        void onSmsError(String errorMessage);
    }
}
