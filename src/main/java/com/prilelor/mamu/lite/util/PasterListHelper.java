package com.prilelor.mamu.lite.util;

import android.app.Activity;

/**
 * Called by the topic, sticker-list, new-topic and place-search screens right after they set their
 * content view. Nothing in the tree says what more they set up there, so these change nothing.
 */
public class PasterListHelper {

    public static void setup(Activity activity) {
    }

    public static void init(Activity activity) {
    }
}
