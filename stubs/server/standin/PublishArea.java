/*
 * Stand-in for the app's own server: published videos. A video post is made when its upload
 * finishes (UploadArea: /oss/resultNotice of an upload whose bizType is "2"): a post of the
 * uploader (MomentsArea, type 1) whose video and cover are the upload's two objects, with the
 * title, topic and place of its bizParam; the place and category are kept beside it here.
 */
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PublishArea implements Area {

    /** A published video: its post, and the place and category it was published with. */
    public static final class Published {
        public final MomentsArea.Post post;
        public final String geoName;
        public final String addressName;
        public final long categoryId;

        Published(MomentsArea.Post post, String geoName, String addressName, long categoryId) {
            this.post = post;
            this.geoName = geoName;
            this.addressName = addressName;
            this.categoryId = categoryId;
        }
    }

    /** What this area keeps. */
    public static final class Videos {
        public final List<Published> published = new CopyOnWriteArrayList<>();
    }

    public static Videos videos(State state) {
        return state.part(Videos.class, Videos::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Videos videos = videos(state);
        MomentsArea.Moments moments = MomentsArea.moments(state);
        UploadArea.storage(state).finished.add(upload -> {
            if (!"2".equals(upload.bizType)) {
                return;
            }
            Map<?, ?> biz = Replies.GSON.fromJson(upload.bizParam, Map.class);
            MomentsArea.Post post = moments.add(upload.uid, text(biz, "content"));
            post.type = 1;
            post.url = UploadArea.url(state, upload.keys.get(0));
            if (upload.keys.size() > 1) {
                post.thumbnail = UploadArea.url(state, upload.keys.get(1));
            }
            post.tagName = text(biz, "tag");
            post.tagId = number(biz, "tagId");
            Map<?, ?> place = biz.get("placeInfo") instanceof Map ? (Map<?, ?>) biz.get("placeInfo") : null;
            videos.published.add(new Published(post, text(place, "geoName"), text(place, "addressName"), number(biz, "categoryId")));
        });
    }

    private static String text(Map<?, ?> map, String key) {
        return map == null || map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    private static long number(Map<?, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0;
    }
}
