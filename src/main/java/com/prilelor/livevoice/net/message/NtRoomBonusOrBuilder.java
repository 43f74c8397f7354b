/*
 * Holds a room bonus entry made of three strings: room id, user uid and content. Each string can
 * also be read as UTF-8 bytes, and an unset string reads as empty.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomBonusOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *房间ID
     * </pre>
     */
    String getRoomId();

    /**
     * <pre>
     *房间ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomIdBytes();

    /**
     * <pre>
     *用户Uid
     * </pre>
     */
    String getUid();

    /**
     * <pre>
     *用户Uid
     * </pre>
     */
    com.google.protobuf.ByteString
    getUidBytes();

    /**
     * <pre>
     *文本内容
     * </pre>
     */
    String getContent();

    /**
     * <pre>
     *文本内容
     * </pre>
     */
    com.google.protobuf.ByteString
    getContentBytes();
}
