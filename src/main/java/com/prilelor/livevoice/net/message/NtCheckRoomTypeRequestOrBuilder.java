/*
 * Read-only view of a room-type check request with four string fields: from, push id, request id
 * and room id. Each is exposed both as a String and through a byte-form getter, and message and
 * builder both satisfy the interface, so readers need not care which one they hold.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtCheckRoomTypeRequestOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getFrom();

    /**
     * Reads the same stored value as getFrom; every Bytes getter in this file pairs with its
     * String getter this way, so choosing one of a pair never changes the data read.
     */
    com.google.protobuf.i_2 getFromBytes();

    String getInitializationErrorString();

    String getPushId();

    com.google.protobuf.i_2 getPushIdBytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getRequestId();

    com.google.protobuf.i_2 getRequestIdBytes();

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
