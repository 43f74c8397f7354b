package com.prilelor.mamu.lite.model.jpush;

import android.content.Context;

import com.google.gson.Gson;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;

import java.util.HashMap;
import java.util.Map;

/**
 * Push helpers: reporting that the user opened a notification.
 */
public class JPushUtil {

    /**
     * Reports a tapped notification to the server as the event "push_click": its push type,
     * where it leads, the action (2 = opened) and its title.
     */
    public static void reportClickNotification(String pushType, Context context, String jumpTo, int actionType, String title) {
        Map<String, String> value = new HashMap<>();
        value.put("pushType", pushType);
        value.put("jumpTo", jumpTo == null ? "" : jumpTo);
        value.put("actionType", String.valueOf(actionType));
        value.put("title", title == null ? "" : title);
        UsageApiImplFun.get().report(context, "push_click", new Gson().toJson(value));
    }
}
