/*
 * Stand-in for the app's own server: the endpoint table of the one dispatcher. A path is matched
 * whole, or by its start when it ends in "*"; the method "*" takes any method.
 */
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public final class Routes {

    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixed = new LinkedHashMap<>();

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void add(String method, String path, Handler handler) {
        String p = path.startsWith("/") ? path : "/" + path;
        if (p.endsWith("*")) {
            prefixed.put(method + " " + p.substring(0, p.length() - 1), handler);
        } else {
            exact.put(method + " " + p, handler);
        }
    }

    Handler find(String method, String path) {
        Handler h = exact.get(method + " " + path);
        if (h == null) {
            h = exact.get("* " + path);
        }
        if (h == null) {
            String best = null;
            for (String key : prefixed.keySet()) {
                String m = key.substring(0, key.indexOf(' '));
                String start = key.substring(key.indexOf(' ') + 1);
                if ((m.equals(method) || m.equals("*")) && path.startsWith(start)
                        && (best == null || key.length() > best.length())) {
                    best = key;
                }
            }
            h = best == null ? null : prefixed.get(best);
        }
        return h;
    }
}
