/*
 * Requests the product list. The message declares no field accessors of its own, so only the
 * generic methods below apply to it. Field data this build does not know stays reachable through
 * getUnknownFields.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetProductListRequestOrBuilder extends
        com.google.protobuf.j1_2 {

    /**
     * With no typed getters, getAllFields is the only way here to list the fields that are set.
     */
    List findInitializationErrors();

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

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
