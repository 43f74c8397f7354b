/*
 * OkHttp interceptor that copies the current client configuration from IMUtils into headers on
 * every request, then passes the request on. The configuration is read again on each call, so
 * changes such as a new token show up on the next request.
 */
package com.prilelor.im.utils.retrofit;

import android.util.Log;

import com.prilelor.im.utils.IMUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.messages.ClientConfig;

public class RequestParamsInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder request = oldRequest.newBuilder();

        // 增加配置信息
        ClientConfig config = IMUtils.INSTANCE.getClientInfo();
        Log.d("IMRequest", "Header sdkAppId : " + config.getSdkAppId());

        // If adding a header throws, the request still goes ahead with the headers added before
        // the failure. OkHttp's addHeader rejects null values, so one null config field drops that
        // header and all the ones after it.
        try {
            request.addHeader("platform", config.getPlatform());
            request.addHeader("appChannel", config.getAppChannel());
            // appVersion is not a String, so it is converted before it becomes a header value.
            request.addHeader("appVersion", String.valueOf(config.getAppVersion()));
            request.addHeader("imUserToken", config.getImUserToken());
            request.addHeader("lang", config.getLang());
            request.addHeader("deviceId", config.getDeviceId());
            request.addHeader("sdkAppId", config.getSdkAppId());
            request.addHeader("package", config.getPackage());
            return chain.proceed(request.build());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
            return chain.proceed(request.build());
        }
    }


}
