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
 * Read-only view shared by RmPositionInteract and its Builder, so callers read position,
 * interactPosition and URL from either without building.
 */
public interface RmPositionInteractOrBuilder extends e0 {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.f_2, Object> getAllFields();

    @Override
    b0 getDefaultInstanceForType();

    @Override
    c0 getDefaultInstanceForType_2();

    @Override
    Descriptors.b_2 getDescriptorForType();

    @Override
    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    int getInteractPosition();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    int getPosition();

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    @Override
    n0 getUnknownFields();

    /**
     * getUrl and getUrlBytes give the same value as a String and as encoded bytes.
     */
    String getUrl();

    g_2 getUrlBytes();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    @Override
    boolean isInitialized();
}
