/*
 * Read-only view of a room-type check request with four string fields: from, push id, request id
 * and room id. Each is exposed both as a String and through a byte-form getter, and message and
 * builder both satisfy the interface, so readers need not care which one they hold.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCheckRoomTypeRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getFrom();

    /**
     * Reads the same stored value as getFrom; every Bytes getter in this file pairs with its
     * String getter this way, so choosing one of a pair never changes the data read.
     */
    com.google.protobuf.ByteString getFromBytes();

    String getInitializationErrorString();

    String getPushId();

    com.google.protobuf.ByteString getPushIdBytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getRequestId();

    com.google.protobuf.ByteString getRequestIdBytes();

    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
