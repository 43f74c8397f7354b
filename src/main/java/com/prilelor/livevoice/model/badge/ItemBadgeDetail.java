package com.prilelor.livevoice.model.badge;

import java.io.Serializable;

/**
 * A badge a user wears, as their profile shows it: its icon and animated image, name,
 * description, when it was obtained and until when it is valid.
 */
public class ItemBadgeDetail implements Serializable {
    private String name;
    private String icon;
    private String newUrl;
    private String desc;
    private String obtainedTime;
    private String validTime;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getObtainedTime() {
        return obtainedTime;
    }

    public String getValidTime() {
        return validTime;
    }
}
