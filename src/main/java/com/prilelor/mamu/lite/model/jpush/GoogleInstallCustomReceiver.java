/*
 * Records the install referrer only once. The first broadcast marks the install as handled and due
 * for reporting, reads the referrer extra, may flag an organic install and saves the referrer;
 * every later broadcast returns at once.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.PrefsUtil;

public class GoogleInstallCustomReceiver extends BroadcastReceiver {

    private final static String FILE_PATH = ".datamark";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PrefsUtil.getGoogleInstallFlag(context, false)) {
            return;
        }
        // Both flags are set before the referrer is read, so even a null intent uses up the
        // one-time handling.
        PrefsUtil.setGoogleInstallFlag(context, true);
        PrefsUtil.setGoogleInstallNeedReport(context, true);

        final String referrer;
        if (null == intent) {
            referrer = "null";
        } else {
            referrer = intent.getStringExtra("referrer");
        }
        if (referrer != null) {
            // For example, "utm_source=google-play&utm_medium=organic" sets the nature flag, while
            // any referrer containing "utm_source=usr_" never does.
            if (!referrer.contains("utm_source=usr_")) {
                if (referrer.contains("utm_source=google-play&utm_medium=organic")) { //this indicate it's an organic, we should add "nature" flag
                    PrefsUtil.setGoogleInstallNature(context, true);
                }
            }
            LogUtil.debugWithTag("LOG_TAG", "===========GoogleInstallCustomReceiver = " + referrer);
        }

        // When the extra is missing, null is stored. When the intent itself is null, the text
        // "null" is stored.
        PrefsUtil.setGoogleInstallReferrer(context, referrer);
    }
}
