/*
 * Deletes the FirebaseMessaging token on the IntentService worker thread each time the service is
 * started, ignoring what the intent contains.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;

public class UpdateFCMTokenService extends IntentService {

    public UpdateFCMTokenService() {
        // The name passed to super labels the IntentService worker thread.
        super("UpdateFCMToken");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        FirebaseMessaging.getInstance().deleteToken();
    }
}
