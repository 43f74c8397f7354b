/*
 * Reads a store item: an int id, price, needed asset and type, plus icon, name and resource url as
 * strings with byte forms. The interface only reads values, and nothing here relates the price to
 * the needed asset or checks one against the other.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtStoreItemOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getIcon();

    com.google.protobuf.ByteString getIconBytes();

    int getId();

    String getInitializationErrorString();

    String getName();

    com.google.protobuf.ByteString getNameBytes();

    /**
     * The needed asset and the price are separate ints with no declared unit and no has-method, so
     * zero and unset look alike.
     */
    int getNeedAsset();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    int getPrice();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getResUrl();

    com.google.protobuf.ByteString getResUrlBytes();

    int getType();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
