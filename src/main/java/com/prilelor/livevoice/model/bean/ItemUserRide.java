package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The ride (entrance animation) a user wears: the animation file and the slots filled in it.
 */
public class ItemUserRide {

    private String url;
    private List<ItemSvgaProperty> property;

    public String getUrl() {
        return url;
    }

    public List<ItemSvgaProperty> getProperty() {
        return property;
    }
}
