/*
 * Declares read-only accessors for a game win notice. It holds an id, a GameId enum, a message and
 * an action text. It nests an NtClientAction, the sending NtUser and a BcScope, each with a has...
 * check and an OrBuilder view. It shares the nested-message layout of BcGameUserWinMoney but has
 * no amount or image fields.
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

public interface BcGameWinNoticeOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    /**
     * actionText is a String carried separately from the nested NtClientAction that getAction
     * returns.
     */
    String getActionText();

    ByteString getActionTextBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    /**
     * As in BcGameUserWinMoney, the game id is offered both as a GameId and as its raw int.
     */
    GameId getGameId();

    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    /**
     * Use the has... checks to tell missing nested messages from ones that were set.
     */
    boolean hasAction();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    boolean hasScope();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
