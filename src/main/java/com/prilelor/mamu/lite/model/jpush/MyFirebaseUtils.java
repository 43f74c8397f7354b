/*
 * Wraps FirebaseMessaging token deletion and topic subscription in static helpers.
 */
package com.prilelor.mamu.lite.model.jpush;

import com.google.firebase.messaging.FirebaseMessaging;
import com.prilelor.base.thread.ThreadManager;

public class MyFirebaseUtils {

    public static void deleteInstanceId() {
        // Token deletion is handed to the shared ThreadManager executor, so the caller returns
        // before it runs. The topic calls below run on the caller's own thread.
        ThreadManager.getInstance().getExecutor().execute( new Runnable() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance().deleteToken();
            }
        });
    }
    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }
    public static void unsubscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }
}
