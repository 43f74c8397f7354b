/*
 * Reports playback progress: an optional nested film info, the current position as a float in
 * seconds, a seeking flag and an int status. Only filmInfo has a presence check, so read
 * hasFilmInfo before trusting getFilmInfo.
 */
package com.prilelor.livevoice.net.message;

public interface NtRoomCinemaFilmProgressOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 影片信息
     * </pre>
     */
    boolean hasFilmInfo();

    /**
     * <pre>
     * 影片信息
     * </pre>
     */
    NtRoomCinemaFilmInfo getFilmInfo();

    /**
     * <pre>
     * 影片信息
     * </pre>
     */
    NtRoomCinemaFilmInfoOrBuilder getFilmInfoOrBuilder();

    /**
     * <pre>
     * 当前播放进度；单位：秒
     * </pre>
     */
    float getCurrentSeconds();

    /**
     * <pre>
     * 是否正在seek
     * </pre>
     */
    boolean getSeeking();

    /**
     * <pre>
     * 播放状态
     * </pre>
     */
    int getStatus();
}
