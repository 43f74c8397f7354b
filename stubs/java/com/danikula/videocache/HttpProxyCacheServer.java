/*
 * Stand-in for AndroidVideoCache (com.danikula:videocache, in the variant the app used, with a
 * connect report callback and per-URL cancel), which no registry here serves. No proxy is run:
 * it keeps the configuration and the registered listeners.
 */
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HttpProxyCacheServer {
    private final File cacheRoot;
    private final int maxCacheFilesCount;
    private final ConnectReportCallback reportCallback;
    private final List<CacheListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> cancelled = new CopyOnWriteArrayList<>();

    public HttpProxyCacheServer(Context context) {
        this(new File(context.getCacheDir(), "video-cache"), 500, null);
    }

    private HttpProxyCacheServer(File cacheRoot, int maxCacheFilesCount, ConnectReportCallback reportCallback) {
        this.cacheRoot = cacheRoot;
        this.maxCacheFilesCount = maxCacheFilesCount;
        this.reportCallback = reportCallback;
    }

    public void unregisterCacheListener(CacheListener cacheListener) {
        listeners.remove(cacheListener);
    }

    /** Stops caching the URL. */
    public void cancel(String url) {
        cancelled.add(url);
    }

    /** Told how each connection to the origin went. */
    public interface ConnectReportCallback {
        void onRequestConnect(long duration, int errCode, int errType, String accessUrl);
    }

    public static final class Builder {
        private File cacheRoot;
        private int maxCacheFilesCount = 500;
        private ConnectReportCallback reportCallback;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        public Builder cacheDirectory(File file) {
            cacheRoot = file;
            return this;
        }

        public Builder maxCacheFilesCount(int count) {
            maxCacheFilesCount = count;
            return this;
        }

        public Builder connectReportCallback(ConnectReportCallback callback) {
            reportCallback = callback;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot, maxCacheFilesCount, reportCallback);
        }
    }
}
