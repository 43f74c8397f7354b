package com.prilelor.mamu.lite.util.common;

import android.os.Build;

/**
 * Whether the device can make videos: the capture page and editor need Android 5 (their camera
 * and OpenGL ES 2 preview).
 */
public class FeatureChecker {

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
