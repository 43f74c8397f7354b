/*
 * Requests a gift list, selected by an enum type and a free-form string param. The type can be
 * read as NtGetGiftListRequest.Type or as its raw int through getTypeValue. The raw form still
 * holds a number this build's enum lacks, which getType cannot name. The param string is also
 * available as undecoded bytes.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 获取礼物列表
 * </pre>
 */
public interface NtGetGiftListRequestOrBuilder extends
        com.google.protobuf.j1_2 {

    /**
     * <pre>
     * 请求类型
     * </pre>
     */
    int getTypeValue();
    /**
     * <pre>
     * 请求类型
     * </pre>
     */
    NtGetGiftListRequest.Type getType();

    /**
     * <pre>
     * 请求参数
     * </pre>
     */
    String getParam();
    /**
     * <pre>
     * 请求参数
     * </pre>
     */
    com.google.protobuf.i_2
            getParamBytes();

    /**
     * The reflective methods below return the same type and param by descriptor, as boxed Objects.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.d1_2 getDefaultInstanceForType();

    @Override
    com.google.protobuf.g1_2 getDefaultInstanceForType_2();

    @Override
    com.google.protobuf.o_2.b_2 getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.o_2.g_2 field);

    String getInitializationErrorString();

    com.google.protobuf.o_2.g_2 getOneofFieldDescriptor(com.google.protobuf.o_2.l_2 oneof);

    Object getRepeatedField(com.google.protobuf.o_2.g_2 field, int index);

    int getRepeatedFieldCount(com.google.protobuf.o_2.g_2 field);

    @Override
    com.google.protobuf.o2_2 getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.o_2.g_2 field);

    boolean hasOneof(com.google.protobuf.o_2.l_2 oneof);

    @Override
    boolean isInitialized();
}
