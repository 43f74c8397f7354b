/*
 * Serializable result pairing a count with a list of user id strings; its explicit
 * serialVersionUID must stay unchanged for earlier serialized instances to load.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * have follow items
 */

public class FollowingListUidResult implements Serializable {

    private static final long serialVersionUID = -8938708191495871413L;
    public int count;
    public List<String> uidList;
}
