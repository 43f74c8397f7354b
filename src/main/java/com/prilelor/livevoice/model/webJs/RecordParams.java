package com.prilelor.livevoice.model.webJs;

/** A page's recording request: true starts recording, false stops it. */
public class RecordParams {
    private boolean playState;

    public boolean getPlayState() {
        return playState;
    }

    public void setPlayState(boolean playState) {
        this.playState = playState;
    }
}
