package com.prilelor.livevoice.model.roomactives;

/** The data of a page of a room activity's subscribers (/room_ac/subscribeList); the screens in the build read no field of it yet. */
public class ActiveSubscriber {
}
