/*
 * Serializable snapshot of a user profile covering level, balances, follower data, VIP and SVIP
 * levels, badges, titles, and a related user with that user's own avatar and frame fields. Fields
 * that are never set hold Java defaults: zero, false or null.
 */
package com.prilelor.livevoice.model.bean;

import com.prilelor.livevoice.model.badge.ItemBadgeDetail;
import com.prilelor.livevoice.model.common.ItemIconAction;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class ItemUserProfile implements Serializable {

    /**
     * A fixed UID keeps serialized profiles readable after compatible field additions.
     */
    private static final long serialVersionUID = -4539090772843132668L;
    public int level;
    /**
     * Balance counts use long, which allows values beyond int's limit of 2,147,483,647;
     * moneyOfBeans, by contrast, is held as a string.
     */
    public long diamond;
    public long chargeDiamonds;
    public String bio;
    public String levelTagUrl;
    public String currencyLocaleName;
    public long funid;
    public long charmId;
    public String currencyType;
    public String name;
    public String uid;
    public String avatar;
    public String wearFrameUrl;
    public int sex;
    public long giftSend;
    public long giftRecv;
    public String countryUrl;
    public String levelDetailAction;


    public String sessionId;
    public String requestId;
    public int vipLevel;
    public int rechargeLevel;
    public long followerCount;
    public boolean isFollowing;
    public List<String> medalUrlList;
    public ItemUserRide userRide;
    public String wearFrameSvgaUrl;
    public long funnyBean;
    public boolean hasRelation;//是否有关注关系
    public String relationUid;//关注关系对象的大id
    public ItemAgency agency;
    public String relationAvatar;//关注关系对象头像
    public String relationWearFrameUrl;//关注关系对象佩戴头像框
    public String relationWearFrameSvgaUrl;//关注关系对象佩戴头像框svga

    public String currentRoomId;
    public String role;

    public long crystal;// 水晶余额
    public int colorNameType;
    public int diamondSeller;
    public ItemVipSchedule vipSchedule;

    public boolean newBadge;//是否有新徽章（true-有，false-无）
    public List<ItemBadgeDetail> userBadgeInfoList;//指定用户佩戴徽章列表
    public int superVipLevel;

    /**
     * Title entries reuse ItemIconAction from the common package.
     */
    public List<ItemIconAction> personTitleList;

    public ItemSvip svip;
    public int svipLevel;
    public boolean isShowCrystal;

    public String vipMedalUrl;
    public String userCardUrl;
    public String moneyOfBeans;
    public int userCancelStatus;
    public String userProfileReportAction;
    public String privilegeViewAction;
}
