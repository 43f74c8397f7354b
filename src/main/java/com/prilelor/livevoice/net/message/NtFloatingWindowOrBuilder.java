/*
 * Declares read access to a floating window record. Its text fields are room id, title, cover,
 * theme, button text, an action and a click-window action. It also has an int countdown and a
 * nested TextColorRange for the title colour. Each text field comes with a String getter and an
 * encoded-bytes getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtFloatingWindowOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    String getAction();

    com.google.protobuf.i_2 getActionBytes();

    @Override
    Map getAllFields();

    String getBtnText();

    com.google.protobuf.i_2 getBtnTextBytes();

    /**
     * This is a separate text field from getAction above, and either one may be empty.
     */
    String getClickWindowAction();

    com.google.protobuf.i_2 getClickWindowActionBytes();

    int getCountdown();

    String getCover();

    com.google.protobuf.i_2 getCoverBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    String getTheme();

    com.google.protobuf.i_2 getThemeBytes();

    String getTitle();

    com.google.protobuf.i_2 getTitleBytes();

    /**
     * Returns a default TextColorRange when unset, so hasTitleColor decides whether a title colour
     * was actually sent.
     */
    TextColorRange getTitleColor();

    TextColorRangeOrBuilder getTitleColorOrBuilder();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    boolean hasTitleColor();

    @Override
    boolean isInitialized();
}
