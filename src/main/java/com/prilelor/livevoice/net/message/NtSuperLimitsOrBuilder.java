/*
 * Reads a set of per-user limits: booleans for sending image messages, using a special mic and
 * hiding online status, an int color name type, and string urls for a level tag, a user card and a
 * ripple svga. The level tag has three urls, a plain one and two V2 variants suffixed Ar and En.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSuperLimitsOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    /**
     * The boolean flags have no has-methods, so through this interface false and unset cannot be
     * told apart.
     */
    boolean getCanSendImageMsg();

    boolean getCanUseSpecialMic();

    int getColorNameType();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    /**
     * The three level-tag urls are separate fields and nothing here links them, so the caller
     * chooses which one to read and must handle an empty one itself.
     */
    String getLevelTagUrl();

    String getLevelTagUrlArV2();

    com.google.protobuf.i_2 getLevelTagUrlArV2Bytes();

    com.google.protobuf.i_2 getLevelTagUrlBytes();

    String getLevelTagUrlEnV2();

    com.google.protobuf.i_2 getLevelTagUrlEnV2Bytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    boolean getOnlineHidden();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getRippleSvga();

    com.google.protobuf.i_2 getRippleSvgaBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getUserCardUrl();

    com.google.protobuf.i_2 getUserCardUrlBytes();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
