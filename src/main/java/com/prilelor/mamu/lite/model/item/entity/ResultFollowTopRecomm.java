/*
 * Serializable wrapper holding a list of ItemUserInfo users, which stays null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;

import java.io.Serializable;
import java.util.List;

public class ResultFollowTopRecomm implements Serializable {
    private static final long serialVersionUID = -2790926211653357886L;

    public List<ItemUserInfo> users;
}
