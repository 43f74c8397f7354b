/*
 * Declares read-only accessors for an activity animation message: SVGA URL, from and to strings,
 * args, dialogFrom, an ActivityType and a repeated list of NtSvgaProperty entries. Nested entries
 * can be read as full NtSvgaProperty messages or through their NtSvgaPropertyOrBuilder views.
 * String fields also come as ByteString through the ...Bytes getters.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;
import java.util.List;
import java.util.Map;

public interface BcActivityAnimOrBuilder extends MessageOrBuilder {
    List findInitializationErrors();

    String getArgs();

    ByteString getArgsBytes();

    @Override // com.google.protobuf.MessageOrBuilder
    Map getAllFields();

    @Override // com.google.protobuf.MessageOrBuilder
    Message getDefaultInstanceForType();

    @Override // com.google.protobuf.MessageOrBuilder
    Descriptors.Descriptor getDescriptorForType();

    int getDialogFrom();

    @Override // com.google.protobuf.MessageOrBuilder
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getFrom();

    ByteString getFromBytes();

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * getSvgaProperty(index), getSvgaPropertyCount and getSvgaPropertyList read one repeated
     * field, so index must lie from 0 to the count minus one. The OrBuilder forms return read-only
     * views of the same entries.
     */
    NtSvgaProperty getSvgaProperty(int index);

    int getSvgaPropertyCount();

    List<NtSvgaProperty> getSvgaPropertyList();

    NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(int index);

    List<? extends NtSvgaPropertyOrBuilder> getSvgaPropertyOrBuilderList();

    String getSvgaUrl();

    ByteString getSvgaUrlBytes();

    String getTo();

    ByteString getToBytes();

    /**
     * getType and getTypeValue read one field, the first as an ActivityType and the second as its
     * int number.
     */
    ActivityType getType();

    int getTypeValue();

    @Override // com.google.protobuf.MessageOrBuilder
    UnknownFieldSet getUnknownFields();

    @Override // com.google.protobuf.MessageOrBuilder
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
