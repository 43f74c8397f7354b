/*
 * Sends one Firebase Analytics event named by identifier; a non-null memo goes in as the string
 * parameter "params1", and otherwise the event carries an empty bundle.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {
    public static void logEvent(Context context, String identifier,
                                String memo) {
        Bundle bundle = new Bundle();
        if (null != memo) {
            bundle.putString(
                    "params1",
                    memo);
        }
        FirebaseAnalytics.getInstance(context).logEvent(identifier, bundle);
    }
}
