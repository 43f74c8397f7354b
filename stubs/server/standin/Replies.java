/*
 * Stand-in for the app's own server: the reply envelopes the client parses. mamu's
 * Api.ApiResponse, both Gson_Result and both BasicResponse classes read {code, message, data};
 * 200 is success (ApiResponse also takes 201).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public final class Replies {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private Replies() {
    }

    public static MockResponse ok(Object data) {
        return envelope(200, "success", data);
    }

    public static MockResponse fail(int code, String message) {
        return envelope(code, message, null);
    }

    public static MockResponse envelope(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return json(m);
    }

    /**
     * The encrypted envelope (Api.ApiEncryptedResponse, HostApi's Gson_Result<String>) with no
     * data: the envelope's code and message carry the answer.
     */
    public static MockResponse encrypted(int code, String message) {
        return envelope(code, message, "");
    }

    /**
     * The encrypted envelope with data: its JSON XOR-ed with the key the client holds, as
     * CipherUtils.decodeXor reads it (from the last byte back, the key's bytes from its first),
     * then base64. The client's key comes from its native key library, which does not load here:
     * it is empty, so the bytes stay as they are.
     */
    public static MockResponse encoded(Object data) {
        byte[] bytes = GSON.toJson(data).getBytes(StandardCharsets.UTF_8);
        byte[] key = CLIENT_KEY.getBytes(StandardCharsets.UTF_8);
        for (int i = bytes.length - 1, j = 0; i >= 0 && key.length > 0; i--, j = (j + 1) % key.length) {
            bytes[i] ^= key[j];
        }
        return envelope(200, "success", Base64.getEncoder().encodeToString(bytes));
    }

    static final String CLIENT_KEY = "";

    public static MockResponse json(Object body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    public static MockResponse text(String body) {
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body);
    }

    public static MockResponse notFound() {
        return new MockResponse().setResponseCode(404);
    }

    /** A small map for a data object: map("roomId", 1, "name", "x"). */
    public static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            m.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
        return m;
    }
}
