/*
 * Holds the current session's global state in static fields: tokens, room details, seat, retry
 * count, timing bases and pending room ids. resetState puts most of them back to their starting
 * values and clears the RTM link held by RtmManager. The URL builders pick a default host from the
 * saved user level and pass it to AppPreferences, whose result they return. calculateRoadTime and
 * elapsedSeconds do the time arithmetic on the stored time bases.
 */
package com.prilelor.livevoice.utils;

import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.ui.LiveVoiceApplication;

public class AppConfig {
    public static String userToken = "";
    public static String roomToken = "";
    public static String rtmChannel = "";
    public static String streamUrl = "";
    public static String liveId = "";
    public static String roomName = "";
    public static String ownerName = "";
    public static String coverUrl = "";
    public static String lastError = "";
    public static String pushRegion = "";
    /**
     * Starts at -1, and resetState puts it back to -1, while the other int fields reset to 0.
     */
    public static int currentSeat = -1;
    public static int seatCount;
    public static int mode;
    public static int retryCount;
    /**
     * Both starting values are written again in resetState, so a change to a default must be made
     * in both places.
     */
    public static long pingIntervalMs = 90000;
    public static long timeoutMs = 30000;
    public static long serverTimeBase;
    public static String pendingRoomId = "";
    public static String pendingRoomCode = "";
    public static long localTimeBase;
    public static boolean debugEnabled;

    /**
     * pushRegion and debugEnabled are not touched here, so they keep their values across a reset.
     */
    public static void resetState() {
        userToken = "";
        rtmChannel = "";
        roomToken = "";
        streamUrl = "";
        localTimeBase = 0L;
        liveId = "";
        serverTimeBase = 0L;
        roomName = "";
        ownerName = "";
        seatCount = 0;
        mode = 0;
        lastError = "";
        coverUrl = "";
        currentSeat = -1;
        retryCount = 0;
        pingIntervalMs = 90000;
        timeoutMs = 30000;
        pendingRoomId = "";
        pendingRoomCode = "";
        // Comes last so that the static fields are already cleared when the RTM singleton is told
        // to drop its link.
        RtmManager.get().setFunRtmToNull();
    }

    public static String getApiBaseUrl() {
        return buildApiUrl();
    }

    public static String buildApiUrl() {
        int userLevel = AppPreferences.getUserLevel(LiveVoiceApplication.appContext, 1);
        // The level read above uses 1 as its default, so a user with no saved level gets the beta
        // host. Level 3 or above selects alpha, and level 2 stays on beta.
        String homeUrl = userLevel > 2 ? "https://api.alpha.example/" : "https://api.beta.example/";
        return AppPreferences.getFunHost(LiveVoiceApplication.getAppContext(), homeUrl);
    }

    /**
     * The server values recv2 and send2 are scaled by 1,000,000 before the subtraction. With recv1 5,000,000, send1
     * 1,000,000, send2 3 and recv2 2, the result is (4,000,000 - 1,000,000) / 2 = 1,500,000, and
     * integer division truncates.
     */
    public static long calculateRoadTime(long recv1, long send1, long recv2, long send2) {
        return ((recv1 - send1) - (send2 * 1000000L - recv2 * 1000000L)) / 2L;
    }

    public static String buildLiveUrl() {
        int userLevel = AppPreferences.getUserLevel(LiveVoiceApplication.getAppContext(), 1);
        // Uses the same level rule as buildApiUrl, but applies it to the stream hosts and
        // AppPreferences.getLiveHost.
        String homeUrl = userLevel > 2 ? "https://stream.alpha.example/" : "https://stream.beta.example/";
        return AppPreferences.getLiveHost(LiveVoiceApplication.getAppContext(), homeUrl);
    }

    public static long elapsedSeconds(long now) {
        // Integer division by 1,000,000 truncates: with localTimeBase 2,000,000 and now 7,500,000,
        // the result is 5.
        return (now - localTimeBase) / 1000000L;
    }
}
