package com.prilelor.livevoice.model.bean;

/**
 * How many rooms of followed users are live now (/live/follow), with the avatar of one of them.
 */
public class ResultLiveFollow {

    public int liveRoomCount;
    public String iconUrl;
}
