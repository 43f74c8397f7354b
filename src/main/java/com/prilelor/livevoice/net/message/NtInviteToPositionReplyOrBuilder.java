/*
 * Read-only accessor contract for a reply to a position invite, holding an
 * NtInviteToPositionReply.Action, an invite ticket string and the inviting user's name, with both
 * strings also available in byte form.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import java.util.List;
import java.util.Map;

public interface NtInviteToPositionReplyOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * getActionValue keeps the raw number when getAction cannot match it to a constant, so compare
     * on the value when handling actions this build may not know.
     */
    NtInviteToPositionReply.Action getAction();

    int getActionValue();

    Map getAllFields();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

    String getFromUserName();

    ByteString getFromUserNameBytes();

    String getInitializationErrorString();

    String getInviteTicket();

    ByteString getInviteTicketBytes();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    UnknownFieldSet getUnknownFields();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasOneof(OneofDescriptor oneof);

    boolean isInitialized();
}
