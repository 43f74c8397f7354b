/*
 * Loads media items for a bit mask of media types, either synchronously or asynchronously with
 * start and finish callbacks.
 */
package com.prilelor.mamu.lite.model.media;

import com.prilelor.photo.modules.MediaItem;

import java.util.List;

public interface IMediaLoader {

    void load(int types, MediaLoaderObserver observer);

    List<MediaItem> loadSync(int types);

    interface MediaLoaderObserver {

        void onLoadingStart();

        void onLoadingFinished(List<MediaItem> list, int type);
    }
}
