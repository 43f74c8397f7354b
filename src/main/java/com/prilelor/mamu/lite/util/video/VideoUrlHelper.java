package com.prilelor.mamu.lite.util.video;

import android.text.TextUtils;

/**
 * Picks which of a post's video addresses the vertical viewer plays: the uploaded original or one
 * of the transcoded high, mid and low copies, by the play quality. A copy the post lacks falls
 * back to the next better one, and finally to the original.
 */
public class VideoUrlHelper {
    /** "original", "high", "mid" or "low"; the viewer sets "mid" for the first post of a launch. */
    public static String quality = "original";
    /** Fun id of the author whose video started last. */
    private static long lastUser;

    public static String getQuality() {
        return quality;
    }

    public static String pickPlayUrl(String url, String highUrl, String midUrl, String lowUrl) {
        String[] copies;
        if ("low".equals(quality)) {
            copies = new String[]{lowUrl, midUrl, highUrl};
        } else if ("mid".equals(quality)) {
            copies = new String[]{midUrl, highUrl};
        } else if ("high".equals(quality)) {
            copies = new String[]{highUrl};
        } else {
            copies = new String[0];
        }
        for (String copy : copies) {
            if (!TextUtils.isEmpty(copy)) {
                return copy;
            }
        }
        return url;
    }

    /** Notes the author whose video is playing. */
    public static void reportUser(long funid) {
        lastUser = funid;
    }
}
