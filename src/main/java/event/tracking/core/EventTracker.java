/*
 * The analytics back end of the app's event loggers (EventLogger, AnalyticsEventSender): events,
 * the user id and the user properties go to Firebase Analytics on the application's context.
 */
package event.tracking.core;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.prilelor.livevoice.ui.LiveVoiceApplication;

import java.util.Map;

public final class EventTracker {

    private EventTracker() {
    }

    private static FirebaseAnalytics analytics() {
        return FirebaseAnalytics.getInstance(LiveVoiceApplication.getAppContext());
    }

    public static void logEvent(String event, Bundle params) {
        analytics().logEvent(event, params);
    }

    public static void setUserId(String userId) {
        analytics().setUserId(userId);
    }

    /** Each entry becomes a user property, its value as text. */
    public static void setUserProperties(Map<?, ?> properties) {
        FirebaseAnalytics analytics = analytics();
        for (Map.Entry<?, ?> entry : properties.entrySet()) {
            analytics.setUserProperty(String.valueOf(entry.getKey()),
                    entry.getValue() == null ? null : String.valueOf(entry.getValue()));
        }
    }
}
