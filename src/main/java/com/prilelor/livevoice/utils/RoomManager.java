package com.prilelor.livevoice.utils;

/**
 * The name the room screens use for {@link AppStateManager}, which holds the current room.
 */
public class RoomManager extends AppStateManager {
}
