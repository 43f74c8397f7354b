/*
 * Read-only view of a dialog with an id, title and content as single strings and two repeated
 * string lists, buttons and options. Each list can be read whole, by index or as a count, with
 * byte-form getters per element.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtDialogOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Index must lie in 0 to getButtonsCount() - 1; with three buttons the valid indexes are 0, 1
     * and 2, and getButtonsBytes takes the same range.
     */
    String getButtons(int index);

    com.google.protobuf.ByteString getButtonsBytes(int index);

    int getButtonsCount();

    List<String> getButtonsList();

    String getContent();

    com.google.protobuf.ByteString getContentBytes();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getId();

    com.google.protobuf.ByteString getIdBytes();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    String getOptions(int index);

    com.google.protobuf.ByteString getOptionsBytes(int index);

    int getOptionsCount();

    /**
     * Holds the options as plain strings, separate from the NtDialogOption message type; nothing
     * in this interface links the two.
     */
    List<String> getOptionsList();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
