package com.prilelor.livevoice.model.webJs;

/** The outcome answered to a page: err 0 is success, 1 a failure. */
public class ErrorParams {
    private int err;

    public int getErr() {
        return err;
    }

    public void setErr(int err) {
        this.err = err;
    }
}
