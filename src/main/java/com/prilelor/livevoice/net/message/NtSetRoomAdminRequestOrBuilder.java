/*
 * Gives read access to a request that sets a room admin: the target uid as text or bytes, and the
 * action as an enum or its raw int. The other members are the shared queries for fields, oneofs,
 * unknown fields and initialization errors.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSetRoomAdminRequestOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    /**
     * getAction maps the stored number onto NtSetRoomAdminRequest.Action, while getActionValue
     * returns the number itself, which is the form to read when the enum may not know that number.
     */
    NtSetRoomAdminRequest.Action getAction();

    int getActionValue();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getUid();

    com.google.protobuf.i_2 getUidBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
