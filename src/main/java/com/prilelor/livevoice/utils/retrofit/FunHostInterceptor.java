/*
 * Okhttp interceptor that points a request at the API host. If the request's host is not found in
 * AppConfig.buildApiUrl(), only the host is swapped for that URL's host; scheme, port, path and
 * query stay as they were. Otherwise the request passes through unchanged.
 */
package com.prilelor.livevoice.utils.retrofit;

import com.prilelor.livevoice.utils.AppConfig;

import java.io.IOException;
import java.net.URL;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求主机不在接口地址中时，替换为接口地址的主机
 */
public class FunHostInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl oldHttpUrl = originalRequest.url();

        // This is a substring test on the whole API URL string, so any host text found anywhere in
        // it counts as a match.
        if (!AppConfig.buildApiUrl().contains(oldHttpUrl.host())) {
            // If the configured string is not a valid URL, this throws MalformedURLException, an
            // IOException, which leaves intercept and fails the call.
            URL url = new URL(AppConfig.buildApiUrl());
            HttpUrl rewriteUrl = oldHttpUrl.newBuilder()
                    .scheme(oldHttpUrl.scheme())
                    .host(url.getHost())
                    .port(oldHttpUrl.port())
                    .build();

            Request newRequest = originalRequest.newBuilder()
                    .url(rewriteUrl)
                    .build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(originalRequest);
        }
    }

}
