/*
 * Holds the data of one room entry: display fields such as name, poster and badges, game mode
 * values, review and activity fields, report actions and exposure data. Most fields are private
 * with plain getters and setters, but several are public and are read or written directly. bros
 * nests further RoomInfo objects of the same type. toString prints a chosen subset of the fields.
 */
package com.prilelor.livevoice.model.liveroom.roominfo;

import com.prilelor.livevoice.model.common.AppAction;
import com.prilelor.livevoice.net.message.NtVoiceGroupInfo;

import java.util.Arrays;
import java.util.List;

public class RoomInfo{

    private int onlineUserCount;
    private String desc;
    private String posterUrl;
    private String id;
    private String name;
    private int itemType;
    private String itemBgUrl;
    private int roomGameMode;
    private int h5GameId;
    private NtVoiceGroupInfo groupInfo;
    private String gameIconUrl;
    private String gameStatusDesc;
    private AppAction clientAction;
    private String badgetUrl;
    private int listType;

    /**
     * Public with no accessor, so it is read and written directly; toString still prints it.
     */
    public String algorithm;
    /**
     * Nested entries of the same type, so one object can hold a tree of rooms. toString leaves
     * this list out, so its output does not grow with the nesting.
     */
    private List<RoomInfo> bros;//同类房间
    private FamilyMsg apiFamilyMsg;
    /**
     * Both arrays are stored and returned as the same reference, so changing an element through
     * getTags or getRoles changes this object. Either one stays null until its setter is called.
     */
    private String[] tags;
    private String[] roles;
    /**
     * Public field that also has a getter and setter; both routes reach the same value.
     */
    public String sessionId;

    private String lastReviewUser;//最近审核的人
    private long lastReviewTime;//审核时间
    private long acBeginDate;//活动开始时间
    private int acStatus;//活动状态
    private int charmId;//房间魅力值

    public String quitRoomReportAction;//退出直播间上报
    public String roomExtReportAction;//直播间扩展信息Action
    public String roomInfoReportAction;//直播间信息Action


    public List<String> roomTitleUrlList;//房间标识
    public int roomType;//卫星房间type
    public List<String> badgeUrlList;//卫星房间角标
    public String roomTreasureIcon;//算法房间特效
    /**
     * Public exposure fields with no accessors; nothing in this class sets or reads them.
     */
    public int exposurePos;
    public String announcementContent;//公告/游戏结算/排行榜
    public long exposureTime;
    public String language;
    public String countryUrl;
    public String mineIcon;//打开关系网图标
    /**
     * Private like the older fields, with its own getter and setter, and included in toString.
     */
    private String vipMedalUrl;


    public String getVipMedalUrl() {
        return vipMedalUrl;
    }

    public void setVipMedalUrl(String vipMedalUrl) {
        this.vipMedalUrl = vipMedalUrl;
    }

    public int getCharmId() {
            return charmId;
        }

        public void setCharmId(int charmId) {
            this.charmId = charmId;
        }

        public long getLastReviewTime() {
            return lastReviewTime;
        }

        public void setLastReviewTime(long lastReviewTime) {
            this.lastReviewTime = lastReviewTime;
        }

        public long getAcBeginDate() {
            return acBeginDate;
        }

        public void setAcBeginDate(long acBeginDate) {
            this.acBeginDate = acBeginDate;
        }

        public int getAcStatus() {
            return acStatus;
        }

        public void setAcStatus(int acStatus) {
            this.acStatus = acStatus;
        }

        public String getLastReviewUser() {
        return lastReviewUser;
    }

    public void setLastReviewUser(String lastReviewUser) {
        this.lastReviewUser = lastReviewUser;
    }

    public FamilyMsg getApiFamilyMsg() {
        return apiFamilyMsg;
    }

    public void setApiFamilyMsg(FamilyMsg apiFamilyMsg) {
        this.apiFamilyMsg = apiFamilyMsg;
    }

    public List<RoomInfo> getBros() {
        return bros;
    }

    public void setBros(List<RoomInfo> bros) {
        this.bros = bros;
    }

    /**
     * Stores the array reference as given, without copying it.
     */
    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setRoles(String[] roles) {
        this.roles = roles;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }

    public void setOnlineUserCount(int onlineUserCount) {
        this.onlineUserCount = onlineUserCount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemBgUrl(String itemBgUrl) {
        this.itemBgUrl = itemBgUrl;
    }

    public void setRoomGameMode(int roomGameMode) {
        this.roomGameMode = roomGameMode;
    }

    public void setH5GameId(int h5GameId) {
        this.h5GameId = h5GameId;
    }

    public void setGroupInfo(NtVoiceGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public void setGameIconUrl(String gameIconUrl) {
        this.gameIconUrl = gameIconUrl;
    }

    public void setGameStatusDesc(String gameStatusDesc) {
        this.gameStatusDesc = gameStatusDesc;
    }

    public void setClientAction(AppAction clientAction) {
        this.clientAction = clientAction;
    }

    public void setBadgetUrl(String badgetUrl) {
        this.badgetUrl = badgetUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemBgUrl() {
        return itemBgUrl;
    }

    public int getRoomGameMode() {
        return roomGameMode;
    }

    public int getH5GameId() {
        return h5GameId;
    }

    public NtVoiceGroupInfo getGroupInfo() {
        return groupInfo;
    }

    public String getGameIconUrl() {
        return gameIconUrl;
    }

    public String getGameStatusDesc() {
        return gameStatusDesc;
    }

    public AppAction getClientAction() {
        return clientAction;
    }

    public String[] getTags() {
        return tags;
    }

    public String[] getRoles() {
        return roles;
    }

    public String getBadgetUrl() {
        return badgetUrl;
    }

    /**
     * Covers only some fields. groupInfo is printed through its own toString, and Arrays.toString
     * prints null for an unset array. Fields such as bros, apiFamilyMsg, the review and activity
     * values and the report actions are left out.
     */
    @Override
    public String toString() {
        return "RoomInfo{" +
                "onlineUserCount=" + onlineUserCount +
                ", name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", desc='" + desc + '\'' +
                ", posterUrl='" + posterUrl + '\'' +
                ", tags=" + Arrays.toString(tags) +
                ", itemType=" + itemType +
                ", groupInfo=" + groupInfo +
                ", roles=" + Arrays.toString(roles) +
                ", sessionId='" + sessionId + '\'' +
                ", badgetUrl='" + badgetUrl + '\'' +
                ", listType=" + listType +
                ", algorithm='" + algorithm + '\'' +
                ", roomType=" + roomType +
                ", vipMedalUrl='" + vipMedalUrl + '\'' +
                '}';
    }
}
