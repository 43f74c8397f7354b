package com.prilelor.mamu.lite.util.common.event;

import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItem;

/**
 * An event of the video maker's music on the app's event bus (apisdk.rxbus.EventBus): type 1 is a
 * music centre song that changed, data the song as it is now.
 */
public class EventMessage {
    public long type;
    public MusicItem data;
}
