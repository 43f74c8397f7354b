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
 * Read-only view shared by the message and its Builder, so code can read a request from either
 * one. getGameType maps unknown numbers to UNRECOGNIZED, while getGameTypeValue returns the raw
 * number.
 */
public interface NtVoiceRoomToGameRequestOrBuilder extends e0 {
    List<String> findInitializationErrors();

    Map<Descriptors.f_2, Object> getAllFields();

    boolean getAutoMatch();

    b0 getDefaultInstanceForType();

    c0 getDefaultInstanceForType_2();

    Descriptors.b_2 getDescriptorForType();

    Object getField(Descriptors.f_2 field);

    NtVoiceRoomGameType getGameType();

    int getGameTypeValue();

    String getId();

    g_2 getIdBytes();

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int i);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    n0 getUnknownFields();

    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    boolean isInitialized();
}
