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
