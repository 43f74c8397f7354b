/*
 * Serializable wrapper holding one list of ItemUserInfo entries under blacklistUserList, which
 * stays null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;

import java.io.Serializable;
import java.util.List;

public class BlockItemResult implements Serializable {
    private static final long serialVersionUID = 8814340423740403732L;

    public List<ItemUserInfo> blacklistUserList;
}
