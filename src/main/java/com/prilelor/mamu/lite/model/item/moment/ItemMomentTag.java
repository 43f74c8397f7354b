/*
 * Holds one topic tag: url, name, description, topic id and a long count. ResultTopicList carries
 * a list of these.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ItemMomentTag implements Serializable {

    private static final long serialVersionUID = 3297176067850561097L;
    public String url;
    public String name;
    public String desc;
    public String topicId;
    public long count;
}
