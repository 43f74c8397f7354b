/*
 * Describes how a gift changed the room's ranking. It has display strings for score, rank and
 * content, a repeated list of gift id strings, and an optional nested NtClientAction.
 */
package com.prilelor.livevoice.net.message;

/**
 * Score and rank arrive as strings ready to show, not as numbers. The gift id list can be read
 * whole, as a count, or one entry at a time as a String or as bytes, with the index from 0 to
 * count minus one. Call hasAction before getAction.
 */
public interface NtRoomGiftRankMessageOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 礼物增加的分
     * </pre>
     */
    String getScoreShow();

    /**
     * <pre>
     * 礼物增加的分
     * </pre>
     */
    com.google.protobuf.ByteString
    getScoreShowBytes();

    /**
     * <pre>
     * 礼物带来的排名变化
     * </pre>
     */
    String getRankShow();

    /**
     * <pre>
     * 礼物带来的排名变化
     * </pre>
     */
    com.google.protobuf.ByteString
    getRankShowBytes();

    /**
     * <pre>
     * 礼物id list
     * </pre>
     */
    java.util.List<String>
    getGiftIdListList();

    /**
     * <pre>
     * 礼物id list
     * </pre>
     */
    int getGiftIdListCount();

    /**
     * <pre>
     * 礼物id list
     * </pre>
     */
    String getGiftIdList(int index);

    /**
     * <pre>
     * 礼物id list
     * </pre>
     */
    com.google.protobuf.ByteString
    getGiftIdListBytes(int index);

    /**
     * <pre>
     * 展示文案
     * </pre>
     */
    String getContentShow();

    /**
     * <pre>
     * 展示文案
     * </pre>
     */
    com.google.protobuf.ByteString
    getContentShowBytes();

    /**
     * <pre>
     * 点击事件
     * </pre>
     */
    boolean hasAction();

    /**
     * <pre>
     * 点击事件
     * </pre>
     */
    NtClientAction getAction();

    /**
     * <pre>
     * 点击事件
     * </pre>
     */
    NtClientActionOrBuilder getActionOrBuilder();
}
