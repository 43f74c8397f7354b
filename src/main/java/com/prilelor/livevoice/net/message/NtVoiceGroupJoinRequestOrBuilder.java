/*
 * Read access to a request to join a voice group, identified only by its group id.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupJoinRequestOrBuilder extends
        MessageOrBuilder {

    String getGroupId();

    ByteString
    getGroupIdBytes();
}
