/*
 * Describes one svga property: image width and height, a text with its color, size and key, and a
 * url with its key, with every string paired with a byte form. Each key sits beside the value it
 * belongs to, so text pairs with textKey and url with urlKey.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSvgaPropertyOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    /**
     * Height and width are separate ints with no has-method, so an absent size reads as zero.
     */
    int getImageHeight();

    int getImageWidth();

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getText();

    com.google.protobuf.i_2 getTextBytes();

    /**
     * Text color and text size are plain ints; this interface declares no unit or color encoding,
     * so callers must follow the producer's convention.
     */
    int getTextColor();

    String getTextKey();

    com.google.protobuf.i_2 getTextKeyBytes();

    int getTextSize();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getUrl();

    com.google.protobuf.i_2 getUrlBytes();

    String getUrlKey();

    com.google.protobuf.i_2 getUrlKeyBytes();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
