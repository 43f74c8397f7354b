/*
 * Stand-in for the app's own server: room events ("parties", RoomActivesApi under /room_ac).
 * Tabs: 0 "Parties" with the categories on now (acStatus 2) and coming (acStatus 1); 1 "Mine" with
 * the sub tabs "Subscribed" and "Created". Creating an event costs CREATE_PRICE diamonds (editing
 * one of one's own is free); a short balance answers status "2" and nothing is made. An event
 * starts at beginDate and lasts duration (the client sends minutes, the event carries
 * milliseconds); subscribing adds the user to its subscribers, unsubscribing takes them off.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public final class RoomEventArea implements Area {

    public static final long CREATE_PRICE = 100;
    static final int PAGE = 20;
    static final String RULES = "https://standin.invalid/room-event-rules";

    /** One room event. */
    static final class Event {
        String id;
        long uid;
        String name;
        String theme;
        String cover;
        String desc;
        long beginDate;
        long duration;
        final List<Long> guests = new ArrayList<>();
        /** Subscribers and when they subscribed, oldest first. */
        final Map<Long, Long> subscribers = new LinkedHashMap<>();

        int acStatus(long now) {
            return now < beginDate ? 1 : now < beginDate + duration ? 2 : 0;
        }
    }

    public static final class Events {
        final Map<String, Event> byId = new LinkedHashMap<>();
        long nextId = 1;
    }

    static Events events(State state) {
        return state.part(Events.class, Events::new);
    }

    private static Map<String, Object> user(State state, long uid, Long time) {
        State.User u = state.user(uid);
        Map<String, Object> m = Replies.map("uid", String.valueOf(uid), "name", u == null ? "" : u.name,
                "avatar", SocialArea.avatar(u), "level", u == null ? 0 : StoreArea.level(u),
                "levelBadgeUrl", "", "medalUrlList", new ArrayList<>());
        if (time != null) {
            m.put("time", String.valueOf(time));
        }
        return m;
    }

    private static Map<String, Object> item(State state, Event e, State.User me, String tabId) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> guests = new ArrayList<>();
        for (long g : e.guests) {
            Map<String, Object> m = user(state, g, null);
            m.put("replyStatus", 1);
            guests.add(m);
        }
        State.User owner = state.user(e.uid);
        Map<String, Object> m = Replies.map("activityId", e.id, "uid", String.valueOf(e.uid), "name", e.name,
                "theme", e.theme, "cover", e.cover, "desc", e.desc, "subscriptionCount", e.subscribers.size(),
                "beginDate", e.beginDate, "duration", e.duration, "reviewStatus", 1, "acStatus", e.acStatus(now),
                "type", me != null && e.subscribers.containsKey(me.uid) ? 1 : 2, "guests", guests,
                "avatar", SocialArea.avatar(owner), "userName", owner == null ? "" : owner.name,
                "reason", "", "roomPartyReportAction", "");
        if (tabId != null) {
            m.put("tabId", tabId);
        }
        return m;
    }

    /** The events of a tab's category, newest start first for "mine", soonest first otherwise. */
    private static List<Event> select(Events ev, State.User me, String tabId, String categoryId) {
        long now = System.currentTimeMillis();
        List<Event> out = new ArrayList<>();
        for (Event e : ev.byId.values()) {
            boolean in;
            switch (tabId) {
                case "0":
                    in = String.valueOf(e.acStatus(now)).equals(categoryId);
                    break;
                case "sub":
                    in = me != null && e.subscribers.containsKey(me.uid);
                    break;
                case "mine":
                    in = me != null && e.uid == me.uid;
                    break;
                default:
                    in = false;
            }
            if (in) {
                out.add(e);
            }
        }
        out.sort((a, b) -> "mine".equals(tabId) ? Long.compare(b.beginDate, a.beginDate)
                : Long.compare(a.beginDate, b.beginDate));
        return out;
    }

    /** Every value of a repeated form field (the guests). */
    private static List<String> all(Call call, String name) {
        List<String> out = new ArrayList<>();
        for (String pair : call.body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                out.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    /** An event hosted by host, as /room_ac/addActivity makes it (for tests that start from one). */
    public static String addEvent(State state, State.User host, String name, long beginDate, long minutes) {
        Events ev = events(state);
        synchronized (ev) {
            Event e = new Event();
            e.id = String.valueOf(ev.nextId++);
            e.uid = host.uid;
            e.name = name;
            e.theme = "";
            e.cover = "";
            e.desc = "";
            e.beginDate = beginDate;
            e.duration = minutes * 60_000L;
            ev.byId.put(e.id, e);
            return e.id;
        }
    }

    /** The cover of the event of that name that host holds, or null when host holds none. */
    public static String hostedCover(State state, State.User host, String name) {
        Events ev = events(state);
        synchronized (ev) {
            for (Event e : ev.byId.values()) {
                if (e.uid == host.uid && e.name.equals(name)) {
                    return e.cover;
                }
            }
            return null;
        }
    }

    /** Whether user subscribed to the event. */
    public static boolean subscribed(State state, String eventId, State.User user) {
        Events ev = events(state);
        synchronized (ev) {
            Event e = ev.byId.get(eventId);
            return e != null && e.subscribers.containsKey(user.uid);
        }
    }

    private static MockResponse needLogin() {
        return Replies.fail(401, "Please log in");
    }

    @Override
    public void register(Routes routes, State state) {
        Events ev = events(state);
        routes.get("/room_ac/tabs", call -> Replies.ok(Replies.map("tabs", List.of(
                Replies.map("id", "0", "title", "Parties", "subTabs", new ArrayList<>()),
                Replies.map("id", "1", "title", "Mine", "subTabs", List.of(
                        Replies.map("id", "sub", "title", "Subscribed", "subTabs", new ArrayList<>()),
                        Replies.map("id", "mine", "title", "Created", "subTabs", new ArrayList<>())))))));
        routes.get("/room_ac/tabDetail", call -> {
            String tab = call.param("tabId", "");
            List<Map<String, Object>> categories = new ArrayList<>();
            if ("0".equals(tab)) {
                categories.add(Replies.map("id", "2", "name", "On now", "index", 1));
                categories.add(Replies.map("id", "1", "name", "Coming", "index", 2));
            } else if ("sub".equals(tab) || "mine".equals(tab)) {
                categories.add(Replies.map("id", "all", "name", "sub".equals(tab) ? "Subscribed" : "Created", "index", 1));
            }
            return Replies.ok(Replies.map("banners", new ArrayList<>(), "categorys", categories));
        });
        routes.get("/room_ac/activities", call -> {
            State.User me = call.user();
            String tab = call.param("tabId", "");
            int page = (int) Math.max(1, call.longParam("page", 1));
            List<Map<String, Object>> items = new ArrayList<>();
            boolean more;
            synchronized (ev) {
                List<Event> all = select(ev, me, tab, call.param("categoryId", ""));
                for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
                    items.add(item(state, all.get(i), me, tab));
                }
                more = all.size() > page * PAGE;
            }
            return Replies.ok(Replies.map("items", items, "isMore", more));
        });
        routes.get("/room_ac/beforeCreate", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            return Replies.ok(Replies.map("isAllow", true, "msg", "", "ruleUrl", RULES,
                    "needDiamonds", String.valueOf(CREATE_PRICE), "previewMinute", 30,
                    "defaultTemplate", Replies.map("name", "Chat party", "cover", "")));
        });
        routes.get("/room_ac/templates", call -> {
            String base = call.request.getRequestUrl().newBuilder("/").build().toString();
            return Replies.ok(Replies.map("templates", List.of(
                    Replies.map("name", "Chat party", "cover", base + "room_ac/cover/chat_party.png"),
                    Replies.map("name", "Music night", "cover", base + "room_ac/cover/music_night.png"),
                    Replies.map("name", "Birthday", "cover", base + "room_ac/cover/birthday.png"))));
        });
        routes.post("/room_ac/addActivity", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            String name = call.param("name", "").trim();
            long begin = call.longParam("beginDate", 0);
            long minutes = call.longParam("duration", 0);
            if (name.isEmpty() || minutes <= 0 || begin < System.currentTimeMillis()) {
                return Replies.envelope(1001, "The event needs a title, a start to come and a length", null);
            }
            String id = call.param("activityId", "");
            synchronized (ev) {
                Event e = id.isEmpty() ? null : ev.byId.get(id);
                if (e != null && e.uid != me.uid) {
                    return Replies.envelope(403, "Only its host can change this event", null);
                }
                if (e == null) {
                    if (WalletArea.balance(me, "diamond") < CREATE_PRICE) {
                        return Replies.envelope(200, "", Replies.map("status", "2", "index", 1, "subIndex", 1));
                    }
                    WalletArea.change(state, me, "diamond", -CREATE_PRICE, "Room event");
                    e = new Event();
                    e.id = String.valueOf(ev.nextId++);
                    e.uid = me.uid;
                    ev.byId.put(e.id, e);
                }
                e.name = name;
                e.theme = call.param("theme", "");
                e.cover = call.param("cover", "");
                e.desc = call.param("desc", "");
                e.beginDate = begin;
                e.duration = minutes * 60_000L;
                e.guests.clear();
                for (String g : all(call, "guestUid")) {
                    try {
                        e.guests.add(Long.parseLong(g));
                    } catch (NumberFormatException notAUser) {
                        // an unknown guest is left off
                    }
                }
            }
            return Replies.envelope(200, "", Replies.map("status", "1", "index", 1, "subIndex", 1));
        });
        routes.post("/room_ac/subscribe", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            boolean on = Boolean.parseBoolean(call.param("type", "false"));
            synchronized (ev) {
                Event e = ev.byId.get(call.param("activityId", ""));
                if (e == null) {
                    return Replies.fail(404, "No such event");
                }
                if (on) {
                    e.subscribers.putIfAbsent(me.uid, System.currentTimeMillis());
                } else {
                    e.subscribers.remove(me.uid);
                }
                return Replies.ok(Replies.map("userInfo", user(state, me.uid, System.currentTimeMillis()), "index", 0));
            }
        });
        routes.post("/room_ac/guestReply", call -> Replies.ok(null));
        routes.get("/room_ac/activityDetail", call -> {
            State.User me = call.user();
            synchronized (ev) {
                Event e = ev.byId.get(call.param("activityId", ""));
                if (e == null) {
                    return Replies.fail(404, "No such event");
                }
                return Replies.ok(Replies.map("roomActivity", item(state, e, me, null),
                        "owner", user(state, e.uid, null)));
            }
        });
        routes.get("/room_ac/subscribeList", call -> {
            int page = (int) Math.max(1, call.longParam("page", 1));
            List<Map<String, Object>> users = new ArrayList<>();
            int total;
            boolean more;
            synchronized (ev) {
                Event e = ev.byId.get(call.param("activityId", ""));
                if (e == null) {
                    return Replies.fail(404, "No such event");
                }
                List<Map.Entry<Long, Long>> subs = new ArrayList<>(e.subscribers.entrySet());
                total = subs.size();
                for (int i = (page - 1) * PAGE; i < Math.min(total, page * PAGE); i++) {
                    users.add(user(state, subs.get(i).getKey(), subs.get(i).getValue()));
                }
                more = total > page * PAGE;
            }
            return Replies.ok(Replies.map("subscribeRecords", users, "recordNum", total, "more", more));
        });
    }
}
