/*
 * Read-only view of a group invite request that names a group and a room by string id and carries
 * a sender NtUser and an NtClientAction as nested messages.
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

public interface NtGroupInviteRequestOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    /**
     * The same rule applies to the action: hasAction tells a missing action apart from one whose
     * fields are all defaults.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    Map getAllFields();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

    /**
     * Check hasFrom first, since an absent sender reads back as a default NtUser rather than null.
     */
    NtUser getFrom();

    NtUserOrBuilder getFromOrBuilder();

    String getGroupId();

    ByteString getGroupIdBytes();

    String getInitializationErrorString();

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    String getRoomId();

    ByteString getRoomIdBytes();

    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasFrom();

    boolean hasOneof(OneofDescriptor oneof);

    boolean isInitialized();
}
