package com.prilelor.livevoice.model.roomactives;

/** The data of a page of room activities (/room_ac/activities); the screens in the build read no field of it yet. */
public class RoomActiveItemList {
}
