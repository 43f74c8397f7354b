package com.prilelor.livevoice.model.bean;

/**
 * A head frame a user owns or has owned: its name, icon, still image and animated (SVGA) image.
 */
public class ItemHonorFrame {
    public String id;
    public String name;
    public String icon;
    public String url;
    public String newUrl;
}
