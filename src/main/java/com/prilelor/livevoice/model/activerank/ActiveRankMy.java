/*
 * The user's own ranking entry, with name, avatar, bio, level fields, count and a url; every field
 * can only be read from code.
 */
package com.prilelor.livevoice.model.activerank;

/**
 * The user's own place in an activity ranking.
 */
public class ActiveRankMy {
    /**
     * rank is a String while count is a long; a missing rank is null and a missing count is 0.
     */
    private String rank;
    private String userName;
    private String headUrl;
    private String bio;
    private int svipLevel;
    private int colorNameType;
    private long count;
    private String url;

    public String getRank() {
        return rank;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getBio() {
        return bio;
    }

    public int getSvipLevel() {
        return svipLevel;
    }

    public int getColorNameType() {
        return colorNameType;
    }

    public long getCount() {
        return count;
    }

    public String getUrl() {
        return url;
    }
}
