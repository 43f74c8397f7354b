/*
 * Stand-in for the app's own server: the wallet and recharge (ActivityWallet and its pages, the
 * recharge sheet and dialogs, the diamond seller). A user's diamonds, beans and energy live in
 * their profile fields ("diamond", "funnyBean", "crystal"); every change is kept as a wallet
 * record. A Google purchase posted to /pay/gp/buy is taken once per purchase token for a product
 * this server sells, adds its diamonds and becomes an order; exchanges move beans or diamonds at
 * the rates of /config/common and /config/crystal_exchange. /config/common also names the user's
 * offer (first recharge, lucky recharge or daily buy, with placeholder banners and posters) and
 * /daily-gift/info the daily buy; each is bought through Google Play.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtProduct;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public final class WalletArea implements Area {

    /** Beans per diamond, and for money: BEANS_PER_MONEY beans are 1 unit of money. */
    public static final int BEANS_PER_DIAMOND = 10;
    public static final int BEANS_PER_MONEY = 100;
    /** Energy per diamond. */
    public static final int ENERGY_RATE = 10;
    public static final int MIN_EXCHANGE_BEANS = 1000;

    /** The products sold through Google Play: id, diamonds, price text. */
    public static final List<Object[]> PRODUCTS = Arrays.asList(
            new Object[]{"diamond_60", 60, "USD 0.99"},
            new Object[]{"diamond_300", 300, "USD 4.99"},
            new Object[]{"diamond_1200", 1200, "USD 19.99"});

    /** The wallet's offers: name (of the banner and poster art), product id, discount rate, price before it. */
    static final Object[] FIRST_RECHARGE = {"first", "diamond_60", 3, "USD 2.97"};
    static final Object[] LUCKY_RECHARGE = {"lucky", "diamond_300", 2, "USD 9.98"};
    static final Object[] DAILY_BUY = {"daily", "diamond_60", 1, ""};
    /** The "from" that the daily buy's dialog sends with its purchase (ChannelUtil.fromDailyGiftPackage). */
    static final String DAILY_BUY_FROM = "from_daily_gift_package";

    /** Asset ids of the wallet history pages (ActivityWalletHistory): 1 diamonds, 2 beans, 7 energy. */
    static final int DIAMOND = 1, BEANS = 2, ENERGY = 7;

    public static final class Ledger {
        final Set<String> takenPurchases = ConcurrentHashMap.newKeySet();
        final Map<Long, List<Map<String, Object>>> orders = new ConcurrentHashMap<>();
        final Map<Long, List<Map<String, Object>>> records = new ConcurrentHashMap<>();
        long nextId = 1;
    }

    public static Ledger ledger(State state) {
        return state.part(Ledger.class, Ledger::new);
    }

    /** The user's balance of "diamond", "funnyBean" or "crystal". */
    public static long balance(State.User user, String asset) {
        Object v = user.info.get(asset);
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    /** Adds delta (may be negative) to the asset and keeps a wallet record of it. */
    public static synchronized void change(State state, State.User user, String asset, long delta, String desc) {
        user.info.put(asset, balance(user, asset) + delta);
        int page = "funnyBean".equals(asset) ? BEANS : "diamond".equals(asset) ? DIAMOND : "crystal".equals(asset) ? ENERGY : -1;
        if (page < 0 || delta == 0) {
            return;
        }
        Ledger l = ledger(state);
        l.records.computeIfAbsent(user.uid, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(0, Replies.map("id", l.nextId++, "assetId", page, "desc", desc, "count", delta,
                        "creatTime", System.currentTimeMillis()));
    }

    /**
     * The profile the wallet, the Me tab and the user page read (BillingApiImpl.getUserProfile);
     * diamondSeller is the seller mark the operators keep in the user's info (0: not a seller).
     */
    public static Map<String, Object> profile(State.User user) {
        String avatar = SocialArea.avatar(user);
        int level = StoreArea.level(user);
        Map<String, Object> p = Replies.map("uid", String.valueOf(user.uid), "name", user.name, "avatar", avatar,
                "level", level, "levelDetailAction", "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity."
                        + "PrivilegeDetailActivity?UserIcon=" + URLEncoder.encode(avatar, StandardCharsets.UTF_8)
                        + "&UserName=" + URLEncoder.encode(user.name, StandardCharsets.UTF_8) + "&UserLevel=" + level,
                "funid", user.uid, "diamond", balance(user, "diamond"),
                "funnyBean", balance(user, "funnyBean"), "crystal", balance(user, "crystal"),
                "moneyOfBeans", String.valueOf(balance(user, "funnyBean") / BEANS_PER_MONEY),
                "currencyType", "USD", "currencyLocaleName", "USD",
                "userProfileReportAction", "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity.ActivityReport"
                        + "?extra_report_from=user&extra_report_id=" + user.uid);
        for (Map.Entry<String, Object> e : user.info.entrySet()) {
            p.putIfAbsent(e.getKey(), e.getValue());
        }
        p.putIfAbsent("diamondSeller", 0);
        return p;
    }

    private static Object[] product(String id) {
        for (Object[] p : PRODUCTS) {
            if (p[0].equals(id)) {
                return p;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> products() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            list.add(Replies.map("id", p[0], "assetCount", String.valueOf(p[1]), "name", p[1] + " diamonds",
                    "price", p[2], "priceDesc", p[2], "currency", "USD"));
        }
        return list;
    }

    private static okhttp3.mockwebserver.MockResponse needLogin() {
        return Replies.fail(401, "Please log in");
    }

    @Override
    public void register(Routes routes, State state) {
        Ledger ledger = ledger(state);
        routes.get("/user/profile", call -> {
            State.User me = call.user();
            String uid = call.param("uid");
            State.User who = uid == null || uid.isEmpty() ? me : state.user(Long.parseLong(uid));
            return who == null ? needLogin() : Replies.ok(profile(who));
        });
        routes.get("/user/assets-info", call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(Replies.map("diamond", balance(me, "diamond"),
                    "bean", balance(me, "funnyBean"), "chargeDiamond", 0));
        });
        routes.get("/config/common", call -> Replies.ok(offer(call.user(), Replies.map(
                "exchange", Replies.map("beansPerDiamond", BEANS_PER_DIAMOND, "minExchangeBeans", MIN_EXCHANGE_BEANS,
                        "beans", BEANS_PER_MONEY, "money", "1", "beans2MoneyRate", 1f / BEANS_PER_MONEY,
                        "bean2Diamond", Arrays.asList(Replies.map("from", 100, "to", 100 / BEANS_PER_DIAMOND),
                                Replies.map("from", 1000, "to", 1000 / BEANS_PER_DIAMOND)),
                        "bean2Money", Arrays.asList(Replies.map("from", 1000, "to", 1000 / BEANS_PER_MONEY))),
                "apiShowWithdraw", Replies.map("newShowWithdraw", 2)))));
        routes.get("/whatsappHelp/payshow", call -> Replies.ok(Replies.map(
                "content", "Questions about a payment?", "whatsapp", "+1 555 0100", "url", "")));
        // A request has no IP country here: the pay countries are the country list, a user's the one kept for them.
        routes.get("/pay-channel/listPayCountry", call -> Replies.ok(Replies.map("list", LoginArea.COUNTRIES.stream()
                .map(c -> Replies.map("countryCode", c.get("countryCode"), "countryName", c.get("country"))).collect(Collectors.toList()))));
        routes.get("/product/listProductAssign", call -> Replies.ok(Replies.map(
                "ipCountryCode", call.user() == null ? "" : LoginArea.country(state, call.user()),
                "channelList", Collections.singletonList(Replies.map("type", 1, "name", "Google Play",
                        "payTypeId", "google", "products", products())))));
        routes.get("/product/list", call -> Replies.ok(products()));
        routes.get("/pay-channel/listPayChannel", call -> Replies.ok(Collections.singletonList(
                Replies.map("id", "google", "type", 1, "name", "Google Play", "productId", call.param("productId"),
                        "price", call.param("price"), "product", products().stream()
                                .filter(p -> p.get("id").equals(call.param("productId"))).findFirst().orElse(null)))));
        routes.get("/daily-gift/info", call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(Replies.map("info", dailyBuy(ledger, me)));
        });
        routes.get("/pay-channel/listVipProductChannel", call -> Replies.ok(Collections.singletonList(
                Replies.map("id", "google", "type", 1, "name", "Google Play", "productId", call.param("productId"),
                        "price", call.param("price")))));
        routes.post("/pay/gp/buy", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            JsonObject purchase;
            try {
                purchase = JsonParser.parseString(call.param("originalData", "")).getAsJsonObject();
            } catch (RuntimeException notJson) {
                return Replies.fail(400, "Not a purchase");
            }
            String productId = purchase.has("productId") ? purchase.get("productId").getAsString() : null;
            String token = purchase.has("purchaseToken") ? purchase.get("purchaseToken").getAsString() : null;
            Object[] p = product(productId);
            if (p == null || token == null || token.isEmpty()) {
                return Replies.fail(400, "Unknown purchase");
            }
            String orderId = purchase.has("orderId") ? purchase.get("orderId").getAsString() : token;
            if (!ledger.takenPurchases.add(token)) {
                return Replies.ok(Replies.map("orderId", orderId, "assetId", "diamond", "assetCount", 0, "repeatRequest", 1));
            }
            int diamonds = (Integer) p[1];
            change(state, me, "diamond", diamonds, "Recharge " + diamonds);
            change(state, me, "recharged", diamonds, "Recharge " + diamonds);
            ledger.orders.computeIfAbsent(me.uid, k -> Collections.synchronizedList(new ArrayList<>())).add(0,
                    Replies.map("id", orderId, "productId", productId, "createTime", System.currentTimeMillis(), "finishTime", System.currentTimeMillis(),
                            "state", 1, "productType", 0, "diamonds", diamonds, "priceDesc", p[2], "channel", "Google Play",
                            "from", call.param("from", "")));
            return Replies.ok(Replies.map("orderId", orderId, "assetId", "diamond", "assetCount", diamonds, "repeatRequest", 0));
        });
        routes.get("/order/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Map<String, Object>> all = ledger.orders.getOrDefault(me.uid, Collections.emptyList());
            int page = (int) call.longParam("page", 1);
            int from = Math.min(all.size(), (page - 1) * 20), to = Math.min(all.size(), page * 20);
            return Replies.ok(Replies.map("list", new ArrayList<>(all.subList(from, to)), "more", to < all.size(),
                    "url", "", "contact", "+1 555 0100"));
        });
        routes.post("/withdraw/bean_to_diamond", call -> exchangeBeans(call, state, true));
        routes.post("/withdraw/bean", call -> exchangeBeans(call, state, false));
        routes.post("/withdraw/diamond_to_crystal", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long diamonds = call.longParam("value", 0);
            if (diamonds <= 0 || diamonds > balance(me, "diamond")) {
                return Replies.fail(1001, "Not enough diamonds");
            }
            change(state, me, "diamond", -diamonds, "Exchange for energy");
            change(state, me, "crystal", diamonds * ENERGY_RATE, "Exchange for energy");
            return Replies.ok(Replies.map("money", diamonds * ENERGY_RATE));
        });
        routes.get("/config/crystal_exchange", call -> Replies.ok(Replies.map("rate", ENERGY_RATE,
                "list", Arrays.asList(10, 50, 100))));
        routes.get("/userAccountRecord/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long asset = call.longParam("assetId", DIAMOND);
            long after = call.longParam("id", 0);
            List<Map<String, Object>> page = new ArrayList<>();
            long income = 0, expend = 0;
            for (Map<String, Object> r : new ArrayList<>(ledger.records.getOrDefault(me.uid, Collections.emptyList()))) {
                if (((Number) r.get("assetId")).longValue() != asset) {
                    continue;
                }
                long count = ((Number) r.get("count")).longValue();
                if (count > 0) {
                    income += count;
                } else {
                    expend -= count;
                }
                if ((after == 0 || ((Number) r.get("id")).longValue() < after) && page.size() < 20) {
                    page.add(r);
                }
            }
            long last = page.isEmpty() ? 0 : ((Number) page.get(page.size() - 1).get("id")).longValue();
            return Replies.ok(Replies.map("list", page, "income", String.valueOf(income), "expend", String.valueOf(expend),
                    "lastId", last, "more", page.size() == 20));
        });
        routes.get("/userAccountRecord/message", call -> Replies.ok(Replies.map("bottom", "",
                "typeList", Collections.singletonList(Replies.map("name", "All", "type", 0)))));
        routes.get("/diamond/seller/", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            String seller = call.param("fromFunid", "");
            State.User s = seller.isEmpty() ? null : state.user(Long.parseLong(seller));
            if (s == null) {
                return Replies.fail(404, "No such seller");
            }
            return Replies.ok(Replies.map("seller", Replies.map("funUid", String.valueOf(s.uid), "funid", String.valueOf(s.uid), "name", s.name),
                    "my", Replies.map("funid", String.valueOf(me.uid)), "start", System.currentTimeMillis(),
                    "end", System.currentTimeMillis() + 7L * 24 * 3600 * 1000, "helpUrl", ""));
        });
    }

    /**
     * The offer /config/common names for the user. The wallet, the seller page and the beans page
     * show one only while luckyRecharge (an NtLuckyRecharge, base64) names a biz type; its product
     * and poster are what the offer's Google dialog sells. A user who never recharged is offered
     * the first recharge (FIRST_RECHARGE); one who has, the lucky recharge (LUCKY_RECHARGE) once
     * their diamonds are spent, else the daily buy (/daily-gift/info).
     */
    static Map<String, Object> offer(State.User user, Map<String, Object> config) {
        long recharged = user == null ? 0 : balance(user, "recharged");
        config.put("chargeDiamonds", recharged);
        if (user == null) {
            return config;
        }
        Object[] p = recharged == 0 ? FIRST_RECHARGE : balance(user, "diamond") == 0 ? LUCKY_RECHARGE : DAILY_BUY;
        int bizType = p == FIRST_RECHARGE ? 1 : p == LUCKY_RECHARGE ? 2 : 3;
        String poster = HostArea.art("offer/" + p[0] + "_poster.png");
        Object[] sold = product(String.valueOf(p[1]));
        NtLuckyRecharge.Builder lucky = NtLuckyRecharge.newBuilder().setLuckyBizType(bizType).setChannelType(1)
                .setPosterUrl(poster).setRemainingSeconds(24 * 3600).setMultiplyPrice(String.valueOf(p[3]))
                .setProduct(NtProduct.newBuilder().setId(String.valueOf(sold[0])).setAssetCount(String.valueOf(sold[1]))
                        .setPrice(String.valueOf(sold[2])));
        config.put("luckyBizType", bizType);
        config.put("luckyRecharge", java.util.Base64.getEncoder().encodeToString(lucky.build().toByteArray()));
        String banner = HostArea.art("offer/" + p[0] + "_banner.png");
        if (p == FIRST_RECHARGE) {
            config.put("rechargeBannerUrl", banner);
            config.put("rechargeProductId", p[1]);
            config.put("rechargePosterUrl", poster);
            config.put("firstRechargeDiscount", p[2]);
        } else {
            config.put(p == LUCKY_RECHARGE ? "luckyRechargeBannerUrl" : "dailyRechargeBannerUrl", banner);
        }
        return config;
    }

    /**
     * Today's daily buy (DailyBuyInfo): its product, which the user may buy once a day, and the
     * gifts that come after so many daily buys (how many the user has made through its dialog, of how many).
     */
    static Map<String, Object> dailyBuy(Ledger ledger, State.User user) {
        Object[] p = product(String.valueOf(DAILY_BUY[1]));
        long day = 24L * 3600 * 1000, bought = 0;
        boolean today = false;
        for (Map<String, Object> o : new ArrayList<>(ledger.orders.getOrDefault(user.uid, Collections.emptyList()))) {
            if (p[0].equals(o.get("productId")) && DAILY_BUY_FROM.equals(o.get("from"))) {
                bought++;
                today |= ((Number) o.get("createTime")).longValue() / day == System.currentTimeMillis() / day;
            }
        }
        List<Map<String, Object>> gifts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            GiftArea.Gift g = GiftArea.GIFTS.get(i);
            int max = 3 + 4 * i;
            gifts.add(Replies.map("iconUrl", g.icon(), "name", g.name, "desc", "After " + max + " daily buys",
                    "min", Math.min(bought, max), "max", max));
        }
        return Replies.map("posterUrl", HostArea.art("offer/" + DAILY_BUY[0] + "_poster.png"), "productId", p[0],
                "rechargeMoney", String.valueOf(p[2]).split(" ")[1], "canRecharge", !today, "buttonText", p[2],
                "extraTitle", "Daily buy: " + p[1] + " diamonds", "extraSubTitle", "Once a day, with gifts after a few days",
                "extraGifts", gifts, "backColor", 0xFFFFF1D0);
    }

    /** Beans for diamonds (toDiamond) or for money, at the /config/common rates. */
    private static okhttp3.mockwebserver.MockResponse exchangeBeans(Call call, State state, boolean toDiamond) {
        State.User me = call.user();
        if (me == null) {
            return needLogin();
        }
        long beans = call.longParam("value", 0);
        if (beans <= 0 || beans > balance(me, "funnyBean")) {
            return Replies.fail(1001, "Not enough beans");
        }
        if (!toDiamond && beans < MIN_EXCHANGE_BEANS) {
            return Replies.fail(1002, "At least " + MIN_EXCHANGE_BEANS + " beans");
        }
        long got = beans / (toDiamond ? BEANS_PER_DIAMOND : BEANS_PER_MONEY);
        change(state, me, "funnyBean", -beans, toDiamond ? "Exchange for diamonds" : "Withdraw");
        if (toDiamond) {
            change(state, me, "diamond", got, "Exchange from beans");
        }
        return Replies.ok(Replies.map("money", got));
    }
}
