package com.prilelor.mamu.lite.media.render;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** A filter whose look depends on the video's size and timing; the editor gives it both before use. */
public class ScaledVideoFilter extends VideoFilter.Look {

    private int videoWidth;
    private int videoHeight;
    private long durationMs;
    private float frameRate;

    public ScaledVideoFilter(String name, GPUImageFilter look) {
        super(name, look);
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setTiming(long durationMs, float frameRate) {
        this.durationMs = durationMs;
        this.frameRate = frameRate;
    }
}
