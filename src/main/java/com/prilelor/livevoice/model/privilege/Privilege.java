package com.prilelor.livevoice.model.privilege;

/**
 * A level privilege: its name, icon, the level that unlocks it and whether it is "Unlocked" for
 * the user. itemType tells the list a privilege row (0) from the closing description row (1).
 */
public class Privilege {
    private String name;
    private String icon;
    private int level;
    private String state;
    private int itemType;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public String getState() {
        return state;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
