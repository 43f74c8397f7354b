/*
 * Exposes the read side of one area in the Tp game's outcome: an int id, the result cards as a
 * repeated int field, getYou, a win flag, the coins won and the win/lose text. NtGameTpInfo and
 * NtGameTpResult both list this same area type, so code that reads either message shares this
 * view. The card list comes with a count and an index getter, and getCards accepts indexes from 0
 * to getCardsCount minus one.
 */
package com.prilelor.livevoice.net.message;

import java.util.List;
import java.util.Map;

public interface NtGameTpAreaOrBuilder extends com.google.protobuf.MessageOrBuilder {

    int getId();

    /**
     * <pre>
     * 结果牌
     * </pre>
     */
    java.util.List<Integer> getCardsList();
    /**
     * <pre>
     * 结果牌
     * </pre>
     */
    int getCardsCount();
    /**
     * <pre>
     * 结果牌
     * </pre>
     */
    int getCards(int index);

    int getYou();

    /**
     * This flag has no has method, so an unset value and an explicit false read the same.
     */
    boolean getWin();

    /**
     * <pre>
     * 赢得金币
     * </pre>
     */
    int getPot();

    /**
     * <pre>
     * 赢输文案显示
     * </pre>
     */
    String getResultMessage();
    /**
     * <pre>
     * 赢输文案显示
     * </pre>
     */
    com.google.protobuf.ByteString
            getResultMessageBytes();

    /**
     * The reflective methods below reach the same fields by descriptor; because the List and Map
     * are raw types, callers cast the elements themselves.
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
