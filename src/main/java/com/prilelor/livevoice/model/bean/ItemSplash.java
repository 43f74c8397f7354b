package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * One splash banner of the cached list LaunchActivity shows: its image is cached under its
 * bannerId, it shows between startTime and endTime (epoch milliseconds) for countdown seconds, and
 * a tap opens its Android action.
 */
public class ItemSplash implements Serializable {
    public long bannerId;
    public long startTime;
    public long endTime;
    public int countdown;
    public Action action;

    public static class Action implements Serializable {
        public ActionAndroid android;
    }

    /** The action url to open, and the one to open when that fails. */
    public static class ActionAndroid implements Serializable {
        public String action;
        public String defaultAction;
    }
}
