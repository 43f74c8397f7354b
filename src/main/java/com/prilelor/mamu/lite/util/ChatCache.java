/*
 * Holds chat cache state in one lazily created shared instance: a map that keeps insertion order,
 * an item list, and a pending key, timestamp, cursor and pending items. clear() empties and drops
 * every collection and then the instance itself, so the next getInstance() builds a fresh object
 * while the cleared one keeps null collections.
 */
package com.prilelor.mamu.lite.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ChatCache {

    private HashMap cacheMap;
    private List items;

    private long timestamp = -1;
    private String pendingKey = "";
    private long cursor = -1;
    private List pendingItems = new ArrayList<>();


    private static ChatCache instance = null;
    public static ChatCache getInstance() {
        if (instance == null) {
            instance = new ChatCache();
        }
        return instance;
    }

    public ChatCache() {
        if (cacheMap == null) {
            // LinkedHashMap keeps entries in the order they were inserted.
            cacheMap = new LinkedHashMap<>();
        }
        if (items == null) {
            items = new ArrayList();
        }
    }

    public void clear() {
        if (items != null) {
            items.clear();
            items = null;
        }
        if (cacheMap != null) {
            cacheMap.clear();
            cacheMap = null;
        }
        if (pendingItems != null) {
            pendingItems.clear();
            pendingItems = null;
        }

        // Returns pendingKey and timestamp to their initial values; cursor is left as it is.
        reset();
        instance = null;
    }

    public void reset() {
        setPendingKey("");
        setTimestamp(-1);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPendingKey(String pendingKey) {
        this.pendingKey = pendingKey;
    }

}
