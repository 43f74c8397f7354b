/*
 * Serializable pair of flags that both start as true and stay so unless assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultHasReward implements Serializable {
    private static final long serialVersionUID = -637406761327043743L;

    public boolean isFeedbackClosed = true;

    public boolean isInstallActivityClosed = true;
}
