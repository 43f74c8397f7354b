/*
 * Declares read access to a floating window record. Its text fields are room id, title, cover,
 * theme, button text, an action and a click-window action. It also has an int countdown and a
 * nested TextColorRange for the title colour. Each text field comes with a String getter and an
 * encoded-bytes getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtFloatingWindowOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.ByteString getActionBytes();

    @Override
    Map getAllFields();

    String getBtnText();

    com.google.protobuf.ByteString getBtnTextBytes();

    /**
     * This is a separate text field from getAction above, and either one may be empty.
     */
    String getClickWindowAction();

    com.google.protobuf.ByteString getClickWindowActionBytes();

    int getCountdown();

    String getCover();

    com.google.protobuf.ByteString getCoverBytes();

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

    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    String getTheme();

    com.google.protobuf.ByteString getThemeBytes();

    String getTitle();

    com.google.protobuf.ByteString getTitleBytes();

    /**
     * Returns a default TextColorRange when unset, so hasTitleColor decides whether a title colour
     * was actually sent.
     */
    TextColorRange getTitleColor();

    TextColorRangeOrBuilder getTitleColorOrBuilder();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    boolean hasTitleColor();

    @Override
    boolean isInitialized();
}
