/*
 * Stand-in for the app's own server: daily tasks, sign-in reward records and collection cards
 * (ActivityDailyTask and the task dialog, ActivitySignRewardHistory, CollectionCardDetailActivity).
 * A task is to do (1), to claim (2) or done (3): sharing (its message goes before the shared link)
 * is claimable once shared today, the noble task once the user holds a noble tier, the sign-in task
 * is done once signed today (HomeArea's day sign), the Ludo tasks claimable once the user entered
 * one Ludo room (5) or three (6) today. A claimed bonus adds diamonds and a collection point; points
 * buy collection rewards.
 */
package standin;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public final class TaskArea implements Area {

    /** Task types and their diamond bonus: 1 share, 2 invite, 3 sign in, 4 noble, 5 and 6 Ludo. */
    static final int[][] TASKS = {{1, 10}, {2, 0}, {3, 0}, {4, 50}, {5, 20}, {6, 60}};
    /** What the share task shares before its link. */
    static final String SHARE_MESSAGE = "Come and chat with me in my voice room! ";
    /** Collection rewards: id, name, points. */
    static final Object[][] REWARDS = {{1L, "Lucky frame", 3}, {2L, "Lucky car", 10}};

    public static final class Tasks {
        final Map<Long, LocalDate> shared = new ConcurrentHashMap<>();
        final Map<Long, Set<Integer>> claimedToday = new ConcurrentHashMap<>();
        final Map<Long, LocalDate> claimDay = new ConcurrentHashMap<>();
        final List<String> exchanges = new ArrayList<>();
        final Map<Long, LocalDate> ludoDay = new ConcurrentHashMap<>();
        final Map<Long, Integer> ludoEntries = new ConcurrentHashMap<>();
    }

    static Tasks tasks(State state) {
        return state.part(Tasks.class, Tasks::new);
    }

    private static Set<Integer> claimed(Tasks t, State.User me) {
        LocalDate today = LocalDate.now();
        if (!today.equals(t.claimDay.get(me.uid))) {
            t.claimDay.put(me.uid, today);
            t.claimedToday.put(me.uid, ConcurrentHashMap.newKeySet());
        }
        return t.claimedToday.get(me.uid);
    }

    /** The task's state for the user today. */
    static int taskState(State state, State.User me, int type) {
        Tasks t = tasks(state);
        if (claimed(t, me).contains(type)) {
            return 3;
        }
        switch (type) {
            case 1:
                return LocalDate.now().equals(t.shared.get(me.uid)) ? 2 : 1;
            case 3: {
                HomeArea.DaySign sign = HomeArea.rooms(state).signs.get(me.uid);
                return sign != null && LocalDate.now().equals(sign.lastSigned) ? 3 : 1;
            }
            case 4: {
                Map<Long, Long> held = StoreArea.shop(state).nobles.get(me.uid);
                boolean noble = false;
                if (held != null) {
                    for (long until : held.values()) {
                        noble |= until > System.currentTimeMillis();
                    }
                }
                return noble ? 2 : 1;
            }
            case 5:
            case 6:
                return LocalDate.now().equals(t.ludoDay.get(me.uid))
                        && t.ludoEntries.getOrDefault(me.uid, 0) >= (type == 5 ? 1 : 3) ? 2 : 1;
            default:
                return 1;
        }
    }

    /** Marks that user shared today, as /diamond/task/share does. */
    public static void markShared(State state, State.User user) {
        tasks(state).shared.put(user.uid, LocalDate.now());
    }

    /** Counts the user's entry into a Ludo room today, as RoomArea's JOIN_ROOM reports it. */
    public static void markLudo(State state, long uid) {
        Tasks t = tasks(state);
        synchronized (t) {
            if (!LocalDate.now().equals(t.ludoDay.put(uid, LocalDate.now()))) {
                t.ludoEntries.put(uid, 0);
            }
            t.ludoEntries.merge(uid, 1, Integer::sum);
        }
    }

    /** The diamonds the task of that type gives. */
    public static int bonus(int type) {
        for (int[] task : TASKS) {
            if (task[0] == type) {
                return task[1];
            }
        }
        return 0;
    }

    private static MockResponse needLogin() {
        return Replies.fail(401, "Please log in");
    }

    @Override
    public void register(Routes routes, State state) {
        Tasks t = tasks(state);
        String[] titles = {"", "Share the app", "Invite a friend", "Sign in", "Become a noble", "Play Ludo", "Play Ludo 3 times"};
        routes.get("/diamond/task/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] task : TASKS) {
                int st = taskState(state, me, task[0]);
                list.add(Replies.map("taskType", task[0], "title", titles[task[0]], "desc", titles[task[0]] + " today",
                        "count", String.valueOf(task[1]), "state", st,
                        "buttonMessage", st == 1 ? "Go" : st == 2 ? "Claim" : "Done", "action", "",
                        "apiWhatsappShareMessage", task[0] == 1 ? Replies.map("url", "", "content", SHARE_MESSAGE) : null));
            }
            return Replies.ok(Replies.map("list", list));
        });
        routes.post("/diamond/task/share", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            t.shared.put(me.uid, LocalDate.now());
            return Replies.ok(null);
        });
        routes.post("/diamond/task/getBonus", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            int type = (int) call.longParam("taskType", 0);
            int bonus = 0;
            for (int[] task : TASKS) {
                if (task[0] == type) {
                    bonus = task[1];
                }
            }
            synchronized (t) {
                if (bonus == 0 || taskState(state, me, type) != 2) {
                    return Replies.fail(1001, "This task has no reward to claim");
                }
                claimed(t, me).add(type);
            }
            WalletArea.change(state, me, "diamond", bonus, "Task reward");
            WalletArea.change(state, me, "points", 1, "Task reward");
            return Replies.ok(Replies.map("message", "Reward claimed", "count", "+" + bonus));
        });
        routes.get("/activity/task/daily-task-data", call -> Replies.ok(Replies.map()));
        routes.get("/activity/task/receive-integral", call -> Replies.ok(null));
        routes.get("/user/listSignInRewardRecord", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Map<String, Object>> records = new ArrayList<>();
            HomeArea.DaySign sign = HomeArea.rooms(state).signs.get(me.uid);
            if (sign != null && sign.lastSigned != null) {
                synchronized (sign) {
                    for (int i = sign.signedDays - 1; i >= 0; i--) {
                        LocalDate day = sign.lastSigned.minusDays(sign.signedDays - 1 - i);
                        records.add(Replies.map("rewardName", HomeArea.SIGN_REWARDS[i] + " score", "rewardIcon", "",
                                "description", "Day " + (i + 1) + " of the sign-in round",
                                "signInTime", day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
                    }
                }
            }
            return Replies.ok(Replies.map("recordList", records, "footer", "Sign in 7 days in a row for the best reward"));
        });
        routes.get("/rewardPoints/info", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (Object[] r : REWARDS) {
                items.add(Replies.map("id", r[0], "name", r[1], "needAsset", r[2], "state", 1, "pointIcon", "", "resUrl", ""));
            }
            return Replies.ok(Replies.map("imgUrl", "", "target", "", "defaultTarget", "", "rewardTitle", "Collect points",
                    "userInfo", Replies.map("points", WalletArea.balance(me, "points"), "pointIcon", ""), "itemList", items));
        });
        routes.post("/rewardPoints/exchange", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long id = call.longParam("itemId", 0);
            for (Object[] r : REWARDS) {
                if ((Long) r[0] == id) {
                    int need = (Integer) r[2];
                    synchronized (t) {
                        if (WalletArea.balance(me, "points") < need) {
                            return Replies.fail(1001, "Not enough points");
                        }
                        WalletArea.change(state, me, "points", -need, "Exchange " + r[1]);
                        t.exchanges.add(0, me.name + " got " + r[1]);
                    }
                    return Replies.ok(Replies.map("notice", Replies.map("id", id, "type", 0, "title", "You got " + r[1])));
                }
            }
            return Replies.fail(404, "No such reward");
        });
        routes.get("/rewardPoints/broadcastItems", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (t) {
                for (String line : t.exchanges) {
                    list.add(Replies.map("icon", "", "content", line));
                }
            }
            return Replies.ok(list);
        });
    }
}
