/*
 * Answers a contributor list request with one page. It holds the type, the time period, update
 * time and duration as strings, the page number, a more flag, the contributor entries, and the
 * caller's own entry in me. The type reuses NtGetRoomContributorListRequest.Type, so the returned
 * type compares directly with the requested one. Page and more together let a caller tell whether
 * to ask for another page. me is a message field with presence: check hasMe, because getMe returns
 * a default entry rather than null when absent.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetRoomContributorListResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 返回类型
     * </pre>
     */
    int getTypeValue();
    /**
     * <pre>
     * 返回类型
     * </pre>
     */
    NtGetRoomContributorListRequest.Type getType();

    /**
     * <pre>
     * 时间段
     * </pre>
     */
    String getTimePeriod();
    /**
     * <pre>
     * 时间段
     * </pre>
     */
    com.google.protobuf.ByteString
            getTimePeriodBytes();

    /**
     * <pre>
     * 更新时间
     * </pre>
     */
    String getUpdateTime();
    /**
     * <pre>
     * 更新时间
     * </pre>
     */
    com.google.protobuf.ByteString
            getUpdateTimeBytes();

    /**
     * <pre>
     * 返回的页码
     * </pre>
     */
    int getPage();

    /**
     * <pre>
     * 持续时间
     * </pre>
     */
    String getDuration();
    /**
     * <pre>
     * 持续时间
     * </pre>
     */
    com.google.protobuf.ByteString
            getDurationBytes();

    /**
     * <pre>
     * 对方是否有更多
     * </pre>
     */
    boolean getMore();

    /**
     * <pre>
     * 上榜用户信息
     * </pre>
     */
    java.util.List<NtRoomContributor>
    getContributorListList();
    /**
     * <pre>
     * 上榜用户信息
     * </pre>
     */
    NtRoomContributor getContributorList(int index);
    /**
     * <pre>
     * 上榜用户信息
     * </pre>
     */
    int getContributorListCount();
    /**
     * <pre>
     * 上榜用户信息
     * </pre>
     */
    java.util.List<? extends NtRoomContributorOrBuilder>
    getContributorListOrBuilderList();
    /**
     * <pre>
     * 上榜用户信息
     * </pre>
     */
    NtRoomContributorOrBuilder getContributorListOrBuilder(
            int index);

    /**
     * <pre>
     * 自己的信息
     * </pre>
     */
    boolean hasMe();
    /**
     * <pre>
     * 自己的信息
     * </pre>
     */
    NtRoomContributor getMe();
    /**
     * <pre>
     * 自己的信息
     * </pre>
     */
    NtRoomContributorOrBuilder getMeOrBuilder();

    /**
     * The contributor entries are also reachable by descriptor, where getRepeatedFieldCount on
     * that field equals getContributorListCount. A default me can be told apart from a sent one
     * only through hasMe or hasField.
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
