/*
 * Stand-in for the app's own server: the voice room over the long link. A user joins a room of
 * HomeArea (its id the owner's uid) with JOIN_ROOM and gets the room, its seats, its own user
 * (level and balances, as GiftArea gives them) and a voice provider (0, the Agora stand-in); a
 * room of type PASSWORD asks for its password first; room "-1" with a game id for its game password
 * is the busiest room that plays that game (or a refusal saying none does). Seats
 * (8, or 12 in that mic mode) are taken and left, locked by the owner or an admin, and their
 * talkers muted; every change goes to the room as POSITION_UPDATE. The owner names admins,
 * admins and the owner ban chat and kick users out (a kick with block keeps them out); mic emojis
 * are relayed; user lists and user cards are answered, a card's follow goes to HomeArea's follow
 * set, the room's contributors are its gift senders by the diamonds spent, and a report of the
 * room keeps its reason (the join names the report screen as the room's report action); each room
 * has a voice group its users join. The room cinema keeps a play list of at
 * most 10 films (added by page address, removed by id), the film that plays, and whether the
 * cinema is open. Over HTTP: the room's card profile and settings, the owner's changes of name,
 * announcement and mic mode (everyone in the room hears ROOM_INFO_UPDATE, as it does when a user
 * enters or leaves, with the room's online count), the kick-out log
 * of the caller's own room, the caller's room and seat (/user/room_state), and the room a push
 * about a room opens (the busiest live one). Other areas reach a room's live state through
 * live(state, roomId).
 * Mic emojis: one tab (1) of the animations named in MIC_EMOJIS. The cinema's turning on or off
 * and the film it plays go to the room as ROOM_CINEMA_FILM_STATE.
 */
package standin;

