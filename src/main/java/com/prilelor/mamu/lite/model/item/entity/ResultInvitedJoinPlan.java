/*
 * Serializable popup texts for title, subtitle and button, an int applyStatus, and a top banner
 * string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultInvitedJoinPlan implements Serializable {
    private static final long serialVersionUID = 8823538780460376219L;

    public String popTitle;

    public String popSubTitle;

    public String popBtn;

    public int applyStatus;

    public String topBanner;
}
