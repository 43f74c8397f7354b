/*
 * Stand-in for the app's own server: gifts. The catalogue is GIFTS, in the tabs of giftTabs() (a
 * room's join answer and the 1:1 chat take these). A gift sent in a room (SEND_GIFT over the long
 * link) or in 1:1 chat (IM_SEND_GIFT) costs the sender price x count diamonds and gives each
 * receiver as many beans; it raises the sender's level exp by the diamonds spent. In a room the
 * sender is answered (NtGiftGiveResponse) and the room channel gets the gift (RmMessage GIFT); in
 * chat both get the gift (IM_GIFT_MESSAGE) over the long link and the receiver's conversations get
 * the chat's gift message from the sender (through ImArea's mailboxes), and the sender's too; in both, sender and receiver get
 * their asset change (ASSET_CHANGED). Every gift is kept in the room's
 * gift log (income: gifts received in the room, outgo: gifts its users sent) and in each user's
 * received and sent gift walls. The custom gift of a user: SVIP6 unlocks it, an upload
 * goes under review, cancel withdraws the review.
 */
package standin;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.net.message.NtAsset;
import com.prilelor.livevoice.net.message.NtAssetList;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogRequest;
import com.prilelor.livevoice.net.message.NtGetRoomGiftLogResponse;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.net.message.NtGiftGiveResponse;
import com.prilelor.livevoice.net.message.NtGiftLog;
import com.prilelor.livevoice.net.message.NtGiftTab;
import com.prilelor.livevoice.net.message.NtImGiftMessage;
import com.prilelor.livevoice.net.message.NtImGiftTabResponse;
import com.prilelor.livevoice.net.message.NtProgressInfo;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtUserAssetChanged;
import com.prilelor.livevoice.net.message.RmGiftMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GiftArea implements Area {

    /** Level exp a level takes; a level is 1 + exp / LEVEL_EXP. */
    public static final int LEVEL_EXP = 1000;
    public static final int LOG_PAGE = 20;

    /** One gift of the catalogue. effect 2 plays full screen (its newUrl). */
    public static final class Gift {
        public final long id;
        public final int tabId;
        public final String name;
        public final int price;
        public final int effect;

        Gift(long id, int tabId, String name, int price, int effect) {
            this.id = id;
            this.tabId = tabId;
            this.name = name;
            this.price = price;
            this.effect = effect;
        }

        String icon() {
            return HostArea.art("gift/" + id + ".png");
        }

        String anim() {
            return effect == 2 ? "http://127.0.0.1/gift/" + id + ".svga" : "";
        }

        NtGift toNt(int count) {
            return NtGift.newBuilder().setId(String.valueOf(id)).setName(name).setIcon(icon()).setUrl(icon())
                    .setNewUrl(anim()).setPrice(price).setTextPrice(String.valueOf(price)).setCount(count)
                    .setEffect(effect).setNewEffect(effect).build();
        }

        Map<String, Object> toJson() {
            return Replies.map("id", id, "name", name, "price", price, "url", icon(), "icon", icon(), "desc", name,
                    "effect", effect, "count", 0, "countType", 0, "type", 0, "canSendGift", true);
        }
    }

    public static final List<Gift> GIFTS = Arrays.asList(
            new Gift(1001, 1, "Rose", 1, 1),
            new Gift(1002, 1, "Heart", 10, 1),
            new Gift(1003, 1, "Sports car", 500, 2),
            new Gift(2001, 2, "Lucky star", 5, 1));

    /** The gift tabs a room or the chat panel shows. */
    public static List<NtGiftTab> giftTabs() {
        return Arrays.asList(NtGiftTab.newBuilder().setId(1).setName("Gift").setType(0).build(),
                NtGiftTab.newBuilder().setId(2).setName("Lucky").setType(2).build());
    }

    public static Gift gift(String id) {
        for (Gift g : GIFTS) {
            if (String.valueOf(g.id).equals(id)) {
                return g;
            }
        }
        return null;
    }

    /** A user as the long link's messages carry them. */
    public static NtUser ntUser(State.User u) {
        long exp = WalletArea.balance(u, "levelExp");
        return NtUser.newBuilder().setUid(String.valueOf(u.uid)).setFunid(u.uid).setFunUid(String.valueOf(u.uid))
                .setName(u.name == null ? "" : u.name).setAvatar(SocialArea.avatar(u))
                .setNewTracker((int) u.info.getOrDefault("newTracker", 0))
                .setLevel((int) (1 + exp / LEVEL_EXP)).setLevelExp((int) exp)
                .setDiamond((int) WalletArea.balance(u, "diamond")).setFunnyBean((int) WalletArea.balance(u, "funnyBean"))
                .setVipLevel((int) WalletArea.balance(u, "svipLevel")).build();
    }

    /** The sender's level progress, as GiftPanelView's level bar reads it. */
    public static NtProgressInfo progress(State.User u) {
        long exp = WalletArea.balance(u, "levelExp");
        int level = (int) (1 + exp / LEVEL_EXP);
        long min = (long) (level - 1) * LEVEL_EXP;
        long max = (long) level * LEVEL_EXP;
        return NtProgressInfo.newBuilder().setUserLevel(level).setMin((int) min).setMax((int) max).setVal((int) exp)
                .setPercent((int) ((exp - min) * 100 / LEVEL_EXP)).setDistance(String.valueOf(max - exp))
                .setDiamonds(String.valueOf(max - exp)).setMessage("Lv." + (level + 1) + " in " + (max - exp)).build();
    }

    /** One sent gift as the logs keep it. */
    static final class Sent {
        final long time = System.currentTimeMillis();
        final long from;
        final long to;
        final Gift gift;
        final int count;

        Sent(long from, long to, Gift gift, int count) {
            this.from = from;
            this.to = to;
            this.gift = gift;
            this.count = count;
        }
    }

    public static final class Book {
        /** Room id -> its gifts, newest first. */
        final Map<String, List<Sent>> rooms = new ConcurrentHashMap<>();
        final List<Sent> all = new CopyOnWriteArrayList<>();
        /** uid -> the custom gift's state. */
        final Map<Long, Map<String, Object>> custom = new ConcurrentHashMap<>();
    }

    public static Book book(State state) {
        return state.part(Book.class, Book::new);
    }

    /** Takes the gift's cost from the sender and gives the receiver its beans; false when short. */
    static boolean pay(State state, State.User from, State.User to, Gift gift, int count) {
        long total = (long) gift.price * count;
        synchronized (WalletArea.class) {
            if (count <= 0 || WalletArea.balance(from, "diamond") < total) {
                return false;
            }
            WalletArea.change(state, from, "diamond", -total, "Gift " + gift.name + " x" + count);
        }
        WalletArea.change(state, to, "funnyBean", total, "Gift " + gift.name + " x" + count + " received");
        from.info.put("levelExp", WalletArea.balance(from, "levelExp") + total);
        return true;
    }

    /** The user's balances after a change, with the change: id 1 diamonds, id 2 beans (as the app reads them). */
    static NtCommand assetChanged(State.User u, long diamonds, long beans) {
        NtAssetList list = NtAssetList.newBuilder()
                .addAssets(NtAsset.newBuilder().setId(1).setName("diamond").setCount(WalletArea.balance(u, "diamond")).setChangeCount(diamonds))
                .addAssets(NtAsset.newBuilder().setId(2).setName("funnyBean").setCount(WalletArea.balance(u, "funnyBean")).setChangeCount(beans))
                .build();
        return NtCommand.newBuilder().setType(NtCommandType.ASSET_CHANGED)
                .setData(NtUserAssetChanged.newBuilder().setAssetList(list).build().toByteString())
                .setCreateTime(System.currentTimeMillis() / 1000).build();
    }

    private static State.User receiver(State state, String uid) {
        try {
            return state.user(Long.parseLong(uid.trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void register(Routes routes, State state) {
        Book book = book(state);
        LongLink link = LongLinkArea.link(state);

        routes.get("/gift/list-tab", call -> {
            long tabId = call.longParam("tabId", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Gift g : GIFTS) {
                if (g.tabId == tabId) {
                    list.add(g.toJson());
                }
            }
            return Replies.ok(Replies.map("list", list, "tabId", tabId));
        });
        routes.get("/gift/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Gift g : GIFTS) {
                list.add(g.toJson());
            }
            return Replies.ok(list);
        });
        routes.get("/user/level-progress", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            return Replies.ok(Replies.map(
                    "levelProgress", Base64.getEncoder().encodeToString(progress(me).toByteArray()),
                    "myDiamonds", WalletArea.balance(me, "diamond"), "myBeans", WalletArea.balance(me, "funnyBean")));
        });
        routes.get("/gift/free-gift-state", call -> Replies.ok(Replies.map("frozen", 0)));
        routes.get("/entrances/gift-tab", call -> Replies.ok(Replies.map("list", Collections.emptyList())));
        routes.get("/user/in_gift_list", call -> giftWall(state, book, call, true));
        routes.get("/user/out_gift_list", call -> giftWall(state, book, call, false));

        routes.get("/gift/custom/info", call -> {
            State.User me = call.user();
            return me == null ? Replies.fail(401, "Please log in") : Replies.ok(custom(book, me));
        });
        routes.post("/gift/custom/upload", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            Map<String, Object> c = custom(book, me);
            int status = (Integer) c.get("status");
            if (status == 0 || status == 2) {
                return Replies.fail(1001, status == 0 ? "SVIP6 unlocks the custom gift" : "Under review");
            }
            int left = (Integer) c.get("modificationsNum");
            if (status != 1 && left <= 0) {
                return Replies.fail(1002, "No modification chances left");
            }
            c.put("name", call.param("name", ""));
            c.put("faceImgUrl", call.param("faceImgUrl", ""));
            c.put("status", 2);
            c.put("auditId", "audit_" + me.uid + "_" + System.currentTimeMillis());
            if (status != 1) {
                c.put("modificationsNum", left - 1);
            }
            return Replies.ok(null);
        });
        routes.post("/gift/custom/cancel", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            Map<String, Object> c = custom(book, me);
            if (!Integer.valueOf(2).equals(c.get("status")) || !String.valueOf(c.get("auditId")).equals(call.param("auditId"))) {
                return Replies.fail(1003, "Nothing under review");
            }
            c.put("status", c.get("name").toString().isEmpty() ? 1 : 3);
            return Replies.envelope(0, "Review cancelled", null);
        });

        link.onCommand(NtCommandType.SEND_GIFT, (uid, command) -> {
            NtGiftGiveRequest req = NtGiftGiveRequest.parseFrom(command.getData());
            String channel = link.roomOf(uid);
            State.User from = state.user(uid);
            State.User to = receiver(state, req.getReceivedUid());
            Gift gift = gift(req.getGift().getId());
            if (channel == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            if (from == null || to == null || gift == null) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            int count = req.getGift().getCount();
            if (!pay(state, from, to, gift, count)) {
                return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
            }
            Sent sent = new Sent(uid, to.uid, gift, count);
            book.all.add(0, sent);
            book.rooms.computeIfAbsent(channel, k -> new CopyOnWriteArrayList<>()).add(0, sent);
            RmGiftMessage shown = RmGiftMessage.newBuilder().setCreateTime(System.currentTimeMillis() / 1000)
                    .setFromUser(ntUser(from)).setToUser(ntUser(to)).setNtGiftGive(gift.toNt(count)).build();
            link.toChannel(channel, RmMessage.newBuilder().setType(RmMessageType.GIFT).setData(shown.toByteString())
                    .setCreateTime(System.currentTimeMillis() / 1000).build(), NtCommandType.B_ROOM_BROADCAST);
            PkArea.giftSent(state, channel, from, (long) gift.price * count);
            GameArea.giftSent(state, channel);
            GameArea.calculatorGift(state, channel, uid, to.uid, (long) gift.price * count);
            link.toUser(to.uid, assetChanged(to, 0, (long) gift.price * count));
            link.toUser(uid, assetChanged(from, -(long) gift.price * count, 0));
            return LongLink.answer(command, NtErrorCode.OK, NtGiftGiveResponse.newBuilder().setGift(gift.toNt(count))
                    .setReceivedUid(String.valueOf(to.uid)).setUseCount(count).setUseDiamonds((long) gift.price * count)
                    .setLevelProgress(progress(from)).build().toByteString());
        });
        link.onCommand(NtCommandType.IM_SEND_GIFT, (uid, command) -> {
            NtGiftGiveRequest req = NtGiftGiveRequest.parseFrom(command.getData());
            State.User from = state.user(uid);
            State.User to = receiver(state, req.getReceivedUid());
            Gift gift = gift(req.getGift().getId());
            if (from == null || to == null || gift == null || to.uid == uid) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            int count = req.getGift().getCount();
            if (!pay(state, from, to, gift, count)) {
                return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
            }
            book.all.add(0, new Sent(uid, to.uid, gift, count));
            NtCommand shown = NtCommand.newBuilder().setType(NtCommandType.IM_GIFT_MESSAGE)
                    .setData(NtImGiftMessage.newBuilder().setCreateTime(System.currentTimeMillis() / 1000)
                            .setFromUser(ntUser(from)).setToUser(ntUser(to)).setNtGiftGive(gift.toNt(count)).build().toByteString())
                    .setCreateTime(System.currentTimeMillis() / 1000).build();
            link.toUser(to.uid, shown);
            link.toUser(uid, shown);
            ImArea.sendAs(state, uid, to.uid, imGift(from, to, gift, count));
            link.toUser(to.uid, assetChanged(to, 0, (long) gift.price * count));
            link.toUser(uid, assetChanged(from, -(long) gift.price * count, 0));
            return LongLink.answer(command, NtErrorCode.OK, NtGiftGiveResponse.newBuilder().setGift(gift.toNt(count))
                    .setReceivedUid(String.valueOf(to.uid)).setUseCount(count).setUseDiamonds((long) gift.price * count)
                    .setLevelProgress(progress(from)).build().toByteString());
        });
        link.onCommand(NtCommandType.IM_GIFT_TAB, (uid, command) -> LongLink.answer(command, NtErrorCode.OK,
                NtImGiftTabResponse.newBuilder().addAllGiftTab(giftTabs()).build().toByteString()));
        link.onCommand(NtCommandType.GIFT_COMBO_ENDED, (uid, command) -> LongLink.answer(command, NtErrorCode.OK, null));
        link.onCommand(NtCommandType.GET_ROOM_GIFT_LOG, (uid, command) -> {
            NtGetRoomGiftLogRequest req = NtGetRoomGiftLogRequest.parseFrom(command.getData());
            String channel = link.roomOf(uid);
            if (channel == null) {
                return LongLink.answer(command, NtErrorCode.ROOM_USER_NOT_IN, null);
            }
            return LongLink.answer(command, NtErrorCode.OK, giftLog(state, book, channel, req).toByteString());
        });
    }

    /** The chat's gift message (the app's custom IM data, type 1 gift) from one user to another. */
    static byte[] imGift(State.User from, State.User to, Gift gift, int count) {
        return ImArea.custom(from.uid, to.uid, 1, Replies.GSON.toJson(Replies.map("giftName", gift.name, "giftIconUrl", gift.icon(),
                "giftCount", count, "giftResUrl", gift.anim(), "giftEffect", gift.effect)));
    }

    /**
     * A page of the room's gift log: income lists what the room owner received there, outgo what
     * the room's users sent to others than the owner; each entry with the other party.
     */
    static NtGetRoomGiftLogResponse giftLog(State state, Book book, String channel, NtGetRoomGiftLogRequest req) {
        long owner = ownerOf(channel);
        boolean income = req.getType() == NtGetRoomGiftLogRequest.Type.INCOME;
        List<Sent> matching = new ArrayList<>();
        for (Sent s : book.rooms.getOrDefault(channel, Collections.emptyList())) {
            if ((s.to == owner) == income) {
                matching.add(s);
            }
        }
        int page = Math.max(req.getPage(), 1);
        int from = Math.min(matching.size(), (page - 1) * LOG_PAGE), to = Math.min(matching.size(), page * LOG_PAGE);
        NtGetRoomGiftLogResponse.Builder b = NtGetRoomGiftLogResponse.newBuilder().setType(req.getType()).setPage(page)
                .setMore(to < matching.size());
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (Sent s : matching.subList(from, to)) {
            State.User other = state.user(income ? s.from : s.to);
            long total = (long) s.gift.price * s.count;
            NtGiftLog.Builder log = NtGiftLog.newBuilder().setGift(s.gift.toNt(s.count)).setTime(time.format(new Date(s.time)))
                    .setDiamonds(total).setFunnyBeans(total);
            if (other != null) {
                log.setUser(ntUser(other));
            }
            b.addList(log);
        }
        return b.build();
    }

    static long ownerOf(String channel) {
        try {
            return Long.parseLong(channel.substring(channel.indexOf('_') + 1));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The received (or sent) gift wall of a user: each gift once, with its count. */
    private static okhttp3.mockwebserver.MockResponse giftWall(State state, Book book, Call call, boolean received) {
        return Replies.ok(wall(state, book, call.param("uid", ""), received));
    }

    private static List<Map<String, Object>> wall(State state, Book book, String uid, boolean received) {
        State.User who = receiver(state, uid);
        Map<Long, Integer> counts = new LinkedHashMap<>();
        for (Sent s : book.all) {
            if (who != null && (received ? s.to : s.from) == who.uid) {
                counts.merge(s.gift.id, s.count, Integer::sum);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : counts.entrySet()) {
            Gift g = gift(String.valueOf(e.getKey()));
            list.add(Replies.map("id", g.id, "name", g.name, "url", g.icon(), "count", e.getValue(), "price", g.price));
        }
        return list;
    }

    /**
     * A page of the profile's gift tab (/user-profile/get-gift-tab): the user's received gift
     * wall, limit a page, with the number of gifts received and whether more pages follow.
     */
    public static okhttp3.mockwebserver.MockResponse giftTab(State state, Call call) {
        List<Map<String, Object>> wall = wall(state, book(state), call.param("uid", ""), true);
        int limit = (int) Math.max(1, call.longParam("limit", 20));
        int from = (int) Math.min(wall.size(), Math.max(0, call.longParam("page", 1) - 1) * limit);
        int to = Math.min(wall.size(), from + limit);
        int received = 0;
        for (Map<String, Object> g : wall) {
            received += (Integer) g.get("count");
        }
        return Replies.ok(Replies.map("giftTabList", new ArrayList<>(wall.subList(from, to)),
                "giftTabCount", received, "giftTabMore", to < wall.size()));
    }

    private static synchronized Map<String, Object> custom(Book book, State.User me) {
        Map<String, Object> c = book.custom.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>(Replies.map(
                "rules", "<p>Custom gift</p><ul><li>SVIP6 and above</li><li>One review at a time</li></ul>",
                "name", "", "faceImgUrl", "", "icon", HostArea.art("gift/custom.png"), "giftFrame", "",
                "describeText", "Make your own gift at SVIP6", "price", 100, "modificationsNum", 3,
                "svipAction", "app://action/svip", "auditId", "", "status", 0)));
        if (Integer.valueOf(0).equals(c.get("status")) && WalletArea.balance(me, "svipLevel") >= 6) {
            c.put("status", 1);
        }
        return c;
    }
}
