/*
 * Stand-in for the app's own server: the room games and the games tab.
 * - Lucky wheel: WHEEL_REWARDS are the configured items with their weights; a spin of n draws
 *   takes n free chances when the user has them, else the button's diamonds, draws each item by
 *   weight, pays the diamonds won and keeps every draw in the user's wheel history.
 * - Room treasure: a room's treasure exp is the diamonds of the gifts sent in it; TREASURE_LEVELS
 *   are the exp each box needs; the box lists the room's top senders, who get its prize when the
 *   gifts pass it, each keeping a row of their treasure history.
 * - Teen Patti: a plain stand-in for the game's server, running its rounds on its own timer: a
 *   round takes bets for TP_ROUND_SECONDS, then each area is dealt three cards, the best hand wins
 *   and its bettors get twice their bet (GAME_RESULT to each bettor); the open cards show for
 *   TP_OPEN_SECONDS, the table waits TP_WAIT_SECONDS, then the next round begins. Each state goes to the game channel (TP_CHANNEL,
 *   GM_TP_STATE_CHANGE), and each bet's state to the others at the table; the winning areas are the history, and the winning
 *   bettors the winners line (reward-history).
 *   Users hold no chips of their own (myChips): a bet is paid in diamonds.
 * - Lucky number: a room owner's saved diamond setting; sending one costs that many diamonds.
 * - Games tab: the board, its tabs (fees) and quick match; game tasks with a daily sign-in. The
 *   sign-in's SIGN_DAYS pay 10 crystals a day; a task of GAME_TASKS counts what the user has done
 *   (match requests, Teen Patti rounds bet in) and pays its crystals once when claimed. A
 *   game room is its owner's room playing the game (as /game-room/open makes it): the board's
 *   create makes the user's room one (making the room first when they have none), its join enters
 *   the busiest one, or answers code 1 (none: create one); the game-room list
 *   (/game/room/casino/list) pages through the rooms that play a game, the busiest first. A
 *   match request (GAME_MATCH type 0) waits under its game, mode and fee when the user's diamonds
 *   cover the fee (else USER_ASSET_NOT_ENOUGH, as for bets); type 1 withdraws it.
 * - The room's games menu (/entrances/list): ENTRANCES, the lucky number's with the room's setting
 *   (the H5 game's is H5GameArea's); Ludo's action opens the home page's games tab.
 * - Calculator mode: the room's owner or an admin turns it on or back to normal (VOICE_ROOM_TO_GAME,
 *   each switch starting the scores at zero; CALC_RESET zeroes them); everyone in the room gets
 *   the seats and the room with their game type. In it a gift to a seated user adds its diamonds
 *   to their seat's score (the seats ranked by score); /calculator/rank-list ranks a user's senders.
 * Each user's own draws and bets come back in their histories.
 */
package standin;

