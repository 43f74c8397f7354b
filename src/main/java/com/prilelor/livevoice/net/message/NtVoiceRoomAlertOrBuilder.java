/*
 * Read access to a voice room alert: a message text with an icon URL, each also readable as UTF-8
 * bytes.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceRoomAlertOrBuilder extends
        MessageOrBuilder {

    String getMessage();

    ByteString
    getMessageBytes();

    String getIconUrl();

    ByteString
    getIconUrlBytes();
}
