package com.prilelor.livevoice.utils;

/**
 * The name some room views use for {@link RoomCommandSender}'s long-link requests and room entry.
 */
public class RoomNavigator extends RoomCommandSender {
}
