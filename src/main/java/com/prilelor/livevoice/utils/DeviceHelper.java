package com.prilelor.livevoice.utils;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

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

    /** Picks an image from the gallery. */
    public static Intent getPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /** Picks an image through any app that offers one, for devices without a gallery picker. */
    public static Intent getPickImageIntentNew() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        return intent;
    }
}
