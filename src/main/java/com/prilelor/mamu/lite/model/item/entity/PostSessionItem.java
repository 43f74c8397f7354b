/*
 * SessionItem subclass adding the post owner's uid and the post id alongside the room, time and
 * position fields.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class PostSessionItem extends SessionItem {
    private static final long serialVersionUID = 5814342491740403132L;

    public String postUid;

    public String postId;
    public String roomId;  // 可能为空

    public String time;     // 上传埋点的当前时间
    public int position;    // 上传埋点的当前位置
}
