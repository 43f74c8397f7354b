package com.prilelor.livevoice.model.webJs;

/** A page's picture request (cut: crop it square first) and, going back, the picture as a data URL. */
public class PictureParams {
    private boolean cut;
    private String params;

    public boolean isCut() {
        return cut;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
