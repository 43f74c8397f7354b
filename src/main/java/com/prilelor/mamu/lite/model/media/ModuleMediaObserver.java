/*
 * Receives each media item announced by ModuleMedia's new-media broadcast.
 */
package com.prilelor.mamu.lite.model.media;

import com.prilelor.base.model.IObserver;
import com.prilelor.photo.modules.MediaItem;

public interface ModuleMediaObserver extends IObserver {

    void onNewMediaItem(MediaItem item);
}
