/*
 * Holds the data for one event. A single mutable class covers every event kind, and eventType
 * decides which fields carry meaning. EventType lists the numeric codes. Each static factory
 * creates an instance, sets eventType and only the fields that event uses. All other fields keep
 * Java defaults (0, false, null), except giftTabId in one overload. Receivers must branch on
 * eventType before reading any other field.
 */
package com.prilelor.livevoice.utils.rxbus;

import com.prilelor.livevoice.model.voice.Speaker;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;

import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo;

import java.util.List;

public class EventInfo {
    public boolean autoPlay;
    public int beans;
    public int diamond;
    public String funId;
    /**
     * Expected to hold an EventType code; nothing checks the value, so any long is accepted.
     */
    public long eventType;
    public int groupLevel;
    public int messageCount;
    public int micPosition;
    /**
     * Set together with state by eventWith(type, position, state).
     */
    public int operationPosition;
    public int selectedBadgeIndex;
    public int speed;
    public int state;
    public int totalPrice;
    public boolean isAdmin;
    public boolean isBanChat;
    public boolean isMute;
    public boolean isGroupMember;
    public boolean isDisplayMic;
    public boolean isDisplayLiveIndicator;
    public int activeIndex;
    public int activeSubIndex;
    public int activeNeedRefreshIndex;
    public int squareTargetPosition;
    public String badgeId;
    public String activeIcon;
    /**
     * List of Speaker objects sent with UPDATE_MIC_SOUND; this is separate from the speakers array
     * below.
     */
    public  List<Speaker> micSpeakers;
    public String profileIcon;
    public String profileName;
    public String profileAnnounce;
    public NtUser ntUser;
    public String channelName;
    /**
     * Stays 0 unless startRecord sets it, so stopRecord events carry 0.
     */
    public long startRecordTimeMillis = 0;
    /**
     * Set only by eventWith(type, int reason); the three-int overload fills operationPosition and
     * state instead.
     */
    public int reason;
    public String dialogPopFrom;
    public AudioVolumeInfo[] speakers;
    /**
     * -1 when a position list is sent without a tab, otherwise the given id. Events built by other
     * factories keep 0.
     */
    public int giftTabId;
    public List<NtVoiceRoomPosition> list;
    public boolean activeJumpNeedRefresh;
    /**
     * Codes are not contiguous: 9, 19, 28 and 29 are unused, the highest is 56, and declaration
     * order differs from numeric order (21, then 41 to 44, then 22). Nothing checks that codes are
     * unique, so a new code must pick an unused value.
     */
    public interface EventType {
        long POP_UP_MIC_OPERATION = 1;
        long POP_UP_USER_INFO = 2;
        long START_PLAY_MUSIC = 3;
        long PAUSE_PLAY_MUSIC = 4;
        long RESUME_PLAY_MUSIC = 5;
        long POP_UP_GIFT_LIST = 6;
        long UPDATE_MIC_SOUND = 7;
        long NET_WORK_CHANGE = 8;

        long POP_UP_INVITE_LIST = 10;
        long POP_UP_RECHARGE_VIEW = 11;
        long CLOSE_LIVE_PAGE = 12;
        long POP_EDIT_ROOM_NAME = 13;
        long POP_GROUP_USER_LIST = 14;
        long POP_GROUP_EDIT_VIEW = 15;
        long UPDATE_ROOM_LIST = 16;
        long RECHARGE_SUCCESS = 17;
        long POP_GROUP_VIEW = 18;
        long STOP_COUNT_DOWN = 20;

        long JUMP_TO_SQUARE_TARGET = 21;
        long JUMP_TO_ROOM_ACTIVE_TARGET = 41;
        long REFRESH_ROOM_ACTIVE_TARGET = 42;
        long OPEN_TREASURE_RESULT_LIST = 43;
        long OPEN_TREASURE_BOX = 44;

