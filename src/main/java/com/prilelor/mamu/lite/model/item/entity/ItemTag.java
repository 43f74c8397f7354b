/*
 * Serializable tag record: id, type and activity ints, name and post count, several text fields, a
 * category id, a rank type, and a nested ItemRewardTagTopic that stays null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemTag implements Serializable {
    private static final long serialVersionUID = 6814342491740406132L;
    public long id;
    public int type;
    public int activity;
    public String name;
    public int postCount;
    public String upload;
    public String tagDesc;
    public String original;
    public String topicContent;
    public String slideshow;
    public int categoryId;
    public ItemRewardTagTopic rewardTagTopic;
    public int rankType;
}
