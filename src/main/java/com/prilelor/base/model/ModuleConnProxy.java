/*
 * Module that sends the ModuleItem requests over HTTP (OkHttp) on the caller's thread: GET with
 * the parameters in the query, POST as a form. The reply's headers (as apache Headers) and body go
 * to the item's onOperateSuccess for a 2xx status, else its status code goes to onOperateError (a
 * failed connection gives -1). Each call is tagged with its URL so that cancelRequestByTag can stop
 * it.
 */
package com.prilelor.base.model;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

public class ModuleConnProxy extends ModuleBase {
    private final OkHttpClient mClient = new OkHttpClient();

    public ModuleConnProxy(Context appContext) {
        super(appContext);
    }

    public void handleOperate_Get(IModuleItem item, IModuleItem.IWhichOperate which) {
        HttpUrl url = HttpUrl.parse(which.urlOfOperate());
        if (url == null) {
            item.onOperateError(which, null, -1);
            return;
        }
        HttpUrl.Builder builder = url.newBuilder();
        Map<String, String> params = which.paramsOfOperate();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    builder.addQueryParameter(e.getKey(), e.getValue());
                }
            }
        }
        send(item, which, new Request.Builder().url(builder.build()));
    }

    public void handleOperate_Post(IModuleItem item, IModuleItem.IWhichOperate which) {
        FormBody.Builder form = new FormBody.Builder();
        Map<String, String> params = which.paramsOfOperate();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    form.add(e.getKey(), e.getValue());
                }
            }
        }
        Request.Builder request;
        try {
            request = new Request.Builder().url(which.urlOfOperate()).post(form.build());
        } catch (IllegalArgumentException badUrl) {
            item.onOperateError(which, null, -1);
            return;
        }
        send(item, which, request);
    }

    /** Cancels the queued and running requests whose URL (without the query) is tag. */
    public void cancelRequestByTag(String tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private void send(IModuleItem item, IModuleItem.IWhichOperate which, Request.Builder request) {
        Call call = mClient.newCall(request.tag(which.urlOfOperate()).build());
        try (Response response = call.execute()) {
            Header[] headers = toHeaders(response.headers());
            if (response.isSuccessful()) {
                item.onOperateSuccess(which, headers, response.body() == null ? "" : response.body().string());
            } else {
                item.onOperateError(which, headers, response.code());
            }
        } catch (IOException e) {
            item.onOperateError(which, null, -1);
        }
    }

    private static Header[] toHeaders(Headers headers) {
        Header[] result = new Header[headers.size()];
        for (int i = 0; i < headers.size(); i++) {
            result[i] = new BasicHeader(headers.name(i), headers.value(i));
        }
        return result;
    }
}
