/*
 * Declares read accessors for an entry-room record: username, icon, effect, background and
 * online-hidden background as text fields, plus an EntryRoomType. Each text field has a String
 * getter and a Bytes getter that returns the same value in encoded form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntryRoomOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getBackground();

    com.google.protobuf.ByteString getBackgroundBytes();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    String getEffect();

    com.google.protobuf.ByteString getEffectBytes();

    /**
     * Maps the stored number to an EntryRoomType. getEntryTypeValue returns the raw number, which
     * also covers numbers the enum does not list, so read it when the enum cannot name the value.
     */
    EntryRoomType getEntryType();

    int getEntryTypeValue();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getIcon();

    com.google.protobuf.ByteString getIconBytes();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    String getOnlineHiddenBackground();

    com.google.protobuf.ByteString getOnlineHiddenBackgroundBytes();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUsername();

    com.google.protobuf.ByteString getUsernameBytes();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
