/*
 * Declares the read-only accessors for BcH5GameWinNotice messages, shared by the message and its
 * builder. It mirrors the game fields of BcH5GameUserWinMoney: the GameId enum and its raw value,
 * getNewGameId, id, reward icon, and the nested client action, fromUser and scope. It adds action
 * text and a boolean getMalacca, and it has no win amount.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcH5GameWinNoticeOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    NtClientAction getAction();

    ByteString getActionTextBytes();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    GameId getGameId();

    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    /**
     * No hasMalacca is declared, so through this interface an unset value cannot be told apart
     * from an explicit false.
     */
    boolean getMalacca();

    ByteString getMessageBytes();

    int getNewGameId();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    ByteString getRewardIconBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Apart from the generic hasField and hasOneof, only the message-typed fields have presence
     * checks here. Scalar and string fields must be judged by their values.
     */
    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();

    String getActionText();

    String getMessage();

    String getRewardIcon();
}
