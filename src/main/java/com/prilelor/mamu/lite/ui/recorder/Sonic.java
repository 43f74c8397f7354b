/*
 * Wraps a native audio speed-change library. The constructor creates a native instance and keeps
 * its handle, which each method passes to the matching native call. Callers count samples across
 * all channels, and read and write divide by the channel count before passing a frame count to
 * native code.
 */
package com.prilelor.mamu.lite.ui.recorder;

public class Sonic {

    static {
        System.loadLibrary("sonic");
    }

    /**
     * Set once in the constructor and still passed to native calls after destroy releases it.
     */
    private long handle;
    private int channels;

    public Sonic(int sampleRate, int channels) {
        this.channels = channels;
        handle = newInstance(sampleRate, channels);
    }

    public void setPlaybackSpeed(float speed) {
        setSpeed(handle, speed);
    }

    public void destroy() {
        release(handle);
    }

    public int readSamples(short[] buffer, int maxSamples) {
        // With 2 channels, maxSamples 1025 requests 512 frames, because integer division drops the
        // odd sample.
        return read(handle, buffer, maxSamples / channels);
    }

    public void writeSamples(short[] buffer, int numSamples) {
        write(handle, buffer, numSamples / channels);
    }

    public void flushStream() {
        flush(handle);
    }

    private native long newInstance(int sampleRate, int channels);

    private native void setSpeed(long handle, float speed);

    private native void release(long handle);

    private native int read(long handle, short[] buffer, int maxSamples);

    private native void write(long handle, short[] buffer, int numSamples);

    private native void flush(long handle);

}
