/*
 * Mutable holder of four ints (type, size, page id and location), each with a getter and setter
 * that store values without checks; unset fields read 0.
 */
package com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify;

public class MusicCardConfig {

    private int type;
    private int size;
    private int pageId;
    private int location;


    public int getLocation() {
        return location;
    }

    public int getPageId() {
        return pageId;
    }

    public int getSize() {
        return size;
    }

    public int getType() {
        return type;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setType(int type) {
        this.type = type;
    }
}
