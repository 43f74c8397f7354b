/*
 * A single mutable message type posted on the app's event bus: the long type says what happened
 * and which of the many public fields carry its data. Each static factory creates a fresh
 * instance, sets type, either fixed inside the factory or chosen by the caller, and fills only the
 * fields that event uses. Everything else keeps its Java default or initializer, so a receiver
 * must read the fields that match the type and expect null in untouched object fields and "" in
 * the initialized strings.
 */
package com.prilelor.livevoice.utils.events;

import com.prilelor.livevoice.model.badge.BadgeDetail;
import com.prilelor.livevoice.model.badge.BadgeWearing;
import com.prilelor.livevoice.model.common.UserFrame;
import com.prilelor.livevoice.model.voice.Speaker;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtFloatingWindow;
import com.prilelor.livevoice.net.message.NtGameMatchResponse;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.NtUserInvite;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;

import java.util.List;

public class EventMessage {
    public boolean flag;
    public boolean option;
    public int page;
    public boolean checked;
    public int width;
    public int extra_value;
    public int height;
    public boolean toggle;
    public List<NtVoiceRoomPosition> positions;
    public boolean showing;
    /**
     * The list factories without an index argument set -1; ofPositionText, which takes no list,
     * leaves it at 0.
     */
    public int position_index;
    /**
     * Set by ofValue, and by createEntranceEvent for type 108, where it holds the game id.
     */
    public int value;
    /**
     * Set by ofStatus and, for type 141, by ofRtmState.
     */
    public int status;
    public int mode;
    public long arg_time;
    /**
     * arg1 to arg3 are filled by the ofArgs factories; ofConnectionState fills only arg1 and arg2,
     * leaving arg3 at 0.
     */
    public int arg1;
    public int arg2;
    public int arg3;
    /**
     * ofArgs and ofArgsWithText set it, to "" and the given text; ofArgsWithTime and
     * ofConnectionState leave it null.
     */
    public String arg_text;
    public int count;
    public int badge_slot;
    public BadgeWearing badge_wearing;
    public int first_index;
    public BadgeDetail badge_detail;
    public int second_index;
    public NtFloatingWindow floating_window;
    public boolean index_flag;
    /**
     * Holds ofContent's text for type 118 and the switch type for type 123.
     */
    public String content;
    public int number;
    public int content_type;
    /**
     * Set for type 45 by ofSwitched and for type 123 by roomEffectSwitchEvent.
     */
    public boolean switched;
    /**
     * A link for type 117, or the local image uri string for type 125, which may be null.
     */
    public String link;
    /**
     * Read for types 114, 115 and 142, each written by its own factory.
     */
    public String target;
    public NtUserAssetChanged asset_changed;
    public NtGift gift;
    public List<Speaker> speakers;
    public UserFrame user_frame;
    /** Type 37, the room's profile changed: scheme is its cover, host its name, path its announcement, port its mic mode. */
    public String scheme;
    public String host;
    public String path;
    public int port;
    /** The room cinema's film: the video and the second it has reached. */
    public String videoId;
    public float startTime;
    /**
     * Each factory sets it; a bare new EventMessage() leaves it 0.
     */
    public long type;
    /**
     * Set with to by ofRange, and alone by sendImageEvent for type 125.
     */
    public int from;
    public int to;
    public NtGameMatchResponse game_match;
    public NtUserInvite user_invite;
    public String body;
    public NtUser user;
    public String footer;
    public boolean state;
    public String heading;
    /**
     * From here through link_text the fields carry initializers: unless a factory writes them,
     * strings read "", index -1, visible and enabled true, and the rest false or 0.
     */
    public boolean success = false;
    public String message = "";
    public int index = -1;
    public float weight = 0.0F;
    public String url = "";
    public String name = "";
    public String label = "";
    public String tip = "";
    public String notice = "";
    public String extra_text = "";
    /**
     * Written for type 39 by ofSourceExtra and for type 101 by ofExtra.
     */
    public String extra = "";
    public boolean forced = false;
    /**
     * Written by ofText and by the type 102, 130 and 131 factories.
     */
    public String text = "";
    /**
     * Type 125's request id or type 127's uid.
     */
    public String tag = "";
    public String position_text = "";
    public String title = "";
    /**
     * Written by ofTitles and by the two type 102 factories.
     */
    public String subtitle = "";
    public String icon = "";
    public int style = 0;
    public String source = "";
    public String keyword = "";
    public long time_value = 0L;
    public int tab = 0;
    public int text_type = 0;
    public String typed_text = "";
    public String payload = "";
    public String page_url = "";
    public String code = "";
    public boolean shown = false;
    public int total = 0;
    public int current = 0;
    public boolean visible = true;
    public boolean enabled = true;
    /**
     * Carries gameViewClosed's flag for type 132 and ofHidden's for type 75, so only type tells
     * them apart.
     */
    public boolean hidden = false;
    public String dialog_text = "";
    public boolean clickable = false;
    public String link_text = "";
    /** Type 102, a web project's download: its stage (LoadingView's DOWNLOAD_ numbers) and progress. */
    public int sequence;
    public float scale;

