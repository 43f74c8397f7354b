/*
 * Reads a record announcing a new special-attention user: avatar, uid and user name strings, each
 * with a byte form, and an int type. Compared with the invite view it adds the avatar and the
 * type.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionNewUserOrBuilder extends com.google.protobuf.j1_2 {
    String getAvatar();

    com.google.protobuf.i_2 getAvatarBytes();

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
     * The type is a bare int, not an enum, so this interface neither names nor checks its allowed
     * values.
     */
    int getType();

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
