/*
 * Collects user attributes under custom_ keys and sends events, either to both the usage API and
 * the event sender or to the event sender alone.
 */
package app.analytics;

import android.content.Context;

import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.GeneralPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上报入口。
 */
public abstract class AnalyticsHelper {

    /**
     * 数字 region 转名称，供 custom_region 上报。
     */
    public static String getRegionName(int region) {
        // Known codes map to names. Any other code, such as 3, comes back as its digits, "3".
        switch (region) {
            case 0:
                return "India";
            case 1:
                return "Eastern";
            case 4:
                return "Bengal";
            case 5:
                return "Pakistan";
            default:
                return String.valueOf(region);
        }
    }

    /**
     * 采集 custom_ 用户属性。
     */
    public static Map buildUserProperties(Context context) {
        // A null context yields an empty map rather than an error.
        Map properties = new HashMap();
        if (context == null) {
            return properties;
        }
        properties.put("custom_uid", GeneralPreference.getUserId(context));
        properties.put("custom_fun_id", GeneralPreference.getFunId(context));
        properties.put("custom_device_id", new DeviceIdentifier(context).getDeviceId2());
        properties.put("custom_country_code", GeneralPreference.getCountryCode2(context));
        properties.put("custom_language", GeneralPreference.getSelectLanguage(context, "en"));
        // The creation time defaults to 0 when unset, and that 0 is still formatted as a date.
        properties.put("custom_create_time", TimeFormatter.formatDate(GeneralPreference.getLongPref(context, "user_info", "user_create_time", 0L), TimeFormatter.ISO_DATE_FORMAT));
        // The region defaults to 0, so a missing value is reported as the name for code 0.
        properties.put("custom_region", getRegionName(GeneralPreference.getIntPref(context, "user_info", "user_region", 0)));
        return properties;
    }

    public static void reportEvent(Context context, String key, String value) {
        // Sends to UsageApiImpl first, then logs the same key and value through
        // AnalyticsEventSender.
        UsageApiImpl.get().report(context, key, value);
        AnalyticsEventSender.logEvent(key, value);
    }

    /** 仅记录事件，不经 UsageApiImpl 上报 */
    public static void logEvent(Context context, String key, String value) {
        AnalyticsEventSender.logEvent(key, value);
    }
}
