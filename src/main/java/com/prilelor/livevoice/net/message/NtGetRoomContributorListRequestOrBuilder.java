/*
 * Requests one page of the room contributor list for a given type. The type can be read as
 * NtGetRoomContributorListRequest.Type or as its raw int through getTypeValue, which still carries
 * a number this build's enum lacks. The page is a plain int with no presence, so an unset page
 * reads as 0.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetRoomContributorListRequestOrBuilder extends
        com.google.protobuf.j1_2 {

    /**
     * <pre>
     * 类型
     * </pre>
     */
    int getTypeValue();
    /**
     * <pre>
     * 类型
     * </pre>
     */
    NtGetRoomContributorListRequest.Type getType();

    /**
     * <pre>
     * 请求的页码
     * </pre>
     */
    int getPage();

    /**
     * The generic methods below expose type and page again by descriptor.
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
