package com.prilelor.livevoice.model.badge;

/**
 * A badge of a category page: its icon, name and until when it lasts.
 */
public class BadgeTabDetailItem {
    private String id;
    private String name;
    private String icon;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getEndTime() {
        return endTime;
    }
}
