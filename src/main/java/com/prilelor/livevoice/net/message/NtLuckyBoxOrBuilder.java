package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

/**
 * Read view of a lucky box message. uid identifies the box itself, while meUid and meName identify
 * the host who started it. Every text field has a String getter and a matching Bytes getter over
 * the same value. needDiamond is text rather than a number, so callers must parse it before any
 * arithmetic and handle input that is empty or not numeric. giftTabId is the only int field. The
 * gift fields (giftId, giftName, giftTabId, giftUrl) describe the prize, separate from the box's
 * own name and desc.
 */
public interface NtLuckyBoxOrBuilder extends
        MessageOrBuilder {

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();

    /**
     * <pre>
     * 夺宝编号
     * </pre>
     *
     * @return The uid.
     */
    String getUid();

    /**
     * <pre>
     * 夺宝编号
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getUidBytes();

    /**
     * <pre>
     * 夺宝名字
     * </pre>
     *
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     * 夺宝名字
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * 夺宝描述
     * </pre>
     *
     * @return The desc.
     */
    String getDesc();

    /**
     * <pre>
     * 夺宝描述
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getDescBytes();

    /**
     * <pre>
     * 发起夺宝主持的uid
     * </pre>
     *
     * @return The meUid.
     */
    String getMeUid();

    /**
     * <pre>
     * 发起夺宝主持的uid
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getMeUidBytes();

    /**
     * <pre>
     * 发起夺宝主持的名字
     * </pre>
     *
     * @return The meName.
     */
    String getMeName();

    /**
     * <pre>
     * 发起夺宝主持的名字
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getMeNameBytes();

    /**
     * <pre>
     * 所需的钱
     * </pre>
     *
     * @return The needDiamond.
     */
    String getNeedDiamond();

    /**
     * <pre>
     * 所需的钱
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getNeedDiamondBytes();

    /**
     * <pre>
     * 礼物编号
     * </pre>
     *
     * @return The giftId.
     */
    String getGiftId();

    /**
     * <pre>
     * 礼物编号
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getGiftIdBytes();

    /**
     * <pre>
     * 礼物名字
     * </pre>
     *
     * @return The giftName.
     */
    String getGiftName();

    /**
     * <pre>
     * 礼物名字
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getGiftNameBytes();

    /**
     * <pre>
     * 礼物所在tabID
     * </pre>
     *
     * @return The giftTabId.
     */
    int getGiftTabId();

    /**
     * <pre>
     * 礼物图片地址
     * </pre>
     *
     * @return The giftUrl.
     */
    String getGiftUrl();

    /**
     * <pre>
     * 礼物图片地址
     * </pre>
     *
     * @return The utf-8 encoding.
     */
    ByteString
    getGiftUrlBytes();
}
