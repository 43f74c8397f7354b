package com.prilelor.mamu.lite.ui.controller;

import com.prilelor.mamu.lite.media.render.VideoFilter;

/** A filter chosen in the editor's filter tabs, for ActivityVideoEditor.applyFilter. */
public class FilterEvent {
    public final VideoFilter filter;

    public FilterEvent(VideoFilter filter) {
        this.filter = filter;
    }
}
