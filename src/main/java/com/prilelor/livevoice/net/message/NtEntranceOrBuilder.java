/*
 * Declares read accessors for an entrance record: an int gift count, a minus flag, the text fields
 * name, param and url, and a nested NtClientAction. Each text field has a String getter and a
 * Bytes getter that returns the same value in encoded form. The descriptor-based getters reach the
 * same values by field descriptor.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntranceOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    /**
     * Returns a default NtClientAction when the field is unset.
     */
    NtClientAction getAction();

    NtClientActionOrBuilder getActionOrBuilder();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    int getGiftCount();

    String getInitializationErrorString();

    boolean getIsMinus();

    String getName();

    com.google.protobuf.i_2 getNameBytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    String getParam();

    com.google.protobuf.i_2 getParamBytes();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getUrl();

    com.google.protobuf.i_2 getUrlBytes();

    /**
     * This is the only way to tell a missing action from an empty one, because getAction returns a
     * value either way.
     */
    boolean hasAction();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
