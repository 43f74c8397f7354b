/*
 * Read-only accessor contract for a gift message that names the sender and receiver twice: as
 * NtVoiceRoomUser through getFrom and getTo, and as NtUser through getFromUser and getToUser. It
 * also carries the gift itself, a creation time, a background type string and three close flags.
 * Each nested message has its own has method.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import java.util.List;
import java.util.Map;

public interface NtImGiftMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    Map getAllFields();

    String getBgType();

    ByteString getBgTypeBytes();

    /**
     * The three close flags read false when unset.
     */
    boolean getCloseClicks();

    boolean getCloseEffects();

    boolean getCloseNotice();

    long getCreateTime();

    Message getDefaultInstanceForType();

    Descriptor getDescriptorForType();

    Object getField(FieldDescriptor fieldDescriptor);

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

    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);

    Object getRepeatedField(FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(FieldDescriptor fieldDescriptor);

    NtVoiceRoomUser getTo();

    NtVoiceRoomUserOrBuilder getToOrBuilder();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    UnknownFieldSet getUnknownFields();

    boolean hasField(FieldDescriptor fieldDescriptor);

    boolean hasFrom();

    boolean hasFromUser();

    boolean hasNtGiftGive();

    boolean hasOneof(OneofDescriptor oneof);

    boolean hasTo();

    boolean hasToUser();

    boolean isInitialized();
}
