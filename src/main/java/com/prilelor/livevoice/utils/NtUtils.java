package com.prilelor.livevoice.utils;

import com.prilelor.livevoice.model.liveroom.roomprofile.RoomProfileApiImpl;

/**
 * The name some room views use for {@link RoomCommandSender}'s long-link requests and room entry.
 */
public class NtUtils extends RoomCommandSender {

    /** Saves the current room's name and announcement; the editors that call it toast on their own. */
    public static void modifyRoomInfo(String name, String announcement) {
        RoomProfileApiImpl.Companion.get().modifyRoomInfo(name, announcement)
                .subscribe(response -> { }, Throwable::printStackTrace);
    }
}
