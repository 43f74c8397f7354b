package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * What a share panel shows: the link to copy and the friends offered to share with.
 */
public class ResultShareBaseInfo {
    private String copyLink;
    private List<ItemShareUser> recommendUsers;

    public String getCopyLink() {
        return copyLink;
    }

    public List<ItemShareUser> getRecommendUsers() {
        return recommendUsers;
    }
}
