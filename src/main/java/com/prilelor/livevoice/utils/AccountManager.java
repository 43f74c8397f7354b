/*
 * Keeps one process-wide holder of the signed-in user's room state, created lazily by get(). Most
 * members are plain fields that the join and room code write through setters and read back later.
 * The identity values are derived rather than stored: the uid comes from the server's room user
 * when present, else from AppPreferences, and the user id and token always come from
 * AppPreferences. The owner checks compare the stored owner with that uid. The room password is
 * not held here but in RoomSessionManager's background URL slot.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's standing in the room being joined or shown: the room user the server sent,
 * the room's owner, seat and mute state, and the flags the join response carries. The user's own
 * ids and token come from {@link AppPreferences}.
 */
public class AccountManager {
    /**
     * Created on the first get() call; nothing here ever clears or replaces it.
     */
    private static AccountManager instance;

    /**
     * Null until setUser runs, and getUid falls back to the saved fun id while it is null.
     */
    private NtVoiceRoomUser user;
    private NtUser owner;
    private RoomInfo currentRoom;
    /**
     * getMuteUids hands out this same list, so callers add and remove uids on it directly.
     */
    private final List<String> muteUids = new ArrayList<>();
    public String searchAgency;
    /** Whether the room cinema may be turned on (GameEntranceClickListener checks it first). */
    public boolean cinemaEnabled = true;
    private String sessionId;
    private long joinTime;
    /**
     * These flags all start false and change only through their setters; admin is also read by
     * isManager.
     */
    private boolean onMic;
    private boolean ownerOnMic;
    private boolean muted;
    private boolean mutedByManager;
    private boolean admin;
    private boolean banChat;
    private boolean allowSpeak;
    private boolean god;
    private boolean gifted;
    private boolean hasControl;
    private boolean joinedAsGuest;
    private boolean joiningRoom;

    /**
     * Synchronized, so that two threads making the first call at once still create a single
     * instance.
     */
    public static synchronized AccountManager get() {
        if (instance == null) {
            instance = new AccountManager();
        }
        return instance;
    }

    public NtVoiceRoomUser getUser() {
        return user;
    }

    public void setUser(NtVoiceRoomUser user) {
        this.user = user;
    }

    /** The user's uid: the room user's when the server has sent one, else the saved fun id. */
    public String getUid() {
        // A room user without the nested user also takes the fallback, not only a null one.
        if (user != null && user.hasUser()) {
            return user.getUser().getUid();
        }
        // For example, before joining user is null and the saved fun id is returned; after setUser
        // with a user whose uid is "123", "123" is returned.
        return AppPreferences.getFunId(AppBase.getAppContext());
    }

    public String getUserId() {
        return AppPreferences.getUserId(AppBase.getAppContext());
    }

    public String getToken() {
        return AppPreferences.getToken(AppBase.getAppContext());
    }

    public String getToken(Context context) {
        // Reads through the given context instead of AppBase's application context.
        return AppPreferences.getToken(context);
    }

    public NtUser getOwner() {
        return owner;
    }

    public void setOwner(NtUser owner) {
        this.owner = owner;
    }

    public boolean isOwner() {
        // False while no owner is set; otherwise it matches the owner's uid against whichever
        // source getUid is using at that moment.
        return owner != null && owner.getUid().equals(getUid());
    }

    /** An owner or an admin of the room. */
    public boolean isManager() {
        // The admin flag alone is enough, even when the user is not the owner.
        return isOwner() || admin;
    }

    public RoomInfo getCurrentRoom() {
        return currentRoom;
    }

    public void setCurrentRoom(RoomInfo currentRoom) {
        this.currentRoom = currentRoom;
    }

    public List<String> getMuteUids() {
        return muteUids;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The typed room password (encrypted): joinRoom sends it from RoomSessionManager.getBackgroundUrl(). */
    public void setRoomPassPort(String roomPassPort) {
        // Nothing is stored in this class, so getRoomPassPort returns whatever RoomSessionManager
        // holds at that moment.
        RoomSessionManager.getInstance().setBackgroundUrl(roomPassPort);
    }

    public String getRoomPassPort() {
        return RoomSessionManager.getInstance().getBackgroundUrl();
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public boolean isOnMic() {
        return onMic;
    }

    public void setOnMic(boolean onMic) {
        this.onMic = onMic;
    }

    public boolean isOwnerOnMic() {
        return ownerOnMic;
    }

    public void setOwnerOnMic(boolean ownerOnMic) {
        this.ownerOnMic = ownerOnMic;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMutedByManager() {
        return mutedByManager;
    }

    public void setMutedByManager(boolean mutedByManager) {
        this.mutedByManager = mutedByManager;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isBanChat() {
        return banChat;
    }

    public void setBanChat(boolean banChat) {
        this.banChat = banChat;
    }

    public boolean isAllowSpeak() {
        return allowSpeak;
    }

    public void setAllowSpeak(boolean allowSpeak) {
        this.allowSpeak = allowSpeak;
    }

    public boolean isGod() {
        return god;
    }

    public void setGod(boolean god) {
        this.god = god;
    }

    public boolean isGifted() {
        return gifted;
    }

    public void setGifted(boolean gifted) {
        this.gifted = gifted;
    }

    public boolean isHasControl() {
        return hasControl;
    }

    public void setHasControl(boolean hasControl) {
        this.hasControl = hasControl;
    }

    public boolean isJoinedAsGuest() {
        return joinedAsGuest;
    }

    public void setJoinedAsGuest(boolean joinedAsGuest) {
        this.joinedAsGuest = joinedAsGuest;
    }

    public boolean isJoiningRoom() {
        return joiningRoom;
    }

    public void setJoiningRoom(boolean joiningRoom) {
        this.joiningRoom = joiningRoom;
    }
}
