/*
 * Wraps an optional RmRoomCinemaFilmState together with an admin flag. hasRmState tells whether
 * the nested state was set, because getRmState otherwise returns a default instance.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomCinemaFilmStateOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 观影状态信息
     * </pre>
     */
    boolean hasRmState();

    /**
     * <pre>
     * 观影状态信息
     * </pre>
     */
    RmRoomCinemaFilmState getRmState();

    /**
     * <pre>
     * 观影状态信息
     * </pre>
     */
    RmRoomCinemaFilmStateOrBuilder getRmStateOrBuilder();

    /**
     * <pre>
     * 是否管理员
     * </pre>
     */
    boolean getAdmin();
}
