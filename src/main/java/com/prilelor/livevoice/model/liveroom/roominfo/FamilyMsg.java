package com.prilelor.livevoice.model.liveroom.roominfo;

/**
 * The family of a listed room's owner: the viewer's role in it, its level and tag.
 */
public class FamilyMsg {

    private int mineRole;
    private int level;
    private String tag;

    public int getMineRole() {
        return mineRole;
    }

    public int getLevel() {
        return level;
    }

    public String getTag() {
        return tag;
    }
}
