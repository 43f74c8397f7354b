/*
 * Declares the read-only accessors of the matching response message and its builder: two ints,
 * status and gameId, and two sub-messages, playerList and response.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtGameInRoomResponseOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    int getGameId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    /**
     * Each sub-message has a pair of getters, one returning the message and one returning it typed
     * as its OrBuilder interface.
     */
    GmInRoomPlayerListResponse getPlayerList();

    GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    NtExtGameInfoResponse getResponse();

    NtExtGameInfoResponseOrBuilder getResponseOrBuilder();

    int getStatus();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    /**
     * hasPlayerList and hasResponse report whether each sub-message is present; the int fields
     * have no such check.
     */
    boolean hasPlayerList();

    boolean hasResponse();

    @Override
    boolean isInitialized();
}
