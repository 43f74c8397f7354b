/*
 * A plain holder for a share request: five strings, each null until its setter runs and read back
 * exactly as set; nothing here checks, trims or links them.
 */
package com.prilelor.livevoice.model.webJs;

/** The share call of a page: what to share (link, text, action) and the room it tells of. */
public class ShareParams {
    private String url;
    private String text;
    private String action;
    /**
     * serverLink is kept apart from url, and no code here derives either one from the other.
     */
    private String serverLink;
    private String roomId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getServerLink() {
        return serverLink;
    }

    public void setServerLink(String serverLink) {
        this.serverLink = serverLink;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
