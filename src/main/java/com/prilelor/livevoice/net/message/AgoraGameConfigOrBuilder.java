/*
 * Declares read-only accessors for a game configuration message. It covers the loading screen
 * (logo and background URLs, background colour, height and minimum loading time), the game
 * background URL and height, a front-loading flag and a repeated list of integer fees. Each typed
 * getter reads one field. The descriptor-based methods (getField, hasField, getRepeatedField,
 * getRepeatedFieldCount) reach the same data through an o_2.g_2 descriptor, so generic code can
 * walk the message without knowing these names.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.o2_2;
import com.google.protobuf.o_2;
import java.util.List;
import java.util.Map;

public interface AgoraGameConfigOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    /**
     * Declared apart from getDefaultInstanceForType because it overrides the g1_2 method, which
     * returns g1_2 rather than d1_2.
     */
    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    /**
     * getFees(index), getFeesCount and getFeesList read one repeated int field, so a valid index
     * runs from 0 to getFeesCount() minus one.
     */
    int getFees(int index);

    int getFeesCount();

    List<Integer> getFeesList();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    boolean getFrontLoading();

    String getGameBGUrl();

    i_2 getGameBGUrlBytes();

    int getGameHeight();

    String getInitializationErrorString();

    String getLoadingAndSettingBGUrl();

    i_2 getLoadingAndSettingBGUrlBytes();

    int getLoadingBgColor();

    int getLoadingHeight();

    String getLoadingLogoUrl();

    i_2 getLoadingLogoUrlBytes();

    int getMinLoadingTime();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
