package com.prilelor.livevoice.utils;

import android.os.Environment;

/**
 * What the device offers to screens that need it.
 */
public class DeviceHelper {

    /**
     * True when the device has no shared storage mounted, so the photos a picker lists from
     * MediaStore cannot be read.
     */
    public static boolean isUnsupported() {
        return !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
