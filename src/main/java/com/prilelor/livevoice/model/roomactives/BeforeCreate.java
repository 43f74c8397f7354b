package com.prilelor.livevoice.model.roomactives;

/** The data of whether a room activity may be created (/room_ac/beforeCreate); the screens in the build read no field of it yet. */
public class BeforeCreate {
}
