/*
 * Read access to a user profile: identity strings, levels, balances, flags, nested limits, family
 * and relation records, repeated badge icons and person title entries. Both the message and its
 * builder implement it, so code that only reads can take either one.
 */
package com.prilelor.livevoice.net.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import java.util.List;

public interface NtUserOrBuilder extends
        MessageOrBuilder {

    long getFunid();

    String getName();

    ByteString
    getNameBytes();

    String getUid();

    ByteString
    getUidBytes();

    String getAvatar();

    ByteString
    getAvatarBytes();

    /**
     * Unset numeric and boolean fields read as 0 or false, so a zero sex, level or count cannot be
     * told apart from a value that was never set.
     */
    int getSex();

    String getRole();

    ByteString
    getRoleBytes();

    int getLevel();

    String getVipMedalsIcon();

    ByteString
    getVipMedalsIconBytes();

    int getGiftSend();

    int getGiftRecv();

    boolean getIsFollowing();

    /**
     * hasLimits tells whether the nested limits record was set; when it was not, getLimits still
     * returns a default instance rather than null, so check hasLimits before trusting its fields.
     */
    boolean hasLimits();

    NtLimits getLimits();

    NtLimitsOrBuilder getLimitsOrBuilder();

    int getNewTracker();

    boolean hasFamily();

    NtFamily getFamily();

    NtFamilyOrBuilder getFamilyOrBuilder();

    /**
     * Diamond, birthday, level exp, funny bean and charge diamond values are 64-bit longs, unlike
     * the int counters.
     */
    int getDiamond();

    boolean getIsNew();

    int getDiamondSeller();

    int getNumberCode();

    long getBirthday();

    String getBio();

    ByteString
    getBioBytes();

    /**
     * Super limits, family and relation follow the same pattern: test the has method first,
     * because each getter falls back to a default record.
     */
    boolean hasSuperLimits();

    NtSuperLimits getSuperLimits();

    NtSuperLimitsOrBuilder getSuperLimitsOrBuilder();

    String getFunUid();

    ByteString
    getFunUidBytes();

    String getVersionCode();

    ByteString
    getVersionCodeBytes();

    int getSuperVipLevel();

    int getFollowerCount();

    int getRechargeLevel();

    /**
     * Badge icons are a repeated string field; getBadgeIcon(i) and getBadgeIconBytes(i) need i
     * within 0 to getBadgeIconCount()-1.
     */
    List<String>
    getBadgeIconList();

    int getBadgeIconCount();

    String getBadgeIcon(int index);

    ByteString
    getBadgeIconBytes(int index);

    String getLanguage();

    ByteString
    getLanguageBytes();

    int getSvipLevel();

    String getHeaderSkin();

    ByteString
    getHeaderSkinBytes();

    String getVgData();

    ByteString
    getVgDataBytes();

    String getProjectName();

    ByteString
    getProjectNameBytes();

    int getCharmLevel();

    String getCharmIdV2();

    ByteString
    getCharmIdV2Bytes();

    int getVipLevel();

    String getLevelBadgeUrl();

    ByteString
    getLevelBadgeUrlBytes();

    int getLevelExp();

    String getNewHeaderSkin();

    ByteString
    getNewHeaderSkinBytes();

    String getVirtualFigureUrl();

    ByteString
    getVirtualFigureUrlBytes();

    boolean getHideUser();

    int getFunnyBean();

    boolean hasRelationShip();

    NtRelation getRelationShip();

    NtRelationOrBuilder getRelationShipOrBuilder();

    /**
     * Person title entries use the same indexed access, with OrBuilder forms for reading an entry
     * without copying it out.
     */
    List<NtPersonTitleInfo>
    getPersonTitleListList();

    NtPersonTitleInfo getPersonTitleList(int index);

    int getPersonTitleListCount();

    List<? extends NtPersonTitleInfoOrBuilder>
    getPersonTitleListOrBuilderList();

    NtPersonTitleInfoOrBuilder getPersonTitleListOrBuilder(
            int index);

    int getChargeDiamonds();
}
