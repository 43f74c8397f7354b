/*
 * Handles taps on notifications built from Firebase messages. When a push type is present, the
 * click is reported through both the push utility and the usage API, and then the destination is
 * opened. A new-style action URI goes through ActionRouter, with the main page started first if it
 * is not running. Otherwise an old-style intent string is rebuilt into an Intent by the messaging
 * service. Launch errors are caught and printed.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.util.router.ActionRouter;

public class FirebaseReceiver extends BroadcastReceiver {

    private static final String JUMP_TO = "jumpTo";
    private static final String DISPLAY_TYPE = "displayType";
    private static final String PUSH_TYPE = "pushType";
    private static final String TITLE = "title";
    private static final String NOTIFICATION_ID = "notificationId";

    private static final String ACTIVITY_OLD_INTENT = "activity_old_intent";
    private static final String ACTIVITY_NEW_INTENT = "activity_new_intent";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null
                && intent.getAction().equals("com.prilelor.mamu.lite.FIRE_BASE_ACTION")) {

            // Every extra is read as a string, and any of them may be null.
            String activityNewIntent = intent.getStringExtra(ACTIVITY_NEW_INTENT);
            String jumpTo = intent.getStringExtra(JUMP_TO);
            String push_type = intent.getStringExtra(PUSH_TYPE);
            String title = intent.getStringExtra(TITLE);
            String displayType = intent.getStringExtra(DISPLAY_TYPE);
            String notificationId = intent.getStringExtra(NOTIFICATION_ID);

            if (!TextUtils.isEmpty(push_type)) {
                JPushUtil.reportClickNotification(push_type, context, jumpTo, 2, title);
                // A missing display type is reported as -1.
                UsageApiImplFun.get().pushReport(context, push_type, 2, title,
                        TextUtils.isEmpty(displayType) ? "-1" : displayType , 2, "0",notificationId );
            }

            // The new-intent extra takes priority; the old-intent extra is read only when it is
            // empty.
            if (!TextUtils.isEmpty(activityNewIntent)) {
                try {
                    // NEW_TASK is needed to start an activity from a receiver's context, and
                    // CLEAR_TOP drops anything above an existing main page.
                    if (!ActivityMainPage.isRunning) {
                        Intent goIntent = new Intent(context, ActivityMainPage.class);
                        goIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(goIntent);
                    }

                    ActionRouter.startActivityWithFallback(context, activityNewIntent, activityNewIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String oldIntent = intent.getStringExtra(ACTIVITY_OLD_INTENT);
                if (!TextUtils.isEmpty(oldIntent)) {
                    try {
                        context.startActivity(MyFirebaseMessagingService.getIntentWithExtra(context, oldIntent));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

}
