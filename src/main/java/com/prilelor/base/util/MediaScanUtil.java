package com.prilelor.base.util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Adds new media files to the system's media store.
 */
public class MediaScanUtil {

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
