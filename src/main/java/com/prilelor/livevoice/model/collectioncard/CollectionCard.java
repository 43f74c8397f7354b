package com.prilelor.livevoice.model.collectioncard;

/**
 * A reward that collected points buy: its name and image, how many points it needs, whether it can be exchanged now (state 1) and the note shown when not.
 */
public class CollectionCard {
    private long id;
    private String name;
    private String resUrl;
    private int needAsset;
    private String pointIcon;
    private int state;
    private String warning;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResUrl() {
        return resUrl;
    }

    public int getNeedAsset() {
        return needAsset;
    }

    public String getPointIcon() {
        return pointIcon;
    }

    public int getState() {
        return state;
    }

    public String getWarning() {
        return warning;
    }
}
