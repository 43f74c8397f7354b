/*
 * Reads a state-change notice: a state given as NtSomeStateChanged.SomeState or as its raw int,
 * plus an args string with its byte form. The field, oneof and initialization queries have the
 * same shape as in the other message views here.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSomeStateChangedOrBuilder extends com.google.protobuf.j1_2 {
    String getArgs();

    com.google.protobuf.i_2 getArgsBytes();

    List findInitializationErrors();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    /**
     * The enum getter and the int getter read one field; the int form keeps even a number that the
     * SomeState enum has no constant for.
     */
    NtSomeStateChanged.SomeState getState();

    int getStateValue();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
