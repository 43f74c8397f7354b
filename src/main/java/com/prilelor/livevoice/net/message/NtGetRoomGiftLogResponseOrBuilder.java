/*
 * Answers a gift log request with one page: the type, the page number, a more flag and the log
 * entries as NtGiftLog. The type reuses the request's enum NtGetRoomGiftLogRequest.Type, so it
 * compares directly with the requested type. getListList returns the entries of the field named
 * list; it is one flat list of NtGiftLog, not a nested list. Entries are indexed from 0 to
 * getListCount minus one, both for getList and for getListOrBuilder.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetRoomGiftLogResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *返回类型
     * </pre>
     */
    int getTypeValue();
    /**
     * <pre>
     *返回类型
     * </pre>
     */
    NtGetRoomGiftLogRequest.Type getType();

    /**
     * <pre>
     *返回的页码
     * </pre>
     */
    int getPage();

    /**
     * <pre>
     *对方是否有更多, 也就是是否有下一页
     * </pre>
     */
    boolean getMore();

    /**
     * <pre>
     *日志列表
     * </pre>
     */
    java.util.List<NtGiftLog>
    getListList();
    /**
     * <pre>
     *日志列表
     * </pre>
     */
    NtGiftLog getList(int index);
    /**
     * <pre>
     *日志列表
     * </pre>
     */
    int getListCount();
    /**
     * <pre>
     *日志列表
     * </pre>
     */
    java.util.List<? extends NtGiftLogOrBuilder>
    getListOrBuilderList();
    /**
     * <pre>
     *日志列表
     * </pre>
     */
    NtGiftLogOrBuilder getListOrBuilder(
            int index);

    /**
     * By descriptor, getRepeatedFieldCount on the list field equals getListCount.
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
