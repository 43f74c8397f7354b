package com.prilelor.mamu.lite.model.item;

import com.prilelor.livevoice.model.liveroom.gift.Gift;
import com.prilelor.livevoice.model.rtm.TraceHosts;
import com.prilelor.mamu.lite.model.item.entity.AppUpdate;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicCardConfig;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing a field makes earlier serialized instances unreadable. Gift, TraceHosts, AppUpdate and
 * MusicCardConfig must also be Serializable, or writing this object throws
 * NotSerializableException.
 */
public class ItemCommonSettings implements Serializable{
    public String defaultShareUrl;
    public String shareUrlPersonal;

    public String urlRefund;
    public String urlContact;
    public String urlIntellectual;
    public String urlAbout;
    //Gift that not is choose faster send setting
    public Gift fasterSendGift;

    public boolean autoPlayFirst;

    public String shareDescForReward;
    public String sShareDescForRewardMultiLanguage;
    public String sShareDescForRewardStatusMultiLanguage;

    public long shareOverTime;
    public long videoHighSpeed;
    public long videoLowSpeed;

    public String coinsCount;
    //API address change, or CDN address change.
    public String hostChanger;
    /**
     * mamu fun server api https address
     */
    public String[] funHost;
    /**
     * funHost and liveHost are arrays that stay null until set, so callers must check both null
     * and length before indexing.
     */
    public String[] liveHost;

    public List<TraceHosts> traceHosts;

    public String guideToWhatsappUrl;
    public boolean shareWhatsappSuccess;

    /**
     * package lite update config
     */
    public AppUpdate appLiteUpdateConfig;

    /**
     * package normal update config
     */
    public AppUpdate appUpdateConfig;
    public int userDefaultTabIndex;

    public List<MusicCardConfig> musicCardConfig;

    /**
     * Read the minimum percentage of contacts and upload
     */
    public int readContactsPercent;

    /**
     * Max recording bitrate
     */
    public int maxRecordBitrate;

    /**
     * Fast mode max recording bitrate
     */
    public int maxRecordBitrateInFaster;

    public int frozenTime;

    /**
     * ad show time
     */
    public long adShowPlayTime;

    public String adWhichShow;
    public String adWhichShowPlayeOver;
    public String adWhichShowNews;
    public String adWhichShowRewardBack;
    public String adWhichShowInsert;

    public int adShowType;

    /**
     * 0 means all show, 1 means hide specific, 2 means show specific
     */
    public int adShowPosition;

    public String mccs;

    /**
     * Held as one string rather than a list.
     */
    public String userIdsCanDeletPeost;

    public boolean hideDownloadEntry;

    /**
     * the entry is money entrance if enable
     */
    public boolean displayMoneyEntrance;

    public boolean displayMoneyEntranceForDetailsPage;

    /**
     * the entry display money entrance white list
     */
    public String displayMoneyEntranceWhiteList;

    /**
     * the entry display money entrance black list
     */
    public String displayMoneyEntranceBlackList;
}
