/*
 * Calls the dubs API and caches dub media files on disk. The static request methods send the
 * user's token, or an empty one when logged out. onCreate must run before any caching call, since
 * it sets up the shared download listener, the download map and the "dubsv2" folder. cacheDub
 * works on a ThreadManager thread: it reports a file already on disk at once, or joins a download
 * already running for the same key, or starts one. All listener callbacks are posted to the UI
 * handler.
 */
package com.prilelor.mamu.lite.model.dubs;

import android.content.Context;
import android.os.Handler;

import com.prilelor.base.AppBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_DubDetail;
import com.prilelor.mamu.lite.model.gson.Gson_DubTypes;
import com.prilelor.mamu.lite.model.gson.Gson_Dubs;
import com.prilelor.mamu.lite.util.FileDownloader.DownloadListener;
import com.prilelor.photo.modules.MediaItem;

import common.util.PathUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.commons.io.FileUtils;

public class ModuleDubs extends ModuleItemBase implements ActivityHooks {
    /**
     * Absolute path of the "dubsv2" folder, set in onCreate. Until then it is null, and new
     * File(null, name) resolves the name alone, relative to the working directory.
     */
    private String mCacheFolder;

    private DownloadListener mDownloadListener;
    /**
     * Maps item.key to its running download. Reads and writes go through mDownloadingLock. An
     * entry lives from the moment a download starts until its completion callback removes it.
     */
    private Map<String, DubsDownloader> mDownloadingDubs;
    private final Object mDownloadingLock = new Object();

    public ModuleDubs(Context context) {
        super(context);
    }

    private static final String ROUTES_PREFIX = "/dubs";
    public static final String ROUTES_DUB_TYPES = ROUTES_PREFIX + "/listTypes";
    public static final String ROUTES_LIST_DUBS = ROUTES_PREFIX + "/listByType";
    public static final String ROUTES_DETAIL_DUB = ROUTES_PREFIX + "/getDubsDetail";


    /**
     * Parameters after the null argument are name/value pairs. Here only "token" is sent.
     */
    public static void listTypes(Api.ApiListener<Gson_DubTypes> listener) {
        boolean loggedIn = UserManager.getInstance(AppBase.getContext()).getIsLogin();
        String token = loggedIn ? UserManager.getInstance(AppBase.getContext()).getToken() : "";
        Api.request(listener, true, Gson_DubTypes.class, ROUTES_DUB_TYPES, null, "token", token);
    }

    public static void detailDub(long id, Api.ApiListener<Gson_DubDetail> listener) {
        boolean loggedIn = UserManager.getInstance(AppBase.getContext()).getIsLogin();
        String token = loggedIn ? UserManager.getInstance(AppBase.getContext()).getToken() : "";
        Api.request(listener, true, Gson_DubDetail.class,
                ROUTES_DETAIL_DUB, null, "token", token,
                "id", String.valueOf(id));
    }

    /**
     * The numeric type and page id are sent as decimal strings alongside the token.
     */
    public static void listDubs(int type, int pageId, Api.ApiListener<Gson_Dubs> listener) {
        boolean loggedIn = UserManager.getInstance(AppBase.getContext()).getIsLogin();
        String token = loggedIn ? UserManager.getInstance(AppBase.getContext()).getToken() : "";
        Api.request(listener, true, Gson_Dubs.class,
                ROUTES_LIST_DUBS, null, "token", token,
                "type", String.valueOf(type),
                "pageId", String.valueOf(pageId));
    }

    public interface OnDubCachedListener {
        void onDubCached(boolean success, MediaItem item);

        void onDubProgress(int progress, MediaItem item);
    }

    /**
     * Mutates the passed item, setting path only when the file exists, and returns that same item.
     */
    public MediaItem checkCached(MediaItem item) {
        File file = new File(mCacheFolder, cachedName(item));
        if (file.isFile() && file.exists()) {
            item.path = file.getAbsolutePath();
        }
        return item;
    }

    public boolean isCached(MediaItem item) {
        File file = new File(mCacheFolder, cachedName(item));
        return file.isFile() && file.exists();
    }

    public void cacheDub(MediaItem item) {
        cacheDub(item, null);
    }

