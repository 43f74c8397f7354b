/*
 * Declares read access to a game-info response: game id, room id, URLs, version and project
 * metadata, display sizes and colours, loading-screen settings, and two nested messages,
 * BaiShunGameConfig and LoadingConfig. Every text field pairs a String getter with a Bytes getter
 * for the encoded form. Each nested message has a has method that tells set from unset.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtExtGameInfoResponseOrBuilder extends com.google.protobuf.MessageOrBuilder {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    /**
     * Returns a default config when the field is unset, so test hasBaiShunGameConfig before
     * treating its fields as sent.
     */
    BaiShunGameConfig getBaiShunGameConfig();

    BaiShunGameConfigOrBuilder getBaiShunGameConfigOrBuilder();

    int getBgColor();

    int getBroadcastMode();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    int getDisplayCloseDelayTime();

    String getDivider();

    com.google.protobuf.ByteString getDividerBytes();

    String getExtCallChannel();

    com.google.protobuf.ByteString getExtCallChannelBytes();

    String getExtCallUser();

    com.google.protobuf.ByteString getExtCallUserBytes();

    /**
     * The extra-asset number codes, project names and version codes are plain String fields. They
     * are separate from the single getNumberCode, getProjectName and getVersionCode values.
     */
    String getExtraAssetNumberCodes();

    com.google.protobuf.ByteString getExtraAssetNumberCodesBytes();

    String getExtraAssetProjectNames();

    com.google.protobuf.ByteString getExtraAssetProjectNamesBytes();

    String getExtraAssetVersionCodes();

    com.google.protobuf.ByteString getExtraAssetVersionCodesBytes();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    /**
     * Boolean fields such as this one and getFullScreen read false when unset, so false cannot be
     * told apart from absence.
     */
    boolean getFrontLoading();

    boolean getFullScreen();

    String getGameChannel();

    com.google.protobuf.ByteString getGameChannelBytes();

    int getGameId();

    String getGameUrl();

    com.google.protobuf.ByteString getGameUrlBytes();

    String getInitializationErrorString();

    String getJsFuncName();

    com.google.protobuf.ByteString getJsFuncNameBytes();

    int getLoadingBgColor();

    String getLoadingBgUrl();

    com.google.protobuf.ByteString getLoadingBgUrlBytes();

    /**
     * Returns a default instance when unset, so hasLoadingConfig decides whether loading settings
     * were sent. The flat loading fields (colour, URL, logo, height, minimum time) can be read
     * either way.
     */
    LoadingConfig getLoadingConfig();

    LoadingConfigOrBuilder getLoadingConfigOrBuilder();

    int getLoadingHeight();

    String getLoadingLogo();

    com.google.protobuf.ByteString getLoadingLogoBytes();

    int getMinLoadingTime();

    int getNumberCode();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    String getProjectName();

    com.google.protobuf.ByteString getProjectNameBytes();

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getResourceTarget();

    com.google.protobuf.ByteString getResourceTargetBytes();

    String getRoomId();

    com.google.protobuf.ByteString getRoomIdBytes();

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    String getVersionCode();

    com.google.protobuf.ByteString getVersionCodeBytes();

    int getViewPortWidth();

    int getWebHeight();

    boolean hasBaiShunGameConfig();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasLoadingConfig();

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
