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
 * Read side shared by WheelGiftBox and its Builder, so code can take either one. Both implement
 * the url getters and the three int getters.
 */
public interface WheelGiftBoxOrBuilder extends e0 {
    List<String> findInitializationErrors();

    Map<Descriptors.f_2, Object> getAllFields();

    int getBloodTank();

    b0 getDefaultInstanceForType();

    c0 getDefaultInstanceForType_2();

    Descriptors.b_2 getDescriptorForType();

    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    int getLevel();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    int getSchedule();

    n0 getUnknownFields();

    /**
     * getUrl and getUrlBytes return the same text in two forms. Each implementation caches
     * whichever form was last asked for.
     */
    String getUrl();

    g_2 getUrlBytes();

    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

    boolean isInitialized();
}
