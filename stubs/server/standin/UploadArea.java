/*
 * Stand-in for the app's own server: uploads. /oss/getLimitedInfo gives a logged-in user an upload
 * (its id, object key and short-lived STS credentials) on this server's own storage, which the
 * OSS stand-in PUTs to at {endpoint}/{bucket}/{key}; a PUT signed with those credentials is kept,
 * and its x-oss-callback is run against the callback URL it names (/oss/uploadCallback marks the
 * upload done); /oss/resultNotice hears the client's result and tells the areas listening on
 * Storage.finished of a finished upload. It answers whether it heard the notice, except for the
 * pictures whose address the client takes back (bizType 7 to 10: a family cover, a chat image, a
 * head, an SVIP background): for those, whether the file was taken and its url. An upload has a key for each object its bizParam names.
 * Kept objects can be read back.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class UploadArea implements Area {

    public static final String BUCKET = "standin";

    /** Where a stored object is fetched: on the stand-in's own host. */
    static String url(State state, String key) {
        return state.url + "oss/" + BUCKET + "/" + key;
    }

    /** One upload handed out: who may write which key, with which credentials. */
    static final class Upload {
        final String id = UUID.randomUUID().toString();
        final long uid;
        final String key;
        /** Every key the upload may write: one for each object the client announced. */
        final java.util.List<String> keys = new java.util.ArrayList<>();
        /** What the client said the upload is for (bizType) and its details (bizParam, JSON). */
        volatile String bizType;
        volatile String bizParam;
        final String accessKey = "STS." + UUID.randomUUID().toString().replace("-", "");
        final String secret = UUID.randomUUID().toString();
        final String securityToken = UUID.randomUUID().toString();
        volatile boolean done;
        volatile int result;

        Upload(long uid, String key) {
            this.uid = uid;
            this.key = key;
            keys.add(key);
        }
    }

    /** The uploads by id and the stored objects by key. */
    public static final class Storage {
        final Map<String, Upload> uploads = new ConcurrentHashMap<>();
        final Map<String, byte[]> objects = new ConcurrentHashMap<>();
        /** Told of each upload the client reports finished (/oss/resultNotice), by other areas. */
        final java.util.List<java.util.function.Consumer<Upload>> finished = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** The object stored under the key, or null. */
        public byte[] object(String key) {
            return objects.get(key);
        }
    }

    public static Storage storage(State state) {
        return state.part(Storage.class, Storage::new);
    }

    @Override
    public void register(Routes routes, State state) {
        Storage storage = storage(state);
        routes.post("/oss/getLimitedInfo", call -> {
            State.User user = call.user();
            if (user == null) {
                return Replies.fail(401, "Please log in again");
            }
            String suffix = call.param("preUpload", "");
            String key = call.param("bizType", "0") + "/" + user.uid + "/" + UUID.randomUUID()
                    + (suffix.isEmpty() || suffix.startsWith(".") ? suffix : "." + suffix);
            Upload upload = new Upload(user.uid, key);
            upload.bizType = call.param("bizType", "0");
            upload.bizParam = call.param("bizParam", "");
            int count = objectCount(upload.bizParam);
            if (count == 0) {
                upload.keys.clear();
            }
            for (int i = 1; i < count; i++) {
                upload.keys.add(key.substring(0, key.lastIndexOf('/') + 1) + UUID.randomUUID() + key.substring(key.lastIndexOf('/') + 37));
            }
            storage.uploads.put(upload.id, upload);
            String base = "http://" + call.header("Host") + "/oss";
            return Replies.ok(Replies.map(
                    "uploadId", upload.id,
                    "endpoint", base,
                    "bucket", BUCKET,
                    "objectKeys", upload.keys,
                    "noCallBack", false,
                    "ossSTSToken", Replies.map("stsAccessKey", upload.accessKey,
                            "stsAccessKeySecret", upload.secret, "securityToken", upload.securityToken)));
        });
        routes.add("PUT", "/oss/" + BUCKET + "/*", call -> {
            String key = call.path.substring(("/oss/" + BUCKET + "/").length());
            Upload upload = signedBy(storage, call, "PUT", key);
            if (upload == null) {
                return new MockResponse().setResponseCode(403).setBody("SignatureDoesNotMatch");
            }
            storage.objects.put(key, call.bytes);
            String callback = call.header("x-oss-callback");
            if (callback == null) {
                return new MockResponse().setResponseCode(200);
            }
            return callBack(call, upload, key, storage.objects.get(key).length, callback);
        });
        routes.add("HEAD", "/oss/" + BUCKET + "/*", call -> {
            String key = call.path.substring(("/oss/" + BUCKET + "/").length());
            if (signedBy(storage, call, "HEAD", key) == null) {
                return new MockResponse().setResponseCode(403);
            }
            return new MockResponse().setResponseCode(storage.objects.containsKey(key) ? 200 : 404);
        });
        routes.get("/oss/" + BUCKET + "/*", call -> {
            byte[] bytes = storage.objects.get(call.path.substring(("/oss/" + BUCKET + "/").length()));
            return bytes == null ? Replies.notFound() : new MockResponse().setResponseCode(200).setBody(new Buffer().write(bytes));
        });
        routes.post("/oss/uploadCallback", call -> {
            Upload upload = storage.uploads.get(call.param("uploadId", ""));
            if (upload == null || !storage.objects.containsKey(call.param("object", ""))) {
                return Replies.fail(404, "No such upload");
            }
            upload.done = true;
            return Replies.json(Replies.map("Status", "OK"));
        });
        routes.post("/oss/resultNotice", call -> {
            Upload upload = storage.uploads.get(call.param("uploadId", ""));
            if (upload == null) {
                return Replies.fail(404, "No such upload");
            }
            upload.result = (int) call.longParam("result", 2);
            boolean stored = storage.objects.keySet().containsAll(upload.keys);
            if (upload.result == 1 && stored) {
                for (java.util.function.Consumer<Upload> listener : storage.finished) {
                    listener.accept(upload);
                }
            }
            if (java.util.List.of("7", "8", "9", "10").contains(upload.bizType)) {
                return Replies.ok(Replies.map("isResult", upload.result == 1 && stored,
                        "url", "http://" + call.header("Host") + "/oss/" + BUCKET + "/" + upload.key));
            }
            return Replies.ok(upload.result != 1 || stored);
        });
    }

    /** How many objects the upload's details (bizParam's "objects" list) announce; one when it names none. */
    private static int objectCount(String bizParam) {
        try {
            Object objects = Replies.GSON.fromJson(bizParam, Map.class).get("objects");
            return objects instanceof java.util.List ? ((java.util.List<?>) objects).size() : 1;
        } catch (RuntimeException notJson) {
            return 1;
        }
    }

    /**
     * The upload whose credentials signed this request, or null; a PUT may write only the
     * upload's own key.
     */
    private static Upload signedBy(Storage storage, Call call, String verb, String key) {
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("OSS ") || auth.indexOf(':') < 0) {
            return null;
        }
        String accessKey = auth.substring(4, auth.indexOf(':'));
        for (Upload upload : storage.uploads.values()) {
            if (upload.accessKey.equals(accessKey) && (upload.keys.contains(key) || !verb.equals("PUT"))
                    && upload.securityToken.equals(call.header("x-oss-security-token"))) {
                TreeMap<String, String> oss = new TreeMap<>();
                for (String name : call.request.getHeaders().names()) {
                    if (name.toLowerCase().startsWith("x-oss-")) {
                        oss.put(name.toLowerCase(), call.header(name));
                    }
                }
                StringBuilder toSign = new StringBuilder(verb).append("\n\n")
                        .append(call.header("Content-Type") == null ? "" : call.header("Content-Type"))
                        .append('\n').append(call.header("Date")).append('\n');
                for (Map.Entry<String, String> h : oss.entrySet()) {
                    toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
                }
                toSign.append('/').append(BUCKET).append('/').append(key);
                return ("OSS " + accessKey + ":" + sign(upload.secret, toSign.toString())).equals(auth) ? upload : null;
            }
        }
        return null;
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the upload's callback as the storage service does, and answers with its reply. */
    private static MockResponse callBack(Call call, Upload upload, String key, int size, String header) throws Exception {
        Map<?, ?> callback = Replies.GSON.fromJson(new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8), Map.class);
        String vars = call.header("x-oss-callback-var");
        Map<?, ?> custom = vars == null ? Map.of() : Replies.GSON.fromJson(new String(Base64.getDecoder().decode(vars), StandardCharsets.UTF_8), Map.class);
        String body = String.valueOf(callback.get("callbackBody"))
                .replace("${object}", key).replace("${bucket}", BUCKET).replace("${size}", String.valueOf(size))
                .replace("${imageInfo.width}", "").replace("${imageInfo.height}", "")
                .replace("${x:uploadId}", custom.containsKey("x:uploadId") ? String.valueOf(custom.get("x:uploadId")) : upload.id);
        Request request = new Request.Builder().url(String.valueOf(callback.get("callbackUrl")))
                .post(RequestBody.create(body, MediaType.get("application/x-www-form-urlencoded"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new MockResponse().setResponseCode(response.isSuccessful() ? 200 : 203)
                    .setBody(response.body() == null ? "" : response.body().string());
        }
    }
}
