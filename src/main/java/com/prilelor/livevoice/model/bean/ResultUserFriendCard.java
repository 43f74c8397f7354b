package com.prilelor.livevoice.model.bean;

import java.util.List;

/** A profile's intimate friend cards, with the routes of their rule page and of the full list. */
public class ResultUserFriendCard {
    private List<ItemUserFriendCard> intimates;
    private String ruleAction;
    private String moreAction;

    public List<ItemUserFriendCard> getIntimates() {
        return intimates;
    }

    public String getRuleAction() {
        return ruleAction;
    }

    public String getMoreAction() {
        return moreAction;
    }
}
