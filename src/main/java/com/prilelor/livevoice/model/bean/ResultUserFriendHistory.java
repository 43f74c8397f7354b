package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A page of a user's friend history and whether more pages follow.
 */
public class ResultUserFriendHistory {

    public List<ItemFriendHistory> result;
    public boolean more;
}
