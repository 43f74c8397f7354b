/*
 * Describes a film in a room cinema. The id, thumbnail, title, duration text and site id are
 * strings, duration and type are ints, and author is an optional nested NtUser.
 */
package com.prilelor.livevoice.net.message;

/**
 * Duration is stored twice, as an int and as ready-made text, and nothing here keeps the two in
 * step. Author is the only field with a presence check, so call hasAuthor first: on an unset field
 * getAuthor returns a default NtUser, not null.
 */
public interface NtRoomCinemaFilmInfoOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * 观影影片Id
     * </pre>
     */
    String getId();

    /**
     * <pre>
     * 观影影片Id
     * </pre>
     */
    com.google.protobuf.ByteString
    getIdBytes();

    /**
     * <pre>
     * 影片封面
     * </pre>
     */
    String getThumbnail();

    /**
     * <pre>
     * 影片封面
     * </pre>
     */
    com.google.protobuf.ByteString
    getThumbnailBytes();

    /**
     * <pre>
     * 影片标题
     * </pre>
     */
    String getTitle();

    /**
     * <pre>
     * 影片标题
     * </pre>
     */
    com.google.protobuf.ByteString
    getTitleBytes();

    /**
     * <pre>
     * 影片时长
     * </pre>
     */
    int getDuration();

    /**
     * <pre>
     * 影片时长字符串
     * </pre>
     */
    String getDurationText();

    /**
     * <pre>
     * 影片时长字符串
     * </pre>
     */
    com.google.protobuf.ByteString
    getDurationTextBytes();

    /**
     * <pre>
     * 观影影片来源
     * </pre>
     */
    int getType();

    /**
     * <pre>
     * 影片站点id
     * </pre>
     */
    String getSiteId();

    /**
     * <pre>
     * 影片站点id
     * </pre>
     */
    com.google.protobuf.ByteString
    getSiteIdBytes();

    /**
     * <pre>
     * 作者信息
     * </pre>
     */
    boolean hasAuthor();

    /**
     * <pre>
     * 作者信息
     * </pre>
     */
    NtUser getAuthor();

    /**
     * <pre>
     * 作者信息
     * </pre>
     */
    NtUserOrBuilder getAuthorOrBuilder();
}
