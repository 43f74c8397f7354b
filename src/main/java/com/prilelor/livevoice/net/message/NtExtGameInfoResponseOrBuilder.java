/*
 * Declares read access to a game-info response: game id, room id, URLs, version and project
 * metadata, display sizes and colours, loading-screen settings, and two nested messages,
 * BaiShunGameConfig and LoadingConfig. Every text field pairs a String getter with a Bytes getter
 * for the encoded form. Each nested message has a has method that tells set from unset.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtExtGameInfoResponseOrBuilder extends com.google.protobuf.j1_2 {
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
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    int getDisplayCloseDelayTime();

    String getDivider();

    com.google.protobuf.i_2 getDividerBytes();

    String getExtCallChannel();

    com.google.protobuf.i_2 getExtCallChannelBytes();

    String getExtCallUser();

    com.google.protobuf.i_2 getExtCallUserBytes();

    /**
     * The extra-asset number codes, project names and version codes are plain String fields. They
     * are separate from the single getNumberCode, getProjectName and getVersionCode values.
     */
    String getExtraAssetNumberCodes();

    com.google.protobuf.i_2 getExtraAssetNumberCodesBytes();

    String getExtraAssetProjectNames();

    com.google.protobuf.i_2 getExtraAssetProjectNamesBytes();

    String getExtraAssetVersionCodes();

    com.google.protobuf.i_2 getExtraAssetVersionCodesBytes();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    /**
     * Boolean fields such as this one and getFullScreen read false when unset, so false cannot be
     * told apart from absence.
     */
    boolean getFrontLoading();

    boolean getFullScreen();

    String getGameChannel();

    com.google.protobuf.i_2 getGameChannelBytes();

    int getGameId();

    String getGameUrl();

    com.google.protobuf.i_2 getGameUrlBytes();

    String getInitializationErrorString();

    String getJsFuncName();

    com.google.protobuf.i_2 getJsFuncNameBytes();

    int getLoadingBgColor();

    String getLoadingBgUrl();

    com.google.protobuf.i_2 getLoadingBgUrlBytes();

    /**
     * Returns a default instance when unset, so hasLoadingConfig decides whether loading settings
     * were sent. The flat loading fields (colour, URL, logo, height, minimum time) can be read
     * either way.
     */
    LoadingConfig getLoadingConfig();

    LoadingConfigOrBuilder getLoadingConfigOrBuilder();

    int getLoadingHeight();

    String getLoadingLogo();

    com.google.protobuf.i_2 getLoadingLogoBytes();

    int getMinLoadingTime();

    int getNumberCode();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    String getProjectName();

    com.google.protobuf.i_2 getProjectNameBytes();

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    String getResourceTarget();

    com.google.protobuf.i_2 getResourceTargetBytes();

    String getRoomId();

    com.google.protobuf.i_2 getRoomIdBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    String getVersionCode();

    com.google.protobuf.i_2 getVersionCodeBytes();

    int getViewPortWidth();

    int getWebHeight();

    boolean hasBaiShunGameConfig();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasLoadingConfig();

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
