/*
 * Exposes a request's room id and report reason as Java Strings, with bytes twins that return the
 * same text encoded as UTF-8.
 */
package com.prilelor.livevoice.net.message;

public interface NtReportRoomRequestOrBuilder extends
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
