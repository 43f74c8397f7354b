/*
 * Read-only view of a dialog with an id, title and content as single strings and two repeated
 * string lists, buttons and options. Each list can be read whole, by index or as a count, with
 * byte-form getters per element.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtDialogOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Index must lie in 0 to getButtonsCount() - 1; with three buttons the valid indexes are 0, 1
     * and 2, and getButtonsBytes takes the same range.
     */
    String getButtons(int index);

    com.google.protobuf.i_2 getButtonsBytes(int index);

    int getButtonsCount();

    List<String> getButtonsList();

    String getContent();

    com.google.protobuf.i_2 getContentBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getId();

    com.google.protobuf.i_2 getIdBytes();

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    String getOptions(int index);

    com.google.protobuf.i_2 getOptionsBytes(int index);

    int getOptionsCount();

    /**
     * Holds the options as plain strings, separate from the NtDialogOption message type; nothing
     * in this interface links the two.
     */
    List<String> getOptionsList();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getTitle();

    com.google.protobuf.i_2 getTitleBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
