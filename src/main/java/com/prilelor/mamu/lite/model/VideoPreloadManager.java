/*
 * Warms up a remote video by reading about the first fifth of its body on a shared executor thread
 * and discarding the bytes, keeping a weak handle per URL so a later call can stop the read.
 * preloadVideo builds a task, records it in the map under its URL, then submits it.
 * cancelPreLoadVideo looks the task up and sets its flag. run checks that flag before starting,
 * and the read loop checks it before each read. The map holds only weak references, so an entry
 * can resolve to null once nothing else holds the task, and such entries are left in place.
 */
package com.prilelor.mamu.lite.model;

import android.text.TextUtils;

import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.util.FileUtils.LogUtil;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoPreloadManager {
    /**
     * volatile is needed for the double-checked locking in getInstance, so that another thread
     * never sees a partly built instance.
     */
    private static volatile VideoPreloadManager mInstance;
    /**
     * Keyed by URL, so preloading the same URL twice overwrites the first entry and a cancel then
     * reaches only the newer task.
     */
    private Map<String, WeakReference<VideoPreLoadRunnable>> mRunnableMap = new HashMap<>();

    public static VideoPreloadManager getInstance() {
        if (mInstance == null) {
            synchronized (VideoPreloadManager.class) {
                if (mInstance == null) {
                    mInstance = new VideoPreloadManager();
                }
            }
        }
        return mInstance;
    }


    // 取消预加载
    public void cancelPreLoadVideo(String url) {
        LogUtil.debug(String.format("cancelPreLoadVideo,ulr=%s", url));
        if (mRunnableMap == null || TextUtils.isEmpty(url)) {
            return;
        }
        WeakReference<VideoPreLoadRunnable> runnableWeakReference = mRunnableMap.get(url);
        if (runnableWeakReference == null) {
            return;
        }
        VideoPreLoadRunnable runnable = runnableWeakReference.get();
        // If the task has already been collected, nothing is flagged and its stale entry stays in
        // the map.
        if (null != runnable) {
            LogUtil.debug(String.format("cancelPreLoadVideo,cancel request,ulr=%s", url));
            // The flag does not interrupt a read that is already blocked; it takes effect at the
            // loop's next check.
            runnable.setCanceled(true);
            mRunnableMap.remove(url);
        }
    }


    private static class VideoPreLoadRunnable implements Runnable {
        /**
         * Atomic because the flag is set on the caller's thread and read on the executor thread.
         */
        private AtomicBoolean isCanceled = new AtomicBoolean(false);
        private String mUrl;

        public VideoPreLoadRunnable(String url) {
            mUrl = url;
        }

        private void doRequestWithoutReturn(String url) {
            InputStream inputStream = null;
            HttpURLConnection httpURLConnection = null;
            try {
                URL url1 = new URL(url);
                httpURLConnection = (HttpURLConnection) url1.openConnection();
                // Timeouts are in milliseconds: 15 s to connect and 10 s for each read.
                httpURLConnection.setConnectTimeout(15 * 1000);
                httpURLConnection.setReadTimeout(10 * 1000);
                httpURLConnection.connect();
                // getContentLength returns -1 when the length is unknown; integer division then
                // gives size 0, so no body is read.
                int length = httpURLConnection.getContentLength();
                byte[] buff = new byte[1024];
                inputStream = httpURLConnection.getInputStream();
                int count = 0;
                // Read about a fifth of the content, 1 KB at a time
                int size = length / 5 / 1024;
                LogUtil.debug(String.format("preloadVideo,remote file start,length %d  size %d", length, size));
                // count tallies read calls, not bytes. Example: length 10,485,760 gives 10,485,760
                // / 5 / 1024 = 2048 reads of up to 1024 bytes each.
                while (count < size) {
                    if (isCanceled.get()) {
                        LogUtil.debug(String.format("cancelPreLoadVideo, cancel request success (downloading),url=%s", mUrl));
                        break;
                    }
                    inputStream.read(buff);
                    count++;
                }
                LogUtil.debug(String.format("preloadVideo,remote file success,url=%s", mUrl));
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.debug(String.format("preloadVideo,remote file failed,msg=%s,url=%s", e.toString(), mUrl));
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (httpURLConnection != null) {
                    try {
                        httpURLConnection.disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        @Override
        public void run() {
            // Handles a cancel that lands after submission but before the executor starts the
            // task.
            if (isCanceled.get()) {
                LogUtil.debug(String.format("cancelPreLoadVideo, cancel request success(not start),url=%s", mUrl));
                return;
            }
            doRequestWithoutReturn(mUrl);
        }

        public void setCanceled(boolean canceled) {
            this.isCanceled.set(canceled);
        }
    }

    /**
     * 预先加载视频文件
     *
     * @param url 视频链接
     */
    public void preloadVideo(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The "http" prefix also matches https; any other string is treated as a local file and
        // skipped.
        if (!url.startsWith("http")) {
            LogUtil.debug(String.format("preloadVideo, native file:ulr=%s", url));
            return;
        }
        LogUtil.debug(String.format("preloadVideo,start download:ulr=%s", url));
        VideoPreLoadRunnable runnable = new VideoPreLoadRunnable(url);
        // Registered before execute so that a cancel issued right after this call can still find
        // the task.
        mRunnableMap.put(url, new WeakReference<VideoPreLoadRunnable>(runnable));
        ThreadManager.getInstance().getExecutor().execute(runnable);
    }

}
