/*
 * Gives read access to a ride entry. Its name, icon, tassels and url are strings, and it also
 * holds a repeated list of NtSvgaProperty messages. Each string has a bytes twin that carries the
 * same text as UTF-8.
 */
package com.prilelor.livevoice.net.message;

/**
 * The repeated field can be read five ways: the whole list, its count, one item by index, the
 * OrBuilder list and one OrBuilder by index. An index outside 0 to count minus one throws, and an
 * empty list gives a count of 0.
 */
public interface NtRideOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 坐骑名称
     * </pre>
     */
    String getName();

    /**
     * <pre>
     * 坐骑名称
     * </pre>
     */
    com.google.protobuf.ByteString
    getNameBytes();

    /**
     * <pre>
     * 坐骑图标
     * </pre>
     */
    String getIcon();

    /**
     * <pre>
     * 坐骑图标
     * </pre>
     */
    com.google.protobuf.ByteString
    getIconBytes();

    /**
     * <pre>
     * 动效资源
     * </pre>
     */
    java.util.List<NtSvgaProperty>
    getSvgaPropertyList();

    /**
     * <pre>
     * 动效资源
     * </pre>
     */
    NtSvgaProperty getSvgaProperty(int index);

    /**
     * <pre>
     * 动效资源
     * </pre>
     */
    int getSvgaPropertyCount();

    /**
     * <pre>
     * 动效资源
     * </pre>
     */
    java.util.List<? extends NtSvgaPropertyOrBuilder>
    getSvgaPropertyOrBuilderList();

    /**
     * <pre>
     * 动效资源
     * </pre>
     */
    NtSvgaPropertyOrBuilder getSvgaPropertyOrBuilder(
            int index);

    /**
     * <pre>
     * 挂件Id
     * </pre>
     */
    String getTassels();

    /**
     * <pre>
     * 挂件Id
     * </pre>
     */
    com.google.protobuf.ByteString
    getTasselsBytes();

    /**
     * <pre>
     * 座驾跳转链接
     * </pre>
     */
    String getUrl();

    /**
     * <pre>
     * 座驾跳转链接
     * </pre>
     */
    com.google.protobuf.ByteString
    getUrlBytes();
}
