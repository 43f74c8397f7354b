/*
 * Carries a round's outcome as a list of NtGameTpArea entries and nothing else, so the result
 * lives in each area's own win flag, cards and pot. The same area type also sits in NtGameTpInfo.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpResultOrBuilder extends com.google.protobuf.MessageOrBuilder {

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
