package com.prilelor.mamu.lite.media.render;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import java.util.Collections;

/**
 * A filter of the video editor: its name and the GPUImage filter that draws it. The plain one
 * (no GPUImage filter) shows the video as it is.
 */
public class VideoFilter extends GPUImageFilterGroup {

    private final String name;

    public VideoFilter(String name, GPUImageFilter look) {
        super(look == null ? Collections.singletonList(new GPUImageFilter()) : Collections.singletonList(look));
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A filter that changes the picture: its look differs from the video's own. */
    public static class Look extends VideoFilter implements FilterFlag {
        public Look(String name, GPUImageFilter look) {
            super(name, look);
        }
    }
}
