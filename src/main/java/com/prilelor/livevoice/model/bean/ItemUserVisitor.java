package com.prilelor.livevoice.model.bean;

/**
 * One visitor of a profile page: who (uid, visitorUid, name, avatar), how long ago (diffTime) and
 * how often (visitNum) they came; sessionId and the exposure fields are kept for the AI data reports.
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
