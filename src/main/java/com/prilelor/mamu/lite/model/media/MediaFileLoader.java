/*
 * Lists the plain files of one directory as media items, in reverse name order. The directory must
 * be set with withDirectory before loading. load runs the listing on the worker handler and posts
 * the start and finish callbacks to the other handler. loadSync does the same listing on the
 * calling thread.
 */
package com.prilelor.mamu.lite.model.media;

import android.content.Context;
import android.os.Handler;

import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.photo.modules.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class MediaFileLoader implements IMediaLoader {

    private String mDirectory;
    private Handler mWorker;
    private Handler mHandler;

    public MediaFileLoader(Context context, Handler worker, Handler handler) {
        mWorker = worker;
        mHandler = handler;
    }

    @Override
    public void load(final int types, final MediaLoaderObserver observer) {
        // A zero type mask or a missing observer is a caller error, even though the mask itself is
        // never used to filter files.
        if (types == 0 || observer == null) {
            throw new RuntimeException("Wrong Parameters!");
        }

        // Without a directory, load returns quietly and the observer is never called.
        if (mDirectory == null) {
            LogUtil.error("MediaFileLoader load with null directory!");
            return;
        }
        mWorker.post(new Runnable() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onLoadingStart();
                    }
                });
                final List<MediaItem> items = loadSync(types);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onLoadingFinished(items, types);
                    }
                });
            }
        });
    }

    @Override
    public List<MediaItem> loadSync(int types) {
        List<MediaItem> records = new ArrayList<>();
        File dir = new File(mDirectory);
        if (dir.exists()) {
            String[] files = dir.list();
            if (files == null) return records;
            // Names are sorted in reverse string order, so IMG_2 comes before IMG_1;
            // subdirectories are skipped below.
            Arrays.sort(files, Collections.reverseOrder());

            for (String f : files) {
                File theFile = new File(dir, f);
                if (!theFile.isDirectory()) {
                    MediaItem item = MediaItem.fileItem(theFile.getAbsolutePath());
                    records.add(item);
                }
            }
        }
        return records;
    }

    public MediaFileLoader withDirectory(String dir) {
        mDirectory = dir;
        return this;
    }
}
