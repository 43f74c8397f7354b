/*
 * Stand-in for the video editor's renderer (media.render.VideoRenderer: the editing video, its
 * theme overlay and its filter drawn with GPUImage on a GLSurfaceView, with its sound tracks),
 * which the tree does not hold and whose OpenGL and decoders would not run here. It keeps what
 * the editor hands it (sources, filter, blend, tracks and their volumes) and draws nothing; a
 * captured frame is the video's first frame (MediaMetadataRetriever) at the size asked for,
 * without the filter.
 */
package com.prilelor.mamu.lite.media.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class VideoRenderer {

    public interface FrameCaptureCallback {
        void onFrameCaptured(Bitmap bitmap);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String[] sources = new String[2];
    private final String[] tracks = new String[2];
    private final float[] volumes = {1f, 1f};
    private final float[] speeds = {1f, 1f};
    private GLSurfaceView surfaceView;
    private GPUImage.ScaleType scaleType;
    private GPUImageFilter filter;
    private int blendMode;
    private int blendColor;
    private boolean released;

    public VideoRenderer(Context context, int width, int height) {
    }

    public void setSurfaceView(GLSurfaceView view) {
        surfaceView = view;
    }

    public void setScaleType(GPUImage.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setVideoSource(int slot, String path, int rotation, boolean mirrored, boolean loop) {
        sources[slot] = path;
    }

    public void setOverlaySource(int slot, String path) {
        sources[slot] = path;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public void setBlend(int mode, int color) {
        blendMode = mode;
        blendColor = color;
    }

    public void setAudioTrack(int track, String path, int seekMs, float volume) {
        tracks[track] = path;
        volumes[track] = volume;
    }

    public void resetAudioTrack(int track) {
        tracks[track] = null;
        volumes[track] = 1f;
    }

    public void setVolume(int track, float volume) {
        volumes[track] = volume;
    }

    public float[] getSpeeds() {
        return Arrays.copyOf(speeds, speeds.length);
    }

    /** The first frame of the video source, at width x height, on the main thread. */
    public void captureFrame(final int width, final int height, final FrameCaptureCallback callback) {
        final String path = sources[0];
        new Thread(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                Bitmap first = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (first != null && width > 0 && height > 0) {
                    frame = Bitmap.createScaledBitmap(first, width, height, true);
                }
            } catch (RuntimeException unreadable) {
                // no frame to give
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final Bitmap captured = frame;
            main.post(() -> {
                if (!released) {
                    callback.onFrameCaptured(captured);
                }
            });
        }).start();
    }

    public void finishCapture() {
    }

    public void release() {
        released = true;
        surfaceView = null;
    }
}
