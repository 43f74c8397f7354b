/*
 * Generic honor section holding a type, more-type, title, a list of E, a has-more flag and VIP
 * details; the only constructor sets type and moreType, leaving the rest at defaults.
 */
package com.prilelor.mamu.lite.model.item;

import java.util.List;

/**
 * Honor
 */

public class ItemHonor<E> {

    public int type;
    public int moreType;
    public String title;
    public List<E> list;
    public boolean hasMore;

    /**
     * is user vip
     */
    public boolean hasVip;

    public String vipMedalUrl;

    public String vipName;

    public int vipPrivilegeNum;


    public ItemHonor(int type, int moreType) {
        this.type = type;
        this.moreType = moreType;
    }

}
