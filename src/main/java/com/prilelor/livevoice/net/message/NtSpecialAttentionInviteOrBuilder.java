/*
 * Reads a special-attention invite: a uid and a user name, each as a String and in byte form, next
 * to the shared field and initialization queries.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSpecialAttentionInviteOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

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

    /**
     * Each text field has two getters, a decoded String and a com.google.protobuf.ByteString; both read
     * the same field, so changing that field's type affects both.
     */
    String getUid();

    com.google.protobuf.ByteString getUidBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUserName();

    com.google.protobuf.ByteString getUserNameBytes();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
