/*
 * Stand-in for the app's own server: people and messages around them. Profiles (a user's info,
 * counts and profile tabs; one's own info names one's phone, or asks a user with none to bind one;
 * an edit through /user/updateInfo shows on them), follows (the follow set is HomeArea's; this
 * area adds the GET forms, unfollow, the lists and Find friends' others), blocks (a blocked user
 * cannot chat with the blocker), visitors (a look at someone's page is a visit), the chat's side
 * endpoints (the partner's IM profile, quick phrases, nicknames, rooms, the chat theme bought in the
 * store), the notices tab (likes and comments on one's moments and new followers, computed from
 * MomentsArea and the follow set; official accounts and their notices; activities), relation
 * invitations (an invitation waits for the invited user, whom the Team account tells of it, and
 * who accepts or turns it down, among the relation messages or the friend requests; an accepted one
 * shows on both profiles, also as intimate friends, and an ended one in the friend history),
 * reports (reasons in two levels; each report kept) and shares to friends (kept per receiver,
 * and sent to each one's 1:1 chat from the sharer as a share card; a room's WhatsApp share gets its
 * text and link).
 * One-to-one messages themselves travel through ImArea's Mailboxes.
 */
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class SocialArea implements Area {

    static final int PAGE_SIZE = 20;
    /** Diamonds a change of country costs (/asset/check), taken by /user/updateCountry. */
    public static final long COUNTRY_CHANGE_PRICE = 100;
    /** The notice lists' types (ActivityMessageDetail's detail_type): likes, comments, followers. */
    public static final String LIKES = "2";
    public static final String COMMENTS = "4";
    public static final String FOLLOWERS = "7";
    /** Relation invitation states (Relation.inviteState) and handle actions (RelationInviteViewHolder). */
    public static final int PENDING = 1;
    public static final int ACCEPTED = 2;
    public static final int EXPIRED = -1;
    public static final int REJECTED = -2;
    public static final int CANCELLED = -9;
    static final int ACTION_ACCEPT = -1;
    static final int ACTION_REJECT = 1;
    static final int ACTION_IGNORE = -2;
    static final String[] RELATION_NAMES = {"", "CP", "Best friend", "Brother", "Sister"};
    static final String PAGE = "app://pkg/com.prilelor.mamu.lite/";
    /** The relation messages (invitations and their answers). */
    static final String RELATIONS_ACTION = PAGE + "com.prilelor.mamu.lite.ui.activity.ActivityRelation";
    /** A room, by the id that follows (the chat's share card enters the room whose id the action holds). */
    static final String ROOM_ACTION = PAGE + "com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity?roomId=";
    /** The app's custom IM type of a share (IMUtils.TYPE_SHARE). */
    static final int SHARE = -1;

    /** A report as /report/do receives it. */
    public static final class Report {
        public final long reporterUid;
        public final String targetId;
        public final String type;
        public final String reasonList;
        public final int reason;
        public final int minutes;
        public final String description;
        public final String location;

        Report(long reporterUid, Call call) {
            this.reporterUid = reporterUid;
            this.targetId = call.param("id", "");
            this.type = call.param("type", "");
            this.reasonList = call.param("reasonList", "");
            this.reason = (int) call.longParam("reason", 0);
            this.minutes = (int) call.longParam("minutes", 0);
            this.description = call.param("description", "");
            this.location = call.param("location", "");
        }
    }

    /** One user's side of a relation invitation (messageType 1 received, -2 sent, 2 notice). */
    public static final class RelationMessage {
        public final long messageId;
        public final long inviteId;
        public final long ownerUid;
        public final long otherUid;
        public final int relationType;
        public final int messageType;
        public final long time = System.currentTimeMillis();
        public volatile int inviteState = PENDING;

        RelationMessage(long messageId, long inviteId, long ownerUid, long otherUid, int relationType, int messageType) {
            this.messageId = messageId;
            this.inviteId = inviteId;
            this.ownerUid = ownerUid;
            this.otherUid = otherUid;
            this.relationType = relationType;
            this.messageType = messageType;
        }
    }

    /** A relation both users accepted. */
    public static final class Bond {
        public final long uid;
        public final long otherUid;
        public final int relationType;
        public final long since = System.currentTimeMillis();
        /** When the relation ended (0 while it lasts). */
        volatile long until;

        Bond(long uid, long otherUid, int relationType) {
            this.uid = uid;
            this.otherUid = otherUid;
            this.relationType = relationType;
        }
    }

    /** An official account's notice; read per user. */
    public static final class OfficialNotice {
        public final long id;
        public final String officialId;
        public final String content;
        public final long time = System.currentTimeMillis();
        final Set<Long> readBy = ConcurrentHashMap.newKeySet();
        /** The one user it is for (0: every user), and the page its button opens. */
        long toUid;
        String appUrl = "";
        String btnText = "";

        OfficialNotice(long id, String officialId, String content) {
            this.id = id;
            this.officialId = officialId;
            this.content = content;
        }

        boolean isFor(long uid) {
            return toUid == 0 || toUid == uid;
        }
    }

    /** What this area keeps. */
    public static final class Social {
        /** follower -> followed -> when (follows made elsewhere get the time they are first listed). */
        final Map<Long, Map<Long, Long>> followTimes = new ConcurrentHashMap<>();
        public final Map<Long, Set<Long>> blocked = new ConcurrentHashMap<>();
        /** visited -> visitor -> {count, last time}. */
        public final Map<Long, Map<Long, long[]>> visits = new ConcurrentHashMap<>();
        public final List<Report> reports = new CopyOnWriteArrayList<>();
        /** "owner|other" -> the nickname the owner gave the other in chat. */
        public final Map<String, String> nicknames = new ConcurrentHashMap<>();
        /** uid -> when they last marked their notices read. */
        final Map<Long, Long> noticesReadAt = new ConcurrentHashMap<>();
        /** official account id -> name. */
        public final Map<String, String> officials = new LinkedHashMap<>();
        public final List<OfficialNotice> officialNotices = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> activities = new CopyOnWriteArrayList<>();
        public final List<RelationMessage> relationMessages = new CopyOnWriteArrayList<>();
        public final List<Bond> bonds = new CopyOnWriteArrayList<>();
        /** The relations that ended, both sides. */
        public final List<Bond> formerBonds = new CopyOnWriteArrayList<>();
        /** receiver uid -> shares ({from, objectId, objectType, title, content}). */
        public final Map<Long, List<Map<String, Object>>> shares = new ConcurrentHashMap<>();
        /** uid -> the picture of their last profile edit. */
        public final Map<Long, byte[]> avatars = new ConcurrentHashMap<>();
        public final List<String> shortcuts = new CopyOnWriteArrayList<>(Arrays.asList("Hi!", "How are you?", "Join my room"));
        final AtomicLong sequence = new AtomicLong();

        Social() {
            officials.put("1", "Team");
        }

        public Set<Long> blockedBy(long uid) {
            return blocked.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet());
        }

        public List<Bond> bondsOf(long uid) {
            return bonds.stream().filter(b -> b.uid == uid).collect(Collectors.toList());
        }
    }

    public static Social social(State state) {
        return state.part(Social.class, Social::new);
    }

    /** Posts a notice of an official account (as the server's staff would). */
    public static OfficialNotice postOfficialNotice(State state, String officialId, String content) {
        Social s = social(state);
        OfficialNotice n = new OfficialNotice(s.sequence.incrementAndGet(), officialId, content);
        s.officialNotices.add(n);
        return n;
    }

    /** Sends a relation invitation, as /user-relation/bind does for the logged-in user. */
    public static RelationMessage invite(State state, State.User from, State.User to, int relationType) {
        Social s = social(state);
        long inviteId = s.sequence.incrementAndGet();
        s.relationMessages.add(new RelationMessage(s.sequence.incrementAndGet(), inviteId, from.uid, to.uid, relationType, -2));
        RelationMessage received = new RelationMessage(s.sequence.incrementAndGet(), inviteId, to.uid, from.uid, relationType, 1);
        s.relationMessages.add(received);
        OfficialNotice notice = postOfficialNotice(state, "1", from.name + " invites you to be their " + relationName(relationType));
        notice.toUid = to.uid;
        notice.appUrl = RELATIONS_ACTION;
        notice.btnText = "View";
        return received;
    }

    /** Ends the relation between two users (/user-relation/unbind); it goes to both users' friend history. */
    public static void unbind(State state, long uid, long other) {
        Social s = social(state);
        for (Bond b : s.bonds) {
            if ((b.uid == uid && b.otherUid == other) || (b.uid == other && b.otherUid == uid)) {
                b.until = System.currentTimeMillis();
                s.bonds.remove(b);
                s.formerBonds.add(b);
            }
        }
    }

    @Override
    public void register(Routes routes, State state) {
        Social s = social(state);
        HomeArea.Rooms rooms = HomeArea.rooms(state);
        registerProfiles(routes, state, s, rooms);
        registerFollows(routes, state, s, rooms);
        registerChat(routes, state, s, rooms);
        registerNotices(routes, state, s, rooms);
        registerRelations(routes, state, s);
        registerReports(routes, state, s);
    }

    private static MockResponse needLogin() {
        return Replies.fail(401, "Please log in again");
    }

    // ---- profiles --------------------------------------------------------------------------

    private void registerProfiles(Routes routes, State state, Social s, HomeArea.Rooms rooms) {
        routes.get("/user/getInfo", call -> {
            State.User me = call.user();
            String phone = me == null ? null : AccountArea.phoneOf(state, me.uid);
            return me == null ? needLogin() : Replies.ok(Replies.map("apiUser", userInfo(state, rooms, me, me),
                    "fillInType", phone == null ? 2 : 0, "fillInMsg", phone == null ? "Bind your phone number to keep your account safe" : "",
                    "bindPhone", phone == null ? "" : phone.substring(phone.indexOf('-') + 1)));
        });
        routes.get("/user/getUserIcon", call -> {
            State.User who = state.user(call.longParam("uid", -1));
            return who == null ? Replies.fail(1301, "No such user") : Replies.ok(Replies.map("faceImgUrl", avatar(who)));
        });
        routes.get("/user/getInfoByUid", call -> {
            State.User me = call.user();
            State.User who = state.user(call.longParam("uid", -1));
            if (who == null) {
                return Replies.fail(1301, "No such user");
            }
            if (me != null && me.uid != who.uid) {
                long[] v = s.visits.computeIfAbsent(who.uid, k -> new ConcurrentHashMap<>())
                        .computeIfAbsent(me.uid, k -> new long[2]);
                v[0]++;
                v[1] = System.currentTimeMillis();
            }
            return Replies.ok(userInfo(state, rooms, me, who));
        });
        routes.get("/followAction/getUserData", call -> {
            State.User me = call.user();
            String uid = call.param("uid", "");
            State.User who = uid.isEmpty() ? me : state.user(Long.parseLong(uid));
            if (who == null) {
                return me == null ? needLogin() : Replies.fail(1301, "No such user");
            }
            return Replies.ok(Replies.map("followingCount", rooms.following(who.uid).size(),
                    "fansCount", followers(state, rooms, who.uid).size(), "allLikeCount", likesOf(state, who.uid),
                    "visitorUserCount", s.visits.getOrDefault(who.uid, Map.of()).size(),
                    "fansAddCount", 0, "visitorsAddCount", 0, "money", ""));
        });
        routes.post("/user/updateInfo", call -> {
            Map<String, byte[]> parts = parts(call);
            State.User me = call.user();
            if (me == null && parts.containsKey("token")) {
                me = state.userByToken(new String(parts.get("token")));
            }
            if (me == null) {
                return needLogin();
            }
            String name = text(parts, "userName").trim();
            if (name.length() > 30) {
                return Replies.fail(1302, "A name has at most 30 characters");
            }
            if (!name.isEmpty()) {
                me.name = name;
            }
            me.info.put("bio", text(parts, "bio"));
            if (!text(parts, "sex").isEmpty()) {
                me.info.put("sex", Integer.parseInt(text(parts, "sex")));
            }
            if (!text(parts, "birthday").isEmpty()) {
                me.info.put("birthday", Long.parseLong(text(parts, "birthday")));
            }
            if (parts.containsKey("faceFile")) {
                s.avatars.put(me.uid, parts.get("faceFile"));
                me.info.put("faceImgUrl", call.request.getRequestUrl().newBuilder()
                        .encodedPath("/profile-avatar/" + me.uid + "-" + s.sequence.incrementAndGet() + ".jpg").query(null).build().toString());
            }
            return Replies.ok("success");
        });
        routes.get("/profile-avatar/*", call -> {
            String file = call.path.substring(call.path.lastIndexOf('/') + 1);
            byte[] bytes = s.avatars.get(Long.parseLong(file.substring(0, file.indexOf('-'))));
            return bytes == null ? Replies.notFound() : new MockResponse().setResponseCode(200)
                    .setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        });
        routes.post("/user/updateCountry", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            String country = call.param("countryCode", "");
            // A user whose country is the phone area's pays to change it; one with none picks for free.
            String current = LoginArea.country(state, me);
            if (!current.isEmpty() && !country.equals(current)) {
                if (WalletArea.balance(me, "diamond") < COUNTRY_CHANGE_PRICE) {
                    return Replies.fail(1303, "Not enough diamonds");
                }
                WalletArea.change(state, me, "diamond", -COUNTRY_CHANGE_PRICE, "Country change");
            }
            me.info.put("country", country);
            return Replies.ok(null);
        });
        routes.get("/asset/check", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            return Replies.ok(Replies.map("ok", WalletArea.balance(me, "diamond") >= COUNTRY_CHANGE_PRICE,
                    "needAmount", COUNTRY_CHANGE_PRICE));
        });
        routes.get("/user-profile/get-profile-tab", call -> {
            State.User who = state.user(call.longParam("uid", -1));
            if (who == null) {
                return Replies.fail(1301, "No such user");
            }
            return Replies.ok(Replies.map("bio", String.valueOf(who.info.getOrDefault("bio", "")),
                    "roomJoinNum", "0", "supportRank", Replies.map("result", new ArrayList<>(), "action", ""),
                    "userRelationTab", relationTab(state, s, who), "intimateInfo", intimates(state, s, who.uid)));
        });
        routes.get("/user-profile/get-relation-tab", call -> {
            State.User who = state.user(call.longParam("uid", -1));
            return who == null ? Replies.fail(1301, "No such user") : Replies.ok(relationTab(state, s, who));
        });
        routes.get("/user-profile/get-gift-tab", call -> GiftArea.giftTab(state, call));
        routes.get("/user-profile/get-honor-tab", call -> Replies.ok(Replies.map("vehicles", new ArrayList<>(),
                "frames", new ArrayList<>(), "badges", new ArrayList<>())));
        routes.get("/user-profile/get-all-frame", call -> Replies.ok(new ArrayList<>()));
        routes.get("/user-profile/get-all-vehicle", call -> Replies.ok(new ArrayList<>()));
        routes.get("/user/top-support/get", call -> Replies.ok(Replies.map("result", new ArrayList<>(), "action", "",
                "rank", 0, "uid", call.param("uid", ""), "avatar", "")));
        routes.get("/intimate/info", call -> Replies.ok(intimates(state, s, ownerOf(call, call.user()))));
        routes.get("/intimate/pageListIntimateUnbindHistory", call -> {
            long uid = ownerOf(call, call.user());
            List<Object> list = s.formerBonds.stream().filter(b -> b.uid == uid).sorted(Comparator.comparingLong(b -> -b.until))
                    .map(b -> {
                        State.User o = state.user(b.otherUid);
                        return (Object) Replies.map("username", o == null ? "" : o.name, "avatar", avatar(o),
                                "desc", relationName(b.relationType), "days", String.valueOf(days(b.since, b.until)));
                    }).collect(Collectors.toList());
            int page = (int) Math.max(1, call.longParam("page", 1));
            return Replies.ok(Replies.map("result", page(list, page), "more", list.size() > page * PAGE_SIZE));
        });
        routes.get("/visitor-user/page", call -> {
            State.User me = call.user();
            String uid = call.param("uid", "");
            long who = uid.isEmpty() ? (me == null ? -1 : me.uid) : Long.parseLong(uid);
            Map<Long, long[]> v = s.visits.getOrDefault(who, Map.of());
            List<Object> list = v.entrySet().stream().sorted(Comparator.comparingLong(e -> -e.getValue()[1]))
                    .map(e -> {
                        State.User u = state.user(e.getKey());
                        return (Object) Replies.map("uid", String.valueOf(who), "visitorUid", String.valueOf(e.getKey()),
                                "name", u == null ? "" : u.name, "avatar", avatar(u),
                                "diffTime", System.currentTimeMillis() - e.getValue()[1], "visitNum", (int) e.getValue()[0]);
                    }).collect(Collectors.toList());
            int page = (int) Math.max(1, call.longParam("page", 1));
            return Replies.ok(Replies.map("result", page(list, page), "total", list.size(), "viewAll", true,
                    "more", list.size() > page * PAGE_SIZE, "action", "", "others", new ArrayList<>()));
        });
    }

    // ---- follows and blocks ----------------------------------------------------------------

    private void registerFollows(Routes routes, State state, Social s, HomeArea.Rooms rooms) {
        routes.get("/followAction/follow", call -> {
            State.User me = call.user();
            State.User other = state.user(call.longParam("followUid", -1));
            if (me == null) {
                return needLogin();
            }
            if (other == null || other.uid == me.uid) {
                return Replies.fail(1201, "This user cannot be followed");
            }
            rooms.following(me.uid).add(other.uid);
            s.followTimes.computeIfAbsent(me.uid, k -> new ConcurrentHashMap<>()).put(other.uid, System.currentTimeMillis());
            return Replies.ok(true);
        });
        routes.get("/followAction/disfollow", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long other = call.longParam("disfollowUid", -1);
            rooms.following(me.uid).remove(other);
            s.followTimes.getOrDefault(me.uid, new ConcurrentHashMap<>()).remove(other);
            return Replies.ok(true);
        });
        routes.get("/followAction/hasFollow", call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(rooms.following(me.uid).contains(call.longParam("followUid", -1)));
        });
        routes.get("/followAction/listFollowing", call -> {
            State.User me = call.user();
            long uid = ownerOf(call, me);
            List<Object> list = rooms.following(uid).stream().map(state::user).filter(u -> u != null)
                    .sorted(Comparator.comparing(u -> u.name == null ? "" : u.name))
                    .map(u -> (Object) userInfo(state, rooms, me, u)).collect(Collectors.toList());
            return Replies.ok(Replies.map("count", list.size(), "apiUserList", page(list, (int) call.longParam("pageId", 1))));
        });
        routes.get("/followAction/listFollower", call -> {
            State.User me = call.user();
            long uid = ownerOf(call, me);
            List<Object> list = followers(state, rooms, uid).stream().map(u -> (Object) userInfo(state, rooms, me, u))
                    .collect(Collectors.toList());
            return Replies.ok(Replies.map("count", list.size(), "apiUserList", page(list, (int) call.longParam("pageId", 1))));
        });
        routes.get("/followAction/listFollowingUid", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<String> uids = rooms.following(me.uid).stream().map(String::valueOf).collect(Collectors.toList());
            return Replies.ok(Replies.map("count", uids.size(), "uidList", uids));
        });
        routes.get("/game/board/invite-list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            // Type "0": the friends (who follow back); "1": the other users one follows.
            boolean friends = "0".equals(call.param("type", "0"));
            List<Object> list = rooms.following(me.uid).stream().map(state::user).filter(u -> u != null)
                    .filter(u -> rooms.following(u.uid).contains(me.uid) == friends)
                    .map(u -> (Object) Replies.map("uid", String.valueOf(u.uid), "userName", u.name, "avatar", avatar(u),
                            "state", "", "mutualFollowed", rooms.following(u.uid).contains(me.uid) ? "1" : "0",
                            "invite", 0, "inviteText", "Invite"))
                    .collect(Collectors.toList());
            return Replies.ok(list);
        });
        // Find friends: the other users, newest first, not yet followed nor blocked, as ItemContacts
        // (encoded as the moments feed is).
        routes.get("/newFollow/recommendUsers", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            String session = UUID.randomUUID().toString();
            List<Object> list = new ArrayList<>();
            for (State.User u : state.users()) {
                if (u.uid != me.uid && !rooms.following(me.uid).contains(u.uid) && !s.blockedBy(me.uid).contains(u.uid)) {
                    HomeArea.Room room = rooms.roomOf(u.uid);
                    list.add(0, Replies.map("uid", String.valueOf(u.uid), "funid", u.uid, "userName", u.name, "faceImgUrl", avatar(u),
                            "bio", String.valueOf(u.info.getOrDefault("bio", "")), "follower", followers(state, rooms, u.uid).size(),
                            "postCount", MomentsArea.moments(state).posts.values().stream().filter(p -> p.authorUid == u.uid).count(),
                            "roomId", room == null ? "" : room.id, "sessionId", session));
                }
            }
            return Replies.encoded(Replies.map("list", list));
        });
        // The other recommendation list (nothing asks for it) comes with an empty payload.
        routes.get("/newFollow/recommend", call -> Replies.encrypted(200, "success"));
        routes.post("/newFollow/batchFollow", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            for (String uid : call.param("followUids", "").split(",")) {
                State.User u = uid.trim().isEmpty() ? null : state.user(Long.parseLong(uid.trim()));
                if (u != null && u.uid != me.uid) {
                    rooms.following(me.uid).add(u.uid);
                }
            }
            return Replies.ok(true);
        });
        // Block list: type 1 blocks, 2 unblocks; the answers are the strings the client compares.
        routes.get("/blacklist/update", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long other = call.longParam("blackUid", -1);
            if (state.user(other) == null || other == me.uid) {
                return Replies.fail(1401, "This user cannot be blocked");
            }
            if ("2".equals(call.param("type"))) {
                s.blockedBy(me.uid).remove(other);
            } else {
                s.blockedBy(me.uid).add(other);
            }
            return Replies.ok("true");
        });
        routes.get("/blacklist/check", call -> {
            State.User me = call.user();
            return me == null ? needLogin()
                    : Replies.ok(String.valueOf(s.blockedBy(me.uid).contains(call.longParam("checkUid", -1))));
        });
        routes.get("/blacklist/list", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Object> list = s.blockedBy(me.uid).stream().map(state::user).filter(u -> u != null)
                    .map(u -> (Object) userInfo(state, rooms, me, u)).collect(Collectors.toList());
            return Replies.ok(Replies.map("blacklistUserList", page(list, (int) call.longParam("pageId", 1))));
        });
    }

    // ---- chat --------------------------------------------------------------------------------

    private void registerChat(Routes routes, State state, Social s, HomeArea.Rooms rooms) {
        // canChat: may the caller write to getMsgUid; canReceive: does the caller take messages
        // from sendMsgUid. blockType 1: the caller blocked them, 2: they blocked the caller.
        routes.post("/chat/canChat", call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(canChat(s, me.uid, call.longParam("getMsgUid", -1)));
        });
        routes.post("/chat/canReceive", call -> {
            State.User me = call.user();
            return me == null ? needLogin() : Replies.ok(canChat(s, me.uid, call.longParam("sendMsgUid", -1)));
        });
        routes.get("/chat/im-profile", call -> {
            State.User me = call.user();
            State.User who = state.user(call.longParam("uid", -1));
            if (who == null) {
                return Replies.fail(1301, "No such user");
            }
            HomeArea.Room room = rooms.roomOf(who.uid);
            return Replies.ok(Replies.map("uid", String.valueOf(who.uid), "funUid", String.valueOf(who.uid),
                    "funId", String.valueOf(who.uid), "avatar", avatar(who), "name", who.name,
                    "nickName", me == null ? "" : s.nicknames.getOrDefault(me.uid + "|" + who.uid, ""),
                    "familyTag", "", "svipTag", "", "picList", new ArrayList<>(),
                    "following", me != null && rooms.following(me.uid).contains(who.uid),
                    "sex", who.info.getOrDefault("sex", 0), "age", 0, "bio", String.valueOf(who.info.getOrDefault("bio", "")),
                    "level", StoreArea.level(who), "familyLevel", 0,
                    "currentRoom", room == null || room.online == 0 ? null
                            : Replies.map("roomId", room.id, "roomIcon", room.posterUrl, "content", room.name)));
        });
        routes.get("/chat/shortcut-list", call -> Replies.ok(Replies.map("shortcutList", new ArrayList<>(s.shortcuts))));
        routes.post("/chat/edit-nickname", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            String nick = call.param("nickName", "").trim();
            if (nick.length() > 20) {
                return Replies.fail(1501, "A nickname has at most 20 characters");
            }
            String key = me.uid + "|" + call.param("toUid", "");
            if (nick.isEmpty()) {
                s.nicknames.remove(key);
            } else {
                s.nicknames.put(key, nick);
            }
            return Replies.ok(null);
        });
        routes.post("/chat/user-room-list", call -> {
            List<Object> list = new ArrayList<>();
            if (call.json() != null && call.json().has("uidList")) {
                call.json().get("uidList").getAsJsonArray().forEach(e -> {
                    // The list also names the pinned team conversation ("customer"), which is no user.
                    HomeArea.Room room = e.getAsString().matches("\\d+") ? rooms.roomOf(e.getAsLong()) : null;
                    if (room != null && room.online > 0) {
                        list.add(Replies.map("key", e.getAsString(), "value", room.id));
                    }
                });
            }
            return Replies.ok(list);
        });
        routes.get("/bd/judge", call -> Replies.ok(Replies.map("showButton", false)));
        routes.post("/bd/invite", call -> Replies.ok("success"));
        routes.post("/log/chat", call -> Replies.ok("success"));
        // The room chat's content check: the app sends the line on when data is "true"; a blank one fails.
        routes.post("/chat/msgCheck", call -> Replies.ok(String.valueOf(!call.param("msg", "").trim().isEmpty())));
        routes.get("/feedback/firstDefaultTip", call -> Replies.ok(null));
        routes.post("/chat/getMsgNotice", call -> Replies.ok(""));
        routes.post("/chat/config", call -> Replies.ok(Replies.map("followingUserLimit", 0)));
        routes.post("/chat/updateConfig", call -> Replies.ok("success"));
        // The chat's background: the chat theme the user put on in the store (StoreArea).
        routes.get("/message/theme/info", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            Object theme = me.info.get("chatTheme");
            return Replies.ok(Replies.map("feedbackAction", "", "feedbackShowType", 1, "myChatBubble", "",
                    "targetChatBubble", "", "currentTheme", theme == null || "".equals(theme) ? null : Replies.map("url", theme)));
        });
        routes.post("/message/theme/alter", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            me.info.remove("chatTheme");
            return Replies.ok(null);
        });
        // Sharing to friends: kept for each receiver, who gets it in 1:1 chat from the sharer as a
        // share card (CustomShare) that opens the room: a room (objectType "1") by its id, the
        // room's invitation ("4", the sharer's id) the room the sharer is in or owns. A room is
        // shared while it stands; the share panel offers the users one follows and the room's link.
        routes.get("/share-friend/can-share", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            boolean stands = !"1".equals(call.param("objectType", "")) || rooms.byId.containsKey(call.param("objectId", ""));
            return stands ? Replies.ok("true") : Replies.fail(1602, "This room is closed");
        });
        routes.get("/share-friend/base-info", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Object> users = rooms.following(me.uid).stream().map(state::user).filter(u -> u != null)
                    .map(u -> (Object) Replies.map("uid", String.valueOf(u.uid), "userName", u.name, "avatar", avatar(u)))
                    .collect(Collectors.toList());
            return Replies.ok(Replies.map("copyLink", "http://voiceroom.example/live_room/info?roomId=" + call.param("objectId", ""),
                    "recommendUsers", users));
        });
        // A shared room's title is its name (sharedRoom); the stand-in keeps no other shared object.
        routes.get("/share-friend/get-share-content", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            HomeArea.Room room = sharedRoom(state, rooms, me, call);
            return Replies.ok(Replies.map("title", room == null ? "Come and see" : room.name,
                    "desc", "", "imgUrl", "", "objectId", call.param("objectId", ""), "objectType", call.param("objectType", "")));
        });
        // The room's share to WhatsApp: its share text (a format the app ends with the link), the
        // room's link as it is and its cover.
        routes.get("/share-friend/get-share-whatsapp", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            HomeArea.Room room = sharedRoom(state, rooms, me, call);
            if (room == null) {
                return Replies.fail(1602, "This room is closed");
            }
            return Replies.ok(Replies.map("content", "Join me in " + room.name.replace("%", "%%") + " (ID " + room.id + ") ",
                    "link", "http://voiceroom.example/live_room/info?roomId=" + room.id, "imgUrl", room.posterUrl, "isShortLink", false));
        });
        routes.post("/share-friend/share", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            int sent = 0;
            String objectType = call.param("objectType", "");
            HomeArea.Room room = sharedRoom(state, rooms, me, call);
            String title = room == null ? call.param("title", "") : room.name;
            String card = Replies.GSON.toJson(Replies.map("title", title, "desc", call.param("content", ""),
                    "imgUrl", room == null ? "" : room.posterUrl, "tip", "", "buttonTxt", "Join",
                    "action", room == null ? "" : ROOM_ACTION + room.id, "defaultAction", ""));
            for (String uid : call.param("uids", "").split(",")) {
                State.User to = uid.trim().isEmpty() ? null : state.user(Long.parseLong(uid.trim()));
                if (to != null && !s.blockedBy(to.uid).contains(me.uid)) {
                    s.shares.computeIfAbsent(to.uid, k -> new CopyOnWriteArrayList<>()).add(Replies.map("from", me.uid,
                            "objectId", call.param("objectId", ""), "objectType", objectType,
                            "title", title, "content", call.param("content", "")));
                    ImArea.sendAs(state, me.uid, to.uid, ImArea.custom(me.uid, to.uid, SHARE, card));
                    sent++;
                }
            }
            return sent == 0 ? Replies.fail(1601, "Choose who to share with") : Replies.ok("success");
        });
    }

    /** The room a share names: a room (objectType "1") by its id, an invitation ("4") the room the sharer is in or owns. */
    private static HomeArea.Room sharedRoom(State state, HomeArea.Rooms rooms, State.User me, Call call) {
        String objectType = call.param("objectType", "");
        if (!"4".equals(objectType)) {
            return "1".equals(objectType) ? rooms.byId.get(call.param("objectId", "")) : null;
        }
        HomeArea.Room invited = RoomArea.roomOfUser(LongLinkArea.link(state), rooms, me.uid);
        return invited != null ? invited : rooms.roomOf(me.uid);
    }

    private static Map<String, Object> canChat(Social s, long me, long other) {
        int blockType = s.blockedBy(me).contains(other) ? 1 : s.blockedBy(other).contains(me) ? 2 : 0;
        return Replies.map("canChat", String.valueOf(blockType == 0), "blockType", blockType, "blockStatus", blockType == 0 ? 0 : 1);
    }

    // ---- notices ---------------------------------------------------------------------------

    private void registerNotices(Routes routes, State state, Social s, HomeArea.Rooms rooms) {
        routes.get("/notification/noticeUnreadCount", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            long readAt = s.noticesReadAt.getOrDefault(me.uid, 0L);
            return Replies.ok(Replies.map("like", unread(notices(state, s, rooms, me, LIKES), readAt),
                    "comment", unread(notices(state, s, rooms, me, COMMENTS), readAt),
                    "follow", unread(notices(state, s, rooms, me, FOLLOWERS), readAt)));
        });
        routes.post("/notification/markAsRead", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            s.noticesReadAt.put(me.uid, System.currentTimeMillis());
            return Replies.ok("success");
        });
        routes.get("/notification/noticeList", call -> {
            State.User me = call.user();
            return me == null ? needLogin()
                    : Replies.ok(page(notices(state, s, rooms, me, call.param("type", "")), (int) call.longParam("pageId", 1)));
        });
        routes.get("/notification/officialList", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Object> list = new ArrayList<>();
            s.officials.forEach((id, name) -> {
                List<OfficialNotice> own = s.officialNotices.stream().filter(n -> n.officialId.equals(id) && n.isFor(me.uid))
                        .collect(Collectors.toList());
                OfficialNotice last = own.isEmpty() ? null : own.get(own.size() - 1);
                list.add(Replies.map("id", id, "name", name, "icon", "",
                        "unReadNum", String.valueOf(own.stream().filter(n -> !n.readBy.contains(me.uid)).count()),
                        "lastContent", last == null ? "" : last.content,
                        "lastNoticeTime", last == null ? "" : String.valueOf(last.time)));
            });
            return Replies.ok(Replies.map("apiOfficials", list));
        });
        routes.get("/notification/officialNoticeList", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            String official = call.param("officialId", "");
            List<OfficialNotice> own = s.officialNotices.stream().filter(n -> n.officialId.equals(official) && n.isFor(me.uid))
                    .sorted(Comparator.comparingLong(n -> -n.time)).collect(Collectors.toList());
            own.forEach(n -> n.readBy.add(me.uid));
            List<Object> list = own.stream().map(n -> (Object) Replies.map("noticeId", n.id, "content", n.content,
                    "noticeTime", n.time, "createTime", n.time, "noticeType", 0, "uid", official,
                    "relateUserName", s.officials.getOrDefault(official, ""), "userIcon", "", "appUrl", n.appUrl,
                    "defaultAppUrl", "", "btnText", n.btnText)).collect(Collectors.toList());
            return Replies.ok(page(list, (int) call.longParam("pageId", 1)));
        });
        routes.post("/notice/listOfficialNotice", call -> Replies.ok(Replies.map("apiNoticeList", new ArrayList<>())));
        routes.get("/notification/activityList", call -> {
            int page = (int) Math.max(1, call.longParam("pageId", 1));
            List<Object> all = new ArrayList<>(s.activities);
            return Replies.ok(Replies.map("list", page(all, page), "more", all.size() > page * PAGE_SIZE));
        });
        // No stop of the service is on: no notice.
        routes.get("/notice/system-stop", call -> Replies.ok(null));
    }

    private static int unread(List<Object> notices, long readAt) {
        return (int) notices.stream().filter(n -> ((Number) ((Map<?, ?>) n).get("noticeTime")).longValue() > readAt).count();
    }

    /** The user's notices of one type, newest first, as NewsTable rows. */
    private static List<Object> notices(State state, Social s, HomeArea.Rooms rooms, State.User me, String type) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (FOLLOWERS.equals(type)) {
            for (State.User f : followers(state, rooms, me.uid)) {
                long when = s.followTimes.computeIfAbsent(f.uid, k -> new ConcurrentHashMap<>()).computeIfAbsent(me.uid, k -> System.currentTimeMillis());
                list.add(notice(s, f, me, when, 7, "", "", "started following you"));
            }
        } else if (LIKES.equals(type) || COMMENTS.equals(type)) {
            for (MomentsArea.Post p : MomentsArea.moments(state).posts.values()) {
                if (p.authorUid != me.uid) {
                    continue;
                }
                String icon = p.images.isEmpty() ? p.thumbnail : p.images.get(0);
                if (LIKES.equals(type)) {
                    for (long liker : p.likes) {
                        State.User u = state.user(liker);
                        if (u != null && liker != me.uid) {
                            list.add(notice(s, u, me, p.created, 2, p.id, icon, "liked your moment"));
                        }
                    }
                } else {
                    for (MomentsArea.Comment c : p.comments) {
                        State.User u = state.user(c.uid);
                        if (u != null && c.uid != me.uid) {
                            Map<String, Object> n = notice(s, u, me, c.created, 4, p.id, icon, c.text);
                            n.put("commentMsg", c.text);
                            list.add(n);
                        }
                    }
                }
            }
        }
        list.sort(Comparator.comparingLong(n -> -((Number) n.get("noticeTime")).longValue()));
        return new ArrayList<>(list);
    }

    private static Map<String, Object> notice(Social s, State.User from, State.User me, long when, int type,
                                              String postId, String postIcon, String content) {
        return Replies.map("noticeId", s.sequence.incrementAndGet(), "noticeType", type, "noticeTime", when,
                "createTime", when, "uid", String.valueOf(from.uid), "relateUserName", from.name, "userIcon", avatar(from),
                "level", StoreArea.level(from), "levelImgUrl", "", "postId", postId, "postIcon", postIcon,
                "content", content, "commentMsg", "", "nativeUid", String.valueOf(me.uid));
    }

    // ---- relations -------------------------------------------------------------------------

    private void registerRelations(Routes routes, State state, Social s) {
        routes.post("/user-relation/bind", call -> {
            State.User me = call.user();
            State.User to = state.user(call.longParam("uid", -1));
            int type = (int) call.longParam("relationType", 1);
            if (me == null) {
                return needLogin();
            }
            if (to == null || to.uid == me.uid) {
                return Replies.fail(1701, "Choose someone else");
            }
            if (s.bonds.stream().anyMatch(b -> b.uid == me.uid && b.otherUid == to.uid)) {
                return Replies.fail(1702, "You are already bound");
            }
            invite(state, me, to, type);
            return Replies.envelope(200, "The invitation is sent", null);
        });
        routes.post("/user-relation/unbind", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            unbind(state, me.uid, call.longParam("relationUid", -1));
            return Replies.ok(true);
        });
        routes.get("/user-relation-message/page", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Object> list = s.relationMessages.stream().filter(m -> m.ownerUid == me.uid)
                    .sorted(Comparator.comparingLong(m -> -m.messageId)).map(m -> (Object) relation(state, m))
                    .collect(Collectors.toList());
            int page = (int) Math.max(1, call.longParam("page", 1));
            return Replies.ok(Replies.map("result", page(list, page), "total", list.size(), "more", list.size() > page * PAGE_SIZE));
        });
        routes.get("/user-relation/handle", call -> answer(state, s, call.user(), call.longParam("messageId", -1),
                (int) call.longParam("action", 0)));
        // The friend requests (ActivityFriendMessage) are the invitations a user received.
        routes.get("/businessNotice/page", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            List<Object> list = s.relationMessages.stream().filter(m -> m.ownerUid == me.uid && m.messageType == 1)
                    .sorted(Comparator.comparingLong(m -> -m.messageId)).map(m -> (Object) friendRequest(state, m))
                    .collect(Collectors.toList());
            int page = (int) Math.max(1, call.longParam("page", 1));
            return Replies.ok(Replies.map("result", page(list, page), "more", list.size() > page * PAGE_SIZE));
        });
        routes.post("/intimate/bind", call -> answer(state, s, call.user(), call.longParam("businessNoticeId", -1), ACTION_ACCEPT));
        routes.post("/intimate/reject", call -> answer(state, s, call.user(), call.longParam("businessNoticeId", -1), ACTION_REJECT));
        routes.get("/user-relation-message/get-rule-action", call -> Replies.ok(""));
    }

    /** The user's answer to an invitation they received (or the cancel of one they sent). */
    private static MockResponse answer(State state, Social s, State.User me, long messageId, int action) {
        if (me == null) {
            return needLogin();
        }
        RelationMessage mine = s.relationMessages.stream().filter(m -> m.messageId == messageId && m.ownerUid == me.uid)
                .findFirst().orElse(null);
        if (mine == null) {
            return Replies.fail(1703, "This invitation is gone");
        }
        if (mine.inviteState != PENDING) {
            return Replies.fail(1704, "This invitation is already answered");
        }
        int state1 = mine.messageType == -2 ? CANCELLED
                : action == ACTION_ACCEPT ? ACCEPTED : action == ACTION_REJECT ? REJECTED : action == ACTION_IGNORE ? EXPIRED : -100;
        if (state1 == -100) {
            return Replies.fail(1705, "Unknown answer");
        }
        s.relationMessages.stream().filter(m -> m.inviteId == mine.inviteId).forEach(m -> m.inviteState = state1);
        if (state1 == ACCEPTED) {
            s.bonds.add(new Bond(mine.ownerUid, mine.otherUid, mine.relationType));
            s.bonds.add(new Bond(mine.otherUid, mine.ownerUid, mine.relationType));
        }
        return Replies.ok(relation(state, mine));
    }

    private static Map<String, Object> friendRequest(State state, RelationMessage m) {
        State.User from = state.user(m.otherUid);
        return Replies.map("fromUid", String.valueOf(m.otherUid), "username", from == null ? "" : from.name,
                "avatar", avatar(from), "content", relation(state, m).get("content"),
                "createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(m.time)),
                "businessNoticeId", m.messageId,
                "buttonStatus", m.inviteState == PENDING ? 1 : m.inviteState == ACCEPTED ? 2 : 3);
    }

    private static int days(long from, long to) {
        return (int) ((to - from) / 86_400_000L);
    }

    /** A user's intimate friends: the relations they are in (/intimate/info, the profile tab). */
    private static Map<String, Object> intimates(State state, Social s, long uid) {
        List<Object> cards = s.bondsOf(uid).stream().map(b -> {
            State.User o = state.user(b.otherUid);
            int days = days(b.since, System.currentTimeMillis());
            // The card's progress to the next level: the days together, a level every 30 days.
            Map<String, Object> progress = Replies.map("minLabel", "Lv" + (days / 30 + 1), "maxLabel", "Lv" + (days / 30 + 2),
                    "currentValue", days % 30, "maxValue", 30);
            return (Object) Replies.map("uid", String.valueOf(b.otherUid), "intimateName", o == null ? "" : o.name,
                    "intimateAvatar", avatar(o), "intimateFrame", "", "days", String.valueOf(days), "apiProgressItem", progress);
        }).collect(Collectors.toList());
        return Replies.map("intimates", cards, "ruleAction", "",
                "moreAction", PAGE + "com.prilelor.livevoice.ui.activity.ActivityFriendHistory?uid=" + uid);
    }

    private static Map<String, Object> relation(State state, RelationMessage m) {
        State.User owner = state.user(m.ownerUid);
        State.User other = state.user(m.otherUid);
        String name = relationName(m.relationType);
        String otherName = other == null ? "" : other.name;
        String content = m.messageType == 1 ? otherName + " invites you to be their " + name
                : "You invited " + otherName + " to be your " + name;
        return Replies.map("messageId", m.messageId, "inviteId", m.inviteId, "inviteState", m.inviteState,
                "messageType", m.messageType, "relationType", m.relationType, "time", m.time, "title", name,
                "content", content, "desc", "", "imgUrl", "", "uid", String.valueOf(m.ownerUid),
                "name", owner == null ? "" : owner.name, "avatar", avatar(owner), "oppoUid", String.valueOf(m.otherUid),
                "oppoName", other == null ? "" : other.name, "oppoAvatar", avatar(other), "buttons", new ArrayList<>());
    }

    static String relationName(int type) {
        return type > 0 && type < RELATION_NAMES.length ? RELATION_NAMES[type] : "Relation";
    }

    private static Map<String, Object> relationTab(State state, Social s, State.User who) {
        Bond b = s.bondsOf(who.uid).stream().findFirst().orElse(null);
        State.User other = b == null ? null : state.user(b.otherUid);
        return Replies.map("hasRelation", b != null, "name", who.name, "avatar", avatar(who),
                "relationUid", other == null ? "" : String.valueOf(other.uid), "relationName", other == null ? "" : other.name,
                "relationAvatar", avatar(other), "relationIcon", "", "relationBackground", "",
                "level", b == null ? 0 : 1, "day", b == null ? 0 : (int) ((System.currentTimeMillis() - b.since) / 86_400_000L),
                "ruleAction", "", "inviteAction", PAGE + "com.prilelor.livevoice.ui.activity.ActivityChooseFollowing");
    }

    // ---- reports ---------------------------------------------------------------------------

    /** The reasons: four at the top (parent 0), three under each (the last level, checkable). */
    static final String[] TOP_REASONS = {"Sexual content", "Harassment", "Fraud", "Other"};

    private void registerReports(Routes routes, State state, Social s) {
        routes.get("/report/reportList", call -> {
            int parent = (int) call.longParam("parentKey", 0);
            List<Object> data = new ArrayList<>();
            boolean end = parent != 0;
            if (!end) {
                for (int i = 0; i < TOP_REASONS.length; i++) {
                    data.add(Replies.map("key", i + 1, "value", TOP_REASONS[i], "checked", false));
                }
            } else if (parent >= 1 && parent <= TOP_REASONS.length) {
                for (int i = 1; i <= 3; i++) {
                    data.add(Replies.map("key", parent * 10 + i, "value", TOP_REASONS[parent - 1] + " " + i, "checked", false));
                }
            } else {
                return Replies.fail(1801, "No such reason");
            }
            return Replies.ok(Replies.map("toast", "", "end", end, "data", data));
        });
        routes.get("/report/do", call -> {
            State.User me = call.user();
            if (me == null) {
                return needLogin();
            }
            if (call.param("id", "").isEmpty()) {
                return Replies.fail(1802, "Nothing to report");
            }
            s.reports.add(new Report(me.uid, call));
            return Replies.ok(null);
        });
    }

    // ---- shared pieces ---------------------------------------------------------------------

    /** The users who follow uid (HomeArea's follow sets). */
    static List<State.User> followers(State state, HomeArea.Rooms rooms, long uid) {
        List<State.User> list = new ArrayList<>();
        for (State.User u : state.users()) {
            if (u.uid != uid && rooms.following(u.uid).contains(uid)) {
                list.add(u);
            }
        }
        return list;
    }

    private static long likesOf(State state, long uid) {
        return MomentsArea.moments(state).posts.values().stream().filter(p -> p.authorUid == uid)
                .mapToLong(p -> p.likes.size()).sum();
    }

    private static long ownerOf(Call call, State.User me) {
        String uid = call.param("uid", "");
        return uid.isEmpty() ? (me == null ? -1 : me.uid) : Long.parseLong(uid);
    }

    static String avatar(State.User u) {
        // A user who skipped the picture has the placeholder disc served here.
        return u == null ? "" : String.valueOf(u.info.getOrDefault("faceImgUrl", HostArea.art("face/" + u.uid + ".png")));
    }

    /** A user as ItemUserInfo (and ItemFollowingUser) reads it, seen by viewer (may be null). */
    static Map<String, Object> userInfo(State state, HomeArea.Rooms rooms, State.User viewer, State.User u) {
        HomeArea.Room room = rooms.roomOf(u.uid);
        String country = LoginArea.country(state, u);
        return Replies.map("uid", String.valueOf(u.uid), "funid", u.uid, "userName", u.name,
                "faceImgUrl", avatar(u), "bio", String.valueOf(u.info.getOrDefault("bio", "")),
                "sex", u.info.getOrDefault("sex", 0), "birthday", u.info.getOrDefault("birthday", 0L), "region", LoginArea.region(state, u),
                "level", StoreArea.level(u), "levelImgUrl", "",
                "country", country.isEmpty() ? null : Replies.map("countryCode", country, "countryName", LoginArea.countryOf(country).getOrDefault("country", country), "icon", ""),
                "online", room != null && room.online > 0, "follow", viewer != null && rooms.following(viewer.uid).contains(u.uid),
                "roomId", room == null ? "" : room.id, "newUser", false, "specialUserTag", 0, "createTime", 0);
    }

    /** Page n (from 1; 0 counts as 1) of PAGE_SIZE. */
    static List<Object> page(List<Object> list, int n) {
        int from = (Math.max(1, n) - 1) * PAGE_SIZE;
        return from >= list.size() ? new ArrayList<>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE)));
    }

    /** The parts of a multipart body by name (text and files alike). */
    static Map<String, byte[]> parts(Call call) throws IOException {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        String type = call.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        try (MultipartReader reader = new MultipartReader(new Buffer().write(call.bytes), type.substring(b + 9).replace("\"", ""))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                int n = disposition == null ? -1 : disposition.indexOf("name=\"");
                if (n >= 0) {
                    parts.put(disposition.substring(n + 6, disposition.indexOf('"', n + 6)), part.body().readByteArray());
                }
            }
        }
        return parts;
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] v = parts.get(name);
        return v == null ? "" : new String(v, java.nio.charset.StandardCharsets.UTF_8);
    }
}
