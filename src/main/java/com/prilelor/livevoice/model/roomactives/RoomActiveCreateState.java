package com.prilelor.livevoice.model.roomactives;

/** The data of the answer to creating a room activity (/room_ac/addActivity); the screens in the build read no field of it yet. */
public class RoomActiveCreateState {
}
