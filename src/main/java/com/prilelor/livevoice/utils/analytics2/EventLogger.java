/*
 * Wraps EventTracker: the two logging methods pack string parameters into a Bundle before passing
 * it on, and setUserProperties pushes the signed-in user's id and a fixed set of device
 * properties.
 */
package com.prilelor.livevoice.utils.analytics2;

import android.content.Context;
import android.os.Bundle;

import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;

import event.tracking.core.EventTracker;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class EventLogger {

    /** The fun ids that may open the me tab's developer menu (TabFragment); none are known. */
    public static String FUN_ID = "";

    public static void logEvent(String event, String params) {
        Bundle bundle = new Bundle();
        // A null params still logs the event, with an empty bundle rather than a null value under
        // params_default.
        if (params != null) {
            bundle.putString("params_default", params);
        }
        EventTracker.logEvent(event, bundle);
    }

    public static void logEventWithParams(String event, Map<String, String> map) {
        // Callers must pass at least one entry; a null or empty map throws instead of logging a
        // bare event.
        if (map == null || map.isEmpty()) {
            throw new RuntimeException("map is empty");
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        EventTracker.logEvent(event, bundle);
    }

    public static void setUserProperties(Context context) {
        // The tracker's user id is set only for a logged-in user; for anyone else this method
        // makes no setUserId call.
        if (AppUtils.isLogined(context)) {
            EventTracker.setUserId(AppUtils.getFunId(context));
        }

        HashMap<String, Object> userProperties = new HashMap<>();
        userProperties.put("platform", "android");
        // The level is stored as a string, so the default level 0 becomes "0".
        userProperties.put("user_level", String.valueOf(AppUtils.getUserLevel(context, 0)));
        // Short standard-time name of the device zone; daylight saving is ignored.
        userProperties.put("time_zone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        userProperties.put("app_device_id",  new DeviceIdentifier(context).getDeviceId2());
        // The country code is read through the application context, not the context argument.
        userProperties.put("countryCode",  AppUtils.getCountryCodeFromProperty(LiveVoiceApplication.getContext()));

        EventTracker.setUserProperties(userProperties);
    }

}
