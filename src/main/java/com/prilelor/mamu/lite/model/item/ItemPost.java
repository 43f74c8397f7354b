/*
 * Post model that extends ItemPostSimple with display counts, follow and reward state, upload
 * progress and status, dub and topic links, moment data, mentioned and broadcast users, and
 * exposure tracking. Fields are public and written directly by callers; progress is volatile, so a
 * write from one thread, such as an uploader, is visible to readers on others. ItemPostReview and
 * ItemConfigHotPost build on this class.
 */
package com.prilelor.mamu.lite.model.item;

import com.prilelor.mamu.lite.model.item.moment.ItemMoment;

import java.util.List;

/**
 * Posts recommend
 */

public class ItemPost extends ItemPostSimple {

    public String title;
    /**
     * Create time
     */
    public long createTime;

    public int comment;
    /**
     * Whether to follow
     */
    public boolean follow;

    public int share;


    /**
     * Gifting price copywriting
     */
    public String moneyDesc;

    public boolean whatsappReward;
    /**
     * collection count
     */
    public int saveCount;
    /**
     * Upload progress
     */
    public volatile int progress;

    public String coverPath;

    public String streamUrl;
    /**
     * WEB Video page description
     */
    public String roomDesc;

    /**
     * If the page is being uploaded
     */
    public boolean isUpload;
    public String uploadId;

    public boolean uploadSuccess;

    public String momentReportAction;

    /**
     * Local cache variables
     */
    public String commentId;

    /**
     * Watermark  0无水印，1显示水印
     */
    public int watermarkType;

    /**
     * dubs
     */
    public long dubsId;
    public String dubsName;

    //format data
    public boolean isUploadImage;

    /**
     * topic detail page
     */
    public long tagId = -1;
    public String tagName;

    /**
     * localCache moment version
     */
    public ItemMoment momentVO;

    /**
     * moment relevant theme
     */
    public ItemMoment.ApiFunTeam apiFunTeam;

    //authority list people
    public List<ItemUserInfo> broadcastUsers;

    public boolean activity;

    /**
     * Who is mentioned by dymamic
     */
    public List<ItemMoment.ApiPostAt> apiPostAtList;

    public String showDangerContent;


    public String algorithm;

    public long exposureTime;

    public int exposurePos;

    public int fromType;

    /**
     * The only constructor does nothing, so every field starts at its Java default except tagId,
     * which starts at -1.
     */
    public ItemPost() {

    }

    /**
     * Includes only fields declared in this class, not inherited ones such as postId or url, and
     * leaves out streamUrl, roomDesc, momentVO, apiFunTeam, the user lists and the exposure
     * fields.
     */
    @Override
    public String toString() {
        return "ItemPost{" +
                "title='" + title + '\'' +
                ", createTime=" + createTime +
                ", comment=" + comment +
                ", follow=" + follow +
                ", share=" + share +
                ", moneyDesc='" + moneyDesc + '\'' +
                ", whatsappReward=" + whatsappReward +
                ", saveCount=" + saveCount +
                ", progress=" + progress +
                ", coverPath='" + coverPath + '\'' +
                ", isUpload=" + isUpload +
                ", uploadId='" + uploadId + '\'' +
                ", uploadSuccess=" + uploadSuccess +
                ", commentId='" + commentId + '\'' +
                ", watermarkType=" + watermarkType +
                ", dubsId=" + dubsId +
                ", dubsName='" + dubsName + '\'' +
                ", tagId=" + tagId +
                ", tagName='" + tagName + '\'' +
                ", activity=" + activity +
                ", fromType=" + fromType +
                ", showDangerContent='" + showDangerContent + '\'' +
                ", algorithm='" + algorithm + '\'' +
                '}';
    }
}
