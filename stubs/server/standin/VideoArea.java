/*
 * Stand-in for the app's own server: making a video (job M6). Topics are the posts' tags: a
 * topic's detail (/tag/getTagDetail: its name, content, capture switches and type), its stickers
 * ranked by use (/tag/tagPasterRankList) and its posts, newest first, a page at a time
 * (/v1/categoryPost/list.do), from the posts MomentsArea keeps. The publisher's topic search
 * (/v1/category/searchTag) finds the topics whose name holds each typed word (a word's leading "#",
 * as the app shows a topic, is not matched), a page at a time, encoded as the client decodes it.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoArea implements Area {

    static final int PAGE_SIZE = 20;

    /** A topic as the client's ItemTag reads it; its stickers as CameraRec reads them. */
    public static final class Topic {
        public final long id;
        public final String name;
        public volatile String topicContent = "";
        public volatile int type;
        public volatile int categoryId;
        public volatile String original = "";
        public volatile String slideshow = "";
        public volatile String upload = "";
        public volatile int rankType;
        public final List<Map<String, Object>> pasters = new CopyOnWriteArrayList<>();

        Topic(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** The topics kept, by id. */
    public static final class Topics extends ConcurrentHashMap<Long, Topic> {
        public Topic add(long id, String name) {
            Topic topic = new Topic(id, name);
            put(id, topic);
            return topic;
        }
    }

    public static Topics topics(State state) {
        return state.part(Topics.class, Topics::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Topics topics = topics(state);
        routes.get("/tag/getTagDetail", call -> {
            Topic t = topics.get(call.longParam("tagId", -1));
            if (t == null) {
                return Replies.fail(404, "No such topic");
            }
            long postCount = 0;
            for (MomentsArea.Post post : MomentsArea.moments(state).posts.values()) {
                if (post.tagId == t.id) {
                    postCount++;
                }
            }
            return Replies.ok(Replies.map("tag", Replies.map("id", t.id, "name", t.name, "type", t.type,
                    "topicContent", t.topicContent, "categoryId", t.categoryId, "original", t.original,
                    "slideshow", t.slideshow, "upload", t.upload, "rankType", t.rankType, "postCount", postCount)));
        });
        routes.get("/tag/tagPasterRankList", call -> {
            Topic t = topics.get(call.longParam("tagid", -1));
            List<Map<String, Object>> ranked = new ArrayList<>(t == null ? new ArrayList<>() : t.pasters);
            ranked.sort((a, b) -> Long.compare(((Number) b.get("count")).longValue(), ((Number) a.get("count")).longValue()));
            return Replies.ok(Replies.map("pasterRank", ranked));
        });
        routes.get("/v1/category/searchTag", call -> {
            String[] words = call.param("searchKey", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
            int page = (int) Math.max(1, call.longParam("pageId", 1));
            List<Topic> found = new ArrayList<>();
            for (Topic t : topics.values()) {
                if (java.util.Arrays.stream(words).allMatch(w -> t.name.toLowerCase(Locale.ROOT).contains(w.replaceFirst("^#", "")))) {
                    found.add(t);
                }
            }
            found.sort((a, b) -> Long.compare(a.id, b.id));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                Topic t = found.get(i);
                list.add(Replies.map("id", t.id, "name", t.name, "categoryId", t.categoryId));
            }
            return Replies.encoded(Replies.map("datalist", list));
        });
        routes.get("/v1/categoryPost/list.do", call -> {
            long tagId = call.longParam("tagId", -1);
            int page = (int) Math.max(1, call.longParam("pageId", 1));
            List<MomentsArea.Post> tagged = new ArrayList<>();
            for (MomentsArea.Post post : MomentsArea.moments(state).posts.values()) {
                if (post.tagId == tagId) {
                    tagged.add(post);
                }
            }
            tagged.sort((a, b) -> a.created != b.created ? Long.compare(b.created, a.created)
                    : Long.compare(Long.parseLong(b.id), Long.parseLong(a.id)));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(tagged.size(), page * PAGE_SIZE); i++) {
                list.add(MomentsArea.item(state, tagged.get(i), call.user()));
            }
            return Replies.ok(Replies.map("datalist", list, "tagId", tagId));
        });
    }
}
