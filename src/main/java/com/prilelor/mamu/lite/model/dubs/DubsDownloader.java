/*
 * Runnable that downloads one MediaItem's URL, verified against its checksum, into a file named
 * cachedName inside cacheFolder. It passes itself to FileDownloader as the target, so the shared
 * listener can recover the item and file from the callback. An optional extra object is held only
 * weakly, so it can be collected while a download runs.
 */
package com.prilelor.mamu.lite.model.dubs;

import com.prilelor.mamu.lite.util.FileDownloader;
import com.prilelor.photo.modules.MediaItem;

import java.io.File;
import java.lang.ref.WeakReference;

class DubsDownloader implements Runnable {
    MediaItem mDub;
    FileDownloader.DownloadListener mListener;

    File mTargetFile;
    private WeakReference<Object> mWeakExtra;

    DubsDownloader(MediaItem item, String cacheFolder, String cachedName, FileDownloader.DownloadListener listener) {
        mDub = item;
        mTargetFile = new File(new File(cacheFolder), cachedName);
        mListener = listener;
    }

    Object getExtra() {
        return mWeakExtra == null ? null : mWeakExtra.get();
    }

    @Override
    public void run() {
        FileDownloader.download(mDub.url, mDub.checksum, mTargetFile, this, mListener);
    }

    void setExtra(Object object) {
        // Each call replaces the previous extra, so only the latest object is reachable through
        // getExtra.
        mWeakExtra = new WeakReference<>(object);
    }
}
