/*
 * Okhttp interceptor that tags every request with the header df: app-common-event. If the
 * request's host is not found in AppConfig.buildApiUrl(), it also swaps the host for that URL's
 * host, keeping scheme, port, path and query.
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
 * 为请求添加 df 头；请求主机不在接口地址中时，替换为接口地址的主机
 */
public class ReportInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl oldHttpUrl = originalRequest.url();

        // This is a substring test on the whole API URL string; a matching request keeps its host
        // but still gets the header.
        if (!AppConfig.buildApiUrl().contains(oldHttpUrl.host())) {
            URL url = new URL(AppConfig.buildApiUrl());
            HttpUrl rewriteUrl = oldHttpUrl.newBuilder()
                    .scheme(oldHttpUrl.scheme())
                    .host(url.getHost())
                    .port(oldHttpUrl.port())
                    .build();

            Request newRequest = originalRequest.newBuilder()
                    .url(rewriteUrl)
                    .addHeader("df", "app-common-event")
                    .build();
            return chain.proceed(newRequest);
        } else {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // If addHeader throws, the exception is printed and the request proceeds without the
            // header.
            try {
                requestBuilder.addHeader("df", "app-common-event");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return chain.proceed(requestBuilder.build());
        }
    }

}
