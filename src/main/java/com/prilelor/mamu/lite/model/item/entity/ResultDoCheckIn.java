/*
 * Serializable check-in result: a list of ItemDoCheckIn day entries plus current and tomorrow coin
 * counts.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultDoCheckIn implements Serializable {
    private static final long serialVersionUID = 8823538780460376219L;
    public List<ItemDoCheckIn> checkInInfoList;
    public int currentCoins;
    public int tomorrowCoins;
}
