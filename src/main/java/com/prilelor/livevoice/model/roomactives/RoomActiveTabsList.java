package com.prilelor.livevoice.model.roomactives;

/** The data of the room activity tabs (/room_ac/tabs); the screens in the build read no field of it yet. */
public class RoomActiveTabsList {
}
