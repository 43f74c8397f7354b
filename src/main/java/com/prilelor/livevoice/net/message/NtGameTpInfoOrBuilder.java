/*
 * Holds the live state of a Tp game round: the list of bettors, an int state code with its message
 * text, the countdown in seconds, a long round id, the online count, and the areas. The same area
 * type appears in NtGameTpResult, so one round view can be filled from either message. Each
 * repeated field pairs a list getter with a count and an index getter.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpInfoOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *下注用户信息
     * </pre>
     */
    java.util.List<NtGameTpBossUser>
    getBossUsersList();

    /**
     * <pre>
     *下注用户信息
     * </pre>
     */
    NtGameTpBossUser getBossUsers(int index);

    /**
     * <pre>
     *下注用户信息
     * </pre>
     */
    int getBossUsersCount();
    /**
     * <pre>
     *下注用户信息
     * </pre>
     */
    java.util.List<? extends NtGameTpBossUserOrBuilder>
    getBossUsersOrBuilderList();
    /**
     * <pre>
     *下注用户信息
     * </pre>
     */
    NtGameTpBossUserOrBuilder getBossUsersOrBuilder(
            int index);

    /**
     * <pre>
     *游戏状态
     * </pre>
     */
    int getState();

    /**
     * <pre>
     *倒计时秒数
     * </pre>
     */
    int getCountdownSeconds();

    /**
     * <pre>
     * 场次ID
     * </pre>
     */
    long getRoundId();

    /**
     * <pre>
     *在线人数
     * </pre>
     */
    int getOnlineUserCount();

    /**
     * <pre>
     *状态信息
     * </pre>
     */
    String getStateMessage();
    /**
     * <pre>
     *状态信息
     * </pre>
     */
    com.google.protobuf.ByteString
            getStateMessageBytes();

    /**
     * The areas can be read as NtGameTpArea values or, through the OrBuilder variants, as the
     * read-only interface; both forms index the same entries.
     */
    java.util.List<NtGameTpArea>
    getAreasList();

    NtGameTpArea getAreas(int index);

    /**
     * Valid indexes for getAreas and getAreasOrBuilder run from 0 to getAreasCount minus one, so
     * an empty area list accepts no index at all.
     */
    int getAreasCount();
    java.util.List<? extends NtGameTpAreaOrBuilder>
    getAreasOrBuilderList();
    NtGameTpAreaOrBuilder getAreasOrBuilder(
            int index);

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
