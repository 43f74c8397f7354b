package com.prilelor.livevoice.utils;

import java.util.Locale;

/**
 * Durations given in whole seconds, written as clock text.
 */
public class TimeUtils {

    /** "mm:ss", e.g. 75 gives "01:15"; whole hours count as minutes, 3725 gives "62:05". */
    public static String formatDuration(long seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The same minutes and seconds text as formatDuration. */
    public static String formatDurationMs(long seconds) {
        return formatDuration(seconds);
    }

    /** "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String formatDurationHms(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
