/*
 * Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_TRTC), which no registry here serves and
 * whose native engine would not load here. No audio flows: entering a room is answered through the
 * listener, and background music is timed, not played.
 */
package com.tencent.trtc;

public class TRTCCloudDef {
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String strRoomId;
        public String userSig;
        public int role;
    }

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
