package com.prilelor.livevoice.model.common;

/**
 * An icon that opens an action when tapped.
 */
public class ItemIconAction {
    private String icon;
    private String action;

    public String getIcon() {
        return icon;
    }

    public String getAction() {
        return action;
    }
}
