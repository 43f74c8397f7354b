/*
 * Gives read access to a banner slot in a room. It holds a long id and string fields for name,
 * type, action, default action, image url, avatar, flag, image description, area type, usage and
 * image value. Every string is paired with a bytes getter that returns the UTF-8 encoding of the
 * same value.
 */
package com.prilelor.livevoice.net.message;

/**
 * There are no nested messages or lists here, so no field has a presence check: an absent string
 * reads as empty and id reads as 0. getAction and getDefaultAction are independent fields, as are
 * getType and getRoomBannerType, and the interface applies no fallback between them.
 */
public interface NtRoomBannerOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *运营位ID
     * </pre>
     */
    long getId();

    /**
     * <pre>
     *运营位名称
     * </pre>
     */
    String getName();

    /**
     * <pre>
     *运营位名称
     * </pre>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <pre>
     *运营位类型
     * </pre>
     */
    String getType();

    /**
     * <pre>
     *运营位类型
     * </pre>
     */
    com.google.protobuf.ByteString
    getTypeBytes();

    /**
     * <pre>
     *点击事件
     * </pre>
     */
    String getAction();

    /**
     * <pre>
     *点击事件
     * </pre>
     */
    com.google.protobuf.ByteString
    getActionBytes();

    /**
     * <pre>
     *底图地址
     * </pre>
     */
    String getImgUrl();

    /**
     * <pre>
     *底图地址
     * </pre>
     */
    com.google.protobuf.ByteString
    getImgUrlBytes();

    /**
     * <pre>
     *头像地址/礼物图片地址
     * </pre>
     */
    String getAvatar();

    /**
     * <pre>
     *头像地址/礼物图片地址
     * </pre>
     */
    com.google.protobuf.ByteString
    getAvatarBytes();

    /**
     * <pre>
     *用户标识
     * </pre>
     */
    String getFlag();

    /**
     * <pre>
     *用户标识
     * </pre>
     */
    com.google.protobuf.ByteString
    getFlagBytes();

    /**
     * <pre>
     *图片描述
     * </pre>
     */
    String getImgDesc();

    /**
     * <pre>
     *图片描述
     * </pre>
     */
    com.google.protobuf.ByteString
    getImgDescBytes();

    /**
     * <pre>
     *运营位区域类型
     * </pre>
     */
    String getRoomBannerType();

    /**
     * <pre>
     *运营位区域类型
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomBannerTypeBytes();

    /**
     * <pre>
     *用于业务侧判断哪里展示
     * </pre>
     */
    String getUsage();

    /**
     * <pre>
     *用于业务侧判断哪里展示
     * </pre>
     */
    com.google.protobuf.ByteString
    getUsageBytes();

    /**
     * <pre>
     * 图片值
     * </pre>
     */
    String getImgValue();

    /**
     * <pre>
     * 图片值
     * </pre>
     */
    com.google.protobuf.ByteString
    getImgValueBytes();

    /**
     * <pre>
     *默认点击事件
     * </pre>
     */
    String getDefaultAction();

    /**
     * <pre>
     *默认点击事件
     * </pre>
     */
    com.google.protobuf.ByteString
    getDefaultActionBytes();
}
