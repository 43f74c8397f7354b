/*
 * Read-only accessors shared by a wheel-game configuration protobuf message and its builder: three
 * int settings (show time, turn circle and wheel turn time) plus a repeated list of RoomGameItem
 * entries. Items can be read as a whole list, by index with a count, or as OrBuilder views that do
 * not force nested builders to build. The redeclared reflection methods reach the same data by
 * descriptor.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GameWheelConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    /**
     * The index must lie from 0 to getItemsCount() minus 1.
     */
    RoomGameItem getItems(int i);

    int getItemsCount();

    List<RoomGameItem> getItemsList();

    RoomGameItemOrBuilder getItemsOrBuilder(int i);

    List<? extends RoomGameItemOrBuilder> getItemsOrBuilderList();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    int getShowTime();

    int getTurnCircle();

    @Override
    UnknownFieldSet getUnknownFields();

    int getWheelTurnTime();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