import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.GmMessage;
import com.prilelor.livevoice.net.message.GmMessageType;
import com.prilelor.livevoice.net.message.GmTpStateChangeMessage;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtGameBetRequest;
import com.prilelor.livevoice.net.message.NtGameBetResponse;
import com.prilelor.livevoice.net.message.NtGameChip;
import com.prilelor.livevoice.net.message.NtGameJoinRequest;
import com.prilelor.livevoice.net.message.NtGameJoinResponse;
import com.prilelor.livevoice.net.message.NtGameMatchRequest;
import com.prilelor.livevoice.net.message.NtGameMatchResponse;
import com.prilelor.livevoice.net.message.NtGameTpArea;
import com.prilelor.livevoice.net.message.NtGameTpConfig;
import com.prilelor.livevoice.net.message.NtGameTpInfo;
import com.prilelor.livevoice.net.message.NtGameTpInit;
import com.prilelor.livevoice.net.message.NtLevelPrize;
import com.prilelor.livevoice.net.message.NtMultiLevelPrize;
import com.prilelor.livevoice.net.message.NtTreasureDetail;
import com.prilelor.livevoice.net.message.NtTreasureInfo;
import com.prilelor.livevoice.net.message.NtTreasuresRequest;
import com.prilelor.livevoice.net.message.NtTreasuresResponse;
import com.prilelor.livevoice.net.message.NtTreasuresStatusRequest;
import com.prilelor.livevoice.net.message.NtTreasuresStatusResponse;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomToGameRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomToGameResponse;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class GameArea implements Area {

    /** One item of the lucky wheel: its prize in diamonds and its weight in the draw. */
    public static final class WheelItem {
        public final String id;
        public final String name;
        public final int money;
        public final int weight;

        WheelItem(String id, String name, int money, int weight) {
            this.id = id;
            this.name = name;
            this.money = money;
            this.weight = weight;
        }

        Map<String, Object> toJson(int count) {
            return Replies.map("id", id, "name", name, "money", money, "count", count,
                    "iconUrl", HostArea.art("wheel/" + id + ".png"));
        }
    }

    public static final List<WheelItem> WHEEL_REWARDS = Arrays.asList(
            new WheelItem("w1", "1 diamond", 1, 40),
            new WheelItem("w2", "5 diamonds", 5, 25),
            new WheelItem("w3", "10 diamonds", 10, 15),
            new WheelItem("w4", "20 diamonds", 20, 10),
            new WheelItem("w5", "50 diamonds", 50, 5),
            new WheelItem("w6", "100 diamonds", 100, 3),
            new WheelItem("w7", "500 diamonds", 500, 1),
            new WheelItem("w8", "1000 diamonds", 1000, 1));
    /** The three draw buttons: draws and their price in diamonds. */
    public static final int[][] WHEEL_BUTTONS = {{1, 10}, {10, 100}, {50, 450}};
    public static final String WHEEL_VERSION = "1";
    /** Free chances a new user starts with. */
    public static final int FIRST_CHANCES = 1;

    /** The list type the game-room list (/game/room/casino/list) names for its AI reports. */
    static final int CASINO_LIST_TYPE = 1020;

    public static final int[] TREASURE_LEVELS = {1000, 5000, 20000};

    public static final int[] TP_CHIPS = {10, 100, 1000, 10000};
    public static final int TP_AREAS = 3;
    public static final int TP_ROUND_SECONDS = 10, TP_OPEN_SECONDS = 5, TP_WAIT_SECONDS = 2;
    public static final String TP_CHANNEL = "gm_teen_patti";
    /** The hands by kind (handScore's): what an area's result says. */
    static final String[] TP_HANDS = {"High card", "Pair", "Colour", "Sequence", "Pure sequence", "Trail"};

    public static final int SIGN_DAYS = 7;
    /** The game tasks: id, game, goType (1: look for a match of the game), what to do, how many times, crystals. */
    public static final Object[][] GAME_TASKS = {
            {1, GameId.Ludo_VALUE, 1, "Look for a Ludo match", 1, 20},
            {2, GameId.TeenPatti_VALUE, 0, "Bet in 3 Teen Patti rounds", 3, 30}};

    /** The board's games: id, name; Ludo has entry fees. */
    public static final List<Object[]> BOARD_GAMES = Arrays.asList(
            new Object[]{GameId.Ludo_VALUE, "Ludo", Arrays.asList("0", "100", "500")},
            new Object[]{GameId.Domino_VALUE, "Domino", Collections.emptyList()});

    /**
     * The room's game entrances: GameId, label, gameType (3: the room opens the game of that id;
     * 2: the client goes by the id, e.g. the PK settings check or the lucky number), menu group.
     */
    public static final Object[][] ENTRANCES = {
            {GameId.TeenPatti_VALUE, "Teen Patti", 3, 1},
            {GameId.LuckyWheel_VALUE, "Lucky wheel", 3, 1},
            {GameId.Treasure_VALUE, "Treasure box", 3, 1},
            {H5GameArea.GAME_ID, H5GameArea.NAME, 3, 1},
            {GameId.Ludo_VALUE, "Ludo", 2, 1},
            {GameId.Calculator_VALUE, "Calculator", 2, 1},
            {GameId.Wheel_VALUE, "Wheel", 3, 2},
            {GameId.RoomPk_VALUE, "Room PK", 2, 2},
            {GameId.LuckyNumber_VALUE, "Lucky number", 2, 2},
            {GameId.Cinema_VALUE, "Cinema", 2, 2}};
    /** The Ludo entrance's action: the home page on its games tab. */
    static final String GAMES_TAB_ACTION = "app://pkg/com.prilelor.mamu.lite/com.prilelor.mamu.lite.ui.activity.ActivityMainPage?tab_index=1";

    public static final class Games {
        final Map<Long, Integer> chances = new ConcurrentHashMap<>();
        final Map<Long, List<Map<String, Object>>> wheelHistory = new ConcurrentHashMap<>();
        final Map<Long, List<Map<String, Object>>> treasureHistory = new ConcurrentHashMap<>();
        /** Room -> how many of its boxes have given their prizes. */
        final Map<String, Integer> boxesGiven = new ConcurrentHashMap<>();
        /** Teen Patti: area -> pot, and uid -> area -> own bet, of the current round. */
        final Map<Integer, Long> pots = new ConcurrentHashMap<>();
        final Map<Long, Map<Integer, Long>> bets = new ConcurrentHashMap<>();
        final AtomicLong round = new AtomicLong(1);
        long roundEnds = System.currentTimeMillis() + TP_ROUND_SECONDS * 1000L;
        /** The table's state (2 bets, 3 open cards, 4 waiting) and the round's dealt areas (null while it takes bets). */
        int tpState = 2;
        List<NtGameTpArea> dealt;
        final ScheduledExecutorService rounds = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "teen patti rounds");
            t.setDaemon(true);
            return t;
        });
        final List<Map<String, Object>> teenHistory = new CopyOnWriteArrayList<>();
        /** The rounds' winning bettors, newest first. */
        final List<Map<String, Object>> teenWinners = new CopyOnWriteArrayList<>();
        /** Room -> its lucky number setting: diamond id and range id. */
        final Map<String, String[]> luckyNumbers = new ConcurrentHashMap<>();
        /** uid -> the match the user waits for: "game/mode/fee". */
        final Map<Long, String> matching = new ConcurrentHashMap<>();
        /** uid -> signed days of the game tasks. */
        final Map<Long, Integer> signedDays = new ConcurrentHashMap<>();
        /** uid -> task id -> times done, and the tasks claimed. */
        final Map<Long, Map<Integer, Integer>> taskDone = new ConcurrentHashMap<>();
        final Map<Long, java.util.Set<Integer>> taskClaimed = new ConcurrentHashMap<>();
        Random random = new SecureRandom();
    }

    public static Games games(State state) {
        return state.part(Games.class, Games::new);
    }

    /** The busiest room that plays the game (as /game-room/open or /game/board/create made it), or null. */
    public static HomeArea.Room playing(State state, String game) {
        return HomeArea.rooms(state).byId.values().stream().filter(r -> game.equals(r.gameId))
                .max(Comparator.comparingInt(r -> r.online)).orElse(null);
    }

    /** A game's name: a board game's or a room game entrance's. */
    public static String gameName(String game) {
        for (Object[] g : BOARD_GAMES) {
            if (String.valueOf(g[0]).equals(game)) {
                return (String) g[1];
            }
        }
        for (Object[] e : ENTRANCES) {
            if (String.valueOf(e[0]).equals(game)) {
                return (String) e[1];
            }
        }
        return "Game " + game;
    }

    /** The match a user waits for ("game/mode/fee"), or null. */
    public static String matching(State state, State.User user) {
        return games(state).matching.get(user.uid);
    }

    /** A user's lucky wheel draws, newest first. */
    public static List<Map<String, Object>> wheelHistory(State state, State.User user) {
        return games(state).wheelHistory.getOrDefault(user.uid, Collections.emptyList());
    }

    /** One weighted draw over the wheel's items. */
    static WheelItem draw(Random random) {
        int total = 0;
        for (WheelItem w : WHEEL_REWARDS) {
            total += w.weight;
        }
        int r = random.nextInt(total);
        for (WheelItem w : WHEEL_REWARDS) {
            r -= w.weight;
            if (r < 0) {
                return w;
            }
        }
        return WHEEL_REWARDS.get(WHEEL_REWARDS.size() - 1);
    }

    private static void taskDone(Games games, long uid, int task) {
        games.taskDone.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(task, 1, Integer::sum);
    }

    private static int chances(Games games, State.User u) {
        return games.chances.computeIfAbsent(u.uid, k -> FIRST_CHANCES);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    @Override
    public void register(Routes routes, State state) {
        Games games = games(state);
        LongLink link = LongLinkArea.link(state);
        games.rounds.schedule(() -> settle(state, games, link), TP_ROUND_SECONDS, TimeUnit.SECONDS);

        routes.get("/lucky-wheel/info", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            List<Map<String, Object>> buttons = new ArrayList<>();
            for (int[] b : WHEEL_BUTTONS) {
                buttons.add(Replies.map("count", b[0], "needDiamonds", b[1], "hide", false));
            }
            List<Map<String, Object>> rewards = new ArrayList<>();
            for (WheelItem w : WHEEL_REWARDS) {
                rewards.add(w.toJson(1));
            }
            return Replies.ok(Replies.map("myDiamonds", WalletArea.balance(me, "diamond"),
                    "myBeans", WalletArea.balance(me, "funnyBean"),
                    "info", Replies.map("chances", chances(games, me), "version", WHEEL_VERSION,
                            "config", Replies.map("buttons", buttons, "rewards", rewards,
                                    "ruleAction", Replies.map("action", "app://action/wheelRule", "defaultAction", "")))));
        });
        routes.post("/lucky-wheel/spin", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            int count = (int) call.longParam("count", 0);
            int[] button = null;
            for (int[] b : WHEEL_BUTTONS) {
                if (b[0] == count) {
                    button = b;
                }
            }
            if (button == null || !WHEEL_VERSION.equals(call.param("version"))) {
                return Replies.fail(1001, "The wheel has changed, please reopen it");
            }
            synchronized (games) {
                int free = chances(games, me);
                if (free >= count) {
                    games.chances.put(me.uid, free - count);
                } else if (WalletArea.balance(me, "diamond") >= button[1]) {
                    WalletArea.change(state, me, "diamond", -button[1], "Lucky wheel x" + count);
                } else {
                    return Replies.fail(1002, "Not enough diamonds");
                }
                Map<String, Integer> won = new LinkedHashMap<>();
                WheelItem best = null;
                List<Map<String, Object>> history = games.wheelHistory.computeIfAbsent(me.uid, k -> new CopyOnWriteArrayList<>());
                for (int i = 0; i < count; i++) {
                    WheelItem w = draw(games.random);
                    won.merge(w.id, 1, Integer::sum);
                    if (best == null || w.money > best.money) {
                        best = w;
                    }
                    history.add(0, Replies.map("name", w.name, "money", String.valueOf(w.money), "count", 1,
                            "iconUrl", HostArea.art("wheel/" + w.id + ".png"), "time", now(), "gift", false));
                }
                long prize = 0;
                List<Map<String, Object>> rewards = new ArrayList<>();
                for (WheelItem w : WHEEL_REWARDS) {
                    Integer n = won.get(w.id);
                    if (n != null) {
                        prize += (long) w.money * n;
                        rewards.add(w.toJson(n));
                    }
                }
                WalletArea.change(state, me, "diamond", prize, "Lucky wheel prize");
                return Replies.ok(Replies.map("chance", games.chances.get(me.uid), "reward", best.toJson(won.get(best.id)),
                        "rewards", rewards, "myDiamonds", WalletArea.balance(me, "diamond")));
            }
        });
        routes.get("/lucky-wheel/prize-history-2", call -> {
            State.User me = call.user();
            return me == null ? Replies.fail(401, "Please log in") : Replies.ok(Replies.map("tabId", 0,
                    "list", games.wheelHistory.getOrDefault(me.uid, Collections.emptyList())));
        });
        routes.get("/userTreasure/logList", call -> {
            State.User me = call.user();
            return me == null ? Replies.fail(401, "Please log in") : Replies.ok(Replies.map("tabId", 0,
                    "list", games.treasureHistory.getOrDefault(me.uid, Collections.emptyList())));
        });
        routes.get("/teen-patti/history", call -> Replies.ok(Replies.map("list", games.teenHistory)));
        routes.get("/teen-patti/reward-history", call -> Replies.ok(Replies.map("list", games.teenWinners)));

        routes.get("/entrances/list", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < ENTRANCES.length; i++) {
                Object[] e = ENTRANCES[i];
                list.add(Replies.map("name", String.valueOf(e[0]), "text", e[1], "gameType", e[2], "gameGroup", e[3],
                        "sort", i, "url", HostArea.art("game/" + e[0] + ".png"),
                        "action", (int) e[0] == GameId.Ludo_VALUE ? Replies.map("action", GAMES_TAB_ACTION, "defaultAction", "") : null,
                        "ext", (int) e[0] == GameId.LuckyNumber_VALUE ? luckyNumber(games, call.param("roomId", "")) : null));
            }
            return Replies.ok(Replies.map("from", call.param("from", ""), "list", list));
        });
        routes.get("/calculator/rank-list", call -> {
            HomeArea.Room room = HomeArea.rooms(state).byId.get(call.param("roomId", ""));
            State.User ranked = state.user(call.longParam("rankUid", 0));
            if (room == null || ranked == null) {
                return Replies.fail(1001, "No such room or user");
            }
            RoomArea.Live live = RoomArea.live(state, room.id);
            List<Map.Entry<Long, Long>> senders = new ArrayList<>(live.calculatorGifts.getOrDefault(ranked.uid, Map.of()).entrySet());
            senders.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            int from = (int) Math.max(0, (call.longParam("page", 1) - 1) * RoomArea.PAGE_SIZE);
            List<Map<String, Object>> users = new ArrayList<>();
            for (int i = from; i < Math.min(senders.size(), from + RoomArea.PAGE_SIZE); i++) {
                users.add(calculatorUser(state.user(senders.get(i).getKey()), i + 1, senders.get(i).getValue()));
            }
            return Replies.ok(Replies.map("title", "Calculator ranking", "users", users,
                    "owner", calculatorUser(ranked, 0, live.calculatorScore(ranked.uid))));
        });
        routes.get("/luckyNumber/detail", call -> Replies.ok(luckyNumber(games, call.param("roomId", ""))));
        routes.post("/luckyNumber/save", call -> {
            State.User me = call.user();
            String room = call.param("roomId", "");
            if (me == null || !room.equals(String.valueOf(me.uid))) {
                return Replies.fail(403, "Only the room owner sets the lucky number");
            }
            String diamondId = call.param("diamondId", ""), rangeId = call.param("rangeId", "");
            if (!diamondId.matches("d[0-" + (LUCKY_DIAMONDS.length - 1) + "]") || !rangeId.matches("r[0-" + (LUCKY_RANGES.length - 1) + "]")) {
                return Replies.fail(1001, "Choose the diamonds and the range");
            }
            games.luckyNumbers.put(room, new String[]{diamondId, rangeId});
            return Replies.ok(luckyNumber(games, room));
        });
        routes.post("/luckyNumber/send", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            String room = call.param("roomId", "");
            String[] saved = games.luckyNumbers.getOrDefault(room, new String[]{"d0", "r0"});
            long diamonds = LUCKY_DIAMONDS[Integer.parseInt(saved[0].substring(1))];
            if (WalletArea.balance(me, "diamond") < diamonds) {
                return Replies.envelope(1003, "Not enough diamonds", Replies.map("diamonds",
                        WalletArea.balance(me, "diamond"), "beans", WalletArea.balance(me, "funnyBean")));
            }
            WalletArea.change(state, me, "diamond", -diamonds, "Lucky number");
            int[] range = LUCKY_RANGES[Integer.parseInt(saved[1].substring(1))];
            int number = range[0] + games.random.nextInt(range[1] - range[0] + 1);
            link.toChannel(link.roomChannel(room), com.prilelor.livevoice.net.message.RmMessage.newBuilder()
                    .setType(com.prilelor.livevoice.net.message.RmMessageType.LUCKY_NUMBER_CHAT)
                    .setData(com.prilelor.livevoice.net.message.RmLuckyNumber.newBuilder().setNtUser(GiftArea.ntUser(me))
                            .setNumber(number).build().toByteString())
                    .setCreateTime(System.currentTimeMillis() / 1000).build(), NtCommandType.B_ROOM_BROADCAST);
            return Replies.ok(Replies.map("number", number));
        });
        routes.get("/game-room/list", call -> {
            String game = call.param("gameId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            for (HomeArea.Room r : HomeArea.rooms(state).byId.values()) {
                if (game.equals(r.gameId)) {
                    list.add(Replies.map("roomId", r.id, "gameRoomId", "g" + r.id, "password", "", "name", r.name,
                            "posterUrl", r.posterUrl, "iconUrl", HostArea.art("game/" + game + ".png"),
                            "onlineUserCount", r.online, "playDiamonds", 10));
                }
            }
            return Replies.ok(Replies.map("list", list));
        });
        routes.get("/game/room/casino/list", call -> {
            List<Map<String, Object>> list = HomeArea.rooms(state).byId.values().stream().filter(r -> !r.gameId.isEmpty())
                    .sorted(Comparator.comparingInt((HomeArea.Room r) -> -r.online).thenComparingLong(r -> -r.created))
                    .map(r -> Replies.map("roomId", r.id, "name", r.name, "posterUrl", r.posterUrl,
                            "onlineUserCount", r.online, "gameId", r.gameId, "gameName", gameName(r.gameId),
                            "gameIconUrl", HostArea.art("game/" + r.gameId + ".png"), "listType", CASINO_LIST_TYPE))
                    .collect(java.util.stream.Collectors.toList());
            int page = (int) Math.max(1, call.longParam("page", 1));
            return Replies.ok(Replies.map("list", HomeArea.page(list, page - 1),
                    "more", list.size() > page * HomeArea.PAGE_SIZE, "sessionId", java.util.UUID.randomUUID().toString(),
                    "listType", CASINO_LIST_TYPE));
        });
        routes.get("/room-game/list", call -> Replies.ok(Replies.map("list", Collections.emptyList(), "nextStart", null)));
        routes.post("/dice/send", call -> Replies.ok(String.valueOf(1 + games.random.nextInt(6))));

        routes.get("/game/board/game-board", call -> {
            List<Map<String, Object>> quick = new ArrayList<>();
            List<Map<String, Object>> create = new ArrayList<>();
            for (Object[] g : BOARD_GAMES) {
                int users = 0;
                for (HomeArea.Room r : HomeArea.rooms(state).byId.values()) {
                    users += String.valueOf(g[0]).equals(r.gameId) ? r.online : 0;
                }
                // matchType 0: a tap joins a game room (the Ludo page's buttons ask for matches).
                quick.add(Replies.map("gameId", g[0], "gameName", g[1], "url", HostArea.art("game/" + g[0] + ".png"),
                        "users", users, "matchType", 0));
                create.add(Replies.map("gameId", g[0], "gameName", g[1], "url", HostArea.art("game/" + g[0] + ".png")));
            }
            return Replies.ok(Replies.map("quickGameList", quick, "createRoomList", create));
        });
        routes.get("/game/board/create", call -> {
            State.User me = call.user();
            String game = call.param("gameId", "");
            Object[] named = BOARD_GAMES.stream().filter(g -> String.valueOf(g[0]).equals(game)).findFirst().orElse(null);
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            if (named == null) {
                return Replies.fail(404, "No such game");
            }
            HomeArea.Room mine = HomeArea.rooms(state).roomOf(me.uid);
            if (mine == null) {
                mine = HomeArea.createRoom(state, me, me.name + "'s " + named[1]);
            }
            mine.gameId = game;
            return Replies.envelope(200, "", Replies.map("code", 0, "roomId", mine.id));
        });
        routes.get("/game/board/join", call -> {
            HomeArea.Room busiest = playing(state, call.param("gameId", ""));
            return busiest == null ? Replies.envelope(200, "No room plays it now: create one", Replies.map("code", 1))
                    : Replies.envelope(200, "", Replies.map("code", 0, "roomId", busiest.id));
        });
        routes.get("/game/board/game-tab-list", call -> {
            List<Map<String, Object>> tabs = new ArrayList<>();
            for (int i = 0; i < BOARD_GAMES.size(); i++) {
                tabs.add(Replies.map("tabIndex", String.valueOf(i), "name", BOARD_GAMES.get(i)[1]));
            }
            State.User me = call.user();
            return Replies.ok(Replies.map("tabs", tabs, "crystal", me == null ? 0 : WalletArea.balance(me, "crystal")));
        });
        routes.get("/game/board/game-tab-info", call -> {
            int i;
            try {
                i = Integer.parseInt(call.param("tabIndex", ""));
            } catch (NumberFormatException e) {
                i = -1;
            }
            if (i < 0 || i >= BOARD_GAMES.size()) {
                return Replies.fail(404, "No such tab");
            }
            return Replies.ok(Replies.map("gameId", BOARD_GAMES.get(i)[0], "fees", BOARD_GAMES.get(i)[2]));
        });
        routes.get("/game/board/follow-list", call -> Replies.ok(Collections.emptyList()));
        routes.get("/game/task/task-data", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            int signed = games.signedDays.getOrDefault(me.uid, 0);
            List<Map<String, Object>> days = new ArrayList<>();
            for (int day = 1; day <= SIGN_DAYS; day++) {
                // 2: signed, 1: the day to sign now, 0: later.
                days.add(Replies.map("day", day, "state", day <= signed ? 2 : day == signed + 1 ? 1 : 0, "crystal", 10 * day));
            }
            Map<Integer, Integer> done = games.taskDone.getOrDefault(me.uid, Collections.emptyMap());
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Object[] t : GAME_TASKS) {
                int times = Math.min(done.getOrDefault((int) t[0], 0), (int) t[4]);
                boolean claimed = games.taskClaimed.getOrDefault(me.uid, Collections.emptySet()).contains((int) t[0]);
                tasks.add(Replies.map("taskId", t[0], "gameId", t[1], "goType", t[2], "describe", t[3],
                        "icon", HostArea.art("game/" + t[1] + ".png"), "threshold", t[4], "schedule", times,
                        "state", claimed ? 2 : times == (int) t[4] ? 1 : 0, "crystal", t[5]));
            }
            return Replies.ok(Replies.map("signInData", days, "taskData", tasks));
        });
        routes.post("/game/task/award", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            int id = (int) call.longParam("taskId", 0);
            Object[] task = Arrays.stream(GAME_TASKS).filter(t -> (int) t[0] == id).findFirst().orElse(null);
            if (task == null || games.taskDone.getOrDefault(me.uid, Collections.emptyMap()).getOrDefault(id, 0) < (int) task[4]) {
                return Replies.fail(1001, "The task is not done yet");
            }
            if (!games.taskClaimed.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(id)) {
                return Replies.fail(1002, "The reward is claimed already");
            }
            WalletArea.change(state, me, "crystal", (int) task[5], "Game task: " + task[3]);
            return Replies.ok(null);
        });
        routes.post("/game/task/sign-in", call -> {
            State.User me = call.user();
            if (me == null) {
                return Replies.fail(401, "Please log in");
            }
            int day = (int) call.longParam("day", 0);
            int signed = games.signedDays.getOrDefault(me.uid, 0);
            if (day != signed + 1) {
                return Replies.fail(1001, "Sign in day " + (signed + 1) + " first");
            }
            games.signedDays.put(me.uid, day);
            WalletArea.change(state, me, "crystal", 10L * day, "Game sign-in day " + day);
            return Replies.ok(null);
        });

        link.onCommand(NtCommandType.TREASURES_RESULT_V2, (uid, command) -> {
            NtTreasuresRequest req = NtTreasuresRequest.parseFrom(command.getData());
            return LongLink.answer(command, NtErrorCode.OK, treasures(state, req.getRoomId()).toByteString());
        });
        link.onCommand(NtCommandType.TREASURES_STATUS_V2, (uid, command) -> {
            NtTreasuresStatusRequest req = NtTreasuresStatusRequest.parseFrom(command.getData());
            return LongLink.answer(command, NtErrorCode.OK, NtTreasuresStatusResponse.newBuilder()
                    .setRoomId(req.getRoomId()).setInfo(treasureInfo(state, req.getRoomId())).build().toByteString());
        });
        link.onCommand(NtCommandType.GAME_JOIN, (uid, command) -> {
            NtGameJoinRequest req = NtGameJoinRequest.parseFrom(command.getData());
            State.User me = state.user(uid);
            if (req.getGameId() != GameId.TeenPatti || me == null) {
                return LongLink.answer(command, NtErrorCode.FAIL, null);
            }
            NtGameTpInit.Builder init = NtGameTpInit.newBuilder().setConfig(tpConfig()).setInfo(tpInfo(games, uid))
                    .setMyDiamonds((int) WalletArea.balance(me, "diamond")).setMyBeans((int) WalletArea.balance(me, "funnyBean"));
            return LongLink.answer(command, NtErrorCode.OK, NtGameJoinResponse.newBuilder().setGameId(GameId.TeenPatti)
                    .setRequestId(req.getRequestId()).setClientTimestamp(req.getClientTimestamp())
                    .setServerTimestamp(System.currentTimeMillis()).setGameChannel(TP_CHANNEL).setTeenPartti(init)
                    .build().toByteString());
        });
        LongLink.CommandHandler bet = (uid, command) -> {
            NtGameBetRequest req = NtGameBetRequest.parseFrom(command.getData());
            State.User me = state.user(uid);
            long total;
            synchronized (games) {
                if (me == null || req.getAreaId() < 1 || req.getAreaId() > TP_AREAS || req.getMoney() <= 0
                        || req.getRoundId() != games.round.get() || games.tpState != 2) {
                    return LongLink.answer(command, NtErrorCode.FAIL, null);
                }
                if (WalletArea.balance(me, "diamond") < req.getMoney()) {
                    return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
                }
                WalletArea.change(state, me, "diamond", -req.getMoney(), "Teen Patti bet");
                games.pots.merge(req.getAreaId(), (long) req.getMoney(), Long::sum);
                total = games.bets.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(req.getAreaId(), (long) req.getMoney(), Long::sum);
                // The others at the table see the bet in the pots, each with their own bets, and no state message (the
                // state is the same); the bettor sees it in the answer.
                for (long other : link.members(TP_CHANNEL)) {
                    if (other != uid) {
                        link.toUser(other, com.prilelor.livevoice.net.message.NtCommand.newBuilder().setType(NtCommandType.B_GAME_BROADCAST)
                                .setData(tpState(tpInfo(games, other).toBuilder().clearStateMessage().build()).toByteString()).build());
                    }
                }
            }
            return LongLink.answer(command, NtErrorCode.OK, NtGameBetResponse.newBuilder().setGameId(GameId.TeenPatti)
                    .setGameRoomId(TP_CHANNEL).setAreaId(req.getAreaId()).setBetMoney(req.getMoney())
                    .setBetTotalMoney((int) total).setUserWalletMoneny((int) WalletArea.balance(me, "diamond"))
                    .build().toByteString());
        };
        link.onCommand(NtCommandType.GAME_MATCH, (uid, command) -> {
            NtGameMatchRequest req = NtGameMatchRequest.parseFrom(command.getData());
            State.User me = state.user(uid);
            long fee = req.getFee().matches("\\d+") ? Long.parseLong(req.getFee()) : 0;
            if (req.getType() == 1) {
                games.matching.remove(uid);
            } else if (me == null || WalletArea.balance(me, "diamond") < fee) {
                return LongLink.answer(command, NtErrorCode.USER_ASSET_NOT_ENOUGH, null);
            } else {
                games.matching.put(uid, req.getGameId() + "/" + req.getMode() + "/" + req.getFee());
                if (req.getGameId() == GameId.Ludo_VALUE) {
                    taskDone(games, uid, 1);
                }
            }
            return LongLink.answer(command, NtErrorCode.OK, NtGameMatchResponse.getDefaultInstance().toByteString());
        });
        link.onCommand(NtCommandType.GAME_BET, bet);
        link.onCommand(NtCommandType.GAME_BET_CHIP, bet);
        link.onCommand(NtCommandType.VOICE_ROOM_TO_GAME, (uid, command) -> {
            NtVoiceRoomToGameRequest req = NtVoiceRoomToGameRequest.parseFrom(command.getData());
            HomeArea.Room room = HomeArea.rooms(state).byId.get(req.getId());
            if (room == null || !RoomArea.canManage(room, uid)
                    || req.getGameType() != NtVoiceRoomGameType.CALCULATOR && req.getGameType() != NtVoiceRoomGameType.NORMAL_ROOM) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            RoomArea.Live live = RoomArea.live(state, room.id);
            live.calculatorGifts.clear();
            live.calculator = req.getGameType() == NtVoiceRoomGameType.CALCULATOR;
            RoomArea.positionUpdate(state, link, room, live);
            RoomArea.roomInfoUpdate(state, link, room);
            return LongLink.answer(command, NtErrorCode.OK, NtVoiceRoomToGameResponse.newBuilder().setRoomId(room.id)
                    .setGameType(req.getGameType()).setIsOpenCalculator(live.calculator).setSuccess(true).build().toByteString());
        });
        link.onCommand(NtCommandType.CALC_RESET, (uid, command) -> {
            HomeArea.Room room = RoomArea.roomOfUser(link, HomeArea.rooms(state), uid);
            if (room == null || !RoomArea.canManage(room, uid)) {
                return LongLink.answer(command, NtErrorCode.OPERATION_FORBIDDEN, null);
            }
            RoomArea.Live live = RoomArea.live(state, room.id);
            live.calculatorGifts.clear();
            RoomArea.positionUpdate(state, link, room, live);
            return LongLink.answer(command, NtErrorCode.OK, null);
        });
    }

    /**
     * The rounds' timer, at roundEnds: a round taking bets (state 2) is dealt, its winning area
     * paid and its cards shown (state 3) for TP_OPEN_SECONDS; the table waits TP_WAIT_SECONDS (state
     * 4), then the next round takes bets. Each state goes to the game channel.
     */
    static void settle(State state, Games games, LongLink link) {
        synchronized (games) {
            if (games.tpState != 2) {
                // After the open cards the table waits (state 4), then the next round takes bets.
                games.tpState = games.tpState == 3 ? 4 : 2;
                if (games.tpState == 2) {
                    games.dealt = null;
                    games.bets.clear();
                    games.pots.clear();
                    games.round.incrementAndGet();
                }
                games.roundEnds = System.currentTimeMillis() + (games.tpState == 2 ? TP_ROUND_SECONDS : TP_WAIT_SECONDS) * 1000L;
                nextState(state, games, link);
                return;
            }
            List<Integer> deck = new ArrayList<>();
            for (int c = 0; c < 52; c++) {
                deck.add(c);
            }
            Collections.shuffle(deck, games.random);
            int best = 0;
            long bestScore = -1;
            for (int area = 1; area <= TP_AREAS; area++) {
                long score = handScore(deck.subList((area - 1) * 3, area * 3));
                if (score > bestScore) {
                    bestScore = score;
                    best = area;
                }
            }
            games.dealt = new ArrayList<>();
            for (int area = 1; area <= TP_AREAS; area++) {
                List<Integer> hand = deck.subList((area - 1) * 3, area * 3);
                NtGameTpArea.Builder a = NtGameTpArea.newBuilder().setWin(area == best).setResultMessage(TP_HANDS[(int) (handScore(hand) >> 12)]);
                for (int c : hand) {
                    // The table's card: the suit's bit (diamond, club, heart, spade) over the point (ace 1 .. king 13).
                    a.addCards((1 << (c / 13)) << 4 | (c % 13 == 12 ? 1 : c % 13 + 2));
                }
                games.dealt.add(a.build());
            }
            games.teenHistory.add(0, Replies.map("roundId", games.round.get(), "winArea", best));
            long pot = games.pots.values().stream().mapToLong(Long::longValue).sum();
            for (Map.Entry<Long, Map<Integer, Long>> e : games.bets.entrySet()) {
                State.User u = state.user(e.getKey());
                long stake = e.getValue().getOrDefault(best, 0L);
                if (u == null) {
                    continue;
                }
                taskDone(games, u.uid, 2);
                if (stake > 0) {
                    WalletArea.change(state, u, "diamond", 2 * stake, "Teen Patti win");
                    games.teenWinners.add(0, Replies.map("userName", u.name, "winMoney", 2 * stake,
                            "time", new SimpleDateFormat("HH:mm", Locale.US).format(new Date()), "bonus", String.valueOf(pot)));
                }
                link.toUser(u.uid, com.prilelor.livevoice.net.message.NtCommand.newBuilder().setType(NtCommandType.GAME_RESULT)
                        .setData(com.prilelor.livevoice.net.message.NtGameResult.newBuilder().setWin(stake > 0)
                                .setWinMoneny((int) (2 * stake)).setCurrentMoneny((int) WalletArea.balance(u, "diamond"))
                                .setGameResultStr("Area " + best + " wins").build().toByteString()).build());
            }
            games.tpState = 3;
            games.roundEnds = System.currentTimeMillis() + TP_OPEN_SECONDS * 1000L;
            nextState(state, games, link);
        }
    }

    /** Sends the table's state to the game channel and sets the timer for its end. */
    private static void nextState(State state, Games games, LongLink link) {
        games.rounds.schedule(() -> settle(state, games, link), games.roundEnds - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        link.toChannel(TP_CHANNEL, tpState(tpInfo(games, 0)), NtCommandType.B_GAME_BROADCAST);
    }

    /** The table's state as the game channel carries it. */
    private static GmMessage tpState(NtGameTpInfo info) {
        return GmMessage.newBuilder().setType(GmMessageType.GM_TP_STATE_CHANGE).setData(
                GmTpStateChangeMessage.newBuilder().setInfo(info).build().toByteString()).build();
    }

    /**
     * A Teen Patti hand of three cards (0..51: rank = card % 13 with 0 the two and 12 the ace, suit =
     * card / 13), higher is better: trail, pure sequence, sequence, colour, pair, high card, then
     * the ranks from the highest.
     */
    static long handScore(List<Integer> cards) {
        int[] r = new int[3];
        boolean sameSuit = true;
        for (int i = 0; i < 3; i++) {
            r[i] = cards.get(i) % 13;
            sameSuit &= cards.get(i) / 13 == cards.get(0) / 13;
        }
        Arrays.sort(r);
        boolean sequence = (r[2] - r[1] == 1 && r[1] - r[0] == 1) || (r[0] == 0 && r[1] == 1 && r[2] == 12);
        int kind = r[0] == r[2] ? 5 : sequence && sameSuit ? 4 : sequence ? 3 : sameSuit ? 2 : (r[0] == r[1] || r[1] == r[2]) ? 1 : 0;
        return ((long) kind << 12) | ((long) r[2] << 8) | ((long) r[1] << 4) | r[0];
    }

    /** In calculator mode a gift to a seated user adds its diamonds to their seat's score, and the room gets the seats. */
    static void calculatorGift(State state, String channel, long from, long to, long diamonds) {
        HomeArea.Room room = HomeArea.rooms(state).byId.get(channel.substring(channel.indexOf('_') + 1));
        RoomArea.Live live = room == null ? null : RoomArea.live(state, room.id);
        if (live != null && live.calculator && live.seatOf(to) >= 0) {
            live.calculatorGifts.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).merge(from, diamonds, Long::sum);
            RoomArea.positionUpdate(state, LongLinkArea.link(state), room, live);
        }
    }

    /** A line of the calculator ranking (rank 0: the ranked user's own). */
    private static Map<String, Object> calculatorUser(State.User u, int rank, long score) {
        return Replies.map("uid", String.valueOf(u.uid), "name", u.name, "headUrl", SocialArea.avatar(u),
                "rank", rank, "rankIcon", HostArea.art("calculator/rank" + rank + ".png"), "score", String.valueOf(score));
    }

    /** The prices and ranges a room owner chooses a lucky number's setting from. */
    static final int[] LUCKY_DIAMONDS = {0, 10, 50, 100};
    static final int[][] LUCKY_RANGES = {{1, 10}, {1, 100}, {1, 1000}};

    /** A room's lucky number setting: saved diamond and range ids, default the first of each. */
    private static Map<String, Object> luckyNumber(Games games, String room) {
        String[] saved = games.luckyNumbers.getOrDefault(room, new String[]{"d0", "r0"});
        List<Map<String, Object>> diamonds = new ArrayList<>();
        for (int i = 0; i < LUCKY_DIAMONDS.length; i++) {
            diamonds.add(Replies.map("id", "d" + i, "diamond", LUCKY_DIAMONDS[i]));
        }
        List<Map<String, Object>> ranges = new ArrayList<>();
        for (int i = 0; i < LUCKY_RANGES.length; i++) {
            ranges.add(Replies.map("id", "r" + i, "from", LUCKY_RANGES[i][0], "to", LUCKY_RANGES[i][1]));
        }
        return Replies.map("currentDiamond", LUCKY_DIAMONDS[Integer.parseInt(saved[0].substring(1))],
                "luckyNumber", Replies.map("diamondId", saved[0], "rangeId", saved[1]),
                "luckyNumberDiamondList", diamonds, "luckyNumberRangeList", ranges);
    }

    private static NtGameTpConfig tpConfig() {
        NtGameTpConfig.Builder b = NtGameTpConfig.newBuilder().setRechargeText("Recharge");
        for (int chip : TP_CHIPS) {
            b.addChips(NtGameChip.newBuilder().setMoney(chip).setUrl(HostArea.art("chip/" + chip + ".png")));
        }
        return b.build();
    }

    private static NtGameTpInfo tpInfo(Games games, long uid) {
        int s = games.tpState;
        List<NtGameTpArea> dealt = games.dealt;
        NtGameTpInfo.Builder b = NtGameTpInfo.newBuilder().setRoundId(games.round.get()).setState(s)
                .setCountdownSeconds((int) Math.max(0, (games.roundEnds - System.currentTimeMillis()) / 1000))
                .setStateMessage(s == 2 ? "Place your bets" : s == 3 ? "Opening the cards" : "The next round begins soon");
        Map<Integer, Long> mine = games.bets.getOrDefault(uid, Collections.emptyMap());
        for (int area = 1; area <= TP_AREAS; area++) {
            b.addAreas(NtGameTpArea.newBuilder(dealt == null ? NtGameTpArea.getDefaultInstance() : dealt.get(area - 1)).setId(area).setPot(games.pots.getOrDefault(area, 0L).intValue())
                    .setYou(mine.getOrDefault(area, 0L).intValue()));
        }
        return b.build();
    }

    /** The room's treasure exp: the diamonds of every gift sent in it. */
    static long treasureExp(State state, String roomId) {
        long exp = 0;
        for (GiftArea.Sent s : GiftArea.book(state).rooms.getOrDefault("rm_" + roomId, Collections.emptyList())) {
            exp += (long) s.gift.price * s.count;
        }
        return exp;
    }

    /**
     * After a gift in the room's channel: each box its exp has now passed gives its prize (the
     * diamonds its NtLevelPrize counts) to the box's users, the room's top senders, each keeping a
     * row of their treasure history.
     */
    static void giftSent(State state, String channel) {
        String roomId = channel.substring(channel.indexOf('_') + 1);
        Games games = games(state);
        NtTreasuresResponse boxes = treasures(state, roomId);
        synchronized (games.boxesGiven) {
            for (int i = games.boxesGiven.getOrDefault(roomId, 0); i < boxes.getInfo().getLevel(); i++) {
                NtTreasureDetail box = boxes.getTreasures(i);
                NtLevelPrize prize = box.getMultiLevelPrizes(0).getLevelPrices(0);
                for (NtUser u : box.getUsersList()) {
                    State.User user = state.user(Long.parseLong(u.getUid()));
                    WalletArea.change(state, user, "diamond", Long.parseLong(prize.getCount()), box.getName() + " prize");
                    games.treasureHistory.computeIfAbsent(user.uid, k -> new CopyOnWriteArrayList<>()).add(0, Replies.map("name", box.getName(),
                            "rewardValue", prize.getCount() + " diamonds", "iconUrl", prize.getIcon(), "time", now(), "gift", false));
                }
            }
            games.boxesGiven.put(roomId, boxes.getInfo().getLevel());
        }
    }

    static NtTreasureInfo treasureInfo(State state, String roomId) {
        long exp = treasureExp(state, roomId);
        int level = 0;
        while (level < TREASURE_LEVELS.length && exp >= TREASURE_LEVELS[level]) {
            level++;
        }
        // expr is the percent reached of the next box (100 once the last is open).
        long from = level == 0 ? 0 : TREASURE_LEVELS[level - 1];
        int percent = level == TREASURE_LEVELS.length ? 100 : (int) ((exp - from) * 100 / (TREASURE_LEVELS[level] - from));
        return NtTreasureInfo.newBuilder().setRoomId(roomId).setLevel(level).setExpr(percent)
                .setTreasureIcon(HostArea.art("treasure/" + level + ".png")).build();
    }

    static NtTreasuresResponse treasures(State state, String roomId) {
        NtTreasureInfo info = treasureInfo(state, roomId);
        Map<Long, Long> byUser = new LinkedHashMap<>();
        for (GiftArea.Sent s : GiftArea.book(state).rooms.getOrDefault("rm_" + roomId, Collections.emptyList())) {
            byUser.merge(s.from, (long) s.gift.price * s.count, Long::sum);
        }
        List<Map.Entry<Long, Long>> top = new ArrayList<>(byUser.entrySet());
        top.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
        NtTreasuresResponse.Builder b = NtTreasuresResponse.newBuilder().setRoomId(roomId).setInfo(info)
                .setRuleAction("app://action/treasureRule");
        for (int i = 0; i < TREASURE_LEVELS.length; i++) {
            NtTreasureDetail.Builder d = NtTreasureDetail.newBuilder().setName("Box " + (i + 1)).setExpr(TREASURE_LEVELS[i])
                    .setOpened(info.getLevel() > i)
                    .setBoxSelectedImg(HostArea.art("treasure/box" + (i + 1) + "_on.png"))
                    .setBoxUnSelectedImg(HostArea.art("treasure/box" + (i + 1) + "_off.png"))
                    .addMultiLevelPrizes(NtMultiLevelPrize.newBuilder().setName("Top senders")
                            .addLevelPrices(NtLevelPrize.newBuilder().setCount(String.valueOf(TREASURE_LEVELS[i] / 100))
                                    .setIcon(HostArea.art("treasure/prize.png"))));
            for (Map.Entry<Long, Long> e : top.subList(0, Math.min(3, top.size()))) {
                State.User u = state.user(e.getKey());
                if (u != null) {
                    d.addUsers(GiftArea.ntUser(u));
                }
            }
            b.addTreasures(d);
        }
        return b.build();
    }
}
