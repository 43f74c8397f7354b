/*
 * Sends the app's HTTP requests and turns JSON replies into typed results. request starts an
 * ApiTask, whose background step calls getApi or postApi. Those build the URL from the stored base
 * URL, send it with the shared OkHttp client and pass the body to parseResponse. The task's
 * main-thread step then reports to the ApiListener. Replies are either a plain JSON envelope or
 * one whose data field is a string that must be decoded and parsed again. A separate observer
 * list, guarded by the class lock, gets ids and results through notifySuccess and notifyError on
 * the UI handler.
 */
package com.prilelor.mamu.lite.api;

import android.net.Uri;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Api {

    /**
     * One client is reused by every request, so its connection pool and settings are shared.
     */
    private static OkHttpClient httpClient = new OkHttpClient.Builder().build();
    /**
     * Tasks started by request run on this executor rather than on AsyncTask's default serial
     * executor.
     */
    private static Executor executor = ThreadManager.getInstance().getExecutor();
    /**
     * Guarded by the class lock, because addObserver and removeObserver are static synchronized
     * and the notify runnables copy the list inside synchronized (Api.class).
     */
    private static List<ApiObserver> observers = new ArrayList<>();
    private static Gson gson = new Gson();

    /**
     * Marker type that every result class must implement, since it is the bound on ApiListener,
     * ApiTask and parseResponse.
     */
    public interface ApiResult {

    }

    /**
     * Receives results keyed by a numeric id; notifySuccess and notifyError call it on the UI
     * handler's thread.
     */
    public interface ApiObserver {

        void onApiSuccess(int id, ApiResult result);

        void onApiError(int id, int code, String message);
    }

    /**
     * ApiTask checks isCanceled twice, before the network call and again before delivery, so a
     * listener canceled during a request hears nothing; ApiTask passes no extras.
     */
    public interface ApiListener<T extends ApiResult> {

        boolean isCanceled();

        void onSuccess(T result, Object... extras);

        void onError(int code, String message, Object... extras);
    }

    /**
     * Plain reply envelope; Gson fills data as T only when parsing goes through the
     * ParameterizedType built in parseResponse.
     */
    public static class ApiResponse<T extends ApiResult> {

        /**
         * Both 200 and 201 count as success; a code of 400, for example, makes ApiTask call
         * onError(400, message).
         */
        public boolean isOk() {
            return code == OK || code == 201;
        }

        static final int OK = 200;

        public int code;
        public String message;
        public T data;
    }

    /**
     * Encrypted reply envelope, where data is an encoded string that parseResponse decodes and
     * then parses into the real result type.
     */
    public static class ApiEncryptedResponse {

        public boolean isOk() {
            return code == OK || code == 201;
        }

        static final int OK = 200;

        public int code;
        public String message;
        public String data;
    }

    /**
     * Runs one request: sending and parsing happen in doInBackground on the executor, and delivery
     * to the listener happens in onPostExecute on the main thread.
     */
    public static class ApiTask<T extends ApiResult> extends AsyncTask<Void, Void, ApiResponse<T>> {

        String method;
        Class<T> cls;
        ApiListener<T> listener;
        String path;
        boolean encrypted;
        /**
         * Flat key/value list, with names at even positions and their values at the following odd
         * positions.
         */
        String[] queries;
        Map<String, String> cookies;

        ApiTask(String method, boolean encrypted, ApiListener<T> listener, Class<T> cls, String path, Map<String, String> cookies, String... queries) {
            this.method = method;
            this.encrypted = encrypted;
            this.listener = listener;
            this.cls = cls;
            this.path = path;
            this.cookies = cookies;
            this.queries = queries;
        }

        @Override
        protected ApiResponse<T> doInBackground(Void... voids) {
            // A null or already canceled listener skips the network call; the null returned here
            // then makes onPostExecute do nothing.
            if (listener != null && !listener.isCanceled()) {
                if (method.equals("GET")) {
                    return Api.getApi(encrypted, cls, path, cookies, queries);
                } else if (method.equals("POST")) {
                    return Api.postApi(encrypted, cls, path, cookies, queries);
                } else {
                    // Only the exact strings GET and POST are accepted; anything else throws on
                    // the background thread.
                    throw new RuntimeException("Invalid api method!");
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(ApiResponse<T> result) {
            // Checked again because the listener may have been canceled while the request was
            // running.
            if (listener != null && !listener.isCanceled()) {
                if (result != null) {
                    if (result.isOk()) {
                        listener.onSuccess(result.data);
                    } else {
                        listener.onError(result.code, result.message);
                    }
                } else {
                    // A null result covers every failure without a usable envelope: a non-200
                    // status, an I/O error, or a plain reply Gson could not parse all end as code
                    // 500.
                    listener.onError(500, "网络请求异常");
                }
            }
        }
    }

    /**
     * Sends a GET of path off the main thread on the shared executor. The listener hears the
     * result on the main thread, unless it is canceled first.
     */
    public static <T extends ApiResult> void request(ApiListener<T> listener, boolean encrypted, Class<T> cls, String path, Map<String, String> cookies, String... queries) {
        // This entry point always sends GET.
        new ApiTask<>("GET", encrypted, listener, cls, path, cookies, queries).executeOnExecutor(executor);
    }

    /**
     * Blocks until the reply arrives, so it must not run on the main thread, where Android rejects
     * network calls; a null body makes parseResponse return null.
     */
    public static <T extends ApiResult> ApiResponse<T> getApi(boolean encrypted, Class<T> cls, String path, Map<String, String> cookies, String... queries) {
        String responseContent = httpGet(getScheme(), getHost(path), path, cookies, queries);
        return parseResponse(encrypted, responseContent, cls);
    }

    /**
     * Returns the body only for HTTP 200; any other status or any exception gives null, so the
     * return value does not tell these cases apart.
     */
    public static String httpGet(String scheme, String host, String path, Map<String, String> cookies, String... queries) {
        OkHttpClient client = httpClient;
        HttpUrl.Builder builder = new HttpUrl.Builder();
        // Scheme and port both come from the base URL, so an https base with no explicit port
        // gives port 443. encodedPath takes path as is, so it must already be percent-encoded and
        // start with a slash, or OkHttp throws before the request is sent.
        builder.scheme(scheme).host(host).port(HttpUrl.get(getBaseUrl()).port()).encodedPath(path);
        // queries must have an even length: (page, 1, size, 20) gives ?page=1&size=20, while an
        // odd count reads past the end and throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < queries.length; i += 2) {
            builder.addQueryParameter(queries[i], queries[i + 1]);
        }
        HttpUrl url = builder.build();
        String responseContent = null;
        LogUtil.debug("request: " + url.toString());
        Request.Builder requestBuilder = new Request.Builder();
        // A null or empty map sends no Cookie header.
        if (cookies != null && cookies.size() > 0) {
            requestBuilder.addHeader("Cookie", buildCookieHeader(cookies));
        }
        Request request = requestBuilder.url(url).get().build();
        try {
            Response response = client.newCall(request).execute();
            int statusCode = response.code();
            if (statusCode == 200) {
                // Reading the body as a string also closes the response.
                responseContent = response.body().string();
            } else {
                LogUtil.debug("response status code " + statusCode + ": " + url);
                // Closed here because the body is not read on this path.
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseContent;
    }

    public static <T extends ApiResult> ApiResponse<T> postApi(boolean encrypted, Class<T> cls, String path, Map<String, String> cookies, String... queries) {
        String responseContent = httpPost(getScheme(), getHost(path), path, cookies, queries);
        return parseResponse(encrypted, responseContent, cls);
    }

    /**
     * Works like httpGet, except the pairs become form fields in a POST body instead of URL query
     * parameters, so the logged URL shows none of them.
     */
    public static String httpPost(String scheme, String host, String path, Map<String, String> cookies, String... queries) {
        OkHttpClient client = httpClient;
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme(scheme).host(host).port(HttpUrl.get(getBaseUrl()).port()).encodedPath(path);
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // Same even-length rule as httpGet: each name at i is paired with the value at i + 1.
        for (int i = 0; i < queries.length; i += 2) {
            bodyBuilder.add(queries[i], queries[i + 1]);
        }
        HttpUrl url = builder.build();
        String responseContent = null;
        LogUtil.debug("request: " + url.toString());
        Request.Builder requestBuilder = new Request.Builder();
        if (cookies != null && cookies.size() > 0) {
            requestBuilder.addHeader("Cookie", buildCookieHeader(cookies));
        }
        Request request = requestBuilder.url(url).post(bodyBuilder.build()).build();
        try {
            Response response = client.newCall(request).execute();
            int statusCode = response.code();
            if (statusCode == 200) {
                responseContent = response.body().string();
            } else {
                LogUtil.debug("response status code " + statusCode + ": " + url);
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseContent;
    }

    /**
     * Null and observers already in the list (by equals) are ignored, so each observer gets each
     * event at most once.
     */
    public static synchronized void addObserver(ApiObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static synchronized void removeObserver(ApiObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    /**
     * Joins entries as name=value separated by semicolons with no space, in the map's iteration
     * order; {sid=a, lang=en} gives sid=a;lang=en once the trailing semicolon is trimmed. Values
     * must be non-null, since toString is called on each.
     */
    private static String buildCookieHeader(Map<String, String> cookies) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, String> cookie = (Map.Entry) it.next();
            stringBuilder.append(cookie.getKey()).append("=").append(cookie.getValue().toString()).append(";");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.setLength(stringBuilder.length() - 1);
        }
        String cookiesHeader = stringBuilder.toString();
        return cookiesHeader;
    }

    /**
     * The base URL is read again on each call, so a changed user level or stored host applies from
     * the next request.
     */
    public static String getScheme() {
        return Uri.parse(getBaseUrl()).getScheme();
    }

    /**
     * Returns null when there is no content or no class. In encrypted mode the result stays at
     * code 500 unless the envelope is OK and has data. If the decrypted JSON fails to parse, the
     * result also stays at code 500. In plain mode the result is null when the JSON does
     * not parse.
     */
    public static <T extends ApiResult> ApiResponse<T> parseResponse(boolean encrypted, String responseContent, Class<T> cls) {
        LogUtil.debug("Api formatResponse json:" + responseContent + ", cls:" + cls);
        if (responseContent != null && cls != null) {
            if (encrypted) {
                // Starts as a failure, so every exit below that does not reach a successful decode
                // still reports code 500 with the fixed message.
                ApiResponse<T> apiResponse = new ApiResponse<>();
                apiResponse.code = 500;
                apiResponse.message = "网络请求异常";
                ApiEncryptedResponse encryptedResponse = parseJson(responseContent, ApiEncryptedResponse.class);
                if (encryptedResponse != null && encryptedResponse.isOk()) {
                    String data = encryptedResponse.data;
                    if (data != null) {
                        // The data string is decoded with the key from DecryptKeyHolder, and the
                        // text is parsed as cls; the envelope's code and message are copied only
                        // after that parse succeeds.
                        String decrypted = CipherUtils.decodeXor(data, DecryptKeyHolder.getDecryptKey());
                        T parsed = parseJson(decrypted, cls);
                        if (parsed != null) {
                            apiResponse.code = encryptedResponse.code;
                            apiResponse.message = encryptedResponse.message;
                            apiResponse.data = parsed;
                        }
                    }
                }
                return apiResponse;
            } else {
                try {
                    // A raw ApiResponse.class would leave data as a generic map; for a result
                    // class R this type tells Gson to read the envelope as ApiResponse<R>.
                    Type type = new Api.ParameterizedTypeImpl(ApiResponse.class, new Class[]{cls});
                    ApiResponse<T> response = (ApiResponse<T>) parseJsonType(responseContent, type);
                    return response;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Any Gson error is logged and turned into null, so callers test for null rather than
     * catching.
     */
    public static <T> T parseJson(String json, Class<T> classOfT) {
        T result = null;
        try {
            result = gson.fromJson(json, classOfT);
        } catch (Exception e) {
            LogUtil.error("Api fromJson met an error json:" + e);
        }
        return result;
    }

    /**
     * Same null-on-error rule as parseJson, for generic types that a Class object cannot express.
     */
    public static Object parseJsonType(String json, Type type) {
        Object result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            LogUtil.error("Api fromJson met an error json:" + e);
        }
        return result;
    }

    /**
     * The user level is read with a default of 1. Levels above 2 pick the first built-in default
     * and lower ones the second. That default goes to AppPreferences.getFunHost, and its result
     * supplies the scheme, host and port of every request.
     */
    public static String getBaseUrl() {
        String base;
        int userLevel = AppPreferences.getUserLevel(AppBase.getInstance(), 1);
        if (userLevel > 2) {
            base = "https://host-one.example/";
        } else {
            base = "https://host-two.example/";
        }
        return AppPreferences.getFunHost(AppBase.getInstance(), base);
    }

    /**
     * Chooses its default exactly as getBaseUrl does and returns the same getFunHost lookup.
     */
    public static String getBackupBaseUrl() {
        String base;
        int userLevel = AppPreferences.getUserLevel(AppBase.getInstance(), 1);
        if (userLevel > 2) {
            base = "https://host-one.example/";
        } else {
            base = "https://host-two.example/";
        }
        return AppPreferences.getFunHost(AppBase.getInstance(), base);
    }

    /**
     * The host is parsed from the base URL on each call.
     */
    public static String getHost(String path) {
        return Uri.parse(getBaseUrl()).getHost();
    }

    /**
     * Posts delivery to the UI handler, so observers run on that thread. The list is copied under
     * the class lock when the runnable runs, so observers can add or remove themselves during
     * delivery without breaking the loop.
     */
    public static synchronized void notifySuccess(final int id, final ApiResult result) {
        AppBase.getInstance().getThreadManager().uiHandler().post(new Runnable() {
            @Override
            public void run() {
                List<ApiObserver> snapshot;
                synchronized (Api.class) {
                    snapshot = new ArrayList<>(observers);
                }
                for (ApiObserver observer : snapshot) {
                    observer.onApiSuccess(id, result);
                }
            }
        });
    }

    /**
     * Same delivery path as notifySuccess, passing the error code and message.
     */
    public static synchronized void notifyError(final int id, final int code, final String message) {
        AppBase.getInstance().getThreadManager().uiHandler().post(new Runnable() {
            @Override
            public void run() {
                List<ApiObserver> snapshot;
                synchronized (Api.class) {
                    snapshot = new ArrayList<>(observers);
                }
                for (ApiObserver observer : snapshot) {
                    observer.onApiError(id, code, message);
                }
            }
        });
    }

    /**
     * Minimal ParameterizedType that lets parseResponse describe ApiResponse of a runtime class to
     * Gson; the owner type is null and a null argument array becomes empty.
     */
    static class ParameterizedTypeImpl implements ParameterizedType {

        private final Class raw;
        private final Type[] args;

        ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
