package com.prilelor.livevoice.utils;

import android.content.Context;

public class MediaTypeHelper {

    /**
     * Suffix checks are case-sensitive, and a null url throws NullPointerException.
     */
    public static boolean isPlayableMedia(String fileUrl) {
        return fileUrl.endsWith(".svga") || fileUrl.endsWith(".mp4");
    }

    /**
     * Any other suffix does nothing, and neither listener is called.
     */
    public static void playMedia(Context context,
                                 String url,
                                 SvgaUtils.LoadListener svgaListener,
                                 AnimFileUtils.Companion.GiftLoadListener giftListener) {
        if (url.endsWith(".svga")) {
            SvgaUtils.loadSvgaFromNet(context, url, svgaListener);
        } else if (url.endsWith(".mp4")) {
            AnimFileUtils.Companion.Companion.loadGift(context, url, giftListener);
        }
    }
}
