/*
 * Mirrors the admin request view for its reply: the same uid pair, and an action typed with the
 * request's own Action enum, so request and response share one set of actions.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSetRoomAdminResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    /**
     * Because the type is NtSetRoomAdminRequest.Action, adding or renaming an action there changes
     * this response too; compare by getActionValue when the raw number matters.
     */
    NtSetRoomAdminRequest.Action getAction();

    int getActionValue();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getUid();

    com.google.protobuf.ByteString getUidBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
