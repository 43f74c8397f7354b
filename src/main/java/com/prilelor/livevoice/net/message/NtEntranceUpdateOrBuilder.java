/*
 * Declares read access to an update that carries a repeated list of NtEntrance records. The list
 * can be read whole, counted or read by index. The OrBuilder variants return the same elements
 * through their read-only view.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntranceUpdateOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    /**
     * The index must be from zero to getEntrancesCount() minus one. An update with no entrances
     * has a count of zero and an empty list.
     */
    NtEntrance getEntrances(int index);

    int getEntrancesCount();

    List<NtEntrance> getEntrancesList();

    NtEntranceOrBuilder getEntrancesOrBuilder(int index);

    List<? extends NtEntranceOrBuilder> getEntrancesOrBuilderList();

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
