package com.prilelor.livevoice.model.badge;

import java.util.List;

/**
 * A badge as a user holds it: its name, icons (one per level when activated, a grey one when
 * not), description, until when it lasts, the user's experience within its level's range, and
 * whether it is worn.
 */
public class BadgeDetail {
    private String id;
    private String name;
    private String icon;
    private String inactivatedIcon;
    private List<String> badgesUrl;
    private boolean activated;
    private String descNew;
    private String endTime;
    private long startCondition;
    private long endCondition;
    private long userExp;
    private String nowExp;
    private boolean worn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getInactivatedIcon() {
        return inactivatedIcon;
    }

    public List<String> getBadgesUrl() {
        return badgesUrl;
    }

    public boolean getActivated() {
        return activated;
    }

    public String getDescNew() {
        return descNew;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getStartCondition() {
        return startCondition;
    }

    public long getEndCondition() {
        return endCondition;
    }

    public long getUserExp() {
        return userExp;
    }

    public String getNowExp() {
        return nowExp;
    }

    public boolean getWorn() {
        return worn;
    }

    public void setWorn(boolean worn) {
        this.worn = worn;
    }
}
