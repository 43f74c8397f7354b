/*
 * Declares read access to a room top-contributor record: an avatar string with its byte form, and
 * the daily and weekly ranks as ints. Beside these it repeats the field, oneof, unknown-field and
 * initialization queries that every message view in this package shares.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtRoomTopContributorOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    String getAvatar();

    com.google.protobuf.ByteString getAvatarBytes();

    /**
     * Daily and weekly ranks are separate int fields and nothing here links them, so a caller
     * reads each one on its own.
     */
    int getDailyRank();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    int getWeeklyRank();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
