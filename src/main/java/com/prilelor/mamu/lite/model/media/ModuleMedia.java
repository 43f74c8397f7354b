/*
 * Keeps a lock-guarded list of media observers and forwards new-media broadcasts to them, after
 * asking the media scanner to index the file. onCreate creates the list and registers the
 * receiver, and onDestroy clears the list and unregisters. Attach, detach and broadcast handling
 * therefore depend on onCreate having run. The module also offers one-off loads of images with
 * videos, or of audio, each through a new MediaStoreLoader.
 */
package com.prilelor.mamu.lite.model.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import com.prilelor.base.model.IAttachable;
import com.prilelor.base.model.IObserver;
import com.prilelor.base.model.ModuleBase;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.MediaScanUtil;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.photo.modules.MediaItem;

import java.util.ArrayList;
import java.util.List;

public class ModuleMedia extends ModuleBase implements ActivityHooks, IAttachable {

    private List<ModuleMediaObserver> mObservers;
    /**
     * Guards mObservers during iteration in onNewMediaIntent and during changes in attach and
     * detach.
     */
    private final Object mObserversLock = new Object();
    private BroadcastReceiver mReceiver;

    public ModuleMedia(Context context) {
        super(context);
    }

    private void onNewMediaIntent(Intent intent) {
        //a new file arrived: scan it and notify the observers
        String fullPath = intent.getStringExtra("extra_media_path");
        // Broadcasts without a path extra are ignored.
        if (fullPath == null) {
            return;
        }

        LogUtil.debug("ModuleMedia onNewMediaIntent path:" + fullPath);
        MediaScanUtil.scanFile(appContext(), fullPath);

        // Observers get an item built from the path, not from the scan result.
        MediaItem item = MediaItem.fileItem(fullPath);
        synchronized (mObserversLock) {
            for (ModuleMediaObserver o : mObservers) {
                o.onNewMediaItem(item);
            }
        }
    }

    @Override
    public void onCreate(Handler worker, Handler handler) {
        super.onCreate(worker, handler);
        // The list exists only after this call, so attach before onCreate would hit a null list.
        mObservers = new ArrayList<>();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                LogUtil.debug("ModuleMedia mReceiver onReceive action:" + action);
                if (action.equals("com.prilelor.photo.action.ACTION_ON_NEW_MEDIA")) {
                    onNewMediaIntent(intent);
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.prilelor.photo.action.ACTION_ON_NEW_MEDIA");
        // From Android 13 on, registration must state whether the receiver is exported; here it is
        // registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            appContext().registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            appContext().registerReceiver(mReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mObservers.clear();
        appContext().unregisterReceiver(mReceiver);
    }

    /* implement IAttachable */
    @Override
    public final void attach(IObserver observer) {
        // Non-media observers are rejected with an exception, and an observer already in the list
        // is not added twice.
        if (!(observer instanceof ModuleMediaObserver)) {
            throw new RuntimeException("ModuleMedia attach with wrong observer!");
        }
        synchronized (mObserversLock) {
            if (!mObservers.contains(observer)) {
                mObservers.add((ModuleMediaObserver) observer);
            }
        }
    }

    @Override
    public final void detach(IObserver observer) {
        synchronized (mObserversLock) {
            // Null or non-media observers are ignored here rather than rejected as in attach.
            if (observer != null && observer instanceof ModuleMediaObserver) {
                if (mObservers.contains(observer)) {
                    mObservers.remove(observer);
                }
            }
        }
    }

    /* loadImageAndVideoRecords() - loads image and video records asynchronously and hands them to the observer */
    public void loadImageAndVideoRecords(IMediaLoader.MediaLoaderObserver observer) {
        IMediaLoader loader = new MediaStoreLoader(appContext(), workerHandler(), uiHandler());
        // Mask 10 sets bits 1 and 3, the image and video media types.
        loader.load(10, observer);
    }

    public void loadAudioRecords(IMediaLoader.MediaLoaderObserver observer) {
        IMediaLoader loader = new MediaStoreLoader(appContext(), workerHandler(), uiHandler());
        // Mask 4 makes the loader read the audio table.
        loader.load(4, observer);
    }
}
