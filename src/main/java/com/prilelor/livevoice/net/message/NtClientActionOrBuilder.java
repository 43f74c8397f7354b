package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client action message with two independent string fields, an action and a
 * default action. Each can be read as a String or through its byte-form getter, alongside the
 * standard reflective and initialization accessors.
 */
public interface NtClientActionOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.i_2 getActionBytes();

    @Override
    Map getAllFields();

    /**
     * Stored apart from getAction and read without reference to it; nothing in this interface
     * falls back from one to the other, so any such choice is up to the caller.
     */
    String getDefaultAction();

    com.google.protobuf.i_2 getDefaultActionBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
