/*
 * Stand-in for the app's own server: the voice intro (job B4). After the recording is uploaded
 * (UploadArea), /stage/activity/upload takes its object key ("record") and length ("seconds",
 * the recording's length as the app keeps it), keeps it as the caller's voice intro and answers
 * the address the recording is played from.
 */
package standin;

import java.util.concurrent.ConcurrentHashMap;

public final class VoiceIntroArea implements Area {

    /** A user's voice intro: the stored object and its length. */
    public static final class Intro {
        public final String key;
        public final long length;

        Intro(String key, long length) {
            this.key = key;
            this.length = length;
        }
    }

    /** The voice intros kept, by uid. */
    public static final class Intros extends ConcurrentHashMap<Long, Intro> {
    }

    public static Intros intros(State state) {
        return state.part(Intros.class, Intros::new);
    }

    @Override
    public void register(Routes routes, State state) {
        routes.post("/stage/activity/upload", call -> {
            State.User user = call.user();
            String key = call.param("record", "");
            if (user == null || UploadArea.storage(state).object(key) == null) {
                return user == null ? Replies.fail(401, "Please log in again") : Replies.fail(404, "No such recording");
            }
            intros(state).put(user.uid, new Intro(key, call.longParam("seconds", 0)));
            return Replies.ok("http://" + call.header("Host") + "/oss/" + UploadArea.BUCKET + "/" + key);
        });
    }
}