import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtCheckRoomTypeRequest;
import com.prilelor.livevoice.net.message.NtCheckRoomTypeResponse;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomContributorListResponse;
import com.prilelor.livevoice.net.message.NtGetRoomUserListRequest;
import com.prilelor.livevoice.net.message.NtGetRoomUserListResponse;
import com.prilelor.livevoice.net.message.NtLimits;
import com.prilelor.livevoice.net.message.NtMicEmojiRequest;
import com.prilelor.livevoice.net.message.NtReportRoomRequest;
import com.prilelor.livevoice.net.message.NtRoomCinemaFilmInfo;
import com.prilelor.livevoice.net.message.NtRoomCinemaFilmProgress;
import com.prilelor.livevoice.net.message.NtRoomContributor;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtSetRoomAdminResponse;
import com.prilelor.livevoice.net.message.NtString;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceGroupJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceGroupMember;
import com.prilelor.livevoice.net.message.NtVoiceRoom;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomPositionUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomType;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserList;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserNotice;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserUpdateRequest;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RmMicEmojiMessage;
import com.prilelor.livevoice.net.message.RmPositionUpdate;
import com.prilelor.livevoice.net.message.RmRoomCinemaFilmState;
import com.prilelor.livevoice.net.message.RmRoomInfoUpdate;
import com.prilelor.livevoice.net.message.RmSystemMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class RoomArea implements Area {

    static final int PAGE_SIZE = 20;
    static final int MAX_FILMS = 10;
    /** The mic emojis of the one emoji tab (1): the names of the animations the app holds. */
    public static final String[] MIC_EMOJIS = {"laugh", "love", "sleep"};
    /** The room card's report action: the app's report screen for the room whose id follows. */
    static final String REPORT_ACTION = "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity.ReportRoomActivity?report_type=room&room_id=";

    /** A room's live state: who is in it and who sits where. */
    public static final class Live {
        public final String roomId;
        public final List<Long> users = new CopyOnWriteArrayList<>();
        public long[] seats = new long[8];
        public boolean[] locked = new boolean[8];
        public final Set<Long> muted = ConcurrentHashMap.newKeySet();
        public final Set<Long> banChat = ConcurrentHashMap.newKeySet();
        public final Set<Long> blocked = ConcurrentHashMap.newKeySet();
        /** Who was kicked out, by whom and when (the kick-out history). */
        public final List<Map<String, Object>> kicks = new CopyOnWriteArrayList<>();
        /** The reasons users gave when they reported the room, with who reported it. */
        public final List<Map<String, Object>> reports = new CopyOnWriteArrayList<>();
        /** The members of the room's voice group (its id: "g" and the room's id). */
        public final Set<Long> groupMembers = ConcurrentHashMap.newKeySet();
        public volatile String password = "";
        public volatile boolean cinemaOpen;
        public volatile String film;
        public final List<Map<String, Object>> films = new CopyOnWriteArrayList<>();
        /** Calculator mode, and the gifts each receiver got in it: diamonds by sender. */
        public volatile boolean calculator;
        public final Map<Long, Map<Long, Long>> calculatorGifts = new ConcurrentHashMap<>();
        final AtomicLong updates = new AtomicLong();

        Live(String roomId) {
            this.roomId = roomId;
        }

        /** The diamonds a user got in calculator mode: their seat's score. */
        public long calculatorScore(long uid) {
            return calculatorGifts.getOrDefault(uid, Map.of()).values().stream().mapToLong(Long::longValue).sum();
        }

        public synchronized int seatOf(long uid) {
            for (int i = 0; i < seats.length; i++) {
                if (seats[i] == uid) {
                    return i;
                }
            }
            return -1;
        }

        /** The mic mode: 8 or 12 seats; the talkers of seats that go keep their place if they fit. */
        public synchronized void setSeatCount(int count) {
            long[] s = new long[count];
            boolean[] l = new boolean[count];
            System.arraycopy(seats, 0, s, 0, Math.min(count, seats.length));
            System.arraycopy(locked, 0, l, 0, Math.min(count, locked.length));
            seats = s;
            locked = l;
        }
    }

    static final class Lives {
        final Map<String, Live> byRoom = new ConcurrentHashMap<>();
    }

    public static Live live(State state, String roomId) {
        return state.part(Lives.class, Lives::new).byRoom.computeIfAbsent(roomId, Live::new);
    }

    @Override
    public void register(Routes routes, State state) {
        LongLink link = LongLinkArea.link(state);
        HomeArea.Rooms rooms = HomeArea.rooms(state);

        routes.get("/roomCard/profile", call -> {
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            State.User me = call.user();
            if (room == null) {
                return Replies.fail(404, "No such room");
            }
            Map<String, Object> profile = profile(state, room, me);
            profile.put("language", "en");
            profile.put("countryName", "");
            profile.put("charmId", 0);
            return Replies.ok(Replies.map("result", profile));
        });
        // The room a tapped push about a room opens (extra_from push_distributable): the busiest live room.
        routes.get("/room/distribute/handle", call -> {
            HomeArea.Room busiest = HomeArea.busiestRoom(rooms, call.user());
            return busiest == null ? Replies.fail(1603, "No room is live now") : Replies.ok(busiest.id);
        });
        routes.get("/voice_room/get_setting", call -> {
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            State.User me = call.user();
            if (room == null) {
                return Replies.fail(404, "No such room");
            }
            Live live = live(state, room.id);
            Map<String, Object> setting = profile(state, room, me);
            setting.put("blockSize", String.valueOf(live.blocked.size()));
            setting.put("faqAction", "");
            setting.put("bonusName", "");
            setting.put("liveRecordAction", "");
            setting.put("roomMode", live.seats.length);
            setting.put("roomModeList", java.util.Arrays.asList(8, 12));
            setting.put("roomTitleList", new ArrayList<>());
            return Replies.ok(Replies.map("result", setting));
        });
        routes.post("/voice_room/update_profile", call -> {
            State.User me = call.user();
            HomeArea.Room room = me == null ? null : rooms.roomOf(me.uid);
            if (room == null) {
                return Replies.fail(me == null ? 401 : 404, me == null ? "Please log in again" : "You have no room");
            }
            com.google.gson.JsonObject body = call.json();
            if (body.has("roomName")) {
                String name = body.get("roomName").getAsString().trim();
                if (name.isEmpty()) {
                    return Replies.fail(400, "The room needs a name");
                }
                room.name = name;
            }
            if (body.has("roomAnnouncement")) {
                room.announcement = body.get("roomAnnouncement").getAsString();
            }
            if (body.has("roomPositionCount")) {
                int count = body.get("roomPositionCount").getAsInt();
                if (count != 8 && count != 12) {
                    return Replies.fail(400, "No such mic mode");
                }
                Live live = live(state, room.id);
                live.setSeatCount(count);
                positionUpdate(state, link, room, live);
            }
            roomInfoUpdate(state, link, room);
            return Replies.ok("");
        });
        routes.get("/user/room_state", call -> {
            State.User me = call.user();
            HomeArea.Room room = me == null ? null : roomOfUser(link, rooms, me.uid);
            // No data: the user holds no room. A seat is counted from 1; 0 is off the seats.
            return room == null ? Replies.ok(null)
                    : Replies.ok(Replies.map("roomId", room.id, "position", live(state, room.id).seatOf(me.uid) + 1));
        });
        routes.get("/log/room-kick-out", call -> {
            State.User me = call.user();
            HomeArea.Room room = me == null ? null : rooms.roomOf(me.uid);
            if (room == null) {
                return Replies.fail(me == null ? 401 : 404, me == null ? "Please log in again" : "You have no room");
            }
            List<Map<String, Object>> kicks = live(state, room.id).kicks;
            int page = (int) Math.max(1, call.longParam("page", 1));
            List<Map<String, Object>> shown = kicks.subList(Math.min(kicks.size(), (page - 1) * PAGE_SIZE),
                    Math.min(kicks.size(), page * PAGE_SIZE));
            return Replies.ok(Replies.map("list", new ArrayList<>(shown)));
        });
        routes.get("/emoji/emojiTypeList", call -> Replies.ok(java.util.Collections.singletonList(
                Replies.map("emojiShowTypeId", 1, "emojiTypeUrl", HostArea.art("emoji/tab1.png"), "emojiTag", ""))));
        routes.get("/emoji/list", call -> {
            List<Map<String, Object>> emojis = new ArrayList<>();
            for (String name : call.longParam("emojiShowTypeId", 0) == 1 ? MIC_EMOJIS : new String[0]) {
                emojis.add(Replies.map("emojiName", name, "emojiUrl", "", "icon", HostArea.art("emoji/" + name + ".png"), "smallIcon", ""));
            }
            return Replies.ok(emojis);
        });
        routes.get("/cinema/home-tab", call -> Replies.ok(Replies.map("tabs", java.util.Collections.singletonList(
                Replies.map("text", "YouTube", "url", "https://m.youtube.com/")))));
        routes.get("/cinema/check-video-url", call -> {
            // The link typed into the cinema's input: a film page goes on the play list of the
            // caller's room, and comes back as the link to play.
            State.User user = call.user();
            HomeArea.Room room = user == null ? null : roomOfUser(link, rooms, user.uid);
            if (room == null) {
                return Replies.fail(user == null ? 401 : 400, user == null ? "Please log in again" : "Not in a room");
            }
            String error = addFilm(live(state, room.id), user, call.param("url", ""));
            return error == null ? Replies.ok(call.param("url", "")) : Replies.fail(400, error);
        });
        routes.get("/cinema/play-list", call -> {
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            if (room == null) {
                return Replies.fail(404, "No such room");
            }
            Live live = live(state, room.id);
            return Replies.ok(Replies.map("size", live.films.size(), "maxSize", MAX_FILMS, "list", live.films, "tips", ""));
        });
        routes.post("/cinema/play-list/control", call -> {
            State.User user = call.user();
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            if (user == null || room == null) {
                return Replies.fail(user == null ? 401 : 404, user == null ? "Please log in again" : "No such room");
            }
            Live live = live(state, room.id);
            String target = call.param("target", "");
            if ("1".equals(call.param("action"))) {
                String error = addFilm(live, user, target);
                return error == null ? Replies.envelope(200, "Added to the play list", null) : Replies.fail(400, error);
            }
            boolean removed = live.films.removeIf(f -> target.equals(f.get("id")) && (canManage(room, user.uid)
                    || ((Map<?, ?>) f.get("user")).get("uid").equals(String.valueOf(user.uid))));
            return removed ? Replies.envelope(200, "Removed", null) : Replies.fail(403, "Not yours to remove");
        });
        routes.post("/cinema/play", call -> {
            State.User user = call.user();
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            if (user == null || room == null || !canManage(room, user.uid)) {
                return Replies.fail(403, "Only the owner and admins play films");
            }
            Live live = live(state, room.id);
            String id = call.param("id", "");
            if (live.films.stream().noneMatch(f -> id.equals(f.get("id")))) {
                return Replies.fail(404, "Not in the play list");
            }
            live.film = id;
            cinemaState(link, room, live);
            return Replies.envelope(200, "Playing", null);
        });
        routes.post("/cinema/state", call -> {
            State.User user = call.user();
            HomeArea.Room room = rooms.byId.get(call.param("roomId", ""));
            if (user == null || room == null || !canManage(room, user.uid)) {
                return Replies.fail(403, "Only the owner and admins open the cinema");
            }
            Live live = live(state, room.id);
            live.cinemaOpen = Boolean.parseBoolean(call.param("open", "false"));
            live.film = live.cinemaOpen ? live.film : null;
            roomInfoUpdate(state, link, room);
            cinemaState(link, room, live);
            return Replies.envelope(200, "", null);
        });

        link.onCommand(NtCommandType.CHECK_ROOM_TYPE, (uid, command) -> {
            NtCheckRoomTypeRequest request = NtCheckRoomTypeRequest.parseFrom(command.getData());
            HomeArea.Room room = rooms.byId.get(request.getRoomId());
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_NOT_EXISTS, null);
            }
            return LongLink.answer(command, NtErrorCode.OK, NtCheckRoomTypeResponse.newBuilder()
                    .setRoomId(room.id).setRoomType(roomType(state, room)).build().toByteString());
        });
        link.onCommand(NtCommandType.JOIN_ROOM, (uid, command) -> {
            NtVoiceRoomJoinRequest request = NtVoiceRoomJoinRequest.parseFrom(command.getData());
            // Room "-1" with a game id for its game password: a room that plays that game.
            boolean anyGameRoom = "-1".equals(request.getRoomId());
            HomeArea.Room room = anyGameRoom ? GameArea.playing(state, request.getGamePassword()) : rooms.byId.get(request.getRoomId());
            if (room == null && anyGameRoom) {
                return error(command, NtErrorCode.ROOM_FORBIDDEN, "No room plays " + GameArea.gameName(request.getGamePassword()) + " now");
            }
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_NOT_EXISTS, null);
            }
            Live live = live(state, room.id);
            if (live.blocked.contains(uid)) {
                // The message is how long the block lasts, in minutes.
                return error(command, NtErrorCode.ROOM_BLOCK_BY_KICK, "1440");
            }
            if (!live.password.isEmpty() && uid != room.ownerUid && !live.users.contains(uid)) {
                if (request.getPassword().isEmpty() && request.getGamePassword().isEmpty()) {
                    return error(command, NtErrorCode.ROOM_REQUIRE_PASSWORD, room.id);
                }
                if (!live.password.equals(request.getPassword()) && !live.password.equals(request.getGamePassword())) {
                    return error(command, NtErrorCode.ROOM_PASSWORD_ERROR, "");
                }
            }
            String previous = link.roomOf(uid);
            if (previous != null && !previous.equals(link.roomChannel(room.id))) {
                leave(state, link, rooms, uid);
            }
            if (!live.users.contains(uid)) {
                live.users.add(uid);
                room.online = live.users.size();
                roomInfoUpdate(state, link, room);
                if (String.valueOf(GameId.Ludo_VALUE).equals(room.gameId)) {
                    TaskArea.markLudo(state, uid);
                }
            }
            link.enterRoom(uid, link.roomChannel(room.id));
            NtVoiceRoomUser me = roomUser(state, room, live, uid);
            link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.ENTER_ROOM)
                    .setData(RmChatMessage.newBuilder().setUid(me.getUser().getUid()).setUserName(me.getUser().getName())
                            .setAvatar(me.getUser().getAvatar()).setCreateTime(System.currentTimeMillis() / 1000)
                            .build().toByteString()).build(), NtCommandType.B_ROOM_BROADCAST);
            NtVoiceRoomJoinResponse response = NtVoiceRoomJoinResponse.newBuilder()
                    .setRoom(voiceRoom(state, link, room, live)).addAllGiftTab(GiftArea.giftTabs())
                    .setMe(me.toBuilder().setUser(GiftArea.ntUser(state.user(uid))))
                    .setRoomAccount(LongLink.account(uid))
                    .setRoomToken("rtc_" + link.roomChannel(room.id) + "_" + uid)
                    .setNumericAccount((int) uid)
                    .setProvider(0)
                    .setJoinTime(System.currentTimeMillis() / 1000)
                    .setRoomInfoReportAction(REPORT_ACTION + room.id)
                    .build();
            return LongLink.answer(command, NtErrorCode.OK, response.toByteString());
        });
        link.onCommand(NtCommandType.EXIT_ROOM, (uid, command) -> {
            leave(state, link, rooms, uid);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.TAKEN_POSITION, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            Live live = live(state, room.id);
            int index;
            try {
                index = Integer.parseInt(command.getData().toStringUtf8().trim());
            } catch (NumberFormatException e) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            synchronized (live) {
                if (index < 0 || index >= live.seats.length) {
                    return LongLink.answer(command, NtErrorCode.FAIL, null);
                }
                if (live.seats[index] == uid) {
                    return LongLink.answer(command, NtErrorCode.OK, null);
                }
                if (live.seats[index] != 0) {
                    return LongLink.answer(command, NtErrorCode.ROOM_POSITION_HAS_USER, null);
                }
                if (live.locked[index] && !canManage(room, uid)) {
                    return LongLink.answer(command, NtErrorCode.ROOM_POSITION_LOCK, null);
                }
                int old = live.seatOf(uid);
                if (old >= 0) {
                    live.seats[old] = 0;
                }
                live.seats[index] = uid;
            }
            positionUpdate(state, link, room, live);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.LEAVE_POSITION, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            Live live = live(state, room.id);
            if (standUp(live, uid)) {
                positionUpdate(state, link, room, live);
            }
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.UPDATE_ROOM_POSITION, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null || !canManage(room, uid)) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            NtVoiceRoomPositionUpdateRequest request = NtVoiceRoomPositionUpdateRequest.parseFrom(command.getData());
            Live live = live(state, room.id);
            synchronized (live) {
                if (request.getOperationsList().contains(NtVoiceRoomPositionUpdateRequest.Operation.LOCK_ALL)) {
                    for (int i = 0; i < live.locked.length; i++) {
                        live.locked[i] = request.getLock();
                    }
                } else if (request.getIndex() >= 0 && request.getIndex() < live.locked.length) {
                    live.locked[request.getIndex()] = request.getLock();
                }
            }
            positionUpdate(state, link, room, live);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.UPDATE_ROOM_BROADCASTER, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            NtVoiceRoomBroadcasterUpdateRequest request = NtVoiceRoomBroadcasterUpdateRequest.parseFrom(command.getData());
            long target = Long.parseLong(request.getUid());
            if (room == null || (!canManage(room, uid) && target != uid) || target == room.ownerUid && uid != room.ownerUid) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            Live live = live(state, room.id);
            switch (request.getOperation()) {
                case SHUT_UP:
                    live.muted.add(target);
                    break;
                case ALLOW_SPEAK:
                    live.muted.remove(target);
                    break;
                case REMOVE:
                    standUp(live, target);
                    break;
                case KICK:
                    kick(state, link, rooms, room, live, uid, target, request.getIsBlock());
                    return LongLink.answer(command, NtErrorCode.OK, null);
                default:
                    return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            positionUpdate(state, link, room, live);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.KICK_USER_REQUEST, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            State.User target = state.user(Long.parseLong(command.getData().toStringUtf8().trim()));
            if (room == null || target == null || !canManage(room, uid) || target.uid == room.ownerUid) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            return LongLink.answer(command, NtErrorCode.OK, user(target).toByteString());
        });
        link.onCommand(NtCommandType.UPDATE_ROOM_USER, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null || !canManage(room, uid)) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            NtVoiceRoomUserUpdateRequest request = NtVoiceRoomUserUpdateRequest.parseFrom(command.getData());
            long target = Long.parseLong(request.getUid());
            Live live = live(state, room.id);
            boolean ban = request.getOperation() == NtVoiceRoomUserUpdateRequest.Operation.BAN_CHAT;
            if (ban) {
                live.banChat.add(target);
            } else {
                live.banChat.remove(target);
            }
            link.toUser(target, notice(ban ? NtVoiceRoomUserNotice.Notice.BAN_CHAT : NtVoiceRoomUserNotice.Notice.FREE_CHAT));
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.SET_ROOM_ADMIN, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null || room.ownerUid != uid) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            NtSetRoomAdminRequest request = NtSetRoomAdminRequest.parseFrom(command.getData());
            long target = Long.parseLong(request.getUid());
            boolean set = request.getAction() == NtSetRoomAdminRequest.Action.SET;
            if (set) {
                room.admins.add(target);
            } else {
                room.admins.remove(target);
            }
            link.toUser(target, notice(set ? NtVoiceRoomUserNotice.Notice.BE_ADMIN : NtVoiceRoomUserNotice.Notice.CANCEL_ADMIN));
            return LongLink.answer(command, NtErrorCode.OK, NtSetRoomAdminResponse.newBuilder()
                    .setAction(request.getAction()).setUid(request.getUid()).build().toByteString());
        });
        link.onCommand(NtCommandType.GET_ROOM_ADMIN_LIST, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            NtVoiceRoomUserList.Builder list = NtVoiceRoomUserList.newBuilder();
            for (long admin : room.admins) {
                list.addList(roomUser(state, room, live(state, room.id), admin));
            }
            return LongLink.answer(command, NtErrorCode.OK, list.build().toByteString());
        });
        link.onCommand(NtCommandType.GET_ROOM_USER_LIST, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            int page = Math.max(0, NtGetRoomUserListRequest.parseFrom(command.getData()).getPage());
            Live live = live(state, room.id);
            List<Long> users = new ArrayList<>(live.users);
            NtGetRoomUserListResponse.Builder response = NtGetRoomUserListResponse.newBuilder().setPage(page)
                    .setMore(users.size() > (page + 1) * PAGE_SIZE);
            for (int i = page * PAGE_SIZE; i < Math.min(users.size(), (page + 1) * PAGE_SIZE); i++) {
                response.addUserList(roomUser(state, room, live, users.get(i)));
            }
            return LongLink.answer(command, NtErrorCode.OK, response.build().toByteString());
        });
        link.onCommand(NtCommandType.GET_USER_INFO, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            // The app sends whose card it wants in data and where it asks from in cs.
            String of = command.getData().toStringUtf8();
            State.User target = of.matches("\\d+") ? state.user(Long.parseLong(of)) : null;
            if (target == null) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            NtVoiceRoomUser roomUser = room == null
                    ? NtVoiceRoomUser.newBuilder().setUser(user(target)).setPosition(-1)
                    .setRole(NtVoiceRoomUser.Role.Audience).build()
                    : roomUser(state, room, live(state, room.id), target.uid);
            return LongLink.answer(command, NtErrorCode.OK, roomUser.toByteString());
        });
        link.onCommand(NtCommandType.FOLLOW_USER, (uid, command) -> follow(state, rooms, uid, command, true));
        link.onCommand(NtCommandType.NOT_FOLLOW_USER, (uid, command) -> follow(state, rooms, uid, command, false));
        link.onCommand(NtCommandType.GET_FOLLOW_STATE, (uid, command) -> {
            String of = command.getData().toStringUtf8().trim();
            boolean following = of.matches("\\d+") && rooms.following(uid).contains(Long.parseLong(of));
            return LongLink.answer(command, NtErrorCode.OK,
                    NtString.newBuilder().setString(String.valueOf(following)).build().toByteString());
        });
        link.onCommand(NtCommandType.GET_NEW_ROOM_CONTRIBUTOR_LIST, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            NtGetRoomContributorListRequest request = NtGetRoomContributorListRequest.parseFrom(command.getData());
            return LongLink.answer(command, NtErrorCode.OK,
                    contributors(state, link.roomChannel(room.id), uid, request).toByteString());
        });
        link.onCommand(NtCommandType.GROUP_JOIN, (uid, command) -> {
            String groupId = NtVoiceGroupJoinRequest.parseFrom(command.getData()).getGroupId();
            HomeArea.Room room = groupId.startsWith("g") ? rooms.byId.get(groupId.substring(1)) : null;
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            Live live = live(state, room.id);
            live.groupMembers.add(uid);
            State.User me = state.user(uid);
            return LongLink.answer(command, NtErrorCode.OK, NtVoiceGroupJoinResponse.newBuilder()
                    .setGroupInfo(group(room, live)).setMyRank(live.groupMembers.size())
                    .setMe(NtVoiceGroupMember.newBuilder().setUid(String.valueOf(uid))
                            .setName(me == null || me.name == null ? "" : me.name).setOnline(true))
                    .build().toByteString());
        });
        link.onCommand(NtCommandType.REPORT_ROOM, (uid, command) -> {
            NtReportRoomRequest request = NtReportRoomRequest.parseFrom(command.getData());
            HomeArea.Room room = rooms.byId.get(request.getRoomId());
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_NOT_EXISTS, null);
            }
            live(state, room.id).reports.add(Replies.map("uid", uid, "reason", request.getReason()));
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
        link.onCommand(NtCommandType.SEND_MIC_EMOJI, (uid, command) -> {
            HomeArea.Room room = roomOfUser(link, rooms, uid);
            if (room == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            NtMicEmojiRequest request = NtMicEmojiRequest.parseFrom(command.getData());
            link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.MIC_EMOJI)
                    .setData(RmMicEmojiMessage.newBuilder().setUserId(String.valueOf(uid)).setMicEmoji(request)
                            .build().toByteString()).build(), NtCommandType.B_ROOM_BROADCAST);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
    }

    /** FOLLOW_USER / NOT_FOLLOW_USER from a user card: the followed uid is the command's cs. */
    static NtCommand follow(State state, HomeArea.Rooms rooms, long uid, NtCommand command, boolean follow) {
        String of = command.getCs().toStringUtf8().trim();
        State.User other = of.matches("\\d+") ? state.user(Long.parseLong(of)) : null;
        if (other == null || other.uid == uid) {
            return LongLink.answer(command, NtErrorCode.FAIL, null);
        }
        if (follow) {
            rooms.following(uid).add(other.uid);
        } else {
            rooms.following(uid).remove(other.uid);
        }
        return LongLink.answer(command, NtErrorCode.OK, null);
    }

    /**
     * The room's contributors of a period (a day, 7 or 30 days): the diamonds each sender's gifts
     * in the room cost, highest first, 20 a page; "me" is the asker's place.
     */
    static NtGetRoomContributorListResponse contributors(State state, String channel, long me,
                                                         NtGetRoomContributorListRequest request) {
        int days = request.getType() == NtGetRoomContributorListRequest.Type.NEW_MONTHLY ? 30
                : request.getType() == NtGetRoomContributorListRequest.Type.NEW_WEEKLY ? 7 : 1;
        long since = System.currentTimeMillis() - days * 86_400_000L;
        Map<Long, Long> sums = new java.util.LinkedHashMap<>();
        for (GiftArea.Sent sent : GiftArea.book(state).rooms.getOrDefault(channel, java.util.Collections.emptyList())) {
            if (sent.time >= since) {
                sums.merge(sent.from, (long) sent.gift.price * sent.count, Long::sum);
            }
        }
        List<Map.Entry<Long, Long>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        int page = Math.max(0, request.getPage());
        NtGetRoomContributorListResponse.Builder response = NtGetRoomContributorListResponse.newBuilder()
                .setPage(page).setType(request.getType()).setMore(ranked.size() > (page + 1) * PAGE_SIZE)
                .setDuration(days + "d");
        for (int i = 0; i < ranked.size(); i++) {
            NtRoomContributor contributor = NtRoomContributor.newBuilder().setUser(user(state.user(ranked.get(i).getKey())))
                    .setCountibute(ranked.get(i).getValue().intValue()).setRank(i + 1).build();
            if (i >= page * PAGE_SIZE && i < (page + 1) * PAGE_SIZE) {
                response.addContributorList(contributor);
            }
            if (ranked.get(i).getKey() == me) {
                response.setMe(contributor);
            }
        }
        if (!response.hasMe()) {
            response.setMe(NtRoomContributor.newBuilder().setUser(user(state.user(me))));
        }
        return response.build();
    }

    /** The room as its card and settings show it. */
    static Map<String, Object> profile(State state, HomeArea.Room room, State.User me) {
        Live live = live(state, room.id);
        return Replies.map("roomId", room.id, "roomName", room.name == null ? "" : room.name,
                "announcementTitle", "", "announcementContent", room.announcement, "posterUrl", room.posterUrl,
                "members", live.users.size(), "diamonds", 0, "roomOwner", me != null && me.uid == room.ownerUid);
    }

    /** Puts the film of a page address on the play list; the answer is why not, or null. */
    static String addFilm(Live live, State.User user, String url) {
        java.util.regex.Matcher v = java.util.regex.Pattern.compile("^https?://.*[?&]v=([\\w-]+)").matcher(url);
        if (!v.find()) {
            return "Not a film page";
        }
        String id = v.group(1);
        synchronized (live.films) {
            if (live.films.stream().anyMatch(f -> id.equals(f.get("id")))) {
                return "Already in the play list";
            }
            if (live.films.size() >= MAX_FILMS) {
                return "The play list is full";
            }
            live.films.add(Replies.map("id", id, "title", url, "thumbnail", "", "durationText", "",
                    "user", Replies.map("uid", String.valueOf(user.uid), "name", user.name, "avatar", SocialArea.avatar(user))));
        }
        return null;
    }

    /** The room's type: PASSWORD while it has a password. */
    static NtVoiceRoomType roomType(State state, HomeArea.Room room) {
        return live(state, room.id).password.isEmpty() ? NtVoiceRoomType.NORMAL : NtVoiceRoomType.PASSWORD;
    }

    static NtCommand error(NtCommand to, NtErrorCode code, String message) {
        NtCommand answer = LongLink.answer(to, code, null);
        return answer.toBuilder().setError(answer.getError().toBuilder().setMessage(message)).build();
    }

    static NtCommand notice(NtVoiceRoomUserNotice.Notice notice) {
        return NtCommand.newBuilder().setType(NtCommandType.NOTICE_ROOM_USER)
                .setCreateTime(System.currentTimeMillis() / 1000)
                .setData(NtVoiceRoomUserNotice.newBuilder().setNoctice(notice).build().toByteString()).build();
    }

    static boolean canManage(HomeArea.Room room, long uid) {
        return room.ownerUid == uid || room.admins.contains(uid);
    }

    static HomeArea.Room roomOfUser(LongLink link, HomeArea.Rooms rooms, long uid) {
        String channel = link.roomOf(uid);
        return channel == null ? null : rooms.byId.get(channel.substring(channel.indexOf('_') + 1));
    }

    static boolean standUp(Live live, long uid) {
        synchronized (live) {
            int seat = live.seatOf(uid);
            if (seat < 0) {
                return false;
            }
            live.seats[seat] = 0;
            return true;
        }
    }

    /** The user leaves the room they are in: their seat, the user list and the room channel. */
    static void leave(State state, LongLink link, HomeArea.Rooms rooms, long uid) {
        HomeArea.Room room = roomOfUser(link, rooms, uid);
        link.leaveRoom(uid);
        if (room == null) {
            return;
        }
        Live live = live(state, room.id);
        live.users.remove(uid);
        room.online = live.users.size();
        roomInfoUpdate(state, link, room);
        if (standUp(live, uid)) {
            positionUpdate(state, link, room, live);
        }
    }

    static void kick(State state, LongLink link, HomeArea.Rooms rooms, HomeArea.Room room, Live live,
                     long by, long target, boolean block) {
        State.User from = state.user(by);
        State.User to = state.user(target);
        if (to == null) {
            return;
        }
        link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.SYSTEM)
                .setData(RmSystemMessage.newBuilder().setType(RmSystemMessage.Type.USER_KICK)
                        .setMessage(to.name).setFromUser(user(from)).setToUser(user(to)).build().toByteString())
                .build(), NtCommandType.B_ROOM_BROADCAST);
        if (block) {
            live.blocked.add(target);
        }
        live.kicks.add(0, Replies.map("userUid", String.valueOf(to.uid), "userName", to.name,
                "userFunId", String.valueOf(to.uid), "adminUid", String.valueOf(by),
                "adminName", from == null ? "" : from.name, "adminFunId", String.valueOf(by),
                "time", System.currentTimeMillis()));
        leave(state, link, rooms, target);
    }

    static void positionUpdate(State state, LongLink link, HomeArea.Room room, Live live) {
        link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.POSITION_UPDATE)
                .setData(RmPositionUpdate.newBuilder().setRoomId(room.id).setId(live.updates.incrementAndGet())
                        .addAllPositions(positions(state, live)).build().toByteString())
                .build(), NtCommandType.B_ROOM_BROADCAST);
    }

    /** The room's profile changed: everyone in it gets the room again. */
    static void roomInfoUpdate(State state, LongLink link, HomeArea.Room room) {
        link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.ROOM_INFO_UPDATE)
                .setData(RmRoomInfoUpdate.newBuilder().setRoom(voiceRoom(state, link, room, live(state, room.id)))
                        .build().toByteString()).build(), NtCommandType.B_ROOM_BROADCAST);
    }

    static List<NtVoiceRoomPosition> positions(State state, Live live) {
        List<NtVoiceRoomPosition> list = new ArrayList<>();
        synchronized (live) {
            for (int i = 0; i < live.seats.length; i++) {
                NtVoiceRoomPosition.Builder p = NtVoiceRoomPosition.newBuilder().setIndex(i).setGameType(gameType(live));
                State.User u = live.seats[i] == 0 ? null : state.user(live.seats[i]);
                if (u != null) {
                    p.setState(NtVoiceRoomPosition.State.TAKEN).setBroadcaster(NtVoiceRoomBroadcaster.newBuilder()
                            .setUser(user(u)).setIsMuted(live.muted.contains(u.uid)));
                    // In calculator mode: the seat's score, and its rank among the seats that scored.
                    long score = live.calculatorScore(u.uid);
                    int rank = 1;
                    for (long other : live.seats) {
                        rank += other != 0 && live.calculatorScore(other) > score ? 1 : 0;
                    }
                    p.setCalculatorScore((int) score).setCalculatorRank(score > 0 ? rank : 0);
                } else {
                    p.setState(live.locked[i] ? NtVoiceRoomPosition.State.LOCKED : NtVoiceRoomPosition.State.IDLE);
                }
                list.add(p.build());
            }
        }
        return list;
    }

    static NtVoiceRoom voiceRoom(State state, LongLink link, HomeArea.Room room, Live live) {
        State.User owner = state.user(room.ownerUid);
        return NtVoiceRoom.newBuilder().setId(room.id).setName(room.name == null ? "" : room.name)
                .setDesc(room.announcement).setAnnouncementContent(room.announcement)
                .setPosterUrl(room.posterUrl).setRoomType(roomType(state, room))
                .setImChannel(link.roomChannel(room.id)).setBcChannel(LongLink.APP_CHANNEL)
                .setOnlineUserCount(live.users.size()).setOwner(owner == null ? NtUser.getDefaultInstance() : user(owner))
                .setIsOwnerOnline(live.users.contains(room.ownerUid)).setPositionCount(live.seats.length)
                .addAllPositionList(positions(state, live)).setGroup(group(room, live)).setGameType(gameType(live)).build();
    }

    static NtVoiceRoomGameType gameType(Live live) {
        return live.calculator ? NtVoiceRoomGameType.CALCULATOR : NtVoiceRoomGameType.NORMAL_ROOM;
    }

    /** Tells the room whether its cinema is open and the film it plays, from its start. */
    static void cinemaState(LongLink link, HomeArea.Room room, Live live) {
        RmRoomCinemaFilmState.Builder cinema = RmRoomCinemaFilmState.newBuilder().setOpen(live.cinemaOpen);
        for (Map<String, Object> f : live.films) {
            if (f.get("id").equals(live.film)) {
                cinema.setProgress(NtRoomCinemaFilmProgress.newBuilder().setFilmInfo(NtRoomCinemaFilmInfo.newBuilder()
                        .setId(live.film).setTitle(String.valueOf(f.get("title")))));
            }
        }
        link.toChannel(link.roomChannel(room.id), RmMessage.newBuilder().setType(RmMessageType.ROOM_CINEMA_FILM_STATE)
                .setData(cinema.build().toByteString()).build(), NtCommandType.B_ROOM_BROADCAST);
    }

    /** The room's voice group. */
    static NtVoiceGroupInfo group(HomeArea.Room room, Live live) {
        return NtVoiceGroupInfo.newBuilder().setGroupId("g" + room.id)
                .setName((room.name == null ? "" : room.name) + " group").setGroupMemberCount(live.groupMembers.size()).build();
    }

    static NtVoiceRoomUser roomUser(State state, HomeArea.Room room, Live live, long uid) {
        State.User u = state.user(uid);
        boolean admin = room.admins.contains(uid);
        int seat = live.seatOf(uid);
        NtVoiceRoomUser.Role role = uid == room.ownerUid ? NtVoiceRoomUser.Role.Owner
                : admin ? NtVoiceRoomUser.Role.Admin : seat >= 0 ? NtVoiceRoomUser.Role.Broadcaster
                : NtVoiceRoomUser.Role.Audience;
        return NtVoiceRoomUser.newBuilder().setUser(u == null ? NtUser.newBuilder().setUid(String.valueOf(uid)).build() : user(u))
                .setPosition(seat).setRole(role).setIsAdmin(admin).setIsMuted(live.muted.contains(uid))
                .setIsBanChat(live.banChat.contains(uid))
                .setIsGroupMemeber(live.groupMembers.contains(uid)).build();
    }

    static NtUser user(State.User u) {
        if (u == null) {
            return NtUser.getDefaultInstance();
        }
        // No noble name colour: the plain white that the seats draw names in (MicSeatAdapter reads it as is).
        return NtUser.newBuilder().setUid(String.valueOf(u.uid)).setFunid(u.uid).setFunUid(String.valueOf(u.uid))
                .setName(u.name == null ? "" : u.name).setAvatar(SocialArea.avatar(u))
                .setNewTracker((int) u.info.getOrDefault("newTracker", 0))
                .setLimits(NtLimits.newBuilder().setNameFontColor(0xFFFFFFFF)).build();
    }
}
