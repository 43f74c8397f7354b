/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.util.Base64;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class OSSClient implements OSS {
    private final String endpoint;
    private final OSSCredentialProvider credentials;
    private final OkHttpClient http;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        String e = endpoint.contains("://") ? endpoint : "https://" + endpoint;
        this.endpoint = e.endsWith("/") ? e.substring(0, e.length() - 1) : e;
        this.credentials = credentialProvider;
        ClientConfiguration c = conf == null ? new ClientConfiguration() : conf;
        // Only the two timeouts are read from the configuration. maxErrorRetry and
        // maxConcurrentRequest are ignored, so each request goes out once. The OSS SDK instead
        // retries a failed request up to maxErrorRetry times.
        this.http = new OkHttpClient.Builder()
                .connectTimeout(c.connectionTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(c.socketTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(c.socketTimeout, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        File file = new File(request.getUploadFilePath());
        MediaType type = MediaType.parse("application/octet-stream");
        long total = file.length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long sent = 0;
                try (Source source = Okio.source(file)) {
                    long n;
                    while ((n = source.read(sink.getBuffer(), 64 * 1024)) != -1) {
                        sink.flush();
                        sent += n;
                        if (request.getProgressCallback() != null) {
                            request.getProgressCallback().onProgress(request, sent, total);
                        }
                    }
                }
            }
        };
        Request.Builder b = new Request.Builder().url(url(request.getBucketName(), request.getObjectKey())).put(body);
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        if (request.getCallbackParam() != null) {
            ossHeaders.put("x-oss-callback", base64Json(request.getCallbackParam()));
        }
        if (request.getCallbackVars() != null) {
            ossHeaders.put("x-oss-callback-var", base64Json(request.getCallbackVars()));
        }
        try (Response response = http.newCall(sign(b, "PUT", type.toString(), ossHeaders, request.getBucketName(), request.getObjectKey())).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                ServiceException se = new ServiceException(response.code(), text);
                if (request.getCompletedCallback() != null) request.getCompletedCallback().onFailure(request, null, se);
                throw se;
            }
            PutObjectResult result = new PutObjectResult(response.code());
            if (request.getCompletedCallback() != null) request.getCompletedCallback().onSuccess(request, result);
            return result;
        } catch (IOException e) {
            ClientException ce = new ClientException(e.getMessage(), e);
            if (request.getCompletedCallback() != null) request.getCompletedCallback().onFailure(request, ce, null);
            throw ce;
        }
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        Request.Builder b = new Request.Builder().url(url(bucketName, objectKey)).head();
        try (Response response = http.newCall(sign(b, "HEAD", "", new TreeMap<>(), bucketName, objectKey)).execute()) {
            if (response.isSuccessful()) return true;
            if (response.code() == 404) return false;
            throw new ServiceException(response.code(), response.message());
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    private String url(String bucket, String key) {
        // The bucket goes into the path here. For a domain endpoint, the OSS SDK puts it into the
        // host name instead.
        return endpoint + "/" + bucket + "/" + key;
    }

    private static String base64Json(Map<String, String> map) {
        return Base64.encodeToString(new JSONObject(map).toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Adds the date, token, OSS headers and the OSS v1 signature (HMAC-SHA1 of the request). */
    private Request sign(Request.Builder b, String verb, String contentType, TreeMap<String, String> ossHeaders, String bucket, String key) {
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = fmt.format(new Date());
        if (credentials.getSecurityToken() != null) ossHeaders.put("x-oss-security-token", credentials.getSecurityToken());
        StringBuilder toSign = new StringBuilder(verb).append('\n').append('\n').append(contentType).append('\n').append(date).append('\n');
        for (Map.Entry<String, String> h : ossHeaders.entrySet()) {
            toSign.append(h.getKey()).append(':').append(h.getValue()).append('\n');
            b.header(h.getKey(), h.getValue());
        }
        toSign.append('/').append(bucket).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(String.valueOf(credentials.getSecretKeyId()).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            b.header("Authorization", "OSS " + credentials.getAccessKeyId() + ":" + signature);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return b.header("Date", date).build();
    }
}
