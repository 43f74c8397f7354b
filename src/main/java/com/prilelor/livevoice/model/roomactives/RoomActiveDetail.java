package com.prilelor.livevoice.model.roomactives;

/** The data of a room activity tab's detail (/room_ac/tabDetail); the screens in the build read no field of it yet. */
public class RoomActiveDetail {
}
