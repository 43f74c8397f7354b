/*
 * Serializable reward entry that pairs an icon with a days value held as text.
 */
package com.prilelor.livevoice.model.bean;

public class ItemLevelReward implements java.io.Serializable {

    public String icon;
    public String days;
}
