package com.prilelor.livevoice.utils;

import android.net.Uri;

/**
 * {@link DebugLog}'s helpers under the name the room and web code uses, with its two-form log.
 */
public class LogUtils extends DebugLog {

    public static void log(String text) {
        logInfo(text);
    }

    public static void log(String tag, String text) {
        logDebug(tag, text);
    }

    /** The text percent-encoded for use inside a URL. */
    public static String encode(String text) {
        return Uri.encode(text);
    }

    private static long lastIntervalClickMillis;

    /** True when the previous check of this kind came less than interval milliseconds ago. */
    public static boolean isQuickClick(long interval) {
        long millis = System.currentTimeMillis();
        boolean result = Math.abs(millis - lastIntervalClickMillis) < interval;
        lastIntervalClickMillis = millis;
        return result;
    }
}
