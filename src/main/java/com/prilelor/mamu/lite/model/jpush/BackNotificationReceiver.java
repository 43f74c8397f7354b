/*
 * Handles the app's back-click and wake-up notification broadcasts. A wake-up click is reported as
 * a usage event. The main page is launched when it is not already running, unless the jump target
 * is a recharge pop-up. The jump URI is then routed.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.util.router.ActionRouter;

public class BackNotificationReceiver extends BroadcastReceiver {
    private static final String JUMP_ACTION = "jump_action";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the two app-specific actions are handled; other broadcasts are ignored.
        if (intent != null &&
                ( intent.getAction().equals("com.prilelor.mamu.lite.BackClick")
                ||  intent.getAction().equals("com.prilelor.mamu.lite.WakeUp")))
            {
                if (intent.getAction().equals("com.prilelor.mamu.lite.WakeUp")) {
                    UsageApiImplFun.get().report(context,"bi_event_wake_up_push","click");
                }
            String jumpUri = intent.getStringExtra(JUMP_ACTION);

            // A jump URI containing popRecharge skips launching the main page first.
            if (!ActivityMainPage.isRunning && ( TextUtils.isEmpty(jumpUri) || !jumpUri.contains("popRecharge")) ) {
                Intent goIntent = new Intent(context, ActivityMainPage.class);
                goIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(goIntent);

            }
            // Routing runs even when the URI is empty, and the same string serves as both target
            // and fallback.
            ActionRouter.startActivityWithFallback(context.getApplicationContext(), jumpUri, jumpUri);

        }
    }

}