    /** Type 102, a web project's download: text its name, subtitle the error of a failed one. */
    public static EventMessage ofText(String projectName, int sequence, float scale, String subtitle) {
        EventMessage eventMessage = new EventMessage();
        // Sets the same four fields and type as ofMedia, so either factory yields an equal
        // message.
        eventMessage.type = 102L;
        eventMessage.text = projectName;
        eventMessage.sequence = sequence;
        eventMessage.scale = scale;
        eventMessage.subtitle = subtitle;
        return eventMessage;
    }

    /** A web page set the room microphone: text holds its state (VoiceEngine.ON or OFF). */
    public static EventMessage micStateChanged(String micState) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 130L;
        eventMessage.text = micState;
        return eventMessage;
    }

    /** A web page set the room sound: text holds its state (VoiceEngine.ON or OFF). */
    public static EventMessage soundStateChanged(String soundState) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 131L;
        eventMessage.text = soundState;
        return eventMessage;
    }

    /** The game page inside a room closed itself; hidden tells whether it is removed for good. */
    public static EventMessage gameViewClosed(boolean removed) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 132L;
        eventMessage.hidden = removed;
        return eventMessage;
    }

    /**
     * Type 74; only code is set, so every other string stays "" or null.
     */
    public static EventMessage ofCode(String code) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.code = code;
        eventMessage.type = 74L;
        return eventMessage;
    }

    /**
     * The caller picks the type; both indexes and the flag are stored as given.
     */
    public static EventMessage ofIndexes(long type, int firstIndex, int secondIndex, boolean indexFlag) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.first_index = firstIndex;
        eventMessage.second_index = secondIndex;
        eventMessage.index_flag = indexFlag;
        return eventMessage;
    }

    /**
     * The caller picks the type; count is stored as given.
     */
    public static EventMessage ofCount(long type, int count) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.count = count;
        return eventMessage;
    }

    /**
     * Writes page_url, not url, which sendImageEvent uses for type 125.
     */
    public static EventMessage ofUrl(String pageUrl) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.page_url = pageUrl;
        eventMessage.type = 72L;
        return eventMessage;
    }

    /**
     * Type 46; the user object is stored by reference, so later changes to it are visible to
     * receivers.
     */
    public static EventMessage ofUser(NtUser user) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.user = user;
        eventMessage.type = 46L;
        return eventMessage;
    }

    /**
     * Type 45; content stays null, unlike the type 123 switch event.
     */
    public static EventMessage ofSwitched(boolean switched) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 45L;
        eventMessage.switched = switched;
        return eventMessage;
    }

    /**
     * The caller picks the type; number is the only payload.
     */
    public static EventMessage ofNumber(long type, int number) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.number = number;
        return eventMessage;
    }

    /**
     * Type 47 with keyword; source and the other strings stay "".
     */
    public static EventMessage ofKeyword(String keyword) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.keyword = keyword;
        eventMessage.type = 47L;
        return eventMessage;
    }

    /**
     * Type 119; the window object is shared, not copied.
     */
    public static EventMessage ofFloatingWindow(NtFloatingWindow floatingWindow) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.floating_window = floatingWindow;
        eventMessage.type = 119L;
        return eventMessage;
    }

    /**
     * The caller picks the type; slot and wearing object travel together.
     */
    public static EventMessage ofBadgeWearing(long type, int badgeSlot, BadgeWearing badgeWearing) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.badge_slot = badgeSlot;
        eventMessage.badge_wearing = badgeWearing;
        return eventMessage;
    }

    /**
     * No positions list is set, so positions stays null and position_index stays 0.
     */
    public static EventMessage ofPositionText(long type, String positionText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.position_text = positionText;
        return eventMessage;
    }

    /**
     * Type 57 with a text kind number and its text.
     */
    public static EventMessage ofTypedText(int textType, String typedText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 57L;
        eventMessage.text_type = textType;
        eventMessage.typed_text = typedText;
        return eventMessage;
    }

    /**
     * Type 96 with notice.
     */
    public static EventMessage ofNotice(String notice) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.notice = notice;
        eventMessage.type = 96L;
        return eventMessage;
    }

    /**
     * arg_text is set to "" so receivers never see null from this factory.
     */
    public static EventMessage ofArgs(long type, int arg1, int arg2, int arg3) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.arg1 = arg1;
        eventMessage.arg2 = arg2;
        eventMessage.arg3 = arg3;
        eventMessage.arg_text = "";
        return eventMessage;
    }

    /**
     * arg_time is a long, and arg_text stays null here.
     */
    public static EventMessage ofArgsWithTime(long type, int arg1, int arg2, int arg3, long argTime) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.arg1 = arg1;
        eventMessage.arg2 = arg2;
        eventMessage.arg3 = arg3;
        eventMessage.arg_time = argTime;
        return eventMessage;
    }

    /**
     * Like ofArgs, but arg_text takes the given string, which may be null.
     */
    public static EventMessage ofArgsWithText(long type, int arg1, int arg2, int arg3, String argText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.arg1 = arg1;
        eventMessage.arg2 = arg2;
        eventMessage.arg3 = arg3;
        eventMessage.arg_text = argText;
        return eventMessage;
    }

    /**
     * Type 39 pairs source with extra; both default to "" when the factory is bypassed.
     */
    public static EventMessage ofSourceExtra(String source, String extra) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 39L;
        eventMessage.source = source;
        eventMessage.extra = extra;
        return eventMessage;
    }

    /**
     * Type 85 with dialog_text.
     */
    public static EventMessage ofDialogText(String dialogText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.dialog_text = dialogText;
        eventMessage.type = 85L;
        return eventMessage;
    }

    /**
     * Type 87 with showing.
     */
    public static EventMessage ofShowing(boolean showing) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.showing = showing;
        eventMessage.type = 87L;
        return eventMessage;
    }

    /**
     * Type 117 with link.
     */
    public static EventMessage ofLink(String link) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.link = link;
        eventMessage.type = 117L;
        return eventMessage;
    }

    /**
     * Type 118; content_type tells receivers how to read content.
     */
    public static EventMessage ofContent(String content, int contentType) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.content = content;
        eventMessage.content_type = contentType;
        eventMessage.type = 118L;
        return eventMessage;
    }

    /**
     * Type 114 with target; ofTargetChanged writes the same field under 115.
     */
    public static EventMessage ofTarget(String target) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.target = target;
        eventMessage.type = 114L;
        return eventMessage;
    }

    /**
     * Type 71 with width and height, e.g. ofSize(1080, 1920).
     */
    public static EventMessage ofSize(int width, int height) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 71L;
        eventMessage.width = width;
        eventMessage.height = height;
        return eventMessage;
    }

    /**
     * Type 89; heading, body and footer have no initializers, so null arguments stay null.
     */
    public static EventMessage ofUid(String heading, String body, String footer) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.heading = heading;
        eventMessage.body = body;
        eventMessage.type = 89L;
        eventMessage.footer = footer;
        return eventMessage;
    }

    /**
     * Type 102, a web project's download, in the fields its receivers read: text its name,
     * sequence its stage, scale its progress, subtitle the error of a failed one.
     */
    public static EventMessage ofMedia(String projectName, int sequence, float scale, String subtitle) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.text = projectName;
        eventMessage.sequence = sequence;
        eventMessage.scale = scale;
        eventMessage.subtitle = subtitle;
        eventMessage.type = 102L;
        return eventMessage;
    }

    /**
     * Type 55 with tab.
     */
    public static EventMessage ofTab(int tab) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 55L;
        eventMessage.tab = tab;
        return eventMessage;
    }

    /**
     * Type 120 with badge_detail.
     */
    public static EventMessage ofBadgeDetail(BadgeDetail badgeDetail) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.badge_detail = badgeDetail;
        eventMessage.type = 120L;
        return eventMessage;
    }

    /**
     * Type 7; the list is stored by reference, so changes after posting reach receivers.
     */
    public static EventMessage ofSpeakers(List<Speaker> speakers) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 7L;
        eventMessage.speakers = speakers;
        return eventMessage;
    }

    /**
     * Type 67; ofProgress(true, 3, 10) gives shown true, current 3, total 10.
     */
    public static EventMessage ofProgress(boolean shown, int current, int total) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.shown = shown;
        eventMessage.total = total;
        eventMessage.current = current;
        eventMessage.type = 67L;
        return eventMessage;
    }

    /**
     * Type 62 with user_frame.
     */
    public static EventMessage ofUserFrame(UserFrame userFrame) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.user_frame = userFrame;
        eventMessage.type = 62L;
        return eventMessage;
    }

    /**
     * Type 99 with label.
     */
    public static EventMessage ofLabel(String label) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.label = label;
        eventMessage.type = 99L;
        return eventMessage;
    }

    /**
     * Type 75 with hidden, the same field gameViewClosed uses.
     */
    public static EventMessage ofHidden(boolean hidden) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.hidden = hidden;
        eventMessage.type = 75L;
        return eventMessage;
    }

    /**
     * Type 121; message defaults to "", but a null argument is stored as null.
     */
    public static EventMessage ofResult(boolean success, String message) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.success = success;
        eventMessage.message = message;
        eventMessage.type = 121L;
        return eventMessage;
    }

    /**
     * Type-only shortcut, equal to ofType(52); ofType51, ofType53, ofType76 and ofType86 work the
     * same way.
     */
    public static EventMessage ofType52() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 52L;
        return eventMessage;
    }

    /**
     * Type 100 with tip.
     */
    public static EventMessage ofTip(String tip) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.tip = tip;
        eventMessage.type = 100L;
        return eventMessage;
    }

    /**
     * Type 111 with gift.
     */
    public static EventMessage ofGift(NtGift gift) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.gift = gift;
        eventMessage.type = 111L;
        return eventMessage;
    }

    /**
     * Type 81 with clickable.
     */
    public static EventMessage ofClickable(boolean clickable) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.clickable = clickable;
        eventMessage.type = 81L;
        return eventMessage;
    }

    /**
     * Type 50 with a long time_value.
     */
    public static EventMessage ofTimeValue(long timeValue) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 50L;
        eventMessage.time_value = timeValue;
        return eventMessage;
    }

    /**
     * Type 101 with extra; source stays "", unlike type 39.
     */
    public static EventMessage ofExtra(String extra) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.extra = extra;
        eventMessage.type = 101L;
        return eventMessage;
    }

    public static EventMessage ofType51() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 51L;
        return eventMessage;
    }

    /**
     * The caller picks the type; payload is the only data.
     */
    public static EventMessage ofPayload(long type, String payload) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.payload = payload;
        eventMessage.type = type;
        return eventMessage;
    }

    public static EventMessage ofType86() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 86L;
        return eventMessage;
    }

    /**
     * Type 107 with page.
     */
    public static EventMessage ofPage(int page) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 107L;
        eventMessage.page = page;
        return eventMessage;
    }

    /**
     * The caller picks the type; title, subtitle, icon and style are stored as given.
     */
    public static EventMessage ofTitles(long type, String title, String subtitle, String icon, int style) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.title = title;
        eventMessage.subtitle = subtitle;
        eventMessage.icon = icon;
        eventMessage.style = style;
        return eventMessage;
    }

    /**
     * Type 88 with link_text.
     */
    public static EventMessage ofLinkText(String linkText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.link_text = linkText;
        eventMessage.type = 88L;
        return eventMessage;
    }

    /**
     * Type 113 with asset_changed.
     */
    public static EventMessage ofAssetChanged(NtUserAssetChanged assetChanged) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.asset_changed = assetChanged;
        eventMessage.type = 113L;
        return eventMessage;
    }

    /**
     * Type 115 with target, the field types 114 and 142 also use.
     */
    public static EventMessage ofTargetChanged(String target) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.target = target;
        eventMessage.type = 115L;
        return eventMessage;
    }

    /** A room effect switch turned on or off: switched holds its state, content its type. */
    public static EventMessage roomEffectSwitchEvent(boolean switched, String switchType) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 123L;
        eventMessage.switched = switched;
        eventMessage.content = switchType;
        return eventMessage;
    }

    /**
     * An image picked for the room chat (ActivitySendImage): tag is its request id, url its link
     * once uploaded, link the local picture, from the sender's screen.
     */
    public static EventMessage sendImageEvent(String requestId, String url, android.net.Uri uri, int from) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 125L;
        eventMessage.tag = requestId;
        // A null url becomes "", while a null uri below leaves link null.
        eventMessage.url = url == null ? "" : url;
        eventMessage.link = uri == null ? null : uri.toString();
        eventMessage.from = from;
        return eventMessage;
    }

    /** A talker's calculator rank was tapped (type 127): tag is the talker's uid. */
    public static EventMessage ofToken(String uid) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 127L;
        eventMessage.tag = uid;
        return eventMessage;
    }

    /** The room's cover, name, announcement and mic mode changed (type 37). */
    public static EventMessage ofRoomProfile(String cover, String name, String announcement, int mode) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 37L;
        // The profile rides in the scheme, host, path and port fields.
        eventMessage.scheme = cover;
        eventMessage.host = name;
        eventMessage.path = announcement;
        eventMessage.port = mode;
        return eventMessage;
    }

    /**
     * The event a game entrance sends to open its game in the room: the same event the game's own
     * views send for it (25 Teen Patti, 26 the lucky wheel, 44 the treasure box, 65 the PK entry,
     * 92 the multi-player wheel, 94 the game room list of the multi-player wheel rooms), with the
     * source; any other game is an H5 game the room opens in its game view (108, value its id).
     */
    public static EventMessage createEntranceEvent(int gameId, String source) {
        long type;
        // The checks run in order and the first match wins; e.g. the wheel id gives ofText(92L,
        // source), and an unmatched id falls through to type 108.
        if (gameId == GameId.TeenPatti_VALUE) {
            type = 25L;
        } else if (gameId == GameId.LuckyWheel_VALUE) {
            type = 26L;
        } else if (gameId == GameId.Treasure_VALUE) {
            type = 44L;
        } else if (gameId == GameId.RoomPk_VALUE) {
            type = 65L;
        } else if (gameId == GameId.Wheel_VALUE) {
            type = 92L;
        } else if (gameId == GameId.CosWheel_VALUE) {
            type = 94L;
        } else {
            // The H5 case also keeps the source as text, and adds the game id in value.
            EventMessage eventMessage = ofText(108L, source);
            eventMessage.value = gameId;
            return eventMessage;
        }
        return ofText(type, source);
    }

    /**
     * Only type is set; RecentItems posts ofType(40L) this way.
     */
    public static EventMessage ofType(long type) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        return eventMessage;
    }

    /**
     * The caller picks the type; value is the only data.
     */
    public static EventMessage ofValue(long type, int value) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.value = value;
        return eventMessage;
    }

    /**
     * The caller picks the type; from and to are stored as given, in that order.
     */
    public static EventMessage ofRange(long type, int from, int to) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.from = from;
        eventMessage.to = to;
        return eventMessage;
    }

    /**
     * createEntranceEvent builds all its results through this factory.
     */
    public static EventMessage ofText(long type, String text) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.text = text;
        return eventMessage;
    }

    /**
     * The caller picks the type; position_index is set to -1 and forced to false.
     */
    public static EventMessage ofPositions(long type, List<NtVoiceRoomPosition> positions) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.positions = positions;
        eventMessage.position_index = -1;
        eventMessage.forced = false;
        return eventMessage;
    }

    /**
     * Takes an explicit seat index; position_text is set to "" and forced to false.
     */
    public static EventMessage ofPositionIndex(long type, List<NtVoiceRoomPosition> positions, int positionIndex) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.positions = positions;
        eventMessage.position_index = positionIndex;
        eventMessage.position_text = "";
        eventMessage.forced = false;
        return eventMessage;
    }

    /**
     * As ofPositionIndex, but position_text takes the given text.
     */
    public static EventMessage ofPositionIndexText(long type, List<NtVoiceRoomPosition> positions, int positionIndex, String positionText) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.positions = positions;
        eventMessage.position_index = positionIndex;
        eventMessage.position_text = positionText;
        eventMessage.forced = false;
        return eventMessage;
    }

    /**
     * The caller chooses forced; position_index is set to -1.
     */
    public static EventMessage ofPositionsForced(long type, List<NtVoiceRoomPosition> positions, boolean forced) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.positions = positions;
        eventMessage.position_index = -1;
        eventMessage.forced = forced;
        return eventMessage;
    }

    /**
     * The caller picks the type; toggle is the only data.
     */
    public static EventMessage ofToggle(long type, boolean toggle) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.toggle = toggle;
        return eventMessage;
    }

    /**
     * The caller picks the type; status is the only data.
     */
    public static EventMessage ofStatus(long type, int status) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.status = status;
        return eventMessage;
    }

    public static EventMessage ofType76() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 76L;
        return eventMessage;
    }

    /**
     * Type 91 with user_invite.
     */
    public static EventMessage ofUserInvite(NtUserInvite userInvite) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.user_invite = userInvite;
        eventMessage.type = 91L;
        return eventMessage;
    }

    /**
     * Type 104 with game_match.
     */
    public static EventMessage ofGameMatch(NtGameMatchResponse gameMatch) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.game_match = gameMatch;
        eventMessage.type = 104L;
        return eventMessage;
    }

    public static EventMessage ofType53() {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 53L;
        return eventMessage;
    }

    /** The long link's connection changed (RtmManager): arg1 is the state, arg2 the reason. */
    public static EventMessage ofConnectionState(int status, int reason) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 140L;
        eventMessage.arg1 = status;
        eventMessage.arg2 = reason;
        return eventMessage;
    }

    /** The long link reached a state callers act on (RtmManager: 3 connected again, 4 aborted). */
    public static EventMessage ofRtmState(int state) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 141L;
        eventMessage.status = state;
        return eventMessage;
    }

    /** The server asks to close the web page of a project (target holds its name). */
    public static EventMessage ofCloseWebView(String projectName) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = 142L;
        eventMessage.target = projectName;
        return eventMessage;
    }

    /**
     * The caller picks the type; mode is the only data.
     */
    public static EventMessage ofMode(long type, int mode) {
        EventMessage eventMessage = new EventMessage();
        eventMessage.type = type;
        eventMessage.mode = mode;
        return eventMessage;
    }
}
