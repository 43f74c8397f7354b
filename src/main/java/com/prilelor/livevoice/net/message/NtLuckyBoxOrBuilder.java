package com.prilelor.livevoice.net.message;

import com.google.protobuf.Descriptors;
import com.google.protobuf.b0;
import com.google.protobuf.c0;
import com.google.protobuf.e0;
import com.google.protobuf.g_2;
import com.google.protobuf.n0;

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
        e0 {

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.f_2, Object> getAllFields();

    @Override
    b0 getDefaultInstanceForType();

    @Override
    c0 getDefaultInstanceForType_2();

    @Override
    Descriptors.b_2 getDescriptorForType();

    @Override
    Object getField(Descriptors.f_2 field);

    String getInitializationErrorString();

    Descriptors.f_2 getOneofFieldDescriptor(Descriptors.j_2 oneof);

    Object getRepeatedField(Descriptors.f_2 field, int index);

    int getRepeatedFieldCount(Descriptors.f_2 field);

    @Override
    n0 getUnknownFields();

    @Override
    boolean hasField(Descriptors.f_2 field);

    boolean hasOneof(Descriptors.j_2 oneof);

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
    g_2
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
    g_2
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
    g_2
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
    g_2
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
    g_2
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
    g_2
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
    g_2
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
    g_2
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
    g_2
    getGiftUrlBytes();
}
