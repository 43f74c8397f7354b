package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

/**
 * Post simple entity
 */

public class ItemPostSimple implements Serializable {

    /**
     * Subclasses do not inherit this UID; each class's own UID is computed unless it declares one.
     */
    private static final long serialVersionUID = -3034054562064823997L;
    /**
     * postId is a String here, unlike the long postId in ItemPostComment.
     */
    public String postId;

    /**
     * Recommended types
     */
    public int recommendType;

    /**
     * video stream address/video address
     */
    public String url;

    /**
     * Cover thumbnails
     */
    public String thumbnail;

    /**
     * Resource type:
     * 1 = video
     * 2 = picture
     * 3 = photo album
     * 4 = order sheet
     */
    public int type;

    /**
     * The relative user information
     */
    public UserInfoSimple apiPostUser;
    /**
     * Post height ratio width
     */
    public float heighDivideWidth;
    public int height;
    /**
     * Like count
     */
    public int like;
    /**
     * Watch the number
     */
    public int view;
    public boolean hasLike;
    /**
     * Same city/same region (reserved)
     */
    public String nearby;

    /**
     * AI Recommend call NI's data tracking code
     */
    public String sessionId;

    public String hashPostId;

    public String lowUrl;

    public String midUrl;

    public String highUrl;

    /**
     * Hidden by ItemConfigHotPost.topicId, which is a separate field with the same name.
     */
    public long topicId;

    public boolean showAd;

    /**
     * video post
     */
    public long durationValue;

    public int specialType;

    public int postStatus;

    /**
     * forbid download video
     */
    public boolean forbitDownloadVideo;

    public String distanceDesc;

}
