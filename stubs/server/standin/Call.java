/*
 * Stand-in for the app's own server: one request as a handler reads it. A parameter is looked up
 * in the query, then the form body, then the top level of a JSON body; the caller is found by the
 * token the client sends (header, parameter or cookie).
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class Call {

    public final RecordedRequest request;
    public final State state;
    public final String method;
    public final String path;
    public final String body;
    /** The body as sent (an upload's bytes). */
    public final byte[] bytes;
    private final Map<String, String> form = new LinkedHashMap<>();
    private JsonObject json;

    Call(RecordedRequest request, State state) {
        this.request = request;
        this.state = state;
        this.method = request.getMethod();
        HttpUrl url = request.getRequestUrl();
        this.path = url == null ? request.getPath() : url.encodedPath();
        this.bytes = request.getBody().readByteArray();
        this.body = new String(bytes, StandardCharsets.UTF_8);
        String type = request.getHeader("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    form.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        } else if (body.startsWith("{")) {
            try {
                json = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException notJson) {
                json = null;
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The named parameter, or null. */
    public String param(String name) {
        HttpUrl url = request.getRequestUrl();
        String v = url == null ? null : url.queryParameter(name);
        if (v == null) {
            v = form.get(name);
        }
        if (v == null && json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return v;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    public long longParam(String name, long def) {
        String v = param(name);
        try {
            return v == null || v.isEmpty() ? def : Long.parseLong(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public JsonObject json() {
        return json;
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) {
            t = param("token");
        }
        String cookie = header("Cookie");
        if ((t == null || t.isEmpty()) && cookie != null) {
            for (String c : cookie.split(";")) {
                if (c.trim().startsWith("token=")) {
                    t = c.trim().substring(6);
                }
            }
        }
        return t;
    }

    /** The logged-in caller, or null when the token names nobody. */
    public State.User user() {
        return state.userByToken(token());
    }
}
