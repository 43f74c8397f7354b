/*
 * Reads a second form of the special-attention invite: avatar, room id, uid and user name, each a
 * string with a byte form. Compared with the first invite view it adds the avatar and the room id,
 * and it has no numeric or nested fields.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionV2InviteOrBuilder extends com.google.protobuf.j1_2 {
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
     * The room id here is text, while other ids in this package, such as the game id, are ints, so
     * compare it as a string.
     */
    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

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
