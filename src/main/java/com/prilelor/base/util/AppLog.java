package com.prilelor.base.util;

import android.graphics.Point;
import android.os.Handler;

/** Small helpers of the media screens: fitting a picture into a frame, posting to a handler. */
public class AppLog {

    /** The largest size of the width:height ratio that fits in maxWidth x maxHeight. */
    public static Point fitSize(int width, int height, int maxWidth, int maxHeight) {
        if (width <= 0 || height <= 0) {
            return new Point(maxWidth, maxHeight);
        }
        if ((long) width * maxHeight >= (long) height * maxWidth) {
            return new Point(maxWidth, (int) ((long) maxWidth * height / width));
        }
        return new Point((int) ((long) maxHeight * width / height), maxHeight);
    }

    public static void post(Handler handler, Runnable runnable) {
        handler.post(runnable);
    }
}
