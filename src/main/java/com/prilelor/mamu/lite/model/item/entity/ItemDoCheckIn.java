/*
 * Serializable per-day entry with a coin amount, a day number and a boolean check flag.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemDoCheckIn implements Serializable {
    private static final long serialVersionUID = 8823538780460376219L;

    public int coins;
    public int day;
    public boolean check;
}
