/*
 * Logs events to Firebase Analytics with an optional string under params1; logPurchase adds the
 * standard value and currency parameters to the same bundle before logging.
 */
package com.prilelor.livevoice.utils.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseEvents {

    public static void logEvent(Context context, String event, String params) {
        // Without a context no FirebaseAnalytics instance can be fetched, so the event is dropped
        // silently.
        if (context == null) {
            return;
        }
        Bundle bundle = new Bundle();
        if (params != null) {
            bundle.putString("params1", params);
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static void logPurchase(Context context, String event, String params, double value, String currency) {
        if (context == null) {
            return;
        }

        Bundle bundle = new Bundle();

        if (params != null) {
            bundle.putString("params1", params);
        }
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        // The currency string goes in as given, beside the double amount.
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
