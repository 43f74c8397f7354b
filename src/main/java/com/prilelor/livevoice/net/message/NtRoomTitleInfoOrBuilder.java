/*
 * Holds a room title's icon and action strings, each with a matching bytes getter that returns the
 * same text encoded as UTF-8.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomTitleInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *标题 icon
     * </pre>
     */
    String getIcon();

    /**
     * <pre>
     *标题 icon
     * </pre>
     */
    com.google.protobuf.ByteString
    getIconBytes();

    /**
     * <pre>
     * 跳转链接
     * </pre>
     */
    String getAction();

    /**
     * <pre>
     * 跳转链接
     * </pre>
     */
    com.google.protobuf.ByteString
    getActionBytes();
}
