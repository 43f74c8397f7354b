package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client action message with two independent string fields, an action and a
 * default action. Each can be read as a String or through its byte-form getter, alongside the
 * standard reflective and initialization accessors.
 */
public interface NtClientActionOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.ByteString getActionBytes();

    @Override
    Map getAllFields();

    /**
     * Stored apart from getAction and read without reference to it; nothing in this interface
     * falls back from one to the other, so any such choice is up to the caller.
     */
    String getDefaultAction();

    com.google.protobuf.ByteString getDefaultActionBytes();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
