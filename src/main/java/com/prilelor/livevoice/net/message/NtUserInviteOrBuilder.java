/*
 * Read access to an invite message, shared by the built message and its builder so callers can
 * inspect the fields either before or after build.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtUserInviteOrBuilder extends
        MessageOrBuilder {

    String getUserName();

    /**
     * Each Bytes getter returns the same text as UTF-8 bytes, which avoids a String decode.
     */
    ByteString
    getUserNameBytes();

    String getUserIcon();

    ByteString
    getUserIconBytes();

    String getRoomId();

    ByteString
    getRoomIdBytes();

    String getDesc();

    ByteString
    getDescBytes();

    String getSmallIcon();

    ByteString
    getSmallIconBytes();

    String getBtnTxt();

    ByteString
    getBtnTxtBytes();

    String getAction();

    ByteString
    getActionBytes();
}
