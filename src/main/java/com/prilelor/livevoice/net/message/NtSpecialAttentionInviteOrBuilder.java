/*
 * Reads a special-attention invite: a uid and a user name, each as a String and in byte form, next
 * to the shared field and initialization queries.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionInviteOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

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

    /**
     * Each text field has two getters, a decoded String and a com.google.protobuf.i_2; both read
     * the same field, so changing that field's type affects both.
     */
    String getUid();

    com.google.protobuf.i_2 getUidBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getUserName();

    com.google.protobuf.i_2 getUserNameBytes();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
