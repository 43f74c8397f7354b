/*
 * Gathers analytics data about the current user and forwards named events. buildUserProperties
 * reads ids, country, language, creation time and region through AppUtils and DeviceIdentifier
 * into a map of custom_ keys, and countryName turns the stored region number into text.
 * reportEvent sends one event to the usage API and then, through EventLogger, to EventTracker,
 * while logEvent sends it only to EventTracker.
 */
package com.prilelor.livevoice.utils.analytics2;

import android.content.Context;

import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.TimeFormatter;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsHelper {

    // Maps a region id to its display name; unknown ids fall back to the number itself.
    public static String countryName(int region) {
        String regionStr = "";
        // Only 0, 1, 4 and 5 have names, so region 3 yields "3" and -1 yields "-1".
        switch (region) {
            case 0:
                regionStr = "India";
                break;

            case 1:
                regionStr = "Eastern";
                break;

            case 4:
                regionStr = "Bengal";
                break;
            case 5:
                regionStr = "Pakistan";
                break;


            default:
                regionStr = String.valueOf(region);
                break;
        }
        return regionStr;
    }


    public static Map<String, Object> buildUserProperties(Context context) {
        Map<String, Object> properties = new HashMap<>();

        // A null context gives an empty map, never null, so callers can iterate the result without
        // a check.
        if (context == null) {
            return properties;
        }

        properties.put("custom_uid", AppUtils.getUserId(context));
        properties.put("custom_fun_id", AppUtils.getFunId(context));
        properties.put("custom_device_id", new DeviceIdentifier(context).getDeviceId2());
        properties.put("custom_country_code", AppUtils.getCountryCodeFromProperty(context));
        properties.put("custom_language", AppUtils.getSelectLanguage(context, "en"));

        // A missing creation time reads as 0L and is still formatted and stored.
        long createTime = AppUtils.getLongPref(context, "user_info", "user_create_time", 0L);
        properties.put("custom_create_time", TimeFormatter.formatDate(createTime, TimeFormatter.ISO_DATE_FORMAT));

        // A missing region reads as 0, which countryName turns into "India".
        int region = AppUtils.getIntPref(context, "user_info", "user_region", 0);
        properties.put("custom_region", countryName(region));
        return properties;
    }

    public static void reportEvent(Context context, String eventName, String extraParams) {
        // The usage report runs first; if it throws, the EventTracker log is never reached.
        UsageApiImpl.get().report(context, eventName, extraParams);
        EventLogger.logEvent(eventName, extraParams);
    }

    public static void logEvent(Context context, String eventName, String extraParams) {
        EventLogger.logEvent(eventName, extraParams);
    }
}
