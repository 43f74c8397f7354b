/*
 * Keeps one shared HttpProxyCacheServer for the app, created on the first getProxy call. It is
 * built with a limit of six cached files, a ".cache" directory from PathUtil, and a callback that
 * reports each proxy connection's duration, error code, error type and URL to
 * PlayPerformanceApiImpl. The listener-removal and cancel helpers do nothing until the shared
 * proxy exists.
 */
package com.prilelor.mamu.lite.model;

import android.content.Context;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.prilelor.mamu.lite.model.retrofit.PlayPerformanceApiImpl;

import common.util.PathUtil;

import java.io.File;

public class ProxyCacheFactory {
    private static HttpProxyCacheServer mSharedProxy;

    /**
     * Forwards every proxy connection report, with a fixed 1 as the fourth argument.
     */
    static HttpProxyCacheServer.ConnectReportCallback reportCallback = new HttpProxyCacheServer.ConnectReportCallback() {
        @Override
        public void onRequestConnect(final long duration, final int errCode, final int errType, final String accessUrl) {
            PlayPerformanceApiImpl.postRequest(duration, errCode, errType, 1, accessUrl);
        }
    };

    private ProxyCacheFactory() {
    }

    /**
     * Builds from the application context so the shared proxy does not keep the caller's context
     * alive. If building fails the field stays null, and the next call tries again.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        if (mSharedProxy == null) {
            mSharedProxy = newProxy(context.getApplicationContext());
        }
        return mSharedProxy;
    }

    private static HttpProxyCacheServer newProxyDefault(Context context) {
        return new HttpProxyCacheServer(context.getApplicationContext());
    }

    /**
     * An IllegalStateException from the builder is swallowed and null is returned, so getProxy
     * callers can receive null.
     */
    private static HttpProxyCacheServer newProxy(Context context) {
        HttpProxyCacheServer proxy = null;
        try {

            HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
            builder.maxCacheFilesCount(6);
            builder.cacheDirectory(new File(PathUtil.getDirPath(".cache")));
            builder.connectReportCallback(reportCallback);
            proxy = builder.build();
        } catch (java.lang.IllegalStateException e) {
        }
        return proxy;
    }

    public static void unregisterCacheListener(CacheListener cacheListener) {
        if (mSharedProxy != null) {
            mSharedProxy.unregisterCacheListener(cacheListener);
        }
    }

    public static void cancelCache(String url) {
        if (mSharedProxy != null) {
            mSharedProxy.cancel(url);
        }
    }
}
