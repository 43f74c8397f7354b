/*
 * Declares the read-only accessors that NtGameInRoomRequest and its Builder share, so callers can
 * read the four fields from either one without knowing which it is.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface NtGameInRoomRequestOrBuilder extends MessageOrBuilder {
    /**
     * Besides the field getters, it redeclares reflection and validation methods from
     * MessageOrBuilder.
     */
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

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    /**
     * Each string field has a String getter and a ByteString getter for its UTF-8 bytes; in the
     * shown implementations both cache the converted form.
     */
    String getRoomId();

    ByteString getRoomIdBytes();

    int getType();

    String getUid();

    ByteString getUidBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
