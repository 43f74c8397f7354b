/*
 * Writes debug or error lines through android.util.Log only while enabled is true. A null message
 * becomes an empty string first, and -1 is returned when disabled.
 */
package com.prilelor.livevoice.utils.logging;

import android.util.Log;

/**
 * 受开关控制的日志输出，关闭时返回 -1
 */
public class LogUtils2 {

    /**
     * This flag is separate from LogSwitch.enabled and starts false.
     */
    public static boolean enabled;

    public static int logDebug(final String prefix, String msg) {
        if (msg == null) msg = "";
        return enabled ? Log.d(prefix, msg) : -1;
    }

    public static int logError(final String prefix, String msg) {
        if (msg == null) msg = "";
        return enabled ? Log.e(prefix, msg) : -1;
    }
}
