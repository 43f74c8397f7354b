package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

/**
 * Post simple entity
 */

public class ItemPostSimpleInfo implements Serializable {

    /**
     * Repeats a subset of ItemPostSimple's field names but is not a subclass, so it cannot stand
     * in for one. No serialVersionUID is declared.
     */
    public String postId;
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
     * Post height ratio width
     */
    public float heighDivideWidth;


    /**
     * AI Recommend call NI's data tracking code
     */
    public String sessionId;

}
