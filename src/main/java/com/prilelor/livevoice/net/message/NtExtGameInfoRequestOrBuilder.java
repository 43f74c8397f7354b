/*
 * Declares read access to a request that holds an int game id and a room id. The room id can be
 * read as a String or in encoded byte form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtExtGameInfoRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * The game id is a plain int, not the GameId enum that the bet messages use. An unset id reads
     * as zero, so zero can mean nothing was sent.
     */
    int getGameId();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
