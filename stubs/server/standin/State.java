/*
 * Stand-in for the app's own server: what the users of a run have posted, kept in memory. The
 * users are shared by every area; an area keeps the rest in its own part (part(Type.class, ...)).
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

public final class State {

    public static final class User {
        public final long uid;
        public final String token;
        public String name;
        /** Profile fields as the client reads them (avatar, sex, funId ...), set by the areas. */
        public final Map<String, Object> info = new ConcurrentHashMap<>();

        User(long uid, String token, String name) {
            this.uid = uid;
            this.token = token;
            this.name = name;
        }
    }

    /** The server's base URL, "http://127.0.0.1:port/", once it has started (pages it serves). */
    public volatile String url = "";

    private long nextUid = 100001;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();

    public synchronized User addUser(String name) {
        User u = new User(nextUid++, UUID.randomUUID().toString().replace("-", ""), name);
        users.put(u.uid, u);
        return u;
    }

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    public synchronized User userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    public synchronized Iterable<User> users() {
        return new java.util.ArrayList<>(users.values());
    }

    @SuppressWarnings("unchecked")
    public <T> T part(Class<T> type, Supplier<T> make) {
        return (T) parts.computeIfAbsent(type, k -> make.get());
    }
}
