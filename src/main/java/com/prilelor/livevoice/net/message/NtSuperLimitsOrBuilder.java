/*
 * Reads a set of per-user limits: booleans for sending image messages, using a special mic and
 * hiding online status, an int color name type, and string urls for a level tag, a user card and a
 * ripple svga. The level tag has three urls, a plain one and two V2 variants suffixed Ar and En.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtSuperLimitsOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    /**
     * The boolean flags have no has-methods, so through this interface false and unset cannot be
     * told apart.
     */
    boolean getCanSendImageMsg();

    boolean getCanUseSpecialMic();

    int getColorNameType();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    /**
     * The three level-tag urls are separate fields and nothing here links them, so the caller
     * chooses which one to read and must handle an empty one itself.
     */
    String getLevelTagUrl();

    String getLevelTagUrlArV2();

    com.google.protobuf.ByteString getLevelTagUrlArV2Bytes();

    com.google.protobuf.ByteString getLevelTagUrlBytes();

    String getLevelTagUrlEnV2();

    com.google.protobuf.ByteString getLevelTagUrlEnV2Bytes();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    boolean getOnlineHidden();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getRippleSvga();

    com.google.protobuf.ByteString getRippleSvgaBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getUserCardUrl();

    com.google.protobuf.ByteString getUserCardUrlBytes();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    @Override
    Map getAllFields();
}
