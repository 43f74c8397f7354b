/*
 * Models a gift message as read by either the protobuf message or its builder. The sender and the
 * receiver each appear twice, once as an NtVoiceRoomUser and once as an NtUser, and each form has
 * its own has-check. The message also holds the NtGift given, a creation time, a background type
 * and three close flags.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface RmGiftMessageOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getBgType();

    ByteString getBgTypeBytes();

    boolean getCloseClicks();

    boolean getCloseEffects();

    boolean getCloseNotice();

    long getCreateTime();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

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

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    NtVoiceRoomUser getTo();

    NtVoiceRoomUserOrBuilder getToOrBuilder();

    NtUser getToUser();

    NtUserOrBuilder getToUserOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFrom();

    boolean hasFromUser();

    boolean hasNtGiftGive();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasTo();

    boolean hasToUser();

    @Override
    boolean isInitialized();
}
