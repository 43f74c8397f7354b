/*
 * Read access to a request applying an action to one target user, named by uid.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NtVoiceGroupMemberUpdateRequestOrBuilder extends
        MessageOrBuilder {

    String getToUid();

    ByteString
    getToUidBytes();

    /**
     * Raw action number; getAction maps it to an Action constant.
     */
    int getActionValue();

    NtVoiceGroupMemberUpdateRequest.Action getAction();
}
