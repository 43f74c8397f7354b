/*
 * Gives read access to a request that sets a room admin: the target uid as text or bytes, and the
 * action as an enum or its raw int. The other members are the shared queries for fields, oneofs,
 * unknown fields and initialization errors.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSetRoomAdminRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    /**
     * getAction maps the stored number onto NtSetRoomAdminRequest.Action, while getActionValue
     * returns the number itself, which is the form to read when the enum may not know that number.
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
