package com.prilelor.livevoice.model.bean;

/** A family member: who (uid, name, avatar, VIP medal, wealth level), the role (1 patriarch, 2 vice, 3 administrator, 4 member) and the month's credit. */
public class ItemFamilyMember {
    public long fid;
    public String uid;
    public String name;
    public String avatar;
    public String vipMedalUrl;
    public int wealthLevel;
    public int role;
    public long monthCredit;
}
