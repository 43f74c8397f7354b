/*
 * Carries a game request for a room: an int game id and a string room id, which can also be read
 * as UTF-8 bytes.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomGameRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 游戏Id
     * </pre>
     */
    int getGameId();

    /**
     * <pre>
     * 房间Id
     * </pre>
     */
    String getRoomId();

    /**
     * <pre>
     * 房间Id
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomIdBytes();
}
