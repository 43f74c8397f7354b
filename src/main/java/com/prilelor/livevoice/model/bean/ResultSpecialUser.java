package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A page of a room's special attention users, the announcement, and whether all may be invited. */
public class ResultSpecialUser {
    public String announce;
    public boolean more;
    public boolean canInviteAll;
    public List<ItemSpecialUser> apiSpecialAttentionUsers;
}
