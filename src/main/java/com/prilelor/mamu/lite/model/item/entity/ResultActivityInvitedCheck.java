/*
 * Serializable result with an int showType, a win-result record of share counts, expiry times, a
 * percent and text values, and a message record with title, content and button text.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultActivityInvitedCheck implements Serializable {
    private static final long serialVersionUID = -3778531820764118352L;

    public int showType;

    public ItemWinResult winResult;

    public ItemActivityMsg activityV2AppMsg;

    /**
     * Non-static inner class, so instances need an enclosing ResultActivityInvitedCheck.
     */
    public class ItemActivityMsg {
        public String title;

        public String content;

        public String buttonContent;
    }

    public class ItemWinResult {
        public long id;

        public String winRs;

        public String hasWinRs;

        public int totalShareCount;

        public int currentShareCount;

        public String needWinRs;

        public long expire;

        public String totalRs;

        public int percent;

        public long cornExpire;
    }
}
