/*
 * Read-only view of an in-room response, holding an int status, an int game id and two optional
 * nested messages: the extended game info and the player list. Each nested message is readable as
 * a value or as an OrBuilder view, and each has its own presence check. The reflective
 * MessageOrBuilder methods expose the same four fields by descriptor.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RmInRoomResponseOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    /**
     * Plain int here, with no enum type and no separate numeric variant.
     */
    int getGameId();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    GmInRoomPlayerListResponse getPlayerList();

    GmInRoomPlayerListResponseOrBuilder getPlayerListOrBuilder();

    Object getRepeatedField(Descriptors.FieldDescriptor field, int i);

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
     * Check hasPlayerList and hasResponse before treating an empty nested message as a real
     * answer.
     */
    boolean hasPlayerList();

    boolean hasResponse();

    @Override
    boolean isInitialized();
}
