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
        com.google.protobuf.MessageOrBuilder {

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
