/*
 * Serializable contact or user entry carrying identity strings, an avatar url, a bio, post and
 * follower counts, and room and session ids, plus the exposure fields that record where and when
 * the entry was shown.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemContacts implements Serializable {
    private static final long serialVersionUID = 7627946515675818272L;
    public String uid;
    public String contactName;
    public String userName;
    public String faceImgUrl;
    public String bio;
    public long postCount;
    public long follower;
    public String roomId;
    public long funid;
    public String sessionId;

    // 曝光相应字段
    public String source;   // 上传当前推荐用户时的页面
    public long exposureTime;  // 记录曝光时间
    public int exposurePos;    // 记录曝光时在列表中的位置
}
