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
        com.google.protobuf.MessageOrBuilder {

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
    com.google.protobuf.ByteString
            getParamBytes();

    /**
     * The reflective methods below return the same type and param by descriptor, as boxed Objects.
     */
    List findInitializationErrors();

    @Override
    Map getAllFields();

    @Override
    com.google.protobuf.Message getDefaultInstanceForType();

    @Override
    com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

    @Override
    com.google.protobuf.UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

    boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
