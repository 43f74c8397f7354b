package com.prilelor.livevoice.model.common;

/**
 * One dynamic image of an SVGA animation the server sends with an entrance: the image's address,
 * the key of the SVGA layer it replaces and the size it is loaded at.
 */
public class SvgaProperty {
    private String url;
    private String urlKey;
    private int imageWidth;
    private int imageHeight;

    public String getUrl() {
        return url;
    }

    public String getUrlKey() {
        return urlKey;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