        long KEEP_ROOM = 22;
        long EXIT_ROOM = 23;
        long OPEN_DAILY_BUY_DIALOG = 24;
        long OPEN_TEEN_PATTI = 25;
        long OPEN_WHEEL = 26;

        long OPEN_WHEEL_RESULT_LIST = 27;
        long LOGIN_IN_OTHER = 30;
        long REJOIN_ROOM = 31;

        long MUTE_PERSON = 32;
        long REPORT_SUBMIT = 33;
        long POP_BADGE_WATCH_VIEW = 34;

        long POP_ALL_BADGE_VIEW = 35;
        long RE_INIT_BADGE_DETAIL = 36;
        long UPDATE_PROFILE = 37;

        long UPDATE_PROFILE_GROUP = 38;
        long POST_ROOM_ACTIVE_ICON = 39;
        long UPDATE_ROOM_ACTIVE_BTN = 40;


        long CONTROL_MIC_DISPLAY = 45;
        long MENTION_PERSON = 46;
        long OPEN_CALCULATOR_RANKING_VIEW = 47;

        long OPEN_CALCULATOR_CONTROL = 48;
        long LOGIN_SUCCESS = 49;
        long REAL_START_RECORD_VOICE = 50;

        long REAL_STOP_RECORD_VOICE = 51;
        long SELECTED_GIFT_BANNER = 52;
        long IM_LOGIN = 53;
        long SEND_GIFT_POP_RECHARGE_VIEW = 54;

        long IM_UPDATE = 55;
        long CLOSE_RECHARGE_VIEW = 56;

    }

