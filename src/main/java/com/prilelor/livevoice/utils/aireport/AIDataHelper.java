/*
 * Builds analytics report payloads. Each instance fills a DataItem with app version, SDK level,
 * device id, language and stored location. Callers then add event fields and list data under
 * string keys in extractMap, and getJsonStr serializes the whole DataItem with Gson.
 * reportAIDataExposure runs this sequence for one exposure event and passes the JSON to the usage
 * API.
 */
package com.prilelor.livevoice.utils.aireport;

import android.app.Application;
import android.os.Build;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.LogUtils2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIDataHelper {

    public static final String LOG_TAG = "AIReport";
    public static final int LIST_TYPE_1003 = 1003;
    public static final int LIST_TYPE_5 = 5;
    public static final int LIST_TYPE_54 = 54;
    private Gson gson;
    public DataItem data;

    /**
     * Every new instance reads preferences through LiveVoiceApplication.getInstance(), so it can
     * only be built once the application instance exists.
     */
    public AIDataHelper() {
        gson = new Gson();
        data = new DataItem();

        Application application = LiveVoiceApplication.getInstance();

        data.appVersion = "" + LogUtils2.getAppVersionCode();
        data.systemVersion = String.valueOf(Build.VERSION.SDK_INT);
        data.clientType = "android";
        DeviceIdentifier deviceId = new DeviceIdentifier(application);
        data.deviceId = deviceId.getDeviceId2();
        data.languageType = AppPreferences.getSelectLanguage(application, "");
        try {
            // A fresh DataItem has lat and lng at 0, so both stored values are always read, and
            // the "0" default parses to 0.0. If lat parses but lng holds "abc", lat keeps its
            // value and lng stays 0.
            if (data.lat == 0) {
                data.lat = Double.parseDouble(AppPreferences.getLocationLat(application, "0"));
            }
            if (data.lng == 0) {
                data.lng = Double.parseDouble(AppPreferences.getLocationLng(application, "0"));
            }
        } catch (NumberFormatException e) {
        }
    }


    /**
     * @param postList  一个帖子数据数组
     * @param listType  上报的列表数据类型,需要根据实际场景（或页面） 1003,5....
     */
    public static void reportAIDataExposure(String sessionId, int listType, List<AIReportItem> postList) {

        // Exposure events use eventType 2 and put the post list under the key "2", giving
        // "extractMap":{"2":[...]} in the JSON.
        AIDataHelper report = new AIDataHelper();
        report.data.eventType = 2;
        report.data.sessionId = sessionId;
        report.data.playPostFromListType = listType;
        report.data.uid = AppPreferences.getUserId(LiveVoiceApplication.sInstance);
        report.clearExtractMap();
        report.setList(String.valueOf(2), postList);
        UsageApiImpl.get().aiReport(LiveVoiceApplication.sInstance, report.getJsonStr());
    }


    /**
     * 清空extractMap
     */
    public synchronized void clearExtractMap() {
        data.extractMap.clear();
    }

    /**
     * Gson writes the private DataItem fields too, so appVersion, deviceId and extractMap all
     * appear in the output.
     */
    public synchronized String getJsonStr() {
        return gson.toJson(data);
    }

    /**
     * The list type is the second dash-separated part, so "abc-5-xyz" gives 5. A sessionId with no
     * dash, or with a non-numeric second part, throws inside the try and yields 0.
     */
    public int getPlayListBySessionId(String sessionId) {

        int playListType = 0;
        String[] strings = sessionId.split("-");
        try {
            if (strings != null && strings.length > 0) {
                playListType = Integer.parseInt(strings[1]);
            }
        } catch (Exception e) {

        }
        return playListType;
    }


    public class DataItem implements Serializable {
        public String uid = "";

        public int eventType;

        //帖子Id
        public long postId;

        // 帖子的视频播放时间
        public long videoTime;

        //帖子的发帖uid
        public String postUid;

        // sessionId
        public String sessionId;

        // 帖子列表的type
        public int playPostFromListType;


        //应用版本号
        private String appVersion;

        //系统版本
        private String systemVersion;

        //设备类型
        private String clientType;

        //设备ID
        private String deviceId;

        public double lat;

        public double lng;

        public String languageType;

        //用来存储各类列表数据
        private Map<String, Object> extractMap = new HashMap<>();
    }

    /**
     * Both overloads write to the same map, so a later put under the same key replaces the earlier
     * value.
     */
    public void setList(String key, String value) {
        data.extractMap.put(key, value);
    }


    public void setList(String key, List<?> value) {
        data.extractMap.put(key, value);
    }

}
