/*
 * Answers a gift list request with the gifts, the user's diamond and bean balances as longs, and
 * an optional level progress message. Gifts come as NtGift values or through their read-only
 * interface, and getGiftsCount bounds the index for getGifts and getGiftsOrBuilder.
 * hasLevelProgress tells whether level info was sent. getLevelProgress on an absent field returns
 * a default NtProgressInfo rather than null, so without that check a zeroed progress is ambiguous.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGetGiftListResponseOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *礼物列表
     * </pre>
     */
    java.util.List<NtGift>
    getGiftsList();
    /**
     * <pre>
     *礼物列表
     * </pre>
     */
    NtGift getGifts(int index);
    /**
     * <pre>
     *礼物列表
     * </pre>
     */
    int getGiftsCount();
    /**
     * <pre>
     *礼物列表
     * </pre>
     */
    java.util.List<? extends NtGiftOrBuilder>
    getGiftsOrBuilderList();
    /**
     * <pre>
     *礼物列表
     * </pre>
     */
    NtGiftOrBuilder getGiftsOrBuilder(
            int index);

    /**
     * <pre>
     * 我的钻石数量
     * </pre>
     */
    long getMyDiamonds();

    /**
     * <pre>
     *我的金豆数量
     * </pre>
     */
    long getMyBeans();

    /**
     * <pre>
     *我的等级信息
     * </pre>
     */
    boolean hasLevelProgress();
    /**
     * <pre>
     *我的等级信息
     * </pre>
     */
    NtProgressInfo getLevelProgress();
    /**
     * <pre>
     *我的等级信息
     * </pre>
     */
    NtProgressInfoOrBuilder getLevelProgressOrBuilder();

    /**
     * Balances and level info can also be read by descriptor through getField below, which returns
     * scalars such as the long balances boxed.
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
