package com.prilelor.livevoice.model.webJs;

/** The long link's connection state sent to a game page (its ConnectStateChange callback). */
public class NetStatusParams {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
