/*
 * Holds one contributor entry: an optional nested NtUser, checked with hasUser, plus int
 * getCountibute and rank values that read as 0 when unset.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomContributorOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    boolean hasUser();

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    NtUser getUser();

    /**
     * <pre>
     * 用户信息
     * </pre>
     */
    NtUserOrBuilder getUserOrBuilder();

    /**
     * <pre>
     * 贡献值
     * </pre>
     */
    int getCountibute();

    /**
     * <pre>
     * 排名
     * </pre>
     */
    int getRank();
}
