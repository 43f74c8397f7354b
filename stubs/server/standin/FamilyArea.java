/*
 * Stand-in for the app's own server: families. A logged-in user creates a family (/family/add,
 * becoming its patriarch) or edits it (/family/upd); others apply to join, and the patriarch, vice
 * patriarch or an administrator confirms or refuses; members are listed by page, with their roles,
 * which the leaders change; a member leaves, the patriarch dissolves. A family is read by its id,
 * or as a user's own (/family/get with no fid). A family's rooms are its
 * members' rooms (HomeArea), and its online members those who are in a room (RoomArea).
 */
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class FamilyArea implements Area {

    /** Roles as the app reads them: 1 patriarch, 2 vice patriarch, 3 administrator, 4 member. */
    public static final int PATRIARCH = 1, VICE = 2, ADMIN = 3, MEMBER = 4;
    static final int MAX_MEMBERS = 50;

    public static final class Family {
        public final long fid;
        public volatile String name, tag, notice, avatar;
        /** Members by uid, in the order they joined, with their role. */
        public final Map<Long, Integer> roles = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
        /** Applications by uid: the time of the application. */
        public final Map<Long, Long> applications = java.util.Collections.synchronizedMap(new LinkedHashMap<>());

        Family(long fid) {
            this.fid = fid;
        }
    }

    public static final class Families {
        final AtomicLong nextId = new AtomicLong(501);
        public final Map<Long, Family> byId = new ConcurrentHashMap<>();

        /** The family the user belongs to, or null. */
        public Family of(long uid) {
            for (Family f : byId.values()) {
                if (f.roles.containsKey(uid)) {
                    return f;
                }
            }
            return null;
        }
    }

    public static Families families(State state) {
        return state.part(Families.class, Families::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Families families = families(state);
        routes.get("/family/get-create-content", call -> Replies.ok(Replies.map("buttonDesc", "Create", "tips", "")));
        routes.post("/family/add", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (families.of(user.uid) != null) {
                return Replies.fail(400, "You are already in a family");
            }
            String error = edit(new Family(0), call);
            if (error != null) {
                return Replies.fail(400, error);
            }
            Family family = new Family(families.nextId.getAndIncrement());
            edit(family, call);
            family.roles.put(user.uid, PATRIARCH);
            families.byId.put(family.fid, family);
            return Replies.ok(Replies.map("result", new ArrayList<>()));
        });
        routes.post("/family/upd", call -> {
            State.User user = call.user();
            Family family = user == null ? null : families.byId.get(call.longParam("fid", -1));
            if (family == null || role(family, user.uid) > VICE) {
                return Replies.fail(user == null ? 401 : 403, user == null ? "Please log in again" : "Not allowed");
            }
            String error = edit(family, call);
            return error == null ? Replies.ok(Replies.map("result", new ArrayList<>())) : Replies.fail(400, error);
        });
        routes.get("/family/get", call -> {
            State.User user = call.user();
            // By its id; with none, the family of the user named (uid) or of the caller, if any.
            boolean byId = call.param("fid") != null;
            Family family = byId ? families.byId.get(call.longParam("fid", -1))
                    : families.of(call.longParam("uid", user == null ? -1 : user.uid));
            if (family == null) {
                return byId ? Replies.fail(404, "No such family") : Replies.ok(null);
            }
            return Replies.ok(Replies.map("fid", family.fid, "name", family.name, "tag", family.tag,
                    "notice", family.notice, "approvedAvatar", family.avatar, "level", 1,
                    "mineRole", user == null ? 0 : role(family, user.uid), "state", 3,
                    "currentMembers", family.roles.size(), "maxMembers", MAX_MEMBERS));
        });
        routes.get("/family/approve/get", call -> Replies.ok(Replies.map()));
        routes.get("/family/get-level-credit", call -> Replies.ok(Replies.map("level", 1)));
        routes.get("/family/member/get-top-exp", call -> Replies.ok(Replies.map()));
        routes.post("/family/approve/apply", call -> {
            State.User user = call.user();
            Family family = families.byId.get(call.longParam("fid", -1));
            if (user == null || family == null) {
                return Replies.fail(user == null ? 401 : 404, user == null ? "Please log in again" : "No such family");
            }
            if (families.of(user.uid) != null) {
                return Replies.fail(400, "You are already in a family");
            }
            family.applications.put(user.uid, System.currentTimeMillis());
            return Replies.envelope(200, "Application sent", null);
        });
        routes.get("/family/approve/page-apply", call -> {
            Family family = families.byId.get(call.longParam("fid", -1));
            if (family == null) {
                return Replies.fail(404, "No such family");
            }
            List<Object> list = new ArrayList<>();
            synchronized (family.applications) {
                for (Map.Entry<Long, Long> e : family.applications.entrySet()) {
                    Map<String, Object> item = person(state, family, e.getKey());
                    item.put("applyTime", e.getValue());
                    item.put("reviewed", false);
                    list.add(item);
                }
            }
            return page(call, list);
        });
        routes.post("/family/approve/confirm", call -> review(call, families, true));
        routes.post("/family/approve/refuse", call -> review(call, families, false));
        routes.get("/family/member/page", call -> {
            Family family = families.byId.get(call.longParam("fid", -1));
            if (family == null) {
                return Replies.fail(404, "No such family");
            }
            List<Object> list = new ArrayList<>();
            for (Long uid : new ArrayList<>(family.roles.keySet())) {
                Map<String, Object> item = person(state, family, uid);
                item.put("role", role(family, uid));
                item.put("monthCredit", 0);
                list.add(item);
            }
            return page(call, list);
        });
        routes.get("/family/member/list-online", call -> {
            Family family = families.byId.get(call.longParam("fid", -1));
            if (family == null) {
                return Replies.fail(404, "No such family");
            }
            List<Object> list = new ArrayList<>();
            for (Long uid : new ArrayList<>(family.roles.keySet())) {
                String roomId = roomOf(state, uid);
                if (roomId != null) {
                    State.User u = state.user(uid);
                    list.add(Replies.map("username", u == null ? "" : u.name, "avatar", SocialArea.avatar(u), "roomId", roomId));
                }
            }
            return page(call, list);
        });
        routes.get("/family/room/list", call -> {
            Family family = families.byId.get(call.longParam("fid", -1));
            if (family == null) {
                return Replies.fail(404, "No such family");
            }
            List<Object> list = new ArrayList<>();
            for (HomeArea.Room room : HomeArea.rooms(state).byId.values()) {
                if (family.roles.containsKey(room.ownerUid)) {
                    list.add(Replies.map("roomId", room.id, "roomName", room.name, "roomCover", room.posterUrl, "online", room.online));
                }
            }
            return Replies.ok(list);
        });
        routes.post("/family/member/set-administrator", call -> setRole(call, families, ADMIN));
        routes.post("/family/member/set-vice-patriarch", call -> setRole(call, families, VICE));
        routes.post("/family/member/discharge-administrator", call -> setRole(call, families, MEMBER));
        routes.post("/family/member/discharge-vice-patriarch", call -> setRole(call, families, MEMBER));
        routes.post("/family/member/del", call -> {
            State.User user = call.user();
            Family family = families.byId.get(call.longParam("fid", -1));
            long target = call.longParam("uid", -1);
            if (user == null || family == null || role(family, user.uid) > ADMIN || role(family, target) <= role(family, user.uid)) {
                return Replies.fail(user == null ? 401 : 403, user == null ? "Please log in again" : "Not allowed");
            }
            family.roles.remove(target);
            return Replies.ok(null);
        });
        routes.post("/family/member/exit", call -> {
            State.User user = call.user();
            Family family = families.byId.get(call.longParam("fid", -1));
            if (user == null || family == null || !family.roles.containsKey(user.uid)) {
                return Replies.fail(user == null ? 401 : 400, user == null ? "Please log in again" : "Not a member");
            }
            if (role(family, user.uid) == PATRIARCH) {
                return Replies.fail(400, "The patriarch cannot leave; dissolve the family instead");
            }
            family.roles.remove(user.uid);
            return Replies.ok(null);
        });
        routes.post("/family/dissolve-apply", call -> {
            State.User user = call.user();
            Family family = families.byId.get(call.longParam("fid", -1));
            if (user == null || family == null || role(family, user.uid) != PATRIARCH) {
                return Replies.fail(user == null ? 401 : 403, user == null ? "Please log in again" : "Only the patriarch may dissolve the family");
            }
            families.byId.remove(family.fid);
            return Replies.ok(null);
        });
    }

    /** Takes name, tag, notice and avatar from the body; an error text when name or tag is missing. */
    private static String edit(Family family, Call call) {
        String name = call.param("name", "").trim();
        String tag = call.param("tag", "").trim();
        if (name.isEmpty() || tag.isEmpty()) {
            return "A family needs a name and a tag";
        }
        family.name = name;
        family.tag = tag;
        family.notice = call.param("notice", "");
        family.avatar = call.param("avatar", "");
        return null;
    }

    /** The user's role in the family; 0 when not a member. */
    static int role(Family family, long uid) {
        Integer role = family.roles.get(uid);
        return role == null ? 0 : role;
    }

    private static Map<String, Object> person(State state, Family family, long uid) {
        State.User u = state.user(uid);
        return Replies.map("fid", family.fid, "uid", String.valueOf(uid), "name", u == null ? "" : u.name,
                "avatar", SocialArea.avatar(u), "vipMedalUrl", "", "wealthLevel", 1);
    }

    /** One page (page from 1, limit) of the list, and whether more follow. */
    private static okhttp3.mockwebserver.MockResponse page(Call call, List<Object> all) {
        int page = (int) Math.max(1, call.longParam("page", 1));
        int limit = (int) Math.max(1, call.longParam("limit", 20));
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        return Replies.ok(Replies.map("result", new ArrayList<>(all.subList(from, to)), "more", to < all.size()));
    }

    private static okhttp3.mockwebserver.MockResponse review(Call call, Families families, boolean confirm) {
        State.User user = call.user();
        Family family = families.byId.get(call.longParam("fid", -1));
        long applicant = call.longParam("uid", -1);
        if (user == null || family == null || role(family, user.uid) == 0 || role(family, user.uid) > ADMIN) {
            return Replies.fail(user == null ? 401 : 403, user == null ? "Please log in again" : "Not allowed");
        }
        if (family.applications.remove(applicant) == null) {
            return Replies.fail(404, "No such application");
        }
        if (confirm) {
            if (families.of(applicant) != null) {
                return Replies.fail(400, "Already in a family");
            }
            if (family.roles.size() >= MAX_MEMBERS) {
                return Replies.fail(400, "The family is full");
            }
            family.roles.put(applicant, MEMBER);
        }
        return Replies.ok(null);
    }

    /** A leader (patriarch, or vice patriarch for administrators) changes a member's role. */
    private static okhttp3.mockwebserver.MockResponse setRole(Call call, Families families, int role) {
        State.User user = call.user();
        Family family = families.byId.get(call.longParam("fid", -1));
        long target = call.longParam("uid", -1);
        int mine = family == null || user == null ? 0 : role(family, user.uid);
        if (user == null || family == null || mine == 0 || mine > VICE || role(family, target) <= mine
                || (role == VICE && mine != PATRIARCH)) {
            return Replies.fail(user == null ? 401 : 403, user == null ? "Please log in again" : "Not allowed");
        }
        family.roles.put(target, role);
        return Replies.ok(null);
    }

    /** The room the user is in now, or null. */
    private static String roomOf(State state, long uid) {
        for (HomeArea.Room room : HomeArea.rooms(state).byId.values()) {
            if (RoomArea.live(state, room.id).users.contains(uid)) {
                return room.id;
            }
        }
        return null;
    }
}
