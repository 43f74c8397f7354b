package com.prilelor.livevoice.model.bean;

/**
 * A user's profile tab (/user-profile/get-profile-tab): bio, the rooms joined, the top supporters,
 * the relationship card and the intimate friend cards.
 */
public class ResultUserProfile {
    public String bio;
    public String roomJoinNum;
    public ResultFamilyRank supportRank;
    public ResultUserRelationship userRelationTab;
    public ResultUserFriendCard intimateInfo;
}
