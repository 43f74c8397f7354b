/*
 * Exposes a room id and a client-supplied responseCs string, each also readable as UTF-8 bytes.
 * Neither field has a presence check, so an unset field reads as empty.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomShownOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 房间ID
     * </pre>
     */
    String getRoomId();

    /**
     * <pre>
     * 房间ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomIdBytes();

    /**
     * <pre>
     *客户端上提交的值, 用户消息去重
     * </pre>
     */
    String getResponseCs();

    /**
     * <pre>
     *客户端上提交的值, 用户消息去重
     * </pre>
     */
    com.google.protobuf.ByteString
    getResponseCsBytes();
}
