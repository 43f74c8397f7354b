package com.prilelor.livevoice.model.webJs;

/** A page call that names a url. */
public class UrlParams {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
