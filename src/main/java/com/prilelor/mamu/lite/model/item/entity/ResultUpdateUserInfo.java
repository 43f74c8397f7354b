/*
 * Wraps an updated user as an ItemUserInfo, so serializing a non-null user also needs ItemUserInfo
 * to be Serializable.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemUserInfo;

import java.io.Serializable;

public class ResultUpdateUserInfo implements Serializable {
    private static final long serialVersionUID = -3644863919254593490L;

    public ItemUserInfo user;
}
