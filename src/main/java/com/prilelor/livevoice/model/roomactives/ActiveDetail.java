package com.prilelor.livevoice.model.roomactives;

/** The data of a room activity's detail (/room_ac/activityDetail); the screens in the build read no field of it yet. */
public class ActiveDetail {
}
