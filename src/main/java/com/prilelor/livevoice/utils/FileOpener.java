/*
 * Routes an animation URL to a loader by its suffix: a match on the first test goes to
 * SvgaUtils.loadSvgaFromNet with the listener, otherwise a match on the second goes to
 * AnimationLoader.instance with the other callback, and a URL matching neither is dropped without
 * calling either callback.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import anim.AnimationLoader;

public abstract class FileOpener {
    public static boolean isSupportedType(String type) {
        return type.endsWith("") || type.endsWith("");
    }

    public static void openFile(Context context, String url, SvgaUtils.LoadListener callback, AnimationLoader.LoadCallback callback2) {
        if (url.endsWith("")) {
            SvgaUtils.loadSvgaFromNet(context, url, callback);
        } else if (url.endsWith("")) {
            AnimationLoader.instance.load(context, url, callback2);
        }
    }
}
