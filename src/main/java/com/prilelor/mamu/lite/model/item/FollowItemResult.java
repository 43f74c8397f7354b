/*
 * Serializable result pairing a count with a list of ItemUserInfo users; its explicit
 * serialVersionUID must stay unchanged for earlier serialized instances to load.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * have follow items
 */

public class FollowItemResult implements Serializable {

    private static final long serialVersionUID = 4814340491740403732L;
    public int count;
    public List<ItemUserInfo> apiUserList;
}
