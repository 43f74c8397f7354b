/*
 * Stand-in for the app's own server: the store and bag, custom privileges, noble tiers, user
 * levels and their privileges (ActivityStore and its pages, ActivityCustomPrivileges and the chat
 * theme, ActivityNoble, PrivilegeDetailActivity, UserLevelDetailActivity). Buying takes the price
 * from the user's balance (diamonds in the live store, the sign-in score in the score store) and
 * refuses when it is short; what was bought is in the bag until it expires. Diamonds spent count
 * as consumption, which gives the user level.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class StoreArea implements Area {

    static final long DAY = 24L * 3600 * 1000;

    /** Consumption (diamonds spent) that each level needs: level i needs LEVELS[i - 1]. */
    public static final long[] LEVELS = {0, 100, 300, 600, 1000, 1500, 2100, 2800, 3600, 4500};

    /** Level privileges: name and the level that unlocks it. */
    static final Object[][] LEVEL_PRIVILEGES = {{"Entrance effect", 3}, {"Coloured name", 5}, {"Exclusive frame", 8}};

    /** Noble tiers: key, name, diamonds for 30 days. */
    public static final Object[][] NOBLES = {{1L, "Knight", 300}, {2L, "Baron", 1000}, {3L, "Duke", 3000}};

    /** Goods: id, store type, goods type, name, price for 7 days. Type 2 goods are custom themes. */
    static final Object[][] GOODS = {
            {"frame_gold", 0, 1, "Gold frame", 100}, {"frame_star", 0, 1, "Star frame", 200},
            {"theme_custom", 0, 2, "Custom chat theme", 150},
            {"entrance_car", 0, 3, "Sports car", 300},
            {"bubble_blue", 0, 7, "Blue bubble", 50},
            {"effect_spark", 0, 11, "Spark", 80},
            {"frame_score", 3, 19, "Score frame", 40}};

    static final Object[][] TYPES = {{0, 1, "Frames"}, {0, 2, "Themes"}, {0, 3, "Entrances"}, {0, 7, "Bubbles"},
            {0, 11, "Effects"}, {3, 19, "Score frames"}};

    /** A bought item in a user's bag. */
    static final class Owned {
        final Object[] goods;
        long expireAt;
        boolean inUse;

        Owned(Object[] goods) {
            this.goods = goods;
        }
    }

    /** A custom privilege: days of chat theme it gives, until when it can be used. */
    static final class Privilege {
        final long id;
        final int days;
        final long expireAt;

        Privilege(long id, int days, long expireAt) {
            this.id = id;
            this.days = days;
            this.expireAt = expireAt;
        }
    }

    public static final class Shop {
        final Map<Long, Map<String, Owned>> bags = new ConcurrentHashMap<>();
        final Map<Long, List<Privilege>> privileges = new ConcurrentHashMap<>();
        final Map<Long, Map<Long, Long>> nobles = new ConcurrentHashMap<>();
        long nextPrivilege = 1;
    }

    public static Shop shop(State state) {
        return state.part(Shop.class, Shop::new);
    }

    /** Whether the user's bag holds goods of that id that have not expired. */
    public static boolean owns(State state, State.User user, String goodsId) {
        Shop shop = shop(state);
        synchronized (shop) {
            Map<String, Owned> bag = shop.bags.get(user.uid);
            Owned o = bag == null ? null : bag.get(goodsId);
            return o != null && o.expireAt > System.currentTimeMillis();
        }
    }

    /** The 7-day price of the goods of that name. */
    public static int price(String goodsName) {
        for (Object[] g : GOODS) {
            if (g[3].equals(goodsName)) {
                return (Integer) g[4];
            }
        }
        throw new IllegalArgumentException(goodsName);
    }

    /** Whether the user holds the noble tier of that key now. */
    public static boolean noble(State state, State.User user, long key) {
        Map<Long, Long> held = shop(state).nobles.get(user.uid);
        return held != null && held.getOrDefault(key, 0L) > System.currentTimeMillis();
    }

    /** The user level that the user's consumption reaches. */
    public static int level(State.User user) {
        long spent = WalletArea.balance(user, "consumption");
        int level = 1;
        for (int i = 0; i < LEVELS.length; i++) {
            if (spent >= LEVELS[i]) {
                level = i + 1;
            }
        }
        return level;
    }

    /** Takes diamonds (counted as consumption) or the sign-in score; false when the balance is short. */
    static synchronized boolean pay(State state, State.User user, int storeType, long price, String what) {
        if (storeType == 3) {
            HomeArea.DaySign sign = HomeArea.rooms(state).signs.computeIfAbsent(user.uid, k -> new HomeArea.DaySign());
            synchronized (sign) {
                if (sign.score < price) {
                    return false;
                }
                sign.score -= price;
            }
            return true;
        }
        if (WalletArea.balance(user, "diamond") < price) {
            return false;
        }
        WalletArea.change(state, user, "diamond", -price, what);
        WalletArea.change(state, user, "consumption", price, what);
        return true;
    }

    private static Object[] goods(String id) {
        for (Object[] g : GOODS) {
            if (g[0].equals(id)) {
                return g;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> timePrices(Object[] g) {
        int price = (Integer) g[4];
        return Arrays.asList(
                Replies.map("days", 7, "price", price, "originalPrice", 0, "expire", "7 days", "checked", true),
                Replies.map("days", 30, "price", price * 4, "originalPrice", price * 30 / 7, "expire", "30 days", "checked", false));
    }

    private static Map<String, Object> goodsMap(Object[] g) {
        return Replies.map("id", g[0], "type", g[2], "name", g[3], "title", g[3], "price", g[4], "expire", "7 days",
                "desc", g[3] + " for your profile", "state", 1, "timePrices", timePrices(g));
    }

    private static Map<String, Object> ownedMap(Owned o) {
        Map<String, Object> m = goodsMap(o.goods);
        long left = Math.max(0, o.expireAt - System.currentTimeMillis());
        m.put("expire", (left + DAY - 1) / DAY + " days left");
        m.put("state", left <= 0 ? 2 : o.inUse ? 0 : 1);
        return m;
    }

    private static Map<String, Owned> bag(Shop shop, State.User me) {
        return shop.bags.computeIfAbsent(me.uid, k -> new LinkedHashMap<>());
    }

    private static MockResponse needLogin() {
        return Replies.fail(401, "Please log in");
    }

    @Override
    public void register(Routes routes, State state) {
        Shop shop = shop(state);
        routes.get("/store/item_types", call -> {
            int storeType = (int) call.longParam("storeType", 0);
            List<Map<String, Object>> types = new ArrayList<>();
            for (Object[] t : TYPES) {
                if ((Integer) t[0] == storeType) {
                    types.add(Replies.map("id", t[1], "name", t[2]));
                }
            }
            return Replies.ok(Replies.map("types", types));
        });
        routes.get("/store/items", call -> {
            long type = call.longParam("type", 0);
            int storeType = (int) call.longParam("storeType", 0);
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object[] g : GOODS) {
                if ((Integer) g[1] == storeType && (Integer) g[2] == type) {
                    items.add(goodsMap(g));
                }
            }
            return Replies.ok(Replies.map("items", items));
        });
        routes.get("/store/my_items", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long type = call.longParam("type", 0);
            List<Map<String, Object>> items = new ArrayList<>();
            synchronized (shop) {
                for (Owned o : bag(shop, me).values()) {
                    if ((Integer) o.goods[2] == type) {
                        items.add(ownedMap(o));
                    }
                }
            }
            return Replies.ok(Replies.map("items", items));
        });
        routes.post("/store/buy", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            Object[] g = goods(call.param("item_id", ""));
            if (g == null) {
                return Replies.fail(404, "No such goods");
            }
            int days = (int) call.longParam("days", 7);
            Map<String, Object> option = null;
            for (Map<String, Object> tp : timePrices(g)) {
                if (((Integer) tp.get("days")) == days) {
                    option = tp;
                }
            }
            if (option == null) {
                return Replies.fail(400, "No such price");
            }
            int storeType = (Integer) g[1];
            if (!pay(state, me, storeType, (Integer) option.get("price"), "Buy " + g[3])) {
                return Replies.fail(storeType == 3 ? 20003 : 1001,
                        storeType == 3 ? "Not enough score: do the daily tasks to earn more" : "Not enough diamonds");
            }
            synchronized (shop) {
                Owned o = bag(shop, me).computeIfAbsent((String) g[0], k -> new Owned(g));
                o.expireAt = Math.max(o.expireAt, System.currentTimeMillis()) + days * DAY;
                if ((Integer) g[2] == 2) {
                    shop.privileges.computeIfAbsent(me.uid, k -> new ArrayList<>())
                            .add(new Privilege(shop.nextPrivilege++, days, o.expireAt));
                }
                return Replies.ok(Replies.map("item", ownedMap(o)));
            }
        });
        routes.post("/store/use", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            synchronized (shop) {
                Owned o = bag(shop, me).get(call.param("item_id", ""));
                if (o == null || o.expireAt <= System.currentTimeMillis()) {
                    return Replies.fail(404, "Not in your bag");
                }
                for (Owned other : bag(shop, me).values()) {
                    if (other.goods[2].equals(o.goods[2])) {
                        other.inUse = false;
                    }
                }
                o.inUse = true;
                if ((Integer) o.goods[2] == 1) {
                    me.info.put("wearFrameUrl", o.goods[0]);
                }
            }
            return Replies.ok("");
        });
        routes.post("/store/cancel", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            synchronized (shop) {
                Owned o = bag(shop, me).get(call.param("item_id", ""));
                if (o == null) {
                    return Replies.fail(404, "Not in your bag");
                }
                o.inUse = false;
            }
            return Replies.ok("");
        });
        routes.get("/prop/privilege/info", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            int left = usable(shop, me).size();
            return Replies.ok(Replies.map("amount", left, "toast", left == 0 ? "Buy a custom theme first" : "",
                    "ruleContent", "A custom theme lasts the days of the privilege it uses."));
        });
        routes.get("/prop/privilege/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            SimpleDateFormat f = new SimpleDateFormat("dd/MM yyyy", Locale.US);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Privilege p : usable(shop, me)) {
                list.add(Replies.map("privilegeId", p.id, "days", p.days, "expireDate", f.format(new Date(p.expireAt))));
            }
            return Replies.ok(list);
        });
        routes.post("/prop/privilege/usePrivilege", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long id = call.longParam("privilegeId", 0);
            synchronized (shop) {
                for (Privilege p : usable(shop, me)) {
                    if (p.id == id) {
                        shop.privileges.get(me.uid).remove(p);
                        me.info.put("chatTheme", call.param("url", ""));
                        return Replies.ok("");
                    }
                }
            }
            return Replies.fail(404, "No such privilege");
        });
        routes.get("/vip/tabs", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (Object[] n : NOBLES) {
                tabs.add(Replies.map("key", n[0], "v2Name", n[1]));
            }
            return Replies.ok(Replies.map("tabs", tabs, "action", ""));
        });
        routes.get("/vip/message", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            Object[] n = noble(call.longParam("tabId", 0));
            if (n == null) {
                return Replies.fail(404, "No such tier");
            }
            long until = shop.nobles.getOrDefault(me.uid, new ConcurrentHashMap<>()).getOrDefault((Long) n[0], 0L);
            boolean held = until > System.currentTimeMillis();
            int price = (Integer) n[2];
            return Replies.ok(Replies.map("result", Replies.map("key", n[0], "name", n[1],
                    "privileges", n[1] + ": a badge, a frame and an entrance", "expireTime", held ? until : 0,
                    "buttonMessage", held ? "Renew" : "Open", "click", true, "needUpgrade", false,
                    "enoughMoney", WalletArea.balance(me, "diamond") >= price,
                    "vipIntroduceList", Arrays.asList(Replies.map("desc", "Badge", "content", "A noble badge")),
                    "vipItemPriceList", Arrays.asList(Replies.map("days", 30, "diamondsBuy", true, "salesPrice", price,
                            "freeDiamonds", String.valueOf(price / 10), "productId", "noble_" + n[0], "price", String.valueOf(price),
                            "currency", "USD")))));
        });
        routes.post("/vip/buy", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            Object[] n = noble(call.longParam("key", 0));
            int days = (int) call.longParam("days", 30);
            if (n == null || days != 30) {
                return Replies.fail(404, "No such tier");
            }
            if (!pay(state, me, 0, (Integer) n[2], "Noble " + n[1])) {
                return Replies.fail(1001, "Not enough diamonds");
            }
            Map<Long, Long> held = shop.nobles.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>());
            held.merge((Long) n[0], System.currentTimeMillis() + days * DAY,
                    (old, add) -> Math.max(old, System.currentTimeMillis()) + days * DAY);
            me.info.put("vipLevel", ((Long) n[0]).intValue());
            return Replies.envelope(200, "You are a " + n[1] + " now", Replies.map());
        });
        routes.get("/user/privilege", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            int level = level(me);
            long spent = WalletArea.balance(me, "consumption");
            long need = level < LEVELS.length ? LEVELS[level] - spent : 0;
            int percent = level < LEVELS.length
                    ? (int) ((spent - LEVELS[level - 1]) * 100 / (LEVELS[level] - LEVELS[level - 1])) : 100;
            List<Map<String, Object>> levels = new ArrayList<>();
            for (Object[] p : LEVEL_PRIVILEGES) {
                levels.add(Replies.map("name", p[0], "icon", "", "level", p[1],
                        "state", level >= (Integer) p[1] ? "Unlocked" : "Locked"));
            }
            return Replies.ok(Replies.map("needDiamonds", need, "percent", percent, "levels", levels));
        });
        routes.get("/config/user_level", call -> {
            List<Map<String, Object>> levels = new ArrayList<>();
            for (int i = 0; i < LEVELS.length; i++) {
                levels.add(Replies.map("level", i + 1, "consumption", LEVELS[i]));
            }
            return Replies.ok(Replies.map("levels", levels));
        });
    }

    private static List<Privilege> usable(Shop shop, State.User me) {
        List<Privilege> list = new ArrayList<>();
        synchronized (shop) {
            for (Privilege p : shop.privileges.getOrDefault(me.uid, new ArrayList<>())) {
                if (p.expireAt > System.currentTimeMillis()) {
                    list.add(p);
                }
            }
        }
        return list;
    }

    private static Object[] noble(long key) {
        for (Object[] n : NOBLES) {
            if ((Long) n[0] == key) {
                return n;
            }
        }
        return null;
    }
}
