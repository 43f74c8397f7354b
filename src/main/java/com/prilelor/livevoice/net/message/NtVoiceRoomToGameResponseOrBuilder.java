package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by the response message and its builder. Each enum field has an enum
 * getter and a raw Value getter. giftTabs holds strings, while giftTab and newGiftTab hold
 * NtGiftTab messages. Each indexed getter takes positions from 0 up to one below its matching
 * count.
 */
public interface NtVoiceRoomToGameResponseOrBuilder extends e0 {
    List<String> findInitializationErrors();

    Map<Descriptors.f_2, Object> getAllFields();

    b0 getDefaultInstanceForType();

    c0 getDefaultInstanceForType_2();

    Descriptors.b_2 getDescriptorForType();

    Object getField(Descriptors.f_2 field);

    NtVoiceRoomGameType getGameType();

    int getGameTypeValue();

    NtGiftTab getGiftTab(int i);

    int getGiftTabCount();

    List<NtGiftTab> getGiftTabList();

    NtGiftTabOrBuilder getGiftTabOrBuilder(int i);

    List<? extends NtGiftTabOrBuilder> getGiftTabOrBuilderList();

    String getGiftTabs(int i);

    g_2 getGiftTabsBytes(int i);

    int getGiftTabsCount();

    List<String> getGiftTabsList();

    String getInitializationErrorString();

    boolean getIsOpenCalculator();

    NtVoiceRoomGameType getNewGameType();

    NtVoiceRoomGameType getNewGameType2();

    int getNewGameType2Value();

    int getNewGameTypeValue();

    NtGiftTab getNewGiftTab(int i);

    int getNewGiftTabCount();

    List<NtGiftTab> getNewGiftTabList();

    NtGiftTabOrBuilder getNewGiftTabOrBuilder(int i);

    List<? extends NtGiftTabOrBuilder> getNewGiftTabOrBuilderList();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int i);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    String getRoomId();

    g_2 getRoomIdBytes();

    boolean getSuccess();

    n0 getUnknownFields();

    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    boolean isInitialized();
}
