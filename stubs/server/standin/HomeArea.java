/*
 * Stand-in for the app's own server: the home page and room discovery. Rooms (one a user, its id
 * the owner's uid, made by /voice_room/create_room) are listed on the room square by type (3
 * explore: most users first; 4 new: newest first; 2 and 6: the user's own room and the rooms of
 * the users they follow; Explore's first page opens with the board games' banner and, while a room
 * plays a game, the game rooms' card), found by /search/room and shown on a user's room page; users are found
 * by id or name (/search/searchUser); follows
 * (/followAction/follow) feed the follow list, the recommended room owners and the floating count
 * of followed live rooms; notices wait per user and level until read or closed (a button's posted
 * action answers the link it names); a game match finds the busiest room playing the game; the day
 * sign keeps one sign-in a day, seven days a round, with a score that grows by the day's reward.
 * Other areas reach the rooms and follows through rooms(state).
 */
package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;

public final class HomeArea implements Area {

    static final int PAGE_SIZE = 20;
    static final int[] SIGN_REWARDS = {10, 10, 20, 20, 30, 30, 100};

    /** A voice room; online is kept by whoever lets users in and out of rooms. */
    public static final class Room {
        public final String id;
        public final long ownerUid;
        public final long created;
        public volatile String name;
        /** The room's cover: a placeholder disc served by HostArea until one is kept. */
        public volatile String posterUrl;
        public volatile String announcement = "";
        public volatile int online;
        public volatile int roomType;
        public volatile String gameId = "";
        public final Set<Long> admins = ConcurrentHashMap.newKeySet();

