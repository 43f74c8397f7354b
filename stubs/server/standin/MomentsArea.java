/*
 * Stand-in for the app's own server: moments and videos. A moment is made when its upload
 * finishes (UploadArea: /oss/resultNotice of an upload whose bizType is "1"): the text and the
 * uploaded images of its bizParam, by the uploader. Posts (moments and posted videos) are read
 * one by one (/moment/detail2; XOR-encoded: /post/get), liked and unliked (/uAction/likePost),
 * deleted by their author (/uAction/del) or by an admin (/uAction/delByAdmin: type 0 deletes, a
 * higher type hides the post from the lists), taken out of its topic by an admin
 * (/tag/moveToRecent), and commented on (/uAction/newComment,
 * /post/listComment, delete, like, pin). The lists of posts (/moment/list2, /moment/followList,
 * /post/list, /post/listPersonal, /followAction/listFollowingPost) travel XOR-encoded
 * (Replies.encoded): the moments feed (/moment/list2, newest first) and its following tab
 * (/moment/followList, the posts of the users the viewer follows) in pages of FEED_PAGE after the
 * post the client names (edgePostId); a user's page (/post/listPersonal) their videos, moments
 * or the posts they liked; the other lists answer with no data. Topic pages
 * (/tag/list) and banners (/banner/list, by type) come plain. The places a video can be tagged
 * with (/geography/nearbyList) are those of places within NEARBY_KM of the point asked for,
 * nearest first. The common settings (/commonsSettings/get) name the admins, "#"-separated.
 */
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;

public final class MomentsArea implements Area {

    static final int COMMENT_PAGE = 20;
    static final int FEED_PAGE = 10;
    static final double NEARBY_KM = 5;

    /** A place on the map, as the place search lists it. */
    public static final class Place {
        public final String geoName;
        public final String addressName;
        public final double latitude;
        public final double longitude;

