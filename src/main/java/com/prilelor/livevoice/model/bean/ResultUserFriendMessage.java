package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * A page of friend requests and whether more pages follow.
 */
public class ResultUserFriendMessage {

    public List<ItemFriendMessage> result;
    public boolean more;
}
