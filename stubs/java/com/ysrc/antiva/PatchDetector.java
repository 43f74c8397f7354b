/*
 * Stand-in for the anti-virtual-app detector (com.ysrc.antiva), which no registry serves. A
 * patched runtime has a hooking framework loaded.
 */
package com.ysrc.antiva;

public class PatchDetector {
    public static boolean isPatched() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