    /**
     * For example, key "a1" and extension() "mp3" give the file name "a1.mp3". Items with equal
     * keys and extensions share one file.
     */
    private String cachedName(MediaItem item) {
        return item.key + "." + item.extension();
    }



    @Override
    public void onCreate(Handler locals, Handler ui) {
        super.onCreate(locals, ui);
        mDownloadingDubs = new HashMap<>();
        // One listener instance serves every DubsDownloader. The target argument is the downloader
        // that finished or progressed.
        mDownloadListener = new DownloadListener() {
            @Override
            public void onDownloadComplete(Object target, final boolean success) {
                final DubsDownloader downloader = (DubsDownloader) target;
                final MediaItem dub = downloader.mDub;
                // A failed download leaves dub.path as it was.
                if (success) {
                    dub.path = downloader.mTargetFile.getAbsolutePath();
                }
                // The key is removed before the caller is notified, so a retry from inside the
                // callback starts a new download.
                synchronized (mDownloadingLock) {
                    mDownloadingDubs.remove(dub.key);
                }
                final Object extra = downloader.getExtra();
                // The extra is null when cacheDub got no listener, or once the weakly held
                // listener has been collected. Either way nothing is reported.
                if (extra == null || !(extra instanceof OnDubCachedListener)) {
                    return;
                }
                uiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((OnDubCachedListener)extra).onDubCached(success, dub);
                    }
                });
            }

            @Override
            public void onDownloadProgress(Object target, final int progress) {
                final DubsDownloader downloader = (DubsDownloader) target;
                final Object extra = downloader.getExtra();
                if (extra == null || !(extra instanceof OnDubCachedListener)) {
                    return;
                }
                uiHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ((OnDubCachedListener)extra).onDubProgress(progress, downloader.mDub);
                    }
                });
            }
        };



        String cacheRoot = PathUtil.getDirPath(".cache", true);
        final File dubsDirV1 = new File(cacheRoot, "dubs");
        if (dubsDirV1.exists()) {
            // The old dubs cache folder is deleted in the background
            ThreadManager.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileUtils.deleteDirectory(dubsDirV1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        // The folder is created here so a later lookup or download has a place to write. cacheDub
        // checks again before downloading.
        File cacheFolder = new File(cacheRoot, "dubsv2");
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        mCacheFolder = cacheFolder.getAbsolutePath();
    }

    public void cacheDub(final MediaItem dub, final OnDubCachedListener listener) {
        ThreadManager.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File folder = new File(mCacheFolder);
                if (!folder.exists()) {
                    folder.mkdirs();
                }

                final String cachedName = cachedName(dub);
                final File cached = new File(mCacheFolder, cachedName);
                // On a hit, dub.path is set on the UI thread just before the listener is told of
                // success. No download entry is created.
                if (cached.isFile() && cached.exists()) {
                    uiHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            dub.path = cached.getAbsolutePath();
                            if (listener != null) {
                                listener.onDubCached(true, dub);
                            }
                        }
                    });
                    return;
                }

                final DubsDownloader downloader;
                synchronized (mDownloadingLock) {
                    // A second request for a key already downloading only swaps in its listener,
                    // which the downloader holds weakly. The earlier caller then gets no
                    // callbacks.
                    final DubsDownloader downloading = mDownloadingDubs.get(dub.key);
                    if (downloading != null) {
                        downloading.setExtra(listener);
                        return;
                    }
                    downloader = new DubsDownloader(dub, mCacheFolder, cachedName, mDownloadListener);
                    downloader.setExtra(listener);
                    mDownloadingDubs.put(dub.key, downloader);
                }

                // Runs the download on this same executor thread, so that worker is busy until the
                // download finishes.
                downloader.run();
            }
        });
    }

    /**
     * The module's operation callbacks are implemented with empty bodies, so these events are
     * ignored.
     */
    @Override
    public void onOperateSuccess(IModuleItem.IWhichOperate iWhichOperate, Header[] headers, String response) {

    }

    @Override
    public void onOperateError(IModuleItem.IWhichOperate iWhichOperate, Header[] headers, int errorCode) {

    }

    @Override
    public void onOperateProgress(IModuleItem.IWhichOperate iWhichOperate, float progress) {

    }
}
