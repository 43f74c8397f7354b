/*
 * Carries a round's outcome as a list of NtGameTpArea entries and nothing else, so the result
 * lives in each area's own win flag, cards and pot. The same area type also sits in NtGameTpInfo.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpResultOrBuilder extends com.google.protobuf.j1_2 {

    java.util.List<NtGameTpArea>
    getAreasList();
    NtGameTpArea getAreas(int index);
    /**
     * getAreasCount bounds getAreas and getAreasOrBuilder: indexes from 0 to count minus one are
     * valid, and an empty result has no valid index.
     */
    int getAreasCount();
    java.util.List<? extends NtGameTpAreaOrBuilder>
    getAreasOrBuilderList();
    NtGameTpAreaOrBuilder getAreasOrBuilder(
            int index);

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
