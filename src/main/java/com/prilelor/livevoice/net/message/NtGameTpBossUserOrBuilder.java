/*
 * Describes one bettor as shown in the Tp game: bet and pot amounts, winnings, a repeated list of
 * chip-effect ints, and name, avatar and uid strings. NtGameTpInfo holds these in its boss-user
 * list, so one value here is one row of that list. The chip effects follow the usual
 * repeated-field shape: a list getter, a count, and an index getter valid from 0 to count minus
 * one.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpBossUserOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * Bet and pot are separate int fields, and nothing in these accessors derives one from the
     * other.
     */
    int getBet();

    /**
     * <pre>
     * 筹码特效
     * </pre>
     */
    java.util.List<Integer> getChipEffectsList();
    /**
     * <pre>
     * 筹码特效
     * </pre>
     */
    int getChipEffectsCount();
    /**
     * <pre>
     * 筹码特效
     * </pre>
     */
    int getChipEffects(int index);

    /**
     * <pre>
     * 押注金额
     * </pre>
     */
    int getPot();

    /**
     * <pre>
     * 赢金
     * </pre>
     */
    int getWinMoney();

    /**
     * <pre>
     * 用户名
     * </pre>
     */
    String getName();
    /**
     * <pre>
     * 用户名
     * </pre>
     */
    com.google.protobuf.ByteString
            getNameBytes();

    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    String getAvatar();
    /**
     * <pre>
     * 用户头像
     * </pre>
     */
    com.google.protobuf.ByteString
            getAvatarBytes();

    /**
     * The uid is read two ways, like name and avatar. getUid decodes the field to a String.
     * getUidBytes returns the same field's bytes undecoded, so code that only passes the value on
     * can skip decoding.
     */
    String getUid();
    com.google.protobuf.ByteString
            getUidBytes();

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
