package com.prilelor.livevoice.model.webJs;

/** The jumpToTarget call of a page: the app link to open and the one to open instead. */
public class ActionParams {
    private String action;
    private String defaultAction;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }

    public void setDefaultAction(String defaultAction) {
        this.defaultAction = defaultAction;
    }
}