        Room(String id, long ownerUid, long created, String name) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.created = created;
            this.name = name;
            this.posterUrl = HostArea.art("room/" + id + ".png");
        }
    }

    /** A notice waiting for a user at one level ("from" of /notice/list). */
    static final class Notice {
        final long id;
        final String level;
        final Map<String, Object> item;
        volatile boolean done;

        Notice(long id, String level, Map<String, Object> item) {
            this.id = id;
            this.level = level;
            this.item = item;
        }
    }

    /** The day sign of a user: the days signed in this round and the score. */
    static final class DaySign {
        int signedDays;
        LocalDate lastSigned;
        long score;
    }

    /** What this area keeps: rooms, follows, notices and day signs. */
    public static final class Rooms {
        public final Map<String, Room> byId = new ConcurrentHashMap<>();
        public final Map<Long, Set<Long>> following = new ConcurrentHashMap<>();
        final Map<Long, List<Notice>> notices = new ConcurrentHashMap<>();
        final Map<Long, DaySign> signs = new ConcurrentHashMap<>();
        final AtomicLong sequence = new AtomicLong();
        /** The banners at the top of each room list, as the client reads them. */
        public final List<Map<String, Object>> banners = new CopyOnWriteArrayList<>();

        public Set<Long> following(long uid) {
            return following.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        }

        public Room roomOf(long uid) {
            return byId.get(String.valueOf(uid));
        }
    }

    public static Rooms rooms(State state) {
        return state.part(Rooms.class, Rooms::new);
    }

    /** Creates the user's room, as /voice_room/create_room does. */
    public static Room createRoom(State state, State.User owner, String name) {
        Rooms rooms = rooms(state);
        Room room = new Room(String.valueOf(owner.uid), owner.uid, rooms.sequence.incrementAndGet(), name);
        rooms.byId.put(room.id, room);
        return room;
    }

    /** The live room with the most users in it that is not this user's own, or null. */
    public static Room busiestRoom(Rooms rooms, State.User me) {
        return rooms.byId.values().stream().filter(r -> r.online > 0 && (me == null || r.ownerUid != me.uid))
                .max(Comparator.comparingInt(r -> r.online)).orElse(null);
    }

    /** Queues a notice (an ItemLiveNotice: type, title, data ...) for the user at a level. */
    public static long addNotice(State state, State.User user, String level, Map<String, Object> item) {
        Rooms rooms = rooms(state);
        long id = rooms.sequence.incrementAndGet();
        Map<String, Object> copy = new java.util.LinkedHashMap<>(item);
        copy.put("id", id);
        rooms.notices.computeIfAbsent(user.uid, k -> new CopyOnWriteArrayList<>()).add(new Notice(id, level, copy));
        return id;
    }

    @Override
    public void register(Routes routes, State state) {
        Rooms rooms = rooms(state);

        routes.get("/live/room/list", call -> {
            State.User me = call.user();
            String type = call.param("type", "3");
            List<Room> list = roomsOfType(rooms, me, type);
            int page = (int) Math.max(1, call.longParam("page", 1));
            List<Object> shown = page(list, page - 1).stream().map(r -> roomInfo(state, r, type)).collect(Collectors.toList());
            if (page == 1 && "3".equals(type)) {
                shown.addAll(0, gameCards(rooms, listType(type)));
            }
            return Replies.ok(Replies.map("list", shown, "banner", new ArrayList<>(rooms.banners), "tabBtn", new ArrayList<>(),
                    "more", list.size() > page * PAGE_SIZE,
                    "canCreate", me != null && rooms.roomOf(me.uid) == null,
                    "sessionId", UUID.randomUUID().toString(), "listType", listType(type),
                    "startTime", call.longParam("startTime", 0)));
        });
        routes.get("/live/room/my", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            Room mine = rooms.roomOf(me.uid);
            List<Object> tabs = new ArrayList<>();
            tabs.add(Replies.map("id", "1", "title", "Following", "type", "USER"));
            tabs.add(Replies.map("id", "6", "title", "Rooms", "type", "ROOM"));
            return Replies.ok(Replies.map("my", mine == null ? null : roomInfo(state, mine, "2"),
                    "canCreate", mine == null, "realCreate", mine == null,
                    "requestId", call.param("requestId", ""), "tab", tabs,
                    "sessionId", UUID.randomUUID().toString(), "listType", listType("2")));
        });
        routes.get("/live/room/has_list", call -> {
            State.User me = call.user();
            return Replies.ok(Replies.map("has", me != null && rooms.roomOf(me.uid) != null));
        });
        routes.get("/user/my-home-status", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            Room mine = rooms.roomOf(me.uid);
            return Replies.ok(Replies.map("myRoomId", mine == null ? "" : mine.id));
        });
        routes.get("/voice_room/can_create_room", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            boolean can = rooms.roomOf(me.uid) == null;
            // The client opens the message as an app link: the create-room screen.
            return Replies.envelope(200, can ? "app://pkg/com.prilelor.mamu.lite/"
                    + "com.prilelor.livevoice.ui.activity.ActivityAddRoom?from=live_square_me" : "", can);
        });
        routes.post("/voice_room/create_room", call -> {
            State.User me = call.user();
            String name = call.param("room_name", "").trim();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (name.isEmpty() || name.length() > 30) {
                return Replies.fail(1101, "A room name has 1 to 30 characters");
            }
            if (rooms.roomOf(me.uid) != null) {
                return Replies.fail(1102, "You already have a room");
            }
            return Replies.ok(createRoom(state, me, name).id);
        });
        routes.post("/game-room/open", call -> {
            State.User me = call.user();
            Room mine = me == null ? null : rooms.roomOf(me.uid);
            if (mine == null) {
                return Replies.fail(1103, "Create your room first");
            }
            mine.gameId = call.param("gameId", "");
            return Replies.ok(mine.id);
        });
        // A match (the daily tasks' Ludo, the web bridge's matchGame) finds the busiest room playing
        // the game, or answers 30202 when none plays it.
        routes.post("/game-room/match", call -> {
            String game = call.param("gameId", "");
            Room busiest = GameArea.playing(state, game);
            return busiest == null ? Replies.fail(30202, "No room plays this game now")
                    : Replies.envelope(200, "", Replies.map("roomId", busiest.id));
        });
        // Whether the user's room may open the game: 200 yes, 10005 no room yet, 30201 while it
        // plays another game (that game's id the message).
        routes.post("/game-room/check-open", call -> {
            State.User me = call.user();
            Room mine = me == null ? null : rooms.roomOf(me.uid);
            if (mine == null) {
                return Replies.fail(10005, "Create your room first");
            }
            return mine.gameId.isEmpty() || mine.gameId.equals(call.param("gameId", ""))
                    ? Replies.envelope(200, "", null) : Replies.fail(30201, mine.gameId);
        });
        routes.get("/live/room/listUserRoomInfo", call -> {
            long uid = call.longParam("uid", -1);
            Room own = rooms.roomOf(uid);
            List<Object> managed = rooms.byId.values().stream().filter(r -> r.admins.contains(uid))
                    .sorted(Comparator.comparingLong(r -> -r.created)).map(r -> roomInfo(state, r, "7"))
                    .collect(Collectors.toList());
            return Replies.ok(Replies.map("god", false, "list", page(managed, (int) call.longParam("page", 1) - 1),
                    "more", managed.size() > call.longParam("page", 1) * PAGE_SIZE,
                    "my", own == null ? null : roomInfo(state, own, "7"),
                    "roomTitle", "Room", "roomListTitle", "Rooms managed"));
        });
        routes.get("/search/room", call -> {
            String key = call.param("roomId", "").trim().toLowerCase(Locale.ROOT);
            List<Object> found = key.isEmpty() ? new ArrayList<>() : rooms.byId.values().stream()
                    .filter(r -> r.id.equals(key) || r.name.toLowerCase(Locale.ROOT).contains(key))
                    .sorted(Comparator.comparingInt((Room r) -> -r.online)).map(HomeArea::roomSearch)
                    .collect(Collectors.toList());
            return Replies.ok(found);
        });
        routes.get("/search/agency-room", call -> {
            String agency = call.param("agencyId", "");
            List<Object> found = rooms.byId.values().stream()
                    .filter(r -> state.user(r.ownerUid) != null && agency.equals(String.valueOf(state.user(r.ownerUid).info.get("agencyId"))))
                    .sorted(Comparator.comparingLong(r -> r.created)).map(HomeArea::roomSearch)
                    .collect(Collectors.toList());
            return Replies.ok(page(found, (int) call.longParam("page", 0)));
        });
        // The users whose id is the key or whose name holds it, encoded as the client decodes it.
        routes.get("/search/searchUser", call -> {
            String key = call.param("searchKey", "").trim().toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (State.User u : key.isEmpty() ? List.<State.User>of() : state.users()) {
                if (String.valueOf(u.uid).equals(key) || u.name.toLowerCase(Locale.ROOT).contains(key)) {
                    found.add(SocialArea.userInfo(state, rooms, call.user(), u));
                }
            }
            return Replies.encoded(found);
        });

        routes.get("/live/user/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            List<Object> users = rooms.following(me.uid).stream().map(state::user).filter(u -> u != null)
                    .sorted(Comparator.comparingInt((State.User u) -> liveRoomOf(rooms, u) == null ? 1 : 0))
                    .map(u -> followUser(rooms, u, true)).collect(Collectors.toList());
            return Replies.ok(Replies.map("users", page(users, (int) call.longParam("page", 1) - 1),
                    "sessionId", UUID.randomUUID().toString(), "listType", 21));
        });
        routes.get("/live/user/roomOwners", call -> {
            State.User me = call.user();
            Set<Long> followed = me == null ? Set.of() : rooms.following(me.uid);
            List<Object> users = rooms.byId.values().stream().sorted(Comparator.comparingInt((Room r) -> -r.online))
                    .map(r -> state.user(r.ownerUid))
                    .filter(u -> u != null && (me == null || u.uid != me.uid) && !followed.contains(u.uid))
                    .limit(PAGE_SIZE).map(u -> followUser(rooms, u, false)).collect(Collectors.toList());
            return Replies.ok(Replies.map("users", users, "sessionId", UUID.randomUUID().toString(), "listType", 22));
        });
        routes.post("/followAction/follow", call -> {
            State.User me = call.user();
            State.User other = state.user(call.longParam("followUid", -1));
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (other == null || other.uid == me.uid) {
                return Replies.fail(1201, "This user cannot be followed");
            }
            rooms.following(me.uid).add(other.uid);
            return Replies.ok("success");
        });
        routes.get("/live/room/follow_room_info", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            List<State.User> live = rooms.following(me.uid).stream().map(state::user)
                    .filter(u -> u != null && liveRoomOf(rooms, u) != null).collect(Collectors.toList());
            return Replies.ok(Replies.map("liveRoomCount", live.size(),
                    "iconUrl", live.isEmpty() ? "" : SocialArea.avatar(live.get(0))));
        });
        routes.get("/tracker/user/getTrackerUserDialog", call -> {
            State.User me = call.user();
            Room busiest = busiestRoom(rooms, me);
            if (busiest == null) {
                return Replies.ok(null);
            }
            State.User owner = state.user(busiest.ownerUid);
            List<Object> anchors = new ArrayList<>();
            anchors.add(Replies.map("userName", owner == null ? "" : owner.name,
                    "faceImgUrl", SocialArea.avatar(owner)));
            return Replies.ok(Replies.map("roomId", busiest.id, "roomImageUrl", busiest.posterUrl,
                    "anchorCount", anchors.size(), "anchorList", anchors));
        });
        // The tracker numbers whose users get the new-user tag: those the users carry.
        routes.get("/tracker/user/getFlagPermission", call -> {
            List<Object> permissions = new ArrayList<>();
            for (State.User u : state.users()) {
                Object tracker = u.info.get("newTracker");
                if (tracker != null && !permissions.contains(tracker)) {
                    permissions.add(tracker);
                }
            }
            return Replies.ok(Replies.map("permissions", permissions));
        });

        routes.get("/notice/list", call -> {
            State.User me = call.user();
            String level = call.param("from", "");
            List<Object> waiting = me == null ? new ArrayList<>() : rooms.notices.getOrDefault(me.uid, List.of()).stream()
                    .filter(n -> !n.done && n.level.equals(level)).map(n -> n.item).collect(Collectors.toList());
            return Replies.ok(Replies.map("list", waiting));
        });
        routes.post("/notice/read", call -> doneNotice(rooms, call));
        routes.post("/notice/close", call -> doneNotice(rooms, call));
        routes.post("/notice/delete", call -> doneNotice(rooms, call));
        // A notice's type-1 button posts its action: JSON naming the app link it leads to (action,
        // defaultAction); the answer sends the app there (10004 with the Android link).
        routes.post("/action/do", call -> {
            String action = call.param("action", "");
            return action.isEmpty() ? Replies.fail(1001, "This button leads nowhere") : Replies.envelope(10004, "",
                    Replies.map("android", Replies.map("action", action, "defaultAction", call.param("defaultAction", ""))));
        });

        routes.get("/user/sign-in", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            return Replies.ok(signData(rooms, me));
        });
        routes.post("/user/sign-in", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in again");
            }
            DaySign sign = rooms.signs.computeIfAbsent(me.uid, k -> new DaySign());
            synchronized (sign) {
                LocalDate today = LocalDate.now();
                if (today.equals(sign.lastSigned)) {
                    return Replies.fail(1301, "Already signed in today");
                }
                if (sign.lastSigned == null || !sign.lastSigned.plusDays(1).equals(today) || sign.signedDays == 7) {
                    sign.signedDays = 0;
                }
                int reward = SIGN_REWARDS[sign.signedDays];
                sign.signedDays++;
                sign.lastSigned = today;
                sign.score += reward;
                return Replies.ok(Replies.map("result", Replies.map("icon", ""),
                        "tips", "+" + reward + " score", "countDown", 0, "popupTask", false));
            }
        });
        routes.post("/daily/task/signInReminder", call -> Replies.ok(null));
    }

    private static MockResponse doneNotice(Rooms rooms, Call call) {
        State.User me = call.user();
        long id = call.longParam("id", -1);
        if (me != null) {
            for (Notice n : rooms.notices.getOrDefault(me.uid, List.of())) {
                if (n.id == id) {
                    n.done = true;
                }
            }
        }
        return Replies.ok("success");
    }

    private static Map<String, Object> signData(Rooms rooms, State.User me) {
        DaySign sign = rooms.signs.computeIfAbsent(me.uid, k -> new DaySign());
        synchronized (sign) {
            LocalDate today = LocalDate.now();
            boolean signedToday = today.equals(sign.lastSigned);
            boolean streak = signedToday || (sign.lastSigned != null && sign.lastSigned.plusDays(1).equals(today));
            int done = streak && !(sign.signedDays == 7 && !signedToday) ? sign.signedDays : 0;
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                days.add(Replies.map("status", i < done, "iconContent", "+" + SIGN_REWARDS[i], "rewardContent", SIGN_REWARDS[i] + " score"));
            }
            return Replies.map("list", days, "todayCanSignIn", !signedToday,
                    "currentIndex", signedToday ? done : done + 1,
                    "tips", "Sign in " + (7 - done) + " more days", "scoreAsset", sign.score,
                    "isShowDailyTask", true, "dailyTaskJumpUrl", "");
        }
    }

    private static List<Room> roomsOfType(Rooms rooms, State.User me, String type) {
        List<Room> all = new ArrayList<>(rooms.byId.values());
        if ("2".equals(type) || "6".equals(type)) {
            Set<Long> followed = me == null ? Set.of() : rooms.following(me.uid);
            List<Room> list = all.stream().filter(r -> followed.contains(r.ownerUid))
                    .sorted(Comparator.comparingInt((Room r) -> -r.online)).collect(Collectors.toList());
            Room mine = me == null ? null : rooms.roomOf(me.uid);
            if ("2".equals(type) && mine != null) {
                list.add(0, mine);
            }
            return list;
        }
        if ("4".equals(type)) {
            all.sort(Comparator.comparingLong((Room r) -> -r.created));
        } else {
            all.sort(Comparator.comparingInt((Room r) -> -r.online).thenComparingLong(r -> -r.created));
        }
        return all;
    }

    private static int listType(String type) {
        try {
            return 1000 + Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return 1000;
        }
    }

    static <T> List<T> page(List<T> list, int index) {
        int from = Math.max(0, index) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    private static Room liveRoomOf(Rooms rooms, State.User user) {
        Room room = rooms.roomOf(user.uid);
        return room != null && room.online > 0 ? room : null;
    }

    private static Map<String, Object> roomInfo(State state, Room r, String type) {
        State.User owner = state.user(r.ownerUid);
        return Replies.map("id", r.id, "name", r.name, "posterUrl", r.posterUrl, "desc", r.announcement,
                "announcementContent", r.announcement, "onlineUserCount", r.online, "roomType", r.roomType,
                "listType", listType(type), "exposureTime", 0, "countryUrl", "",
                "language", owner == null ? "" : String.valueOf(owner.info.getOrDefault("country", "")));
    }

    /**
     * The Explore list's first cards: the board games' banner (roomType 4: its poster leads to the
     * home page's games tab, its second picture, roomType 5, enters a room that plays the next
     * board game) and, while some room plays a game, the game rooms' card (roomType 6: the
     * game-room list).
     */
    private static List<Object> gameCards(Rooms rooms, int listType) {
        Object[] first = GameArea.BOARD_GAMES.get(0);
        List<Object> bros = GameArea.BOARD_GAMES.subList(1, GameArea.BOARD_GAMES.size()).stream()
                .map(g -> Replies.map("id", "game_" + g[0], "name", g[1], "roomType", 5, "h5GameId", g[0],
                        "posterUrl", HostArea.art("game/" + g[0] + ".png"))).collect(Collectors.toList());
        List<Object> cards = new ArrayList<>();
        cards.add(Replies.map("id", "board_games", "name", "Board games", "roomType", 4, "bros", bros,
                "posterUrl", HostArea.art("game/" + first[0] + ".png"), "listType", listType,
                "clientAction", Replies.map("action", GameArea.GAMES_TAB_ACTION, "defaultAction", "")));
        if (rooms.byId.values().stream().anyMatch(r -> !r.gameId.isEmpty())) {
            cards.add(Replies.map("id", "game_rooms", "name", "Game rooms", "roomType", 6,
                    "posterUrl", HostArea.art("game/rooms.png"), "listType", listType));
        }
        return cards;
    }

    private static Map<String, Object> roomSearch(Room r) {
        return Replies.map("id", r.id, "name", r.name, "posterUrl", r.posterUrl, "onlineUserCount", r.online);
    }

    private static Map<String, Object> followUser(Rooms rooms, State.User u, boolean following) {
        Room live = liveRoomOf(rooms, u);
        return Replies.map("uid", String.valueOf(u.uid), "funid", u.uid, "name", u.name,
                "avatar", SocialArea.avatar(u),
                "sex", u.info.getOrDefault("sex", 0), "bio", String.valueOf(u.info.getOrDefault("bio", "")),
                "currentRoomId", live == null ? "" : live.id, "isFollowing", following, "onWheat", false);
    }
}
