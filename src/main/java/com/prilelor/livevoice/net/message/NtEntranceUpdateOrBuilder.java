/*
 * Declares read access to an update that carries a repeated list of NtEntrance records. The list
 * can be read whole, counted or read by index. The OrBuilder variants return the same elements
 * through their read-only view.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntranceUpdateOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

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
