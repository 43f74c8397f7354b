package com.prilelor.livevoice.model.bean;

/**
 * One visitor of a user's page (/user/visitor list): who came, how long ago and how often. A row
 * with no uid is the list's divider or footer; the exposure fields are set as the row shows.
 */
public class ItemUserVisitor {
    public String uid;
    public String visitorUid;
    public String name;
    public String avatar;
    public long diffTime;
    public int visitNum;
    public String sessionId;
    public int exposurePos;
    public long exposureTime;
}
