package com.prilelor.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The video maker's saved choices and one-time hints, in the preferences file "sp_access": the
 * material centre's last tab, its one-shot flag, the last tag and publish, the publish count and
 * the help and topic tips. Other files' flags are read through getBoolean, the content language
 * through PrefsUtil.
 */
public class AccessUtil {
    private static final String FILE_ACCESS = "sp_access";
    private static final String KEY_MEDIA_TAB = "key_media_tab";
    private static final String KEY_FLAG = "key_flag";
    private static final String KEY_INT = "key_int";
    private static final String KEY_LAST_TAG_ID = "key_last_tag_id";
    private static final String KEY_LAST_PUBLISH_INFO = "key_last_publish_info";
    private static final String KEY_PUBLISH_COUNT = "key_publish_count";
    private static final String KEY_SHOW_PUBLISH_HELP = "key_show_publish_help";
    private static final String KEY_TOPIC_TIP = "key_topic_tip_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_ACCESS, Context.MODE_PRIVATE);
    }

    /** The material centre's last chosen tab (1, video, when none is saved). */
    public static int getMediaTab(Context context) {
        return prefs(context).getInt(KEY_MEDIA_TAB, 1);
    }

    public static void setMediaTab(Context context, int tab) {
        prefs(context).edit().putInt(KEY_MEDIA_TAB, tab).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * The saved number the material centre checks (its page is made with "at least 30"); nothing
     * in the tree writes it, so the default stands.
     */
    public static int readInt(Context context, int defValue) {
        return prefs(context).getInt(KEY_INT, defValue);
    }

    public static boolean checkFlag(Context context) {
        return prefs(context).getBoolean(KEY_FLAG, false);
    }

    public static void setFlag(Context context, boolean flag) {
        prefs(context).edit().putBoolean(KEY_FLAG, flag).apply();
    }

    public static void setLastTagId(Context context, long tagId) {
        prefs(context).edit().putLong(KEY_LAST_TAG_ID, tagId).apply();
    }

    public static void setLastPublishInfo(Context context, String info) {
        prefs(context).edit().putString(KEY_LAST_PUBLISH_INFO, info).apply();
    }

    public static int getPublishCount(Context context) {
        return prefs(context).getInt(KEY_PUBLISH_COUNT, 0);
    }

    public static void setPublishCount(Context context, int count) {
        prefs(context).edit().putInt(KEY_PUBLISH_COUNT, count).apply();
    }

    public static boolean shouldShowPublishHelp(Context context) {
        return prefs(context).getBoolean(KEY_SHOW_PUBLISH_HELP, true);
    }

    public static void setShowPublishHelp(Context context, boolean show) {
        prefs(context).edit().putBoolean(KEY_SHOW_PUBLISH_HELP, show).apply();
    }

    /** True the first time a topic's tip is asked for; the tip then counts as shown. */
    public static boolean shouldShowTopicTip(Context context, long topicId) {
        SharedPreferences prefs = prefs(context);
        String key = KEY_TOPIC_TIP + topicId;
        boolean show = prefs.getBoolean(key, true);
        if (show) {
            prefs.edit().putBoolean(key, false).apply();
        }
        return show;
    }

    /** The content language the user chose (PrefsUtil's selected language). */
    public static String getLanguage(Context context, String defValue) {
        return PrefsUtil.getSelectLanguage(context, defValue);
    }
}
