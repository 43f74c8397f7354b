/*
 * Models a gift message as read by either the protobuf message or its builder. The sender and the
 * receiver each appear twice, once as an NtVoiceRoomUser and once as an NtUser, and each form has
 * its own has-check. The message also holds the NtGift given, a creation time, a background type
 * and three close flags.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface RmGiftMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getBgType();

    i_2 getBgTypeBytes();

    boolean getCloseClicks();

    boolean getCloseEffects();

    boolean getCloseNotice();

    long getCreateTime();

    @Override
    d1_2 getDefaultInstanceForType();

    @Override
    g1_2 getDefaultInstanceForType_2();

    @Override
    o_2.b_2 getDescriptorForType();

    @Override
    Object getField(o_2.g_2 field);

    /**
     * Returns the sender as an NtVoiceRoomUser. The NtUser form reports presence separately
     * through hasFromUser, so test the has-method that matches the getter you read.
     */
    NtVoiceRoomUser getFrom();

    NtVoiceRoomUserOrBuilder getFromOrBuilder();

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getInitializationErrorString();

    NtGift getNtGiftGive();

    NtGiftOrBuilder getNtGiftGiveOrBuilder();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneof);

    Object getRepeatedField(o_2.g_2 field, int index);

    int getRepeatedFieldCount(o_2.g_2 field);

    NtVoiceRoomUser getTo();

    NtVoiceRoomUserOrBuilder getToOrBuilder();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    @Override
    o2_2 getUnknownFields();

    @Override
    boolean hasField(o_2.g_2 field);

    boolean hasFrom();

    boolean hasFromUser();

    boolean hasNtGiftGive();

    boolean hasOneof(o_2.l_2 oneof);

    boolean hasTo();

    boolean hasToUser();

    @Override
    boolean isInitialized();
}
