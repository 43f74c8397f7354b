/*
 * Requests the product list. The message declares no field accessors of its own, so only the
 * generic methods below apply to it. Field data this build does not know stays reachable through
 * getUnknownFields.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetProductListRequestOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * With no typed getters, getAllFields is the only way here to list the fields that are set.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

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

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
