/*
 * Holds a single shared report payload, DataItem, filled with device, app and location fields once
 * and serialized to JSON with Gson. getInstance builds the helper lazily under a lock, and on
 * every later call clears the per-event fields and the extra map. Callers are meant to fetch the
 * instance, set their event fields and extras, then call getJsonStr. The setters, reset and
 * getJsonStr synchronize on the helper so map writes and serialization do not interleave.
 */
package com.prilelor.mamu.lite.model;

import android.os.Build;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.bean.AIReportItem;
import com.prilelor.mamu.lite.model.item.entity.SessionItem;
import com.prilelor.livevoice.utils.DeviceIdentifier;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AIDataHelper {
    /**
     * volatile makes the fully built helper visible to threads that read it outside the lock in
     * getInstance.
     */
    private static volatile AIDataHelper mInstance = null;
    public DataItem data = new DataItem();

    private Gson gson;

    public AIDataHelper() {
        gson = new Gson();
        AppBase appObj = AppBase.getInstance();

        data.appVersion = String.valueOf(AppUtils.getVersionCode(appObj));
        data.systemVersion = String.valueOf(Build.VERSION.SDK_INT);
        data.clientType = "android";
        data.deviceId = new DeviceIdentifier(appObj).getDeviceId2();
        data.languageType = PrefsUtil.getSelectLanguage(appObj, "en");
        try {
            // Stored coordinates are parsed from preferences with "0" as the default; if the
            // latitude string fails to parse, the longitude step is skipped as well and both stay
            // at 0.0.
            if (data.lat == 0.0) {
                data.lat = Double.parseDouble(PrefsUtil.getLocationLat(appObj, "0"));
            }
            if (data.lng == 0.0) {
                data.lng = Double.parseDouble(PrefsUtil.getLocationLng(appObj, "0"));
            }
        } catch (NumberFormatException ne) {
        }
    }

    public static AIDataHelper getInstance() {
        if (null == mInstance) {
            synchronized (UserManager.class) {
                if (null == mInstance) {
                    mInstance = new AIDataHelper();
                }
            }
        } else {
            // Only calls after the first reset the payload; the first caller gets the freshly
            // constructed values without a reset.
            mInstance.initAllData();
        }
        return mInstance;
    }

    public synchronized String getJsonStr() {
        String jsonStr = gson.toJson(data);
        LogUtil.debug(jsonStr);
        return jsonStr;
    }

    /**
     * Device, app, location, language and uid fields survive the reset; only per-event fields and
     * extractMap are cleared.
     */
    public synchronized void initAllData() {
        data.extractMap.clear();
        data.postUid = null;
        data.playPostFromListType = 0;
        data.eventType = 0;
        data.postId = 0;
        data.sessionId = null;
        data.videoTime = 0;
    }

    public synchronized void setExtraData(String key, List<AIReportItem> listData) {
        data.extractMap.put(key, listData);
    }

    public synchronized void setType178Data(String key, String listData) {
        data.extractMap.put(key, listData);
    }

    public synchronized void setPlayVideoFromType(int listType) {
        data.extractMap.put("fromType", listType);
    }

    public synchronized void setType2Data(String key, List<SessionItem> listData) {
        data.extractMap.put(key, listData);
    }

    /**
     * Gson serializes private fields too, so appVersion, deviceId, clientType and extractMap
     * appear in the JSON even though outside code cannot set them directly.
     */
    public class DataItem implements Serializable {
        public long videoTime;
        public String uid = "";
        public int eventType;
        public long postId;
        public String sessionId;
        public String postUid;
        public int playPostFromListType;
        public double lat;
        public double lng;
        private String appVersion;
        private String systemVersion;
        private String clientType;
        private String deviceId;
        public String languageType;
        private Map<String, Object> extractMap = new HashMap<>();
    }
}
