/*
 * Receives RecordManager's outcome for one press and forwards it to ActivityChat. A cancel only
 * notifies the activity. A result always marks recording as finished, then sends the voice file
 * with its path and duration and hides the record views, unless recording failed or the finger is
 * over the cancel box.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.view.View;

import recorder.RecordManager;

class RecordCallback implements RecordManager.RecordListener {
    final TouchListener touchListener;
    final View recordView;

    RecordCallback(TouchListener touchListener, View recordView) {
        this.touchListener = touchListener;
        this.recordView = recordView;
    }

    @Override
    public void onRecordCancel() {
        this.touchListener.activity.onRecordCanceled(this.touchListener.activity);
    }

    @Override
    public void onRecordResult(Boolean success) {
        this.touchListener.activity.onRecordFinished(this.touchListener.activity);

        // inTarget reflects the latest touch position, so a release over the cancel view discards
        // the recording.
        if (!success || TouchListener.isInTarget(this.touchListener)) {
            return;
        }

        // Stops a later ACTION_UP from calling stopRecord again.
        TouchListener.setRecordCancelled(this.touchListener, true);

        this.touchListener.activity.sendVoice(this.touchListener.activity, RecordManager.Companion.getInstance().getRecordPath(),
                RecordManager.Companion.getInstance().getRecordDuration());

        recordView.setVisibility(View.INVISIBLE);
        this.touchListener.activity.getRecordLayout(this.touchListener.activity).setVisibility(View.GONE);
    }
}
