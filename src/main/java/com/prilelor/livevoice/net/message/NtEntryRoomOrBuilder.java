/*
 * Declares read accessors for an entry-room record: username, icon, effect, background and
 * online-hidden background as text fields, plus an EntryRoomType. Each text field has a String
 * getter and a Bytes getter that returns the same value in encoded form.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtEntryRoomOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getBackground();

    com.google.protobuf.i_2 getBackgroundBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    String getEffect();

    com.google.protobuf.i_2 getEffectBytes();

    /**
     * Maps the stored number to an EntryRoomType. getEntryTypeValue returns the raw number, which
     * also covers numbers the enum does not list, so read it when the enum cannot name the value.
     */
    EntryRoomType getEntryType();

    int getEntryTypeValue();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getIcon();

    com.google.protobuf.i_2 getIconBytes();

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    String getOnlineHiddenBackground();

    com.google.protobuf.i_2 getOnlineHiddenBackgroundBytes();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getUsername();

    com.google.protobuf.i_2 getUsernameBytes();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
