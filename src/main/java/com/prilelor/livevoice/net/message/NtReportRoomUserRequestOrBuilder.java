/*
 * Read-only getters, shared by the message and its builder, for a report that names a room, a user
 * in that room and a reason. Every field is a plain string, so none of them has a presence check.
 */
package com.prilelor.livevoice.net.message;

public interface NtReportRoomUserRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *房间id
     * </pre>
     */
    String getRoomId();

    /**
     * <pre>
     *房间id
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomIdBytes();

    /**
     * <pre>
     *用户id
     * </pre>
     */
    String getUid();

    /**
     * <pre>
     *用户id
     * </pre>
     */
    com.google.protobuf.ByteString
    getUidBytes();

    /**
     * <pre>
     *举报理由
     * </pre>
     */
    String getReason();

    /**
     * <pre>
     *举报理由
     * </pre>
     */
    com.google.protobuf.ByteString
    getReasonBytes();
}