    /**
     * The eventWith overloads differ only in parameter types, and each stores its extra argument
     * in a different field. Choosing an overload therefore decides which field a receiver must
     * read.
     */
    public static EventInfo eventWith(long type) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        return info;
    }

    /**
     * The caller supplies the type; micPosition carries the seat index.
     */
    public static EventInfo inviteEvent(long type,int micPosition) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.micPosition = micPosition;
        return info;
    }

    public static EventInfo openCalcRankingView(String funId) {
        EventInfo info = new EventInfo();
        info.funId = funId;
        info.eventType = EventType.OPEN_CALCULATOR_RANKING_VIEW;
        return info;
    }

    public static EventInfo mention(NtUser ntUser) {
        EventInfo info = new EventInfo();
        info.ntUser = ntUser;
        info.eventType = EventType.MENTION_PERSON;
        return info;
    }

    /**
     * The three amounts are stored as passed, with no check or conversion.
     */
    public static EventInfo popUpRechargeView(long type, int diamond, int beans, int totalPrice) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.diamond = diamond;
        info.beans = beans;
        info.totalPrice = totalPrice;
        return info;
    }

    public static EventInfo popAllBadgeView(long type, int selectedBadgeIndex) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.selectedBadgeIndex = selectedBadgeIndex;
        return info;
    }

    public static EventInfo popBadgeDetail(long type,  String badgeId){
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.badgeId = badgeId;
        return  info;
    }

    public static EventInfo postActiveIcon(String iconUrl) {
        EventInfo info = new EventInfo();
        info.eventType = EventType.POST_ROOM_ACTIVE_ICON;
        info.activeIcon = iconUrl;
        return info;
    }


    public static EventInfo micControl(boolean isDisplayMic) {
        EventInfo info = new EventInfo();
        info.eventType = EventType.CONTROL_MIC_DISPLAY;
        info.isDisplayMic = isDisplayMic;
        return info;
    }


    public static EventInfo needRefreshTarget(long type, int index) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.activeNeedRefreshIndex = index;
        return info;
    }

    /**
     * The id argument is stored in activeSubIndex.
     */
    public static EventInfo jumpToActiveTarget(long type, int index, int id, boolean needRefresh) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.activeIndex = index;
        info.activeSubIndex = id;
        info.activeJumpNeedRefresh = needRefresh;
        return info;
    }

    public static EventInfo jumpToSquareTarget(long type, int position) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.squareTargetPosition = position;
        return info;
    }

    /**
     * Calling eventWith(type, null) does not compile, because it matches the String,
     * AudioVolumeInfo[] and List overloads equally; the null needs a cast.
     */
    public static EventInfo eventWith(long type, String dialogPopFrom) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.dialogPopFrom = dialogPopFrom;
        return info;
    }

    public static EventInfo eventWith(long type, int reason) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.reason = reason;
        return info;
    }

    /**
     * Stores the array reference itself, so later changes by the sender show through to receivers.
     */
    public static EventInfo eventWith(long type, AudioVolumeInfo[] speakers) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.speakers = speakers;
        return info;
    }

    public static EventInfo eventWith(long type, boolean autoPlay) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.autoPlay = autoPlay;
        return info;
    }

    /**
     * Example: eventWith(t, list) gives giftTabId -1, while eventWith(t, list, 3) gives 3.
     */
    public static EventInfo eventWith(long type, List<NtVoiceRoomPosition> list) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.list = list;
        info.giftTabId = -1;
        return info;
    }

    public static EventInfo eventWith(long type, List<NtVoiceRoomPosition> list, int giftTabId) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.list = list;
        info.giftTabId = giftTabId;
        return info;
    }

    public static EventInfo eventWith(long type, int position, int state) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.operationPosition = position;
        info.state = state;
        return info;
    }

    /**
     * The four boolean flags are isMute, isBanChat, isAdmin, isGroupMember in that order. Because
     * they share a type, swapped arguments still compile.
     */
    public static EventInfo eventWith(long type, NtUser ntUser, boolean isMute, boolean isBanChat, boolean isAdmin, boolean isGroupMember, int groupLevel) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.ntUser = ntUser;
        info.isMute = isMute;
        info.isBanChat = isBanChat;
        info.isAdmin = isAdmin;
        info.groupLevel = groupLevel;
        info.isGroupMember = isGroupMember;
        return info;
    }


    public static EventInfo reJoinRoom(long type, String channelName) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.channelName = channelName;
        return info;
    }


    public static EventInfo speedEvent(long type, int speed) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.speed = speed;
        return info;
    }

    /**
     * The type is fixed to REAL_START_RECORD_VOICE, with the given start time in milliseconds.
     */
    public static EventInfo startRecord(long startRecordTimeMillis) {
        EventInfo info = new EventInfo();
        info.eventType = EventType.REAL_START_RECORD_VOICE;
        info.startRecordTimeMillis = startRecordTimeMillis;
        return info;
    }


    /**
     * Sets only the type; startRecordTimeMillis stays 0.
     */
    public static EventInfo stopRecord() {
        EventInfo info = new EventInfo();
        info.eventType = EventType.REAL_STOP_RECORD_VOICE;
        return info;
    }

    public static EventInfo updateProfile(long type, String roomIcon, String roomName, String announcement) {
        EventInfo info = new EventInfo();
        info.eventType = type;
        info.profileAnnounce = announcement;
        info.profileIcon = roomIcon;
        info.profileName = roomName;
        return info;
    }

    public static EventInfo imLoginSuccess(){
        EventInfo info = new EventInfo();
        info.eventType = EventType.IM_LOGIN;
        return info;
    }

    public static EventInfo sendSpeakers(List<Speaker> speakers) {
        EventInfo info = new EventInfo();
        info.eventType = EventType.UPDATE_MIC_SOUND;
        info.micSpeakers = speakers;
        return info;
    }

    /**
     * Sends the count under IM_UPDATE.
     */
    public static EventInfo sendMessageCount(int count) {
        EventInfo info = new EventInfo();
        info.eventType = EventType.IM_UPDATE;
        info.messageCount = count;
        return info;
    }

    /**
     * Only the type is set; no payload fields are filled.
     */
    public static EventInfo setSelectedGiftBanner() {
        EventInfo info = new EventInfo();
        info.eventType = EventType.SELECTED_GIFT_BANNER;
        return info;
    }

}
