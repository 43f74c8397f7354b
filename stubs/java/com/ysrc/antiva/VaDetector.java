/*
 * Stand-in for the anti-virtual-app detector (com.ysrc.antiva), which no registry serves. It
 * runs a plain check: an app hosted inside another app has its files outside its own package dir.
 */
package com.ysrc.antiva;

import android.content.Context;

public class VaDetector {
    public static boolean isInVirtualApp(Context context) {
        return !context.getFilesDir().getAbsolutePath().contains(context.getPackageName());
    }
}
