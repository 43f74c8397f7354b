/*
 * Stand-in for the anti-virtual-app detector (com.ysrc.antiva), which no registry serves. A
 * VirtualBox-based emulator names itself in the build properties.
 */
package com.ysrc.antiva;

import android.content.Context;
import android.os.Build;

public class VirtualBoxDetector {
    public static boolean isInVirtualBox(Context context) {
        String all = (Build.HARDWARE + " " + Build.PRODUCT + " " + Build.MANUFACTURER + " " + Build.MODEL).toLowerCase();
        return all.contains("vbox") || all.contains("virtualbox");
    }
}
