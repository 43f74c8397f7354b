package com.prilelor.livevoice.model.webJs;

/** A yes/no answer to a page. */
public class StatusParams {
    private boolean status;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
