/*
 * Logs events to Firebase Analytics and does nothing when the context is null.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class FirebaseEventLogger {

    public static void logEvent(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        if (value != null) {
            // The value goes under params1, and a null value leaves the Bundle empty.
            params.putString("params1", value);
        }
        FirebaseAnalytics.getInstance(context).logEvent(key, params);
    }

    public static void logPurchase(Context context, String key, String tradeId, double price,String currency) {
        if (context == null) {
            return;
        }
        Bundle params = new Bundle();
        if (tradeId != null) {
            params.putString("params1", tradeId);
        }
        // Price and currency are always added, while tradeId goes under params1 only when it is
        // not null.
        params.putDouble("value", price);
        params.putString("currency", currency);
        FirebaseAnalytics.getInstance(context).logEvent(key, params);
    }
}
