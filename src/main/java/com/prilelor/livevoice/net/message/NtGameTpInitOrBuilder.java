/*
 * Bundles what the Tp game needs at start: the config and the current round info as nested
 * messages, the user's recent chip records, the current refund amount, diamond and bean balances
 * and today's win as longs, a bet-guide flag, and a rank action with its badge text. Config, info
 * and rank action have has methods. Their plain getters return a default instance rather than null
 * when absent, so check presence before trusting their contents. Balances are longs while
 * lastChipMoney is an int, so arithmetic that mixes them widens to long.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpInitOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *配置信息
     * </pre>
     */
    boolean hasConfig();
    /**
     * <pre>
     *配置信息
     * </pre>
     */
    NtGameTpConfig getConfig();
    /**
     * <pre>
     *配置信息
     * </pre>
     */
    NtGameTpConfigOrBuilder getConfigOrBuilder();

    /**
     * <pre>
     *游戏信息
     * </pre>
     */
    boolean hasInfo();
    /**
     * <pre>
     *游戏信息
     * </pre>
     */
    NtGameTpInfo getInfo();
    /**
     * <pre>
     *游戏信息
     * </pre>
     */
    NtGameTpInfoOrBuilder getInfoOrBuilder();

    /**
     * <pre>
     *我最近下注的记录
     * </pre>
     */
    java.util.List<NtUserGameChip>
    getMyChipsList();
    /**
     * <pre>
     *我最近下注的记录
     * </pre>
     */
    NtUserGameChip getMyChips(int index);
    /**
     * <pre>
     *我最近下注的记录
     * </pre>
     */
    int getMyChipsCount();
    /**
     * <pre>
     *我最近下注的记录
     * </pre>
     */
    java.util.List<? extends NtUserGameChipOrBuilder>
    getMyChipsOrBuilderList();
    /**
     * <pre>
     *我最近下注的记录
     * </pre>
     */
    NtUserGameChipOrBuilder getMyChipsOrBuilder(
            int index);

    /**
     * <pre>
     *当前退币金额
     * </pre>
     */
    int getLastChipMoney();

    /**
     * <pre>
     *我的钻石数量
     * </pre>
     */
    int getMyDiamonds();

    /**
     * <pre>
     *我的金豆数量
     * </pre>
     */
    int getMyBeans();
    /**
     * <pre>
     *今日输赢
     * </pre>
     */
    long getTodayWin();

    /**
     * <pre>
     *押注引导
     * </pre>
     */
    boolean getShowBetGuide();

    /**
     * <pre>
     *排行行为
     * </pre>
     */
    boolean hasRankAction();
    /**
     * <pre>
     *排行行为
     * </pre>
     */
    NtAppAction getRankAction();
    /**
     * <pre>
     *排行行为
     * </pre>
     */
    NtAppActionOrBuilder getRankActionOrBuilder();

    long getRank();

    /**
     * <pre>
     *排行角标
     * </pre>
     */
    String getRankMsg();
    /**
     * <pre>
     *排行角标
     * </pre>
     */
    com.google.protobuf.ByteString
            getRankMsgBytes();

    /**
     * The my-chips list is also reachable by descriptor through getRepeatedField and
     * getRepeatedFieldCount. findInitializationErrors and getInitializationErrorString report any
     * missing required parts, as a list and as text.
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
