/*
 * Decides from a URL's file extension whether it is an animation this code can play, and sends
 * .svga URLs to SvgaUtils and .mp4 URLs to AnimFileUtils, each with its own load listener.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import com.prilelor.livevoice.utils.gift.AnimFileUtils;

public class MediaTypeHelper {

    public static boolean isPlayableMedia(String fileUrl) {
        // Matching is case-sensitive, so ".MP4" is rejected, and a null URL throws
        // NullPointerException.
        return fileUrl.endsWith(".svga") || fileUrl.endsWith(".mp4");
    }

    public static void playMedia(Context context,
                                 String url,
                                 SvgaUtils.LoadListener svgaListener,
                                 AnimFileUtils.GiftLoadListener giftListener) {
        // Any other extension falls through both branches, and neither listener is called.
        if (url.endsWith(".svga")) {
            SvgaUtils.loadSvgaFromNet(context, url, svgaListener);
        } else if (url.endsWith(".mp4")) {
            AnimFileUtils.Companion.loadGiftFromUrl(context, url, giftListener);
        }
    }
}
