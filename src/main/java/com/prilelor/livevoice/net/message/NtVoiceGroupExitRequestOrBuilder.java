/*
 * Read access to a request to leave a voice group, naming the group by id.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupExitRequestOrBuilder extends
        MessageOrBuilder {

    String getGroupId();

    ByteString
    getGroupIdBytes();
}
