/*
 * Carries a game win notice, readable through both the protobuf message and its builder. It holds
 * the sending user, the game as an enum with a raw-number form, an id, a message, an action text
 * and a flag. The nested BcScope and NtClientAction messages each have their own has-check.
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

public interface RmGameWinNoticeOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    String getActionText();

    ByteString getActionTextBytes();

    @Override
    Map getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    NtUser getFromUser();

    NtUserOrBuilder getFromUserOrBuilder();

    /**
     * Follows the same enum pattern: getGameIdValue keeps numbers the GameId enum does not define,
     * while this getter maps the value to a constant.
     */
    GameId getGameId();

    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getMessage();

    ByteString getMessageBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();
}
