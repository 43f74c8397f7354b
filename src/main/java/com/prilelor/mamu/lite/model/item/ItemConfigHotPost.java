package com.prilelor.mamu.lite.model.item;

/**
 * used for moment
 */
public class ItemConfigHotPost extends ItemPost {

    /**
     * configuration primary key
     */
    public long topicId;

    /**
     * topic image url
     */
    public String postImageUrl;

    /**
     * topic title
     */
    public String topicTitle;
    /**
     * topic content;
     */
    public String topicContent;
    /**
     * whether the topic is enabled
     */
    public boolean enabled;

    /**
     * Unlike position, the topicId above hides ItemPostSimple.topicId. Code reading through an
     * ItemPost or ItemPostSimple reference gets the other field.
     */
    public int position;

    /**
     * category url
     */
    public String webViewUrl;
}
