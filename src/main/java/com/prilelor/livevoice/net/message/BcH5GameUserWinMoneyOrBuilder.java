/*
 * Declares the read-only accessors for BcH5GameUserWinMoney messages, readable from both the
 * message and its builder. It combines display strings, each with a UTF-8 ByteString twin, a
 * GameId enum, integer ids and a 64-bit win amount. It also holds nested action, fromUser and
 * scope messages, each guarded by a has-check.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface BcH5GameUserWinMoneyOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    /**
     * Unlike the activity messages, this action is an NtClientAction, so code written for
     * NtAppAction cannot be reused on this field.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    ByteString getBgImgBytes();

    String getBgImgV2();

    ByteString getBgImgV2Bytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    GameId getGameId();

    /**
     * Returns the raw number behind getGameId. It is separate from getNewGameId, which is a plain
     * int field with no enum mapping.
     */
    int getGameIdValue();

    String getGameName();

    ByteString getGameNameBytes();

    String getIcon();

    ByteString getIconBytes();

    String getIconV2();

    ByteString getIconV2Bytes();

    int getId();

    String getInitializationErrorString();

    String getMessage();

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
     * A long, so amounts beyond the int range are kept intact; an unset value reads as 0.
     */
    long getWinMoney();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();

    String getBgImg();

    String getRewardIcon();
}
