/*
 * Describes one svga property: image width and height, a text with its color, size and key, and a
 * url with its key, with every string paired with a byte form. Each key sits beside the value it
 * belongs to, so text pairs with textKey and url with urlKey.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSvgaPropertyOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * Height and width are separate ints with no has-method, so an absent size reads as zero.
     */
    int getImageHeight();

    int getImageWidth();

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getText();

    com.google.protobuf.ByteString getTextBytes();

    /**
     * Text color and text size are plain ints; this interface declares no unit or color encoding,
     * so callers must follow the producer's convention.
     */
    int getTextColor();

    String getTextKey();

    com.google.protobuf.ByteString getTextKeyBytes();

    int getTextSize();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUrl();

    com.google.protobuf.ByteString getUrlBytes();

    String getUrlKey();

    com.google.protobuf.ByteString getUrlKeyBytes();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
