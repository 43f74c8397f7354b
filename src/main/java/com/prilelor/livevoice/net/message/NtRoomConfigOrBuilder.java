/*
 * Holds per-room settings: a room id, two int state fields for tips display, an optional
 * NtClientAction for the room bonus and a show flag.
 */
package com.prilelor.livevoice.net.message;

/**
 * getShowRoomBonus and hasRoomBonusAction are independent, so a reader may find the flag true with
 * no action set, or an action set while the flag is false.
 */
public interface NtRoomConfigOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 房间ID
     * </pre>
     */
    String getRoomId();

    /**
     * <pre>
     * 房间ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getRoomIdBytes();

    /**
     * <pre>
     * 房间礼物tips展示状态
     * </pre>
     */
    int getGiftTipsState();

    /**
     * <pre>
     *pk活动奖励提示展示状态
     * </pre>
     */
    int getPkActivityRewardTipsState();

    /**
     * <pre>
     * 气泡礼物配置
     * </pre>
     */
    boolean hasRoomBonusAction();

    /**
     * <pre>
     * 气泡礼物配置
     * </pre>
     */
    NtClientAction getRoomBonusAction();

    /**
     * <pre>
     * 房间气泡礼物配置
     * </pre>
     */
    NtClientActionOrBuilder getRoomBonusActionOrBuilder();

    /**
     * <pre>
     * 是否展示房间气泡礼物
     * </pre>
     */
    boolean getShowRoomBonus();
}
