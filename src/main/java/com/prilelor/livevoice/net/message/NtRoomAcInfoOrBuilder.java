/*
 * Describes a room activity: how many people subscribed and whether this viewer did, when it
 * begins and how long it runs. It also carries text fields for the id, theme, cover, description,
 * name and action. Guests is the only repeated field, and it holds plain strings rather than
 * messages.
 */
package com.prilelor.livevoice.net.message;

/**
 * Scalars such as subscriptionCount, beginDate and duration have no has-method, so an unset field
 * reads as zero or false and cannot be told apart from a real zero. getGuestsList, getGuestsCount,
 * getGuests and getGuestsBytes all read the same list, and the index must lie in 0 to count minus
 * one.
 */
public interface NtRoomAcInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *预约人数
     * </pre>
     */
    long getSubscriptionCount();

    /**
     * <pre>
     *是否已预约
     * </pre>
     */
    boolean getSubscribed();

    /**
     * <pre>
     *活动ID
     * </pre>
     */
    String getActivityId();

    /**
     * <pre>
     *活动ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getActivityIdBytes();

    /**
     * <pre>
     *活动开始时间
     * </pre>
     */
    long getBeginDate();

    /**
     * <pre>
     *活动时长
     * </pre>
     */
    int getDuration();

    /**
     * <pre>
     *活动主题
     * </pre>
     */
    String getTheme();

    /**
     * <pre>
     *活动主题
     * </pre>
     */
    com.google.protobuf.ByteString
    getThemeBytes();

    /**
     * <pre>
     *嘉宾ID list
     * </pre>
     */
    java.util.List<String>
    getGuestsList();

    /**
     * <pre>
     *嘉宾ID list
     * </pre>
     */
    int getGuestsCount();

    /**
     * <pre>
     *嘉宾ID list
     * </pre>
     */
    String getGuests(int index);

    /**
     * <pre>
     *嘉宾ID list
     * </pre>
     */
    com.google.protobuf.ByteString
    getGuestsBytes(int index);

    /**
     * <pre>
     *封面图片Url
     * </pre>
     */
    String getCover();

    /**
     * <pre>
     *封面图片Url
     * </pre>
     */
    com.google.protobuf.ByteString
    getCoverBytes();

    /**
     * <pre>
     *描述
     * </pre>
     */
    String getDesc();

    /**
     * <pre>
     *描述
     * </pre>
     */
    com.google.protobuf.ByteString
    getDescBytes();

    /**
     * <pre>
     *活动名称
     * </pre>
     */
    String getName();

    /**
     * <pre>
     *活动名称
     * </pre>
     */
    com.google.protobuf.ByteString
    getNameBytes();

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
}
