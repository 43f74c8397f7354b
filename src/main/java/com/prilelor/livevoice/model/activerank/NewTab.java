/*
 * Describes one ranking tab as read-only, Serializable data; serializing it also serializes its
 * Tab list, which works because Tab is Serializable too.
 */
package com.prilelor.livevoice.model.activerank;

import java.io.Serializable;
import java.util.List;

/**
 * A ranking tab (a region or kind) with its sub-rankings.
 */
public class NewTab implements Serializable {
    private String image;
    private String icon;
    private long count;
    /**
     * Null unless it was filled, because no getter creates the list.
     */
    private List<Tab> apiRankConfigDataList;

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }

    public long getCount() {
        return count;
    }

    public List<Tab> getApiRankConfigDataList() {
        return apiRankConfigDataList;
    }
}
