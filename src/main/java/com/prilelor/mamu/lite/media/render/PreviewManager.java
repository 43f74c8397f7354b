/*
 * Runs one frame extraction at a time for a finished edit, as an app-wide singleton. prepare
 * cancels any running task, remembers the flow and starts a FrameExtractTask into the shared .temp
 * folder. Its observer stores the output folder on the flow on success and reports state 1, or
 * state 2 on error, through finished. current and task are cleared when a task ends or is stopped.
 */
package com.prilelor.mamu.lite.media.render;

import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.video.FFmpegCommand;
import com.prilelor.video.FFmpegKitObserver;

import common.util.PathUtil;
import lib.photo.editor.task.FrameExtractTask;

/**
 * Prepares a finished edit for the publisher: the frames its cover is chosen from are extracted
 * while the publisher shows, and its listener hears the frames' state (1 ready, 2 failed).
 */
public class PreviewManager {

    public interface FramesListener {
        void onFramesState(DiyFlow flow, int state);
    }

    private static final PreviewManager INSTANCE = new PreviewManager();

    private DiyFlow current;
    private FrameExtractTask task;
    private FramesListener framesListener;

    public static PreviewManager get() {
        return INSTANCE;
    }

    /** The flow whose frames are being extracted, or null. */
    public DiyFlow currentFlow() {
        return current;
    }

    public void setFramesListener(FramesListener listener) {
        framesListener = listener;
    }

    /**
     * A null listener keeps the one set earlier, so callers can prepare again without registering
     * again.
     */
    public void prepare(final DiyFlow flow, FramesListener listener) {
        if (listener != null) {
            framesListener = listener;
        }
        stop();
        current = flow;
        task = FrameExtractTask.create(flow.mEditingVideo, flow.mFramesFormat, PathUtil.getDirPath(".temp", true));
        task.execute(new FFmpegKitObserver() {
            @Override
            public void onCommandCanceled(FFmpegCommand command) {
            }

            @Override
            public void onCommandQueued(FFmpegCommand command) {
            }

            @Override
            public void onCommandRunning(FFmpegCommand command) {
            }

            @Override
            public void onCommandProgress(FFmpegCommand command, int percentage) {
            }

            @Override
            public void onCommandError(FFmpegCommand command, int exit, String trace) {
                finished(flow, command, 2);
            }

            @Override
            public void onCommandRunOver(FFmpegCommand command) {
                // Set before the listener hears state 1, so the listener can read the frames
                // folder at once.
                flow.mFramesFolder = command.outputFolder();
                finished(flow, command, 1);
            }
        });
    }

    private void finished(DiyFlow flow, FFmpegCommand command, int state) {
        // Callbacks from a task that was cancelled, or replaced by a later prepare, no longer
        // match task and are dropped, so a stale result never reaches the listener or clears the
        // newer task.
        if (command != task) {
            return;
        }
        task = null;
        current = null;
        if (framesListener != null) {
            framesListener.onFramesState(flow, state);
        }
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        current = null;
    }
}
