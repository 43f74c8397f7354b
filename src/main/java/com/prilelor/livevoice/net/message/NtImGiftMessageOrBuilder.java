/*
 * Read-only accessor contract for a gift message that names the sender and receiver twice: as
 * NtVoiceRoomUser through getFrom and getTo, and as NtUser through getFromUser and getToUser. It
 * also carries the gift itself, a creation time, a background type string and three close flags.
 * Each nested message has its own has method.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2.b_2;
import com.google.protobuf.o_2.g_2;
import com.google.protobuf.o_2.l_2;
import java.util.List;
import java.util.Map;

public interface NtImGiftMessageOrBuilder extends j1_2 {
    List findInitializationErrors();

    Map getAllFields();

    String getBgType();

    i_2 getBgTypeBytes();

    /**
     * The three close flags read false when unset.
     */
    boolean getCloseClicks();

    boolean getCloseEffects();

    boolean getCloseNotice();

    long getCreateTime();

    d1_2 getDefaultInstanceForType();

    g1_2 getDefaultInstanceForType_2();

    b_2 getDescriptorForType();

    Object getField(g_2 fieldDescriptor);

    /**
     * The two sender forms are independent fields: hasFrom says nothing about hasFromUser, so
     * check the one you actually read.
     */
    NtVoiceRoomUser getFrom();

    NtVoiceRoomUserOrBuilder getFromOrBuilder();

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    String getInitializationErrorString();

    NtGift getNtGiftGive();

    NtGiftOrBuilder getNtGiftGiveOrBuilder();

    g_2 getOneofFieldDescriptor(l_2 oneof);

    Object getRepeatedField(g_2 fieldDescriptor, int i);

    int getRepeatedFieldCount(g_2 fieldDescriptor);

    NtVoiceRoomUser getTo();

    NtVoiceRoomUserOrBuilder getToOrBuilder();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    o2_2 getUnknownFields();

    boolean hasField(g_2 fieldDescriptor);

    boolean hasFrom();

    boolean hasFromUser();

    boolean hasNtGiftGive();

    boolean hasOneof(l_2 oneof);

    boolean hasTo();

    boolean hasToUser();

    boolean isInitialized();
}
