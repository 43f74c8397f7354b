package com.prilelor.livevoice.model.liveroom.roomprofile;

/**
 * The business part of an image upload request: the room it is for and the image size.
 */
public class BizParam {
    public String roomId;
    public String width;
    public String height;
}