        public Place(String geoName, String addressName, double latitude, double longitude) {
            this.geoName = geoName;
            this.addressName = addressName;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        double kmFrom(double lat, double lng) {
            double dLat = Math.toRadians(latitude - lat);
            double dLng = Math.toRadians(longitude - lng);
            double a = Math.pow(Math.sin(dLat / 2), 2)
                    + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLng / 2), 2);
            return 6371 * 2 * Math.asin(Math.sqrt(a));
        }
    }

    /** A post: a moment (type 5, its images) or a video (its url). */
    public static final class Post {
        public final String id;
        public final long authorUid;
        public final long created = System.currentTimeMillis();
        public volatile String text;
        public volatile int type = 5;
        public volatile String url = "";
        public volatile String thumbnail = "";
        public volatile long tagId;
        public volatile String tagName = "";
        /** Hidden by an admin: kept, but left out of the lists. */
        public volatile boolean hidden;
        public final List<String> images = new CopyOnWriteArrayList<>();
        public final Set<Long> likes = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();

        Post(String id, long authorUid, String text) {
            this.id = id;
            this.authorUid = authorUid;
            this.text = text;
        }
    }

    /** A comment under a post. */
    public static final class Comment {
        public final long id;
        public final long uid;
        public final String text;
        public final long created = System.currentTimeMillis();
        public final long replyTo;
        public final Set<Long> likes = ConcurrentHashMap.newKeySet();
        public volatile int pin;

        Comment(long id, long uid, String text, long replyTo) {
            this.id = id;
            this.uid = uid;
            this.text = text;
            this.replyTo = replyTo;
        }
    }

    /** What this area keeps. */
    public static final class Moments {
        public final Map<String, Post> posts = new ConcurrentHashMap<>();
        /** Banners by their list type ("moment", ...), each as the client reads it. */
        public final Map<String, List<Map<String, Object>>> banners = new ConcurrentHashMap<>();
        /** Users who may delete and hide any post. */
        public final Set<Long> admins = ConcurrentHashMap.newKeySet();
        /** Each list asked for, as "path uid=... listType=...". */
        public final List<String> listRequests = new CopyOnWriteArrayList<>();
        /** The places on the map. */
        public final List<Place> places = new CopyOnWriteArrayList<>();
        final AtomicLong nextId = new AtomicLong(1000);

        /** Adds a post by the user, as an upload or the app's own posting would. */
        public Post add(long uid, String text) {
            Post post = new Post(String.valueOf(nextId.incrementAndGet()), uid, text);
            posts.put(post.id, post);
            return post;
        }
    }

    public static Moments moments(State state) {
        return state.part(Moments.class, Moments::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Moments m = moments(state);
        UploadArea.storage(state).finished.add(upload -> {
            if ("1".equals(upload.bizType)) {
                Map<?, ?> biz = Replies.GSON.fromJson(upload.bizParam, Map.class);
                Post post = m.add(upload.uid, biz == null || biz.get("content") == null ? "" : String.valueOf(biz.get("content")));
                for (String key : upload.keys) {
                    post.images.add(UploadArea.url(state, key));
                }
                Object tagId = biz == null ? null : biz.get("tagId");
                post.tagId = tagId instanceof Number ? ((Number) tagId).longValue() : 0;
            }
        });
        routes.get("/banner/list", call -> Replies.ok(m.banners.getOrDefault(call.param("type", ""), Collections.emptyList())));
        for (String list : new String[]{"/moment/list2", "/moment/followList", "/post/list",
                "/post/listPersonal", "/followAction/listFollowingPost", "/moment/roomCardMoment2"}) {
            routes.get(list, call -> {
                State.User user = call.user();
                m.listRequests.add(call.path + " uid=" + call.param("uid", user == null ? "" : String.valueOf(user.uid))
                        + " listType=" + call.param("listType", ""));
                boolean following = list.equals("/moment/followList");
                if (list.equals("/post/listPersonal")) {
                    return personal(state, m, call);
                }
                if (!following && !list.equals("/moment/list2")) {
                    return Replies.encrypted(200, "success");
                }
                Set<Long> follows = user == null ? null : HomeArea.rooms(state).following.get(user.uid);
                List<Map<String, Object>> page = new ArrayList<>();
                boolean after = call.param("edgePostId", "").isEmpty();
                for (Post post : sorted(m)) {
                    if (after && page.size() < FEED_PAGE && (!following || follows != null && follows.contains(post.authorUid))) {
                        page.add(item(state, post, user));
                    }
                    after |= post.id.equals(call.param("edgePostId", ""));
                }
                return Replies.encoded(page);
            });
        }
        routes.get("/commonsSettings/get", call -> {
            StringBuilder admins = new StringBuilder();
            for (long uid : m.admins) {
                admins.append(admins.length() == 0 ? "" : "#").append(uid);
            }
            return Replies.ok(Replies.map("version", "10", "jsonData", Replies.map("userIdsCanDeletPeost", admins.toString())));
        });
        routes.get("/geography/nearbyList", call -> {
            double lat = Double.parseDouble(call.param("lat", "0"));
            double lng = Double.parseDouble(call.param("lng", "0"));
            List<Place> near = new ArrayList<>();
            for (Place place : m.places) {
                if (place.kmFrom(lat, lng) <= NEARBY_KM) {
                    near.add(place);
                }
            }
            near.sort(java.util.Comparator.comparingDouble(p -> p.kmFrom(lat, lng)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Place place : near) {
                list.add(Replies.map("geoName", place.geoName, "addressName", place.addressName));
            }
            return Replies.ok(Replies.map("list", list));
        });
        routes.get("/post/get", call -> {
            Post post = m.posts.get(call.param("postId", ""));
            return post == null ? Replies.fail(404, "The post is gone") : Replies.encoded(item(state, post, call.user()));
        });
        routes.get("/moment/detail2", call -> {
            Post post = m.posts.get(call.param("momentId", ""));
            return post == null ? Replies.fail(404, "The post is gone") : Replies.ok(item(state, post, call.user()));
        });
        routes.get("/tag/list", call -> {
            long tagId = call.longParam("tagid", 0);
            List<Map<String, Object>> posts = new ArrayList<>();
            for (Post post : sorted(m)) {
                if (post.tagId == tagId) {
                    posts.add(item(state, post, call.user()));
                }
            }
            return Replies.ok(Replies.map("postList", posts));
        });
        routes.get("/uAction/likePost", call -> {
            State.User user = call.user();
            Post post = m.posts.get(call.param("postId", ""));
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            if (post == null) {
                return Replies.fail(404, "The post is gone");
            }
            if (!post.likes.add(user.uid)) {
                post.likes.remove(user.uid);
            }
            return Replies.ok((long) post.likes.size());
        });
        routes.get("/uAction/del", call -> {
            State.User user = call.user();
            Post post = m.posts.get(call.param("postId", ""));
            boolean own = user != null && post != null && post.authorUid == user.uid;
            if (own) {
                m.posts.remove(post.id);
            }
            return Replies.ok(own);
        });
        routes.get("/uAction/delByAdmin", call -> {
            State.User user = call.user();
            Post post = m.posts.get(call.param("postId", ""));
            boolean admin = user != null && post != null && m.admins.contains(user.uid);
            if (admin && call.longParam("type", 0) > 0) {
                post.hidden = true;
            } else if (admin) {
                m.posts.remove(post.id);
            }
            return Replies.ok(admin);
        });
        routes.get("/tag/moveToRecent", call -> {
            State.User user = call.user();
            Post post = m.posts.get(call.param("postId", ""));
            boolean moved = user != null && post != null && m.admins.contains(user.uid)
                    && post.tagId == call.longParam("tagid", 0);
            if (moved) {
                post.tagId = 0;
                post.tagName = "";
            }
            return Replies.ok(moved);
        });
        routes.get("/post/listComment", call -> {
            Post post = m.posts.get(call.param("postId", ""));
            if (post == null) {
                return Replies.ok(Replies.map("commentCount", 0, "comments", Collections.emptyList()));
            }
            List<Comment> all = new ArrayList<>(post.comments);
            all.sort((a, b) -> a.pin != b.pin ? b.pin - a.pin : Long.compare(b.created, a.created));
            int page = (int) Math.max(1, call.longParam("pageId", 1));
            List<Map<String, Object>> comments = new ArrayList<>();
            for (int i = (page - 1) * COMMENT_PAGE; i < Math.min(all.size(), page * COMMENT_PAGE); i++) {
                comments.add(comment(state, post, all.get(i), call.user()));
            }
            return Replies.ok(Replies.map("commentCount", all.size(), "comments", comments));
        });
        routes.post("/uAction/newComment", call -> {
            State.User user = call.user();
            Post post = m.posts.get(call.param("postId", ""));
            String text = call.param("comment", "").trim();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            MockResponse locked = AccountArea.locked(state, call);
            if (locked != null) {
                return locked;
            }
            if (post == null || text.isEmpty()) {
                return Replies.fail(400, post == null ? "The post is gone" : "Say something first");
            }
            Comment c = new Comment(m.nextId.incrementAndGet(), user.uid, text, call.longParam("replyCommentId", 0));
            post.comments.add(c);
            return Replies.ok(Replies.map("result", true, "comment", comment(state, post, c, user)));
        });
        routes.get("/uAction/delComment", call -> deleteComment(m, call, false));
        routes.get("/uAction/delCommentByPostOwner", call -> deleteComment(m, call, true));
        routes.get("/uAction/likeComment", call -> {
            State.User user = call.user();
            Comment c = findComment(m, call.longParam("commentId", -1));
            if (user == null || c == null) {
                return Replies.fail(user == null ? 401 : 404, user == null ? "Please log in again" : "The comment is gone");
            }
            if (!c.likes.add(user.uid)) {
                c.likes.remove(user.uid);
            }
            return Replies.ok(String.valueOf(c.likes.size()));
        });
        routes.post("/commentPin/pin", call -> pin(m, call, 1));
        routes.post("/commentPin/unpin", call -> pin(m, call, 0));
        routes.get("/emoji/listAll", call -> Replies.ok(Replies.map("result", Collections.emptyList())));
        routes.get("/prohibitCommentUser/checkIfProhibitCommentByUid", call -> Replies.ok("false"));
    }

    /**
     * A user's page (uid, else the viewer): listType 1 their videos, 4 their moments, 2 the posts
     * they liked; pageId counts from 1, FEED_PAGE a page.
     */
    private static MockResponse personal(State state, Moments m, Call call) {
        State.User viewer = call.user();
        long uid = call.longParam("uid", viewer == null ? 0 : viewer.uid);
        String listType = call.param("listType", "");
        List<Map<String, Object>> chosen = new ArrayList<>();
        int moments = 0;
        int videos = 0;
        for (Post post : sorted(m)) {
            boolean own = post.authorUid == uid;
            moments += own && post.type == 5 ? 1 : 0;
            videos += own && post.type != 5 ? 1 : 0;
            if ("2".equals(listType) ? post.likes.contains(uid) : own && ("4".equals(listType) == (post.type == 5))) {
                chosen.add(item(state, post, viewer));
            }
        }
        int from = (int) Math.max(0, call.longParam("pageId", 1) - 1) * FEED_PAGE;
        return Replies.encoded(Replies.map("apiPostList", chosen.subList(Math.min(from, chosen.size()),
                        Math.min(from + FEED_PAGE, chosen.size())),
                "totalPage", (chosen.size() + FEED_PAGE - 1) / FEED_PAGE, "postCount", videos, "momentCount", moments));
    }

    private static List<Post> sorted(Moments m) {
        List<Post> posts = new ArrayList<>(m.posts.values());
        posts.removeIf(post -> post.hidden);
        // Newest first: ids grow as posts are made.
        posts.sort((a, b) -> Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
        return posts;
    }

    private static Comment findComment(Moments m, long id) {
        for (Post post : m.posts.values()) {
            for (Comment c : post.comments) {
                if (c.id == id) {
                    return c;
                }
            }
        }
        return null;
    }

    /** The comment's author may delete it, and so may the post's author (byOwner). */
    private static MockResponse deleteComment(Moments m, Call call, boolean byOwner) {
        State.User user = call.user();
        long id = call.longParam("id", -1);
        for (Post post : m.posts.values()) {
            for (Comment c : post.comments) {
                if (c.id == id && user != null && (byOwner ? post.authorUid == user.uid : c.uid == user.uid)) {
                    post.comments.remove(c);
                    return Replies.ok("true");
                }
            }
        }
        return Replies.ok("false");
    }

    /** Only the post's author pins and unpins its comments. */
    private static MockResponse pin(Moments m, Call call, int pin) {
        State.User user = call.user();
        Post post = m.posts.get(call.param("postId", ""));
        Comment c = findComment(m, call.longParam("commentId", -1));
        boolean own = user != null && post != null && c != null && post.authorUid == user.uid && post.comments.contains(c);
        if (own) {
            c.pin = pin;
        }
        return Replies.ok(own);
    }

    static Map<String, Object> user(State state, long uid) {
        State.User u = state.user(uid);
        Object icon = u == null ? null : u.info.get("uIco");
        return Replies.map("uid", String.valueOf(uid), "funid", uid, "userName", u == null ? "" : u.name,
                "uIco", icon == null ? "" : icon);
    }

    /** The post as the client's ItemPost reads it, for the viewer (likes and follow are theirs). */
    static Map<String, Object> item(State state, Post post, State.User viewer) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (String image : post.images) {
            images.add(Replies.map("bigUrl", image, "smallUrl", image, "heightDivideWidth", 1.0f));
        }
        Map<String, Object> item = Replies.map("postId", post.id, "type", post.type, "title", post.text,
                "createTime", post.created, "like", post.likes.size(), "comment", post.comments.size(),
                "hasLike", viewer != null && post.likes.contains(viewer.uid),
                "url", post.url, "thumbnail", post.thumbnail, "heighDivideWidth", 1.0f,
                "tagId", post.tagId, "tagName", post.tagName, "apiPostUser", user(state, post.authorUid),
                "momentVO", Replies.map("content", post.text, "momentResourceVOList", images));
        if (viewer != null) {
            Set<Long> follows = HomeArea.rooms(state).following.get(viewer.uid);
            item.put("follow", follows != null && follows.contains(post.authorUid));
        }
        return item;
    }

    static Map<String, Object> comment(State state, Post post, Comment c, State.User viewer) {
        return Replies.map("commentId", c.id, "postId", Long.parseLong(post.id), "comment", c.text,
                "createTime", c.created, "pin", c.pin, "likeCount", (long) c.likes.size(),
                "userLike", viewer != null && c.likes.contains(viewer.uid), "isPoster", c.uid == post.authorUid,
                "apiCommentUser", user(state, c.uid));
    }
}
