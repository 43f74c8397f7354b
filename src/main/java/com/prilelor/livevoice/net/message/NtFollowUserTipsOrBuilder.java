/*
 * Declares read access to a follow-user tip: a room id, a nested NtVoiceRoomUser and a type from
 * the NtFollowUserTips.Type enum.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtFollowUserTipsOrBuilder extends com.google.protobuf.j1_2 {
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
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    /**
     * Returns a default NtVoiceRoomUser when none was set. hasRoomUser tells the two cases apart.
     */
    NtVoiceRoomUser getRoomUser();

    NtVoiceRoomUserOrBuilder getRoomUserOrBuilder();

    /**
     * getTypeValue returns the raw stored number. It still works when that number has no
     * NtFollowUserTips.Type constant.
     */
    NtFollowUserTips.Type getType();

    int getTypeValue();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    boolean hasRoomUser();

    @Override
    boolean isInitialized();
}
