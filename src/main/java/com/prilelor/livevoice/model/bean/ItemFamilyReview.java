package com.prilelor.livevoice.model.bean;

/** An application to join a family: the applicant (uid, name, avatar, VIP medal, wealth level), when (ms) and whether it was handled. */
public class ItemFamilyReview {
    public long fid;
    public String uid;
    public String name;
    public String avatar;
    public String vipMedalUrl;
    public int wealthLevel;
    public long applyTime;
    public boolean reviewed;
}
