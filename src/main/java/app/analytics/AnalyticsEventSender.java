/*
 * Forwards events and user properties to EventTracker, wrapping values in a Bundle. A single value
 * goes under params_default, and a map becomes one string entry per key.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.GeneralPreference;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import event.tracking.core.EventTracker;

public abstract class AnalyticsEventSender {

    public static void logEvent(String key, String value) {
        Bundle params = new Bundle();
        // A null value sends the event with an empty Bundle.
        if (value != null) {
            params.putString("params_default", value);
        }
        EventTracker.logEvent(key, params);
    }

    /**
     * 以 map 中的键值作为参数打点，map 为空时抛出异常。
     * */
    public static void logEventWithParams(String key, Map map) {

        // A null or empty map throws instead of logging an event with no parameters.
        if (map == null || map.isEmpty()) {
            throw new RuntimeException("map is empty");
        }
        Bundle params = new Bundle();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys and values must be Strings, because each is cast before being stored.
            params.putString((String) entry.getKey(), (String) entry.getValue());
        }
        EventTracker.logEvent(key, params);
    }

    public static void setUserProperties(Context context) {
        // The user id is set only when the user is logged in, while the properties below are set
        // either way.
        if (GeneralPreference.isLogined(context)) {
            EventTracker.setUserId(GeneralPreference.getFunId(context));
        }
        HashMap properties = new HashMap();
        properties.put("platform", "android");//平台
        int userLevel = GeneralPreference.getUserLevel(context, 0);
        properties.put("user_level", String.valueOf(userLevel));//用户等级
        properties.put("time_zone", TimeZone.getDefault()
                .getDisplayName(false, TimeZone.SHORT));//时区

        String device_id = new DeviceIdentifier(context).getDeviceId2();
        properties.put("app_device_id", device_id);// 设备id
        // The country code is read through the application context, not the context passed in.
        properties.put("countryCode", GeneralPreference.getCountryCode2(LiveVoiceApplication.getContext()));
        EventTracker.setUserProperties(properties);

    }
}
