/*
 * Declares read-only accessors for a game launch configuration: app id and channel, user and room
 * ids, code, language, currency icon, game mode, scene mode and gsp. Every String field has a
 * ...Bytes twin returning i_2. No typed getter here reads a repeated or nested field, so only the
 * generic getRepeatedField and getRepeatedFieldCount reach lists by descriptor.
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

public interface BaiShunGameConfigOrBuilder extends j1_2 {
    List findInitializationErrors();

    @Override // com.google.protobuf.j1_2
    Map getAllFields();

    String getAppChannel();

    i_2 getAppChannelBytes();

    /**
     * getAppId returns a long while gsp and sceneMode are int, so an app id may exceed the int
     * range.
     */
    long getAppId();

    String getCode();

    i_2 getCodeBytes();

    String getCurrencyIcon();

    i_2 getCurrencyIconBytes();

    @Override // com.google.protobuf.j1_2
    d1_2 getDefaultInstanceForType();

    @Override // com.google.protobuf.g1_2
    g1_2 getDefaultInstanceForType_2();

    @Override // com.google.protobuf.j1_2
    o_2.b_2 getDescriptorForType();

    @Override // com.google.protobuf.j1_2
    Object getField(o_2.g_2 fieldDescriptor);

    String getGameMode();

    i_2 getGameModeBytes();

    int getGsp();

    String getInitializationErrorString();

    String getLanguage();

    i_2 getLanguageBytes();

    o_2.g_2 getOneofFieldDescriptor(o_2.l_2 oneofDescriptor);

    Object getRepeatedField(o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(o_2.g_2 fieldDescriptor);

    String getRoomId();

    i_2 getRoomIdBytes();

    /**
     * sceneMode is a raw int and gameMode a String; neither has an enum accessor here.
     */
    int getSceneMode();

    @Override // com.google.protobuf.j1_2
    o2_2 getUnknownFields();

    String getUserId();

    i_2 getUserIdBytes();

    @Override // com.google.protobuf.j1_2
    boolean hasField(o_2.g_2 fieldDescriptor);

    boolean hasOneof(o_2.l_2 oneofDescriptor);

    @Override // com.google.protobuf.g1_2
    boolean isInitialized();
}
