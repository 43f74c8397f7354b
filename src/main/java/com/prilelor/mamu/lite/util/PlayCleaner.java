package com.prilelor.mamu.lite.util;

import com.prilelor.mamu.lite.util.video.VideoUrlHelper;

/**
 * Clears the play state that the vertical viewer leaves behind when it closes: the play quality it
 * may have lowered for its first post, and the author it noted.
 */
public class PlayCleaner {
    public static void clear() {
        VideoUrlHelper.quality = "original";
        VideoUrlHelper.reportUser(0);
    }
}
