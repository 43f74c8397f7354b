package com.prilelor.livevoice.model.bean;

/**
 * A user's relationship (CP) card on the profile: both sides' names and avatars, the relation's
 * icon, background, level and days, and the routes of its rule page and of an invitation.
 */
public class ResultUserRelationship {
    public boolean hasRelation;
    public String name;
    public String avatar;
    public String relationUid;
    public String relationName;
    public String relationAvatar;
    public String relationIcon;
    public String relationBackground;
    public int level;
    public int day;
    public String ruleAction;
    public String inviteAction;
}
