/*
 * Stand-in for the anti-virtual-app detector (com.ysrc.antiva), which no registry serves. A clone
 * runs under a package name other than the one the app was built with.
 */
package com.ysrc.antiva;

import android.content.Context;

public class CloneDetector {
    private static volatile boolean confirmed;

    public static boolean isCloned(Context context, String packageName) {
        boolean cloned = !packageName.equals(context.getPackageName());
        if (cloned) confirmed = true;
        return cloned;
    }

    /** True once a check in this process has found the app running as a clone. */
    public static boolean isVirtualAppConfirmed() {
        return confirmed;
    }
}
