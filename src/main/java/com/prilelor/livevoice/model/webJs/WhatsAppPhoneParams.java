package com.prilelor.livevoice.model.webJs;

/** The openTargetApp call of a page: the link to open and the app to open it in. */
public class WhatsAppPhoneParams {
    private String urlString;
    private String packageName;

    public String getUrlString() {
        return urlString;
    }

    public void setUrlString(String urlString) {
        this.urlString = urlString;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
