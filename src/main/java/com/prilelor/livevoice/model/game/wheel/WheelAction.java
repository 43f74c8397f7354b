package com.prilelor.livevoice.model.game.wheel;

/**
 * A link of the lucky wheel (its rules): the app link to open and the one to open instead.
 */
public class WheelAction {
    private String action;
    private String defaultAction;

    public String getAction() {
        return action;
    }

    public String getDefaultAction() {
        return defaultAction;
    }


}
