package com.prilelor.livevoice.model.roomactives;

/** The data of the answer to subscribing to a room activity (/room_ac/subscribe); the screens in the build read no field of it yet. */
public class RoomActiveAlert {
}
