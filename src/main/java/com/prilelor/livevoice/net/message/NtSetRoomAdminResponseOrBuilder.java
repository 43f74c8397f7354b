/*
 * Mirrors the admin request view for its reply: the same uid pair, and an action typed with the
 * request's own Action enum, so request and response share one set of actions.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSetRoomAdminResponseOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    /**
     * Because the type is NtSetRoomAdminRequest.Action, adding or renaming an action there changes
     * this response too; compare by getActionValue when the raw number matters.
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
