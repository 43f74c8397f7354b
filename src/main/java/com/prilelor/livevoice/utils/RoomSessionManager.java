/*
 * Keeps the current voice-room session state in one lazily created singleton: room id and info,
 * the signed-in user, room flags, tokens, recent search keywords and seat indexes. Most members
 * are plain getters and setters. setRoomInfo(null) also clears the static room id and password in
 * LiveSquareFragment and empties the keyword list. clearInstance drops the singleton, so the next
 * getInstance call starts from a fresh object with default values.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.net.message.NtSpecialAttentionV2Invite;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomSessionManager {

    /**
     * Stays null until the first getInstance call, and becomes null again after clearInstance.
     */
    private static RoomSessionManager instance;

    private String roomId;
    public int sessionIndex;
    private RoomInfo roomInfo;
    private NtUser user;

    private String roomTitle = "";
    private String roomCover = "";
    /**
     * Also holds the game password, because setGamePassword stores its value here.
     */
    private String reason = "";

    private boolean muted = false;
    private boolean locked = false;
    private boolean floating = false;
    private boolean pinned = false;
    private boolean showBanner = false;

    private String backgroundUrl = "";
    private boolean connected = false;
    private boolean loading = false;
    private String deviceId = "";
    private String rtmToken = "";
    private NtVoiceRoomUser roomUser;
    private NtSpecialAttentionV2Invite specialAttentionInvite;
    private boolean waitingMode = false;
    /**
     * Ordered oldest first with no repeats when filled through addRecentKeyword.
     */
    private List<String> recentKeywords = new ArrayList<>();
    private long timestamp = 0L;
    private boolean sdkReady = false;
    private boolean chatEnabled = false;
    public boolean enabled = false;
    private boolean gameRunning = false;
    /**
     * The list object is never replaced: setSeatIndexes refills it in place, and getNewTrackers
     * returns this same list.
     */
    private List<Integer> seatIndexes = new ArrayList<>();
    private String uid = "";
    private String userName = "";
    private String funId = "";
    private String token = "";
    private String sessionId = "";
    public int adminLevel;
    public int roomRole;
    public int roomType;
    public int txLevel;
    public String searchAgency;

    public static RoomSessionManager getInstance() {
        if (instance == null) {
            instance = new RoomSessionManager();
        }
        return instance;
    }

    public boolean getMuted() {
        return muted;
    }

    public boolean getChatEnabled() {
        return chatEnabled;
    }

    public void removeRecentKeyword(String keyword) {
        recentKeywords.remove(keyword);
    }

    public void setWaitingMode(boolean mode) {
        waitingMode = mode;
    }

    public void setShowBanner(boolean show) {
        showBanner = show;
    }

    public void setRoomInfo(RoomInfo info) {
        roomInfo = info;
        // A null RoomInfo marks leaving the room, so the entry data kept in LiveSquareFragment and
        // the keyword history are cleared with it.
        if (info == null) {
            LiveSquareFragment.roomId = null;
            LiveSquareFragment.roomPassword = null;
            recentKeywords.clear();
        }
    }

    public void setRoomId(String id) {
        roomId = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setConnected(boolean val) {
        connected = val;
    }

    public void setSdkReady(boolean val) {
        sdkReady = val;
    }

    public void setGameRunning(boolean val) {
        gameRunning = val;
    }

    public void setLocked(boolean val) {
        locked = val;
    }

    public void setFloating(boolean val) {
        floating = val;
    }

    public void setPinned(boolean val) {
        pinned = val;
    }

    public void setUser(NtUser u) {
        user = u;
    }

    public void setMuted(boolean val) {
        muted = val;
    }

    public void setBackgroundUrl(String url) {
        backgroundUrl = url;
    }

    public void setChatEnabled(boolean val) {
        chatEnabled = val;
    }

    public void setRtmToken(String token) {
        rtmToken = token;
    }

    public void setDeviceId(String id) {
        deviceId = id;
    }

    public void setRoomTitle(String title) {
        roomTitle = title;
    }

    public void setRoomUser(NtVoiceRoomUser u) {
        roomUser = u;
    }

    public void setRoomCover(String cover) {
        roomCover = cover;
    }

    public void setSpecialAttentionInvite(NtSpecialAttentionV2Invite invite) {
        specialAttentionInvite = invite;
    }

    public void addRecentKeyword(String keyword) {
        // Removing the keyword first moves a repeat to the end instead of storing it twice: [a, b]
        // plus a gives [b, a].
        recentKeywords.remove(keyword);
        recentKeywords.add(keyword);
    }

    public void setSeatIndexes(List<Integer> list) {
        // Copies the items into the existing list, so a list already obtained from getSeatIndexes
        // sees the new contents. A null argument makes addAll throw after the list has already
        // been cleared.
        seatIndexes.clear();
        seatIndexes.addAll(list);
    }

    public void clearInstance() {
        // Only the static reference is reset. Callers that still hold the old object keep using
        // it, and the next getInstance builds a new one.
        instance = null;
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getReason() {
        return reason;
    }

    public List<String> getRecentKeywords() {
        // Returns the live list, so changes made by callers change the session state.
        return recentKeywords;
    }

    public NtUser getUser2() {
        return user;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getRtmToken() {
        return rtmToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String loadDeviceId(Context ctx) {
        // The value is filled from AppPreferences.getToken only while deviceId is empty. After
        // that the cached value is returned, even if the stored token changes.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppPreferences.getToken(ctx);
        }
        return deviceId;
    }

    public List<Integer> getSeatIndexes() {
        return seatIndexes;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public NtVoiceRoomUser getRoomUser() {
        return roomUser;
    }

    public NtSpecialAttentionV2Invite getSpecialAttentionInvite() {
        return specialAttentionInvite;
    }

    public boolean getWaitingMode() {
        return waitingMode;
    }

    public boolean getShowBanner() {
        return showBanner;
    }

    public boolean getConnected() {
        return connected;
    }

    public boolean getSdkReady() {
        return sdkReady;
    }

    public boolean getGameRunning() {
        return gameRunning;
    }

    public boolean getLocked() {
        return locked;
    }

    public boolean getFloating() {
        return floating;
    }

    public boolean isVip() {
        // Returns true when the VIP level is above 0. Throws NullPointerException if roomUser, or
        // its user, has not been set.
        return getRoomUser().getUser().getVipLevel() > 0;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFunId(String funId) {
        this.funId = funId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The room's game password from the entry intent: joinRoom sends it from getReason(). */
    public void setGamePassword(String gamePassword) {
        setReason(gamePassword);
    }

    /** The id the long link signs in with: the room's fun id, else the saved one. */
    public String getLoginId(Context context) {
        return TextUtils.isEmpty(funId) ? AppPreferences.getFunId(context) : funId;
    }

    /** The new-user tracker ids (the tracker permissions, kept as seatIndexes). */
    public List<Integer> getNewTrackers() {
        return seatIndexes;
    }
}
