/*
 * Requests one page of the room's gift log of a given type. The type can be read as
 * NtGetRoomGiftLogRequest.Type or as its raw int through getTypeValue, and the raw form still
 * holds numbers this build's enum lacks. The page number is a plain int with no has method, so an
 * unset page reads as 0.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 获取房间礼物贡献日志
 * </pre>
 */
public interface NtGetRoomGiftLogRequestOrBuilder extends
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
    NtGetRoomGiftLogRequest.Type getType();

    /**
     * <pre>
     * 请求的页码
     * </pre>
     */
    int getPage();

    /**
     * The generic methods below return type and page again by descriptor, as boxed Objects.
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
