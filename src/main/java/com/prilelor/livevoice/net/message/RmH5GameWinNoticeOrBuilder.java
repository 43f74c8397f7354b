/*
 * Read-only view of a game-win notice, shared by the message and its builder so callers can read
 * either through one type. Each string field comes both as a decoded String and as its raw
 * ByteString. Each nested message comes both as a full value and as an OrBuilder view. The GameId
 * enum also has a numeric form. The reflective methods from MessageOrBuilder reach the same fields
 * by descriptor instead of by name.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmH5GameWinNoticeOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    String getActionText();

    ByteString getActionTextBytes();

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

    /**
     * Raw enum number behind getGameId, still readable when it matches no GameId constant known to
     * this build.
     */
    int getGameIdValue();

    int getId();

    String getInitializationErrorString();

    boolean getMalacca();

    String getMessage();

    ByteString getMessageBytes();

    int getNewGameId();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    String getRewardIcon();

    ByteString getRewardIconBytes();

    BcScope getScope();

    BcScopeOrBuilder getScopeOrBuilder();

    @Override
    UnknownFieldSet getUnknownFields();

    /**
     * Only the three nested message fields have presence checks, so through the typed getters an
     * unset string or number cannot be told apart from its default value.
     */
    boolean hasAction();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasFromUser();

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    boolean hasScope();

    @Override
    boolean isInitialized();
}
