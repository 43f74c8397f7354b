/*
 * Stand-in for the app's own server: rankings (RankingListActivity and its three pages,
 * ActivesRankListActivity, ActivesRankNewListActivity with its tabs). Users rank by diamonds
 * spent (wealth) or gifts received (charm, the "giftRecv" field other areas keep); rooms by their
 * owner's charm. The activity ranking is the wealth ranking, paged, with the caller's own place;
 * its reward tab lists what the top three places win.
 */
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public final class RankArea implements Area {

    static final int PAGE = 20;
    static final String[] REWARDS = {"Gold frame", "Sports car", "Blue bubble"};

    /** The users, best first, by the profile field given. */
    static List<State.User> ranked(State state, String field) {
        List<State.User> users = new ArrayList<>();
        for (State.User u : state.users()) {
            users.add(u);
        }
        users.sort(Comparator.comparingLong((State.User u) -> WalletArea.balance(u, field)).reversed()
                .thenComparingLong(u -> u.uid));
        return users;
    }

    static Map<String, Object> rank(State.User u, int place, String field) {
        return Replies.map("id", String.valueOf(place), "uid", String.valueOf(u.uid), "name", u.name,
                "avatar", SocialArea.avatar(u), "level", StoreArea.level(u),
                "score", WalletArea.balance(u, field), "giftSend", WalletArea.balance(u, "consumption"),
                "giftRecv", WalletArea.balance(u, "giftRecv"));
    }

    static Map<String, Object> activeRank(State.User u) {
        return Replies.map("funUid", String.valueOf(u.uid), "userName", u.name, "userIcon", SocialArea.avatar(u),
                "userLevel", StoreArea.level(u), "fire", WalletArea.balance(u, "consumption"));
    }

    @Override
    public void register(Routes routes, State state) {
        routes.get("/ranking/wealth", call -> counted(ranks(state, "consumption")));
        routes.get("/ranking/charm", call -> counted(ranks(state, "giftRecv")));
        routes.get("/ranking/roomCharm", call -> {
            List<Map<String, Object>> list = new ArrayList<>();
            int place = 0;
            for (State.User u : ranked(state, "giftRecv")) {
                HomeArea.Room room = HomeArea.rooms(state).roomOf(u.uid);
                if (room != null) {
                    Map<String, Object> r = rank(u, ++place, "giftRecv");
                    r.put("name", room.name);
                    r.put("roomId", room.id);
                    list.add(r);
                }
            }
            return counted(list);
        });
        Routes.Handler activityRanking = call -> {
            int page = Math.max(1, (int) call.longParam("page", 1));
            List<Map<String, Object>> all = ranks(state, "consumption");
            int from = Math.min(all.size(), (page - 1) * PAGE), to = Math.min(all.size(), page * PAGE);
            return Replies.ok(Replies.map("list", new ArrayList<>(all.subList(from, to)), "more", to < all.size(),
                    "tips", "Spend diamonds to climb", "action", "", "defaultAction", ""));
        };
        routes.get("/ranking/list", activityRanking);
        routes.get("/ranking/last-week-list", activityRanking);
        routes.get("/ranking/rankBaseData", call -> Replies.ok(Replies.map("title", "Weekly star", "bgColor", 0xFF3F1D6B,
                "showFirst", true, "tips", Replies.map("title", "Last week", "action", "", "defaultAction", ""),
                "tab", Arrays.asList(Replies.map("image", "", "icon", "", "count", state.users().iterator().hasNext() ? 1 : 0,
                        "apiRankConfigDataList", Arrays.asList(Replies.map("id", "wealth", "title", "Wealth", "type", 1),
                                Replies.map("id", "rewards", "title", "Rewards", "type", 2)))))));
        routes.get("/ranking/rankItemMessage", call -> {
            if (call.param("type") != null) {
                List<Map<String, Object>> rewards = new ArrayList<>();
                for (int i = 0; i < REWARDS.length; i++) {
                    rewards.add(Replies.map("title", "No. " + (i + 1), "banner", Replies.map("url", "", "name", REWARDS[i])));
                }
                return Replies.ok(Replies.map("rewardList", rewards));
            }
            int page = Math.max(1, (int) call.longParam("page", 1));
            List<State.User> users = ranked(state, "consumption");
            int from = Math.min(users.size(), (page - 1) * PAGE), to = Math.min(users.size(), page * PAGE);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User u : users.subList(from, to)) {
                list.add(activeRank(u));
            }
            State.User me = call.user();
            Map<String, Object> my = null;
            if (me != null) {
                my = Replies.map("rank", String.valueOf(users.indexOf(me) + 1), "userName", me.name,
                        "headUrl", SocialArea.avatar(me), "count", WalletArea.balance(me, "consumption"));
            }
            return Replies.ok(Replies.map("sessionId", "", "listType", 0, "result", Replies.map("itemType", 2, "list", list,
                    "more", to < users.size(), "totalCount", users.size(), "desc", "Top spenders", "my", my)));
        });
        routes.get("/activity/share/info", call -> Replies.ok(Replies.map("text", "Join the weekly ranking", "image", "",
                "action", "app://pkg/com.prilelor.mamu.lite/com.prilelor.livevoice.ui.activity.ActivesRankNewListActivity")));
    }

    /** A day board's answer: its message is the number it ranks, which the page counts under its day tabs. */
    static MockResponse counted(List<Map<String, Object>> list) {
        return Replies.envelope(200, String.valueOf(list.size()), list);
    }

    static List<Map<String, Object>> ranks(State state, String field) {
        List<Map<String, Object>> list = new ArrayList<>();
        int place = 0;
        for (State.User u : ranked(state, field)) {
            list.add(rank(u, ++place, field));
        }
        return list;
    }
}
