package com.prilelor.livevoice.model.roomactives;

/** The data of the cover templates of room activities (/room_ac/templates); the screens in the build read no field of it yet. */
public class RoomActiveIcons {
}
