/*
 * Holds the last-week entrance as read-only data; action and defaultAction are separate strings,
 * and the code that reads them chooses between them.
 */
package com.prilelor.livevoice.model.activerank;

/**
 * The entrance to last week's ranking.
 */
public class Tips {
    private String title;
    private String action;
    private String defaultAction;

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }
}
