package com.prilelor.livevoice.utils;

/**
 * The name the room views use for {@link RoomSessionManager}, which holds the session's state.
 */
public class RoomStateHolder extends RoomSessionManager {
}
