package com.prilelor.livevoice.model.collectioncard;

import java.util.List;

/**
 * A collection card activity: its header image and link, the rewards and the user's points.
 */
public class CollectionCardPage {
    private String imgUrl;
    private String target;
    private String defaultTarget;
    private String rewardTitle;
    private UserInfo userInfo;
    private List<CollectionCard> itemList;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTarget() {
        return target;
    }

    public String getDefaultTarget() {
        return defaultTarget;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public List<CollectionCard> getItemList() {
        return itemList;
    }

    /**
     * The user's points and their icon.
     */
    public static class UserInfo {
        private int points;
        private String pointIcon;

        public int getPoints() {
            return points;
        }

        public String getPointIcon() {
            return pointIcon;
        }
    }
}
