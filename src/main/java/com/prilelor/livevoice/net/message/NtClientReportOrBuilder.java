package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of a client report made of five string fields with short names: av, d, k, s and
 * sv. Each is given as a String and through a byte-form getter, and no field has a presence
 * method, so readers see only current values.
 */
public interface NtClientReportOrBuilder extends com.google.protobuf.j1_2 {
    List findInitializationErrors();

    @Override
    Map getAllFields();

    String getAv();

    com.google.protobuf.i_2 getAvBytes();

    String getD();

    com.google.protobuf.i_2 getDBytes();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getInitializationErrorString();

    /**
     * Like its neighbours, getK and getKBytes read one stored field, so code may switch between
     * them without changing the result.
     */
    String getK();

    com.google.protobuf.i_2 getKBytes();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneofDescriptor);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 fieldDescriptor, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 fieldDescriptor);

    String getS();

    com.google.protobuf.i_2 getSBytes();

    String getSv();

    com.google.protobuf.i_2 getSvBytes();

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 fieldDescriptor);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneofDescriptor);

    @Override
    boolean isInitialized();
}
