/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer:af-android-sdk), which no registry here serves.
 * Attribution goes nowhere: the calls keep what they are given and send nothing.
 */
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public void updateServerUninstallToken(Context context, String token) {
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
