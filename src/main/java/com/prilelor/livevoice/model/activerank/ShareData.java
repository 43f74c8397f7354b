/*
 * Holds the text, image and action a share sends; with no setters, each field stays null unless
 * something fills it reflectively.
 */
package com.prilelor.livevoice.model.activerank;

/**
 * What sharing a ranking page sends.
 */
public class ShareData {
    private String text;
    private String image;
    private String action;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public String getAction() {
        return action;
    }
}
