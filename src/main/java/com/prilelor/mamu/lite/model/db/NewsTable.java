/*
 * OrmLite entity for tb_news. Each annotated field is a column and the id is generated, while the
 * fields after the marked section are for display only and are not stored. DbManager.onUpgrade
 * also adds userIcon, postIcon, level, levelImgUrl, uid, relateUserName, commentMsg, nativeUid and
 * noticeId to older databases. A new stored field therefore needs an annotation here plus an ALTER
 * and a version bump there.
 */
package com.prilelor.mamu.lite.model.db;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.List;

@DatabaseTable(tableName = "tb_news")
public class NewsTable implements Serializable {

    /**
     * An Integer, so it is null until the row is stored; NewsDao.save uses that null to choose
     * insert over update.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public String postId;

    @DatabaseField
    public String content;

    /**
     * Sort key for NewsDao's ordered listings, newest first.
     */
    @DatabaseField
    public long noticeTime; //通知时间

    /**
     * NewsDao.listAll(int) filters on this.
     */
    @DatabaseField
    public int noticeType; //通知类型

    @DatabaseField
    public long createTime; //创建时间

    @DatabaseField
    public String userIcon; //用户头像

    @DatabaseField
    public String postIcon; //帖子头像

    @DatabaseField
    public int level; //用户等级

    @DatabaseField
    public String levelImgUrl; //用户等级图片地址

    @DatabaseField
    public String uid; //用户id

    @DatabaseField
    public String relateUserName; //关联该通知的另一用户名称

    /**
     * NewsDao.hasNoticeId looks rows up by this; as a primitive long it is 0 when never set.
     */
    @DatabaseField
    public long noticeId; //通知id

    @DatabaseField
    public String commentMsg;

    /**
     * NewsDao's per-user listing filters on this.
     */
    @DatabaseField
    public String nativeUid; // 本地用户的uid


    /** 以下字段不存入数据库 **/
    public String appUrl;
    public String defaultAppUrl;
    public String iconAppUrl;
    public String btnText;
    public int itemType;
    public String cardType;
    public List<String> collapseIcons;
    public List<String> collapseIconUrls;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean hasOpen;

    /**
     * Prints every field except hasOpen.
     */
    @Override
    public String toString() {
        return "NewsTable{" +
                "appUrl='" + appUrl + '\'' +
                ", defaultAppUrl='" + defaultAppUrl + '\'' +
                ", iconAppUrl='" + iconAppUrl + '\'' +
                ", btnText='" + btnText + '\'' +
                ", itemType=" + itemType +
                ", cardType='" + cardType + '\'' +
                ", collapseIcons=" + collapseIcons +
                ", collapseIconUrls=" + collapseIconUrls +
                ", id=" + id +
                ", content='" + content + '\'' +
                ", noticeTime=" + noticeTime +
                ", noticeType=" + noticeType +
                ", postId='" + postId + '\'' +
                ", createTime=" + createTime +
                ", userIcon='" + userIcon + '\'' +
                ", postIcon='" + postIcon + '\'' +
                ", level=" + level +
                ", levelImgUrl='" + levelImgUrl + '\'' +
                ", uid='" + uid + '\'' +
                ", relateUserName='" + relateUserName + '\'' +
                ", commentMsg='" + commentMsg + '\'' +
                ", nativeUid='" + nativeUid + '\'' +
                ", noticeId=" + noticeId +
                '}';
    }
}
