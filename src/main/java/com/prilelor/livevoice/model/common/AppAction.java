package com.prilelor.livevoice.model.common;

/**
 * An action the server attaches to an item: the app link to open and the one to open instead when
 * the first cannot be.
 */
public class AppAction {

    private String action;
    private String defaultAction;

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }
}
