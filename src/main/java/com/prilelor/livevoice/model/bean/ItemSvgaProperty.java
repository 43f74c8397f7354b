package com.prilelor.livevoice.model.bean;

/**
 * One dynamic part of an SVGA animation from a REST answer (a ride, a gift): an image put under
 * urlKey, or a text put under textKey.
 */
public class ItemSvgaProperty implements java.io.Serializable {
    private String url;
    private String urlKey;
    private int imageWidth;
    private int imageHeight;
    private String text;
    private String textKey;
    private int textColor;
    private int textSize;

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

    public String getText() {
        return text;
    }

    public String getTextKey() {
        return textKey;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }
}
