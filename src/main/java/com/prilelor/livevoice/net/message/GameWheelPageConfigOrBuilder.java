/*
 * Gives read access to a game wheel page configuration message, which holds four text values: a
 * box URL, a rank URL, a rule and a rule URL. Each value can be read as a String or as raw bytes.
 * The interface also carries the protobuf reflection and initialization checks from
 * MessageOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface GameWheelPageConfigOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    String getBoxUrl();

    /**
     * Returns the box URL as a ByteString, in protobuf's UTF-8 form; the other Bytes getters pair
     * with their String getters the same way.
     */
    ByteString getBoxUrlBytes();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    String getRankUrl();

    ByteString getRankUrlBytes();

    /**
     * The index must be below getRepeatedFieldCount for the same field.
     */
    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    String getRule();

    ByteString getRuleBytes();

    String getRuleUrl();

    ByteString getRuleUrlBytes();

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
}
