package com.prilelor.livevoice.model.bean;

/** A badge on a user's honor tab: name, description, icon (still and animated), count shown and its dates. */
public class ItemHonorBadge {
    public String name;
    public String desc;
    public String icon;
    public String newUrl;
    public int displayNum;
    public String obtainedTime;
    public String validTime;
}
