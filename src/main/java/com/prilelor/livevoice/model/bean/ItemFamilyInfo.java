package com.prilelor.livevoice.model.bean;

/**
 * A family as a member's profile shows it: id, name, tag, notice and approved avatar, level, the
 * viewer's role in it (below 4 a role badge shows), members and review state (1 and 2 in review,
 * 3 and on approved).
 */
public class ItemFamilyInfo {
    public long fid;
    public String name;
    public String tag;
    public String notice;
    public String approvedAvatar;
    public int level;
    public int mineRole;
    public int state;
    public int currentMembers;
    public int maxMembers;
}
