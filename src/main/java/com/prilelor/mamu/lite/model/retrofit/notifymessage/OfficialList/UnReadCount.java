/*
 * Unread counters for likes, comments and follows, fetched by the unread-count endpoint and
 * unwrapped in NotifyMessageApiImpl.getUnReadCount. Each is an int that reads 0 when never set.
 */
package com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList;

public class UnReadCount {
    private int like ;
    private int comment ;
    private int follow ;

    public int getComment() {
        return comment;
    }

    public int getFollow() {
        return follow;
    }

    public int getLike() {
        return like;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public void setLike(int like) {
        this.like = like;
    }

    @Override
    public String toString() {
        return "UnReadCount{" +
                "like=" + like +
                ", comment=" + comment +
                ", follow=" + follow +
                '}';
    }
}
