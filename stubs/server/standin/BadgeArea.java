/*
 * Stand-in for the app's own server: badges (BadgeActivity and its pages, BadgeWearActivity and
 * the badge picker). A badge series has three levels; a level is activated once the user's
 * measure reaches it: diamonds spent for "Wealth", diamonds recharged for "Recharge". Activated
 * badges can be worn in three slots.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class BadgeArea implements Area {

    /** Series: id, badge type (category), name, the profile field it measures. */
    static final Object[][] SERIES = {{"wealth", 1, "Wealth", "consumption"}, {"recharge", 2, "Recharge", "recharged"}};
    static final Object[][] CATEGORIES = {{1, "Wealth"}, {2, "Recharge"}};
    /** What each of the three levels needs. */
    public static final long[] STEPS = {100, 1000, 5000};
    static final int SLOTS = 3;

    public static final class Wearing {
        final Map<Long, String[]> slots = new ConcurrentHashMap<>();
    }

    static Wearing wearing(State state) {
        return state.part(Wearing.class, Wearing::new);
    }

    private static String icon(Call call, String id) {
        return call.request.getRequestUrl().newBuilder("/badge/" + id + ".png").build().toString();
    }

    /** The levels of a series for a user, as BadgeDetail. */
    static List<Map<String, Object>> levels(Call call, State.User user, Object[] series) {
        long measure = WalletArea.balance(user, (String) series[3]);
        List<String> urls = new ArrayList<>();
        for (int i = 1; i <= STEPS.length; i++) {
            urls.add(icon(call, series[0] + "_" + i));
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < STEPS.length; i++) {
            long end = i + 1 < STEPS.length ? STEPS[i + 1] : 0;
            list.add(Replies.map("id", series[0] + "_" + (i + 1), "name", series[2] + " " + (i + 1),
                    "icon", urls.get(i), "inactivatedIcon", icon(call, series[0] + "_grey"), "badgesUrl", urls,
                    "activated", measure >= STEPS[i], "descNew", series[2] + " badge, level " + (i + 1),
                    "endTime", "", "startCondition", STEPS[i], "endCondition", end, "userExp", measure,
                    "nowExp", String.valueOf(measure)));
        }
        return list;
    }

    private static Map<String, Object> badge(Call call, State.User user, String id) {
        for (Object[] s : SERIES) {
            for (Map<String, Object> b : levels(call, user, s)) {
                if (b.get("id").equals(id)) {
                    return b;
                }
            }
        }
        return null;
    }

    private static List<Map<String, Object>> slots(Call call, State state, State.User user) {
        String[] ids = wearing(state).slots.computeIfAbsent(user.uid, k -> new String[SLOTS]);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> b = id == null ? null : badge(call, user, id);
            list.add(b == null ? Replies.map() : Replies.map("id", b.get("id"), "name", b.get("name"), "icon", b.get("icon")));
        }
        return list;
    }

    /** The badge ids the user wears, slot by slot (null for an empty slot). */
    public static String[] worn(State state, State.User user) {
        return wearing(state).slots.computeIfAbsent(user.uid, k -> new String[SLOTS]).clone();
    }

    private static MockResponse needLogin() {
        return Replies.fail(401, "Please log in");
    }

    private static State.User who(Call call, State state) {
        String uid = call.param("uid");
        if (uid != null && !uid.isEmpty()) {
            try {
                return state.user(Long.parseLong(uid));
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return call.user();
    }

    @Override
    public void register(Routes routes, State state) {
        routes.get("/badge-v2/category", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                tabs.add(Replies.map("badgeType", c[0], "categoryDesc", c[1]));
            }
            return Replies.ok(tabs);
        });
        routes.get("/badge-v2/tabDetails", call -> {
            State.User user = who(call, state);
            if (user == null) {
                return needLogin();
            }
            long type = call.longParam("badgeType", 0);
            List<Map<String, Object>> badges = new ArrayList<>();
            for (Object[] s : SERIES) {
                if (type == 0 || (Integer) s[1] == type) {
                    Map<String, Object> top = null;
                    for (Map<String, Object> b : levels(call, user, s)) {
                        if (top == null || Boolean.TRUE.equals(b.get("activated"))) {
                            top = b;
                        }
                    }
                    badges.add(Replies.map("id", s[0], "name", s[2], "icon", top.get("icon"), "endTime", ""));
                }
            }
            return Replies.ok(Replies.map("badges", badges));
        });
        routes.get("/badge-v2/details", call -> {
            State.User user = who(call, state);
            if (user == null) {
                return needLogin();
            }
            String id = call.param("id", "");
            for (Object[] s : SERIES) {
                if (s[0].equals(id)) {
                    return Replies.ok(Replies.map("badges", levels(call, user, s)));
                }
            }
            return Replies.fail(404, "No such badge");
        });
        routes.get("/badge-v2/edit", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Map<String, Object>> owned = new ArrayList<>();
            for (Object[] s : SERIES) {
                for (Map<String, Object> b : levels(call, me, s)) {
                    if (Boolean.TRUE.equals(b.get("activated"))) {
                        owned.add(b);
                    }
                }
            }
            return Replies.ok(Replies.map("badges", owned));
        });
        Routes.Handler wearingList = call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(Replies.map("header", Replies.map("badges", slots(call, state, me))));
        };
        routes.get("/badge-v2/indexWearing", wearingList);
        routes.get("/badge-v2/wearing", wearingList);
        routes.post("/badge-v2/updateList", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            JsonElement body;
            try {
                body = JsonParser.parseString(call.body);
            } catch (RuntimeException notJson) {
                return Replies.fail(400, "Not a wearing list");
            }
            String[] next = new String[SLOTS];
            if (body.isJsonArray()) {
                for (JsonElement e : (JsonArray) body) {
                    JsonObject o = e.getAsJsonObject();
                    int index = o.has("index") ? o.get("index").getAsInt() : 0;
                    String id = o.has("badgeId") && !o.get("badgeId").isJsonNull() ? o.get("badgeId").getAsString() : null;
                    Map<String, Object> b = id == null ? null : badge(call, me, id);
                    if (index < 1 || index > SLOTS || b == null || !Boolean.TRUE.equals(b.get("activated"))) {
                        return Replies.fail(1001, "This badge cannot be worn");
                    }
                    next[index - 1] = id;
                }
            }
            wearing(state).slots.put(me.uid, next);
            return Replies.ok(null);
        });
        routes.post("/badge-v2/update", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            int slot = (int) call.longParam("number", 0);
            String id = call.param("id", "");
            Map<String, Object> b = badge(call, me, id);
            if (slot < 1 || slot > SLOTS || b == null || !Boolean.TRUE.equals(b.get("activated"))) {
                return Replies.fail(1001, "This badge cannot be worn");
            }
            String[] ids = wearing(state).slots.computeIfAbsent(me.uid, k -> new String[SLOTS]);
            ids[slot - 1] = call.longParam("status", 1) == 0 ? null : id;
            return Replies.ok(Replies.map("badges", Arrays.asList(b)));
        });
        routes.get("/badge-v2/view", call -> Replies.ok(Replies.map()));
    }
}
