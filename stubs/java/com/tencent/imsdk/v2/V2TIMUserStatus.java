/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    public static final int V2TIM_USER_STATUS_UNKNOWN = 0;
    public static final int V2TIM_USER_STATUS_ONLINE = 1;
    public static final int V2TIM_USER_STATUS_OFFLINE = 2;

    private final String userID;
    private final int statusType;

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() {
        return userID;
    }

    public int getStatusType() {
        return statusType;
    }
}
