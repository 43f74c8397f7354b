/*
 * Declares read accessors for an entrance record: an int gift count, a minus flag, the text fields
 * name, param and url, and a nested NtClientAction. Each text field has a String getter and a
 * Bytes getter that returns the same value in encoded form. The descriptor-based getters reach the
 * same values by field descriptor.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntranceOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    /**
     * Returns a default NtClientAction when the field is unset.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    int getGiftCount();

    String getInitializationErrorString();

    boolean getIsMinus();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    String getParam();

    com.google.protobuf.ByteString getParamBytes();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUrl();

    com.google.protobuf.ByteString getUrlBytes();

    /**
     * This is the only way to tell a missing action from an empty one, because getAction returns a
     * value either way.
     */
    boolean hasAction();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
