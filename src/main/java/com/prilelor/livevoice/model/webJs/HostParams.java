package com.prilelor.livevoice.model.webJs;

/** The getHostUrl answer: the host the app talks to. */
public class HostParams {
    private String hostUrl;

    public String getHostUrl() {
        return hostUrl;
    }

    public void setHostUrl(String hostUrl) {
        this.hostUrl = hostUrl;
    }
}
