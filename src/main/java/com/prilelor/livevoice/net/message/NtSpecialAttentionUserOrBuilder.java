/*
 * Reads a special-attention pairing of two users: one user's uid and name and the invite user's
 * uid and name, all strings with byte forms. Queries for fields, oneofs, unknown fields and
 * initialization errors complete the view.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionUserOrBuilder extends com.google.protobuf.j1_2 {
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

    /**
     * The invite-prefixed pair belongs to a second user; keep it separate from getUid and
     * getUserName, which have the same String and byte-form shapes and are easy to swap.
     */
    String getInviteUid();

    com.google.protobuf.i_2 getInviteUidBytes();

    String getInviteUserName();

    com.google.protobuf.i_2 getInviteUserNameBytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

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
