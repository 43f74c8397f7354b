/*
 * Keeps one shared map from room id to the join response stored for that room, created on the
 * first getInstance call.
 */
package com.prilelor.livevoice.utils.room;

import com.prilelor.livevoice.net.message.NtVoiceRoomJoinResponse;

import java.util.HashMap;

public class RoomStore {

    public HashMap<String, NtVoiceRoomJoinResponse> enteredRoomMap = new HashMap<>();

    private static RoomStore mInstance;

    public static RoomStore getInstance() {
        if (mInstance == null) {
            mInstance = new RoomStore();
        }
        return mInstance;
    }

    public void addRoomInfo(String roomId, NtVoiceRoomJoinResponse roomInfo) {
       // A later response for the same room id replaces the earlier one.
       enteredRoomMap.remove(roomId);
       enteredRoomMap.put(roomId, roomInfo);
    }

    /**
     * Returns the live map, so callers' changes alter the stored entries.
     */
    public HashMap<String, NtVoiceRoomJoinResponse> getEnteredRoomMap() {
        return enteredRoomMap;
    }
}
