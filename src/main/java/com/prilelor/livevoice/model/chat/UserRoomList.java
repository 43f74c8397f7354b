package com.prilelor.livevoice.model.chat;

/**
 * One entry of /chat/user-room-list: the key is a user's IM id and the value the id of the
 * room that user is in now. The conversation list keeps them in ChatUtils' room map.
 */
public class UserRoomList {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
