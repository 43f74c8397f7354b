/*
 * Carries the static setup for the Tp game: the chip list, a rule action message, and three
 * strings for the card-opening animation, the recharge text and the diamond image. NtGameTpInit
 * wraps it as its config part, next to the live round info. Chips are exposed both as NtGameChip
 * values and as their read-only interface, and getChipsCount bounds the index that getChips and
 * getChipsOrBuilder accept. The rule action is a message field with presence. Call hasRuleAction
 * first, because getRuleAction returns a default instance, not null, when the field is absent.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpConfigOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 筹码配置
     * </pre>
     */
    java.util.List<NtGameChip>
    getChipsList();
    /**
     * <pre>
     * 筹码配置
     * </pre>
     */
    NtGameChip getChips(int index);
    /**
     * <pre>
     * 筹码配置
     * </pre>
     */
    int getChipsCount();
    /**
     * <pre>
     * 筹码配置
     * </pre>
     */
    java.util.List<? extends NtGameChipOrBuilder>
    getChipsOrBuilderList();
    /**
     * <pre>
     * 筹码配置
     * </pre>
     */
    NtGameChipOrBuilder getChipsOrBuilder(
            int index);

    /**
     * <pre>
     *游戏介绍
     * </pre>
     */
    boolean hasRuleAction();
    /**
     * <pre>
     *游戏介绍
     * </pre>
     */
    NtClientAction getRuleAction();
    /**
     * <pre>
     *游戏介绍
     * </pre>
     */
    NtClientActionOrBuilder getRuleActionOrBuilder();

    /**
     * <pre>
     * 开牌动画
     * </pre>
     */
    String getCardStyleUrl();
    /**
     * <pre>
     * 开牌动画
     * </pre>
     */
    com.google.protobuf.ByteString
            getCardStyleUrlBytes();

    /**
     * <pre>
     * 充值水晶文案
     * </pre>
     */
    String getRechargeText();
    /**
     * <pre>
     * 充值水晶文案
     * </pre>
     */
    com.google.protobuf.ByteString
            getRechargeTextBytes();

    /**
     * <pre>
     * 钻石动图地址
     * </pre>
     */
    String getMoneyUrl();
    /**
     * <pre>
     * 钻石动图地址
     * </pre>
     */
    com.google.protobuf.ByteString
            getMoneyUrlBytes();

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

    /**
     * getRepeatedField reaches a repeated field such as the chips by descriptor. The index must
     * stay below getRepeatedFieldCount for that same descriptor, just as with getChipsCount.
     */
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
