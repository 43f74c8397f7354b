/*
 * Reads a state-change notice: a state given as NtSomeStateChanged.SomeState or as its raw int,
 * plus an args string with its byte form. The field, oneof and initialization queries have the
 * same shape as in the other message views here.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSomeStateChangedOrBuilder extends com.google.protobuf.MessageOrBuilder {
    String getArgs();

    com.google.protobuf.ByteString getArgsBytes();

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
     * The enum getter and the int getter read one field; the int form keeps even a number that the
     * SomeState enum has no constant for.
     */
    NtSomeStateChanged.SomeState getState();

    int getStateValue();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
