/*
 * Mutable data holder for one relation message entry, holding its own user fields, the
 * counterpart's "oppo" fields, action buttons and a timestamp. Relations order by time ascending,
 * so sorting a list puts the oldest first. setNewRelation overwrites every field from another
 * instance while keeping this object's identity, so views holding this reference see the new
 * content.
 */
package com.prilelor.mamu.lite.model.relation;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Implements raw Comparable, so compareTo accepts any Object; passing anything that is not a
 * Relation throws ClassCastException.
 */
public class Relation implements Comparable{
    private String avatar;
    private List<RelationButton> buttons;
    private String content;
    private String desc;
    private String imgUrl;
    private long inviteId;
    private int inviteState;
    private int messageType;
    private String name;
    private String oppoAvatar;
    private String oppoName;
    private String oppoUid;
    private int relationType;
    /**
     * time is the only sort key used by compareTo; equals is not overridden, so two entries with
     * the same time compare as 0 yet stay unequal.
     */
    private long time;
    private String title;
    private String uid;
    private long messageId;

    /**
     * Long.compare avoids the overflow risk of subtracting longs. For example, times 5 and 9 give
     * a negative result, so 5 sorts first, and equal times give 0, so a stable sort keeps their
     * input order.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return Long.compare(time, ((Relation)o).time);
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored list itself, so changes made by the caller also change this Relation.
     */
    public List<RelationButton> getButtons() {
        return buttons;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getInviteId() {
        return inviteId;
    }

    public int getInviteState() {
        return inviteState;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getName() {
        return name;
    }

    public String getOppoAvatar() {
        return oppoAvatar;
    }

    public String getOppoName() {
        return oppoName;
    }

    public String getOppoUid() {
        return oppoUid;
    }

    public int getRelationType() {
        return relationType;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setButtons(List<RelationButton> buttons) {
        this.buttons = buttons;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInviteId(long inviteId) {
        this.inviteId = inviteId;
    }

    public void setInviteState(int inviteState) {
        this.inviteState = inviteState;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOppoAvatar(String oppoAvatar) {
        this.oppoAvatar = oppoAvatar;
    }

    public void setOppoName(String oppoName) {
        this.oppoName = oppoName;
    }

    public void setOppoUid(String oppoUid) {
        this.oppoUid = oppoUid;
    }

    public void setRelationType(int relationType) {
        this.relationType = relationType;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Copies all 17 fields through the setters. The buttons list is shared with relation, not
     * duplicated. A null relation throws NullPointerException on the first getter, before any
     * field changes.
     */
    public void setNewRelation(Relation relation){
        setAvatar(relation.getAvatar());
        setButtons(relation.getButtons());
        setContent(relation.getContent());
        setDesc(relation.getDesc());
        setImgUrl(relation.getImgUrl());
        setInviteId(relation.getInviteId());
        setInviteState(relation.getInviteState());
        setMessageType(relation.getMessageType());
        setName(relation.getName());
        setOppoAvatar(relation.getOppoAvatar());
        setOppoName(relation.getOppoName());
        setOppoUid(relation.getOppoUid());
        setRelationType(relation.getRelationType());
        setTime(relation.getTime());
        setTitle(relation.getTitle());
        setUid(relation.getUid());
        setMessageId(relation.getMessageId());
    }
}
