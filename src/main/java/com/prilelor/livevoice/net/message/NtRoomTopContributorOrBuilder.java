/*
 * Declares read access to a room top-contributor record: an avatar string with its byte form, and
 * the daily and weekly ranks as ints. Beside these it repeats the field, oneof, unknown-field and
 * initialization queries that every message view in this package shares.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtRoomTopContributorOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    String getAvatar();

    com.google.protobuf.i_2 getAvatarBytes();

    /**
     * Daily and weekly ranks are separate int fields and nothing here links them, so a caller
     * reads each one on its own.
     */
    int getDailyRank();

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

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    int getWeeklyRank();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
