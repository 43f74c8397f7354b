/*
 * Keeps the app's settings and per-user flags in several SharedPreferences files, reached through
 * generic get/put helpers that take a file name and a key. Many values are also held in static
 * fields that start as null, -1 or 0 to mean not yet read. The first getter loads the value from
 * its file and caches it, and the matching setter updates the field and writes the file, so later
 * reads in the process come from memory. Lists and country data are stored as Gson JSON under the
 * string of their Type. Writes through commitEditor apply on the main thread and commit elsewhere,
 * while putStringPref, putFloatPref and putIntPrefSync always commit.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.TextUtilsCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.rtm.TraceHosts;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class GeneralPreference {
    private static long cachedTime;
    /**
     * These three values live only in memory and are never written to preferences, so they return
     * to their initial values each time the process starts.
     */
    private static String cachedSessionId = "";
    private static String cachedSecondaryValue = "";
    private static String imUserSign;
    /**
     * Memory-only as well, so it is false again after every process start.
     */
    private static boolean pendingFlag = false;
    private static List traceHostList;
    private static List songList;
    /**
     * -1 marks the volume as not yet read, and getMusicVolume replaces it with the stored value or
     * 50.
     */
    private static int musicVolume = -1;
    /**
     * Boxed fields like this one use null to mean not loaded. Once filled, the getter never reads
     * the file again, so a value written to the same key by other code, such as setBooleanPref, is
     * not seen until the process restarts.
     */
    private static Boolean usingDefaultHost = null;
    private static Boolean firstOoicDialog = null;
    private static Boolean firstPopMicIndicator = null;
    /**
     * 0 is both the default and the not-loaded marker, so a stored 0 is read again from the file
     * on every call.
     */
    private static int recentLoginType = 0;
    private static List setTopList;
    private static Long lastPopSignInTime = null;
    private static Boolean popLiveRoomIndicatorDialog = null;
    private static Boolean popRechargeDialog = null;
    private static Boolean popRewardPointIndicatorDialog = null;
    private static Boolean popWheelIndicatorDialog = null;
    private static Boolean headerClickIndicator = null;


    private static CountryProperty countryProperty;
    /**
     * Unlike countryProperty, this cache is not tied to the fun id that named the file it came
     * from.
     */
    private static CountryProperty funCountryProperty;
    /**
     * Null until the first getter or setter call for that host.
     */
    private static String funHost;
    private static String liveHost;

    private static Boolean needPopMyRoomIndicator = null;
    private static Boolean popBuyHeaderIconIndicator = null;

    private static Integer lastOutIndex = null;
    private static Integer lastOutMeIndex = null;

    /**
     * -1 marks not loaded. Because a missing entry also reads back as -1, every call goes to the
     * file until a position has been saved.
     */
    private static float pkViewLocationY = -1;
    private static Integer userLevel = null;
    private static Long popFirstRechargeTime = null;
    private static Long popGiftTreasureTime = null;

    /**
     * A null context gives an empty string rather than def.
     */
    public static String getSelectLanguage(Context context, String def){
        if (context == null){
            return "";
        }
        SharedPreferences pref = context.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE);
        return pref.getString("key_select_language", def);
    }

    /**
     * Stored in the language file. Unlike getSelectLanguage it has no null check, so the context
     * must be non-null.
     */
    public static String getLocationLat(Context context, String def){
        SharedPreferences pref = context.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE);
        return pref.getString("key_location_lat", def);
    }

    public static String getLocationLng(Context context, String def){
        SharedPreferences pref = context.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE);
        return pref.getString("key_location_lng", def);
    }

    public static String getSelectAppLanguage(Context context, String def){
        if (context == null){
            return "";
        }
        SharedPreferences pref = context.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE);
        return pref.getString("key_select_app_language", def);
    }

    /**
     * Written with commit(), so the call blocks until the file is saved, even on the main thread.
     */
    public static void setSelectAppLanguage(Context context, String language){
        if (context == null){
            return;
        }
        SharedPreferences pref = context.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE);
        pref.edit().putString("key_select_app_language", language).commit();
    }

    /**
     * The value read first is cached even when it is the 0 fallback. A null context on that first
     * call therefore leaves 0 cached for the rest of the process.
     */
    public static long getPopFirstRechargeTime(Context context) {
        if (popFirstRechargeTime == null) {
            popFirstRechargeTime = getLongPref(context, "common_preference", "key_pop_first_recharge_time", 0L);
        }
        return popFirstRechargeTime.longValue();
    }

    public static void setPopFirstRechargeTime(Context context, long time) {
        popFirstRechargeTime = Long.valueOf(time);
        putLongPref(context, "common_preference", "key_pop_first_recharge_time", time);
    }

    /**
     * Same read-once rule as getPopFirstRechargeTime, including a cached 0 when nothing is stored.
     */
    public static long getPopGiftTreasureTime(Context context) {
        if (popGiftTreasureTime == null) {
            popGiftTreasureTime = getLongPref(context, "common_preference", "key_pop_gift_treasure_time", 0L);
        }
        return popGiftTreasureTime.longValue();
    }

    public static void setPopGiftTreasureTime(Context context, long time) {
        popGiftTreasureTime = Long.valueOf(time);
        putLongPref(context, "common_preference", "key_pop_gift_treasure_time", time);
    }

    /**
     * The context is only null-checked here. isAbTestEnabled reads the bit through the application
     * context.
     */
    public static boolean isMideastAbTestEnabled(Context context){
        if (context == null){
            return false;
        }
        return isAbTestEnabled(4096);
    }

    /**
     * The user_info string readers fall back to an empty string, which getStringPref also returns
     * for a null context.
     */
    public static String getToken(Context context) {
        return getStringPref(context, "user_info", "token", "");
    }

    public static String getUserId(Context context) {
        return getStringPref(context, "user_info", "userid", "");
    }

    /**
     * funid is stored as a long, so a missing entry yields "0". buildUuid and the per-user country
     * file names embed this string.
     */
    public static String getFunId(Context context) {
        return String.valueOf(getLongPref(context, "user_info", "funid", 0L));
    }

    public static String getNickname(Context context) {
        return getStringPref(context, "user_info", "nickname", "");
    }

    public static String getUserHeadUrl(Context context) {
        return getStringPref(context, "user_info", "user_head_url", "");
    }

    /**
     * readBoolean has no null check, so the context must be non-null.
     */
    public static boolean isLogined(Context context) {
        return readBoolean(context, "user_info", "logined", false);
    }

    public static void setLogined(Context context, boolean value) {
        putBooleanPref(context, "user_info", "logined", value);
    }

    public static String getCachedSessionId() {
        return cachedSessionId;
    }

    public static void setCachedSessionId(String value) {
        cachedSessionId = value;
    }

    public static long getCachedTime() {
        return cachedTime;
    }

    public static void setCachedTime(long value) {
        cachedTime = value;
    }

    public static String getCachedSecondaryValue() {
        return cachedSecondaryValue;
    }

    public static void setCachedSecondaryValue(String value) {
        cachedSecondaryValue = value;
    }

    public static boolean isUsingDefaultHost(Context context, boolean def) {
        if (usingDefaultHost == null) {
            usingDefaultHost = readBoolean(context, "back_up_preference", "key_is_using_def_host", false);
        }
        return usingDefaultHost;
    }
    public static void setUsingDefaultHost(Context context, boolean value) {
        usingDefaultHost = value;
        putBooleanPref(context, "back_up_preference", "key_is_using_def_host", value);
    }

    /**
     * Not cached. Each call reads the file through the static application context.
     */
    public static boolean isMideastMode() {
        return readBoolean(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_mideast_mode", false);
    }
    public static void setMideastMode(boolean value) {
        putBooleanPref(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_mideast_mode", value);
    }

    /**
     * The stored value is read once. When it is empty, either because nothing is stored or because
     * a null context made getStringPref return an empty string, def is cached in its place.
     * Example: a first call with def A that finds nothing caches A, and a later call with def B
     * still returns A until setLiveHost changes it.
     */
    public static String getLiveHost(Context context, String def) {
        if (liveHost == null) {
            liveHost = getStringPref(context, "back_up_preference", "key_live_host", def);
        }
        if (TextUtils.isEmpty(liveHost)) {
            liveHost = def;
        }
        LogUtils.logDebug("HostDebug", "get Live Host : " + liveHost);
        return liveHost;
    }

    /**
     * The cache is updated before the commit. Passing an empty host makes the next getLiveHost
     * fall back to its def.
     */
    public static void setLiveHost(Context context, String host) {
        liveHost = host;
        LogUtils.logDebug("HostDebug", "Write Live Host : " + host);
        putStringPref(context, "back_up_preference", "key_live_host", host);
    }

    /**
     * Follows the same read-once and empty-to-default rule as getLiveHost, using key_fun_host.
     */
    public static String getFunHost(Context context, String def) {
        if (funHost == null) {
            funHost = getStringPref(context, "back_up_preference", "key_fun_host", def);
        }
        if (TextUtils.isEmpty(funHost)) {
            funHost = def;
        }
        LogUtils.logDebug("HostDebug", "get Fun Host : " + funHost);
        return funHost;
    }

    public static void setFunHost(Context context, String host) {
        funHost = host;
        LogUtils.logDebug("HostDebug", "set Fun Host : " + host);
        putStringPref(context, "back_up_preference", "key_fun_host", host);
    }

    /**
     * A null context returns def without opening any file.
     */
    public static int getIntPref(Context context, String name, String key, int def) {
        if (context == null) {
            return def;
        }
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getInt(key, def);
    }

    /**
     * Goes through commitEditor, so on the main thread the disk write happens in the background.
     */
    public static void putIntPref(Context context, String name, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        commitEditor(editor);
    }

    /**
     * Always uses commit(), so the value is on disk when this returns. updateAbTestSwitch uses
     * this path when save is true.
     */
    public static void putIntPrefSync(Context context, String name, String key, int value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A null context returns -1.0f whatever def is, which getPkViewLocationY also reads as not
     * loaded.
     */
    public static float getFloatPref(Context context, String name, String key, float def) {
        if (context == null) {
            return -1.0f;
        }
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getFloat(key, def);
    }

    /**
     * There is no null check, and the write always uses commit().
     */
    public static void putFloatPref(Context context, String name, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    /**
     * A null context returns an empty string even when def is null. loadGson treats that the same
     * as nothing stored.
     */
    public static String getStringPref(Context context, String name, String key, String def) {
        if (context == null){
            return "";
        }
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getString(key, def);
    }

    /**
     * Always uses commit(), which blocks the calling thread until the write is done.
     */
    public static void putStringPref(Context context, String name, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * A null context fails at getSharedPreferences. The last parameter is returned when the key is
     * absent.
     */
    public static boolean readBoolean(Context context, String name, String key, boolean value) {
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getBoolean(key, value);
    }

    /** Whether the moments feed is offered to this user (off once the server closes it to them). */
    public static void setMomentEnabled(Context context, boolean enabled) {
        putBooleanPref(context, "moment", "enabled", enabled);
    }

    /**
     * Writes through commitEditor. The context must be non-null.
     */
    public static void putBooleanPref(Context context, String name, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    /**
     * A null context returns def.
     */
    public static long getLongPref(Context context, String name, String key, long def) {
        if (context == null) {
            return def;
        }
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.getLong(key, def);
    }

    public static void putLongPref(Context context, String name, String key, long value) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    /**
     * Compares the calling thread's Looper with the main one. A thread without a Looper gets null
     * from myLooper and counts as not main.
     */
    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Commit the preference editor: on the main thread it is applied, so a read right after it sees
     * the new value while the file is written in the background.
     */
    public static void commitEditor(final SharedPreferences.Editor editor) {
        if (isMainThread()) {
            editor.apply();
        } else {
            // Off the main thread, commit() writes synchronously, so the data is saved before this
            // returns.
            editor.commit();
        }
    }

    /**
     * Reports true until something stores false, because true is the default for a missing key.
     */
    public static boolean isFirstOoicDialog(Context context) {
        if (firstOoicDialog == null) {
            firstOoicDialog = readBoolean(context, "common_preference", "key_first_ooic_dialog", true);
        }
        return firstOoicDialog;
    }

    public static void setFirstOoicDialog(Context context, boolean value) {
        firstOoicDialog = value;
        putBooleanPref(context, "common_preference", "key_first_ooic_dialog", value);
    }

    /**
     * Same default-true, read-once rule as isFirstOoicDialog.
     */
    public static boolean isFirstPopMicIndicator(Context context) {
        if (firstPopMicIndicator == null) {
            firstPopMicIndicator = readBoolean(context, "common_preference", "first_pop_mic_indicator", true);
        }
        return firstPopMicIndicator;
    }

    public static void setFirstPopMicIndicator(Context context, boolean value) {
        firstPopMicIndicator = value;
        putBooleanPref(context, "common_preference", "first_pop_mic_indicator", value);
    }

    /**
     * While the stored type is 0 or absent, the cache stays at its marker value and each call
     * reads the file.
     */
    public static int getRecentLoginType(Context context) {
        if (recentLoginType == 0) {
            recentLoginType = getIntPref(context, "common_preference", "show_recently_login_type", 0);
        }
        return recentLoginType;
    }

    public static void setRecentLoginType(Context context, int value) {
        recentLoginType = value;
        putIntPref(context, "common_preference", "show_recently_login_type", value);
    }

    /**
     * The Type's toString() is the key under which saveJson and loadGson keep a value, so two
     * Types with the same string share one entry in a file.
     */
    public static String getTypeName(Type type) {
        return type.toString();
    }

    /**
     * Static synchronized, so only one saveJson runs at a time. The data is serialized with a new
     * Gson and written with commit() through putStringPref.
     */
    public static synchronized void saveJson(Context context, Object data, Type type, String fileName) {
        String typeName = getTypeName(type);
        String dataJson = new Gson().toJson(data);
        putStringPref(context, fileName, typeName, dataJson);
    }

    /**
     * Returns null when the entry is missing or empty, when the context is null, or when Gson
     * throws while parsing. Callers substitute their own default in each of these cases.
     */
    public static Object loadGson(Context context, Type type, String fileName) {
        String value = getStringPref(context, fileName, getTypeName(type), null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return new Gson().fromJson(value, type);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Loads the saved List<Song> once. On missing or unreadable data an empty list is created but
     * not saved, and addSong and removeSong change this same list object.
     */
    public static List getSongList(Context context) {
        if (songList == null) {
            songList = (List) loadGson(context, new TypeToken<List<Song>>() {
            }.getType(), "common_preference");
        }
        if (songList == null) {
            songList = new ArrayList();
        }
        return songList;
    }

    /**
     * Deduplicates by file URL, so a song whose URL matches one already in the list leaves the
     * list unchanged. With isAutoSave false the change stays in memory until a later addSong with
     * isAutoSave true, or a removeSong, saves the list.
     */
    public static void addSong(Context context, Song song, boolean isAutoSave) {
        if (song != null) {
            // Only add the song when no song with the same file URL is in the list yet
            boolean exists = false;
            // getSongList also initializes songList, which is why the add below can write straight
            // into the cached field.
            Iterator it = getSongList(context).iterator();
            while (it.hasNext()) {
                if (((Song) it.next()).getFileUrl().equals(song.getFileUrl())) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                songList.add(song);
            }
        }
        // A null song skips the add, but with isAutoSave the list is still saved if it was loaded
        // earlier.
        if (songList != null && isAutoSave) {
            saveJson(context, songList, new TypeToken<List<Song>>() {
            }.getType(), "common_preference");
        }
    }

    /**
     * Acts only if the list is already loaded. Removal uses List.remove(Object), so which entry
     * matches depends on Song's equals, not on the file URL that addSong compares.
     */
    public static void removeSong(Context context, Song song) {
        if (songList != null) {
            songList.remove(song);
        }
        if (songList != null) {
            saveJson(context, songList, new TypeToken<List<Song>>() {
            }.getType(), "common_preference");
        }
    }

    /**
     * Cached once a non-negative value is read. With nothing stored it becomes 50.
     */
    public static int getMusicVolume(Context context) {
        if (musicVolume < 0) {
            musicVolume = getIntPref(context, "common_preference", "key_music_volume", 50);
        }
        return musicVolume;
    }

    public static void setMusicVolume(Context context, int value) {
        GeneralPreference.musicVolume = value;
        putIntPref(context, "common_preference", "key_music_volume", value);
    }

    /**
     * Not cached. Each call reads through the static application context, with 50 as the default.
     */
    public static int getCinemaVoice() {
        return getIntPref(LiveVoiceApplication.appContext, "common_preference", "key_cinema_voice", 50);
    }

    public static void setCinemaVoice(int value) {
        putIntPref(LiveVoiceApplication.appContext, "common_preference", "key_cinema_voice", value);
    }

    /**
     * Same load-once pattern as getSongList, from the set_top_list file.
     */
    public static List getSetTopList(Context context) {
        if (setTopList == null) {
            setTopList = (List) loadGson(context, new TypeToken<List<String>>() {}.getType(), "set_top_list");
        }
        if (setTopList == null) {
            setTopList = new ArrayList();
        }
        return setTopList;
    }

    /**
     * Appends without checking for duplicates and then saves the whole list, so adding the same
     * item twice stores it twice.
     */
    public static void addSetTopItem(Context context, String item) {
        if (setTopList == null) {
            setTopList = getSetTopList(context);
        }
        setTopList.add(item);
        saveJson(context, setTopList, new TypeToken<List<String>>() {}.getType(), "set_top_list");
    }

    /**
     * List.remove(Object) drops only the first equal entry, so each call removes one of several
     * duplicates.
     */
    public static void removeSetTopItem(Context context, String item) {
        if (setTopList == null) {
            setTopList = getSetTopList(context);
        }
        setTopList.remove(item);
        saveJson(context, setTopList, new TypeToken<List<String>>() {}.getType(), "set_top_list");
    }

    /**
     * The first value read is cached, including the 0 fallback.
     */
    public static long getLastPopSignInTime(Context context) {
        if (lastPopSignInTime == null) {
            lastPopSignInTime = getLongPref(context, "common_preference", "key_last_pop_sign_in_time", 0L);
        }
        return lastPopSignInTime.longValue();
    }

    public static void setLastPopSignInTime(Context context, long time) {
        lastPopSignInTime = Long.valueOf(time);
        putLongPref(context, "common_preference", "key_last_pop_sign_in_time", time);
    }

    /**
     * Reads the file only while the cache still holds the -1 marker.
     */
    public static float getPkViewLocationY(Context context) {
        if (pkViewLocationY == -1) {
            pkViewLocationY = getFloatPref(context, "common_preference", "key_pk_view_location_y", -1.0f);
        }
        return pkViewLocationY;
    }

    public static void setPkViewLocationY(Context context, float value) {
        pkViewLocationY = value;
        putFloatPref(context, "common_preference", "key_pk_view_location_y", value);
    }

    public static boolean isPendingFlag() {
        return pendingFlag;
    }

    public static void setPendingFlag(boolean pending) {
        pendingFlag = pending;
    }

    /**
     * Same load-once pattern as getSongList, from network_preference.
     */
    public static List getTraceHostList(Context context) {
        if (traceHostList == null) {
            traceHostList = (List) loadGson(context, new TypeToken<List<TraceHosts>>() {
            }.getType(), "network_preference");
        }
        if (traceHostList == null) {
            traceHostList = new ArrayList();
        }
        return traceHostList;
    }

    /**
     * Replaces the cached list's contents in place, so a list returned earlier by getTraceHostList
     * sees the new hosts. The argument must be non-null because it is passed straight to addAll.
     */
    public static void setTraceHostList(Context context, List list) {
        if (traceHostList == null) {
            traceHostList = new ArrayList();
        }
        traceHostList.clear();
        traceHostList.addAll(list);
        if (traceHostList != null) {
            saveJson(context, traceHostList, new TypeToken<List<TraceHosts>>() {}.getType(), "network_preference");
        }
    }

    /**
     * Defaults to true until a false value is stored.
     */
    public static boolean isNeedPopMyRoomIndicator(Context context) {
        if (needPopMyRoomIndicator == null) {
            needPopMyRoomIndicator = readBoolean(context, "common_preference", "key_need_pop_my_room_indicator", true);
        }
        return needPopMyRoomIndicator;
    }

    public static void setNeedPopMyRoomIndicator(Context context, boolean value) {
        needPopMyRoomIndicator = value;
        putBooleanPref(context, "common_preference", "key_need_pop_my_room_indicator", value);
    }

    public static boolean isPopBuyHeaderIconIndicator(Context context) {
        if (popBuyHeaderIconIndicator == null) {
            popBuyHeaderIconIndicator = readBoolean(context, "common_preference", "key_pop_buy_header_icon_indicator", true);
        }
        return popBuyHeaderIconIndicator;
    }

    public static void setPopBuyHeaderIconIndicator(Context context, boolean value) {
        popBuyHeaderIconIndicator = value;
        putBooleanPref(context, "common_preference", "key_pop_buy_header_icon_indicator", value);
    }

    /**
     * The fallback is taken only at the first read: 2 when BaseActivity.sLiveGroupB is set, 1
     * otherwise. After that the cached value ignores the flag.
     */
    public static int getLastOutIndex(Context context) {
        if (lastOutIndex == null) {
            lastOutIndex = getIntPref(context, "common_preference", "key_get_last_out_index", BaseActivity.sLiveGroupB ? 2 : 1);
        }
        return lastOutIndex;
    }

    public static void setLastOutIndex(Context context, int value) {
        lastOutIndex = value;
        putIntPref(context, "common_preference", "key_get_last_out_index", value);
    }

    /**
     * Boxed, so a stored or default 0 is cached after the first read.
     */
    public static int getLastOutMeIndex(Context context) {
        if (lastOutMeIndex == null) {
            lastOutMeIndex = getIntPref(context, "common_preference", "key_get_last_out_me_index", 0);
        }
        return lastOutMeIndex;
    }

    public static void setLastOutMeIndex(Context context, int value) {
        lastOutMeIndex = value;
        putIntPref(context, "common_preference", "key_get_last_out_me_index", value);
    }

    public static boolean isPopLiveRoomIndicatorDialog(Context context) {
        if (popLiveRoomIndicatorDialog == null) {
            popLiveRoomIndicatorDialog = readBoolean(context, "common_preference", "key_pop_live_room_indicator_dialog", true);
        }
        return popLiveRoomIndicatorDialog;
    }

    public static void setPopLiveRoomIndicatorDialog(Context context, boolean value) {
        popLiveRoomIndicatorDialog = value;
        putBooleanPref(context, "common_preference", "key_pop_live_room_indicator_dialog" ,value);
    }

    /**
     * Uncached access to common_preference. Using it on a key that one of the cached getters also
     * reads leaves that getter's cache unchanged.
     */
    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return readBoolean(context, "common_preference", key, defValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        putBooleanPref(context, "common_preference", key, value);
    }

    /**
     * Same default-true, read-once pattern as the other dialog flags.
     */
    public static boolean isPopRechargeDialog(Context context) {
        if (popRechargeDialog == null) {
            popRechargeDialog = Boolean.valueOf(readBoolean(context, "common_preference", "key_pop_recharge_dialog", true));
        }
        return popRechargeDialog;
    }

    public static void setPopRechargeDialog(Context context, boolean value) {
        popRechargeDialog = Boolean.valueOf(value);
        putBooleanPref(context, "common_preference", "key_pop_recharge_dialog", value);
    }

    public static boolean isPopRewardPointIndicatorDialog(Context context) {
        if (popRewardPointIndicatorDialog == null) {
            popRewardPointIndicatorDialog = Boolean.valueOf(readBoolean(context, "common_preference", "key_pop_reward_point_indicator_dialog", true));
        }
        return popRewardPointIndicatorDialog;
    }

    public static void setPopRewardPointIndicatorDialog(Context context, boolean value) {
        popRewardPointIndicatorDialog = Boolean.valueOf(value);
        putBooleanPref(context, "common_preference", "key_pop_reward_point_indicator_dialog" ,value);
    }

    public static boolean isPopWheelIndicatorDialog(Context context) {
        if (popWheelIndicatorDialog == null) {
            popWheelIndicatorDialog = Boolean.valueOf(readBoolean(context, "common_preference", "key_pop_wheel_indicator_dialog", true));
        }
        return popWheelIndicatorDialog;
    }

    public static void setPopWheelIndicatorDialog(Context context, boolean value) {
        popWheelIndicatorDialog = Boolean.valueOf(value);
        putBooleanPref(context, "common_preference", "key_pop_wheel_indicator_dialog" ,value);
    }

    public static boolean isHeaderClickIndicator(Context context) {
        if (headerClickIndicator == null) {
            headerClickIndicator = Boolean.valueOf(readBoolean(context, "common_preference", "key_header_click_indicator", true));
        }
        return headerClickIndicator;
    }

    public static void setHeaderClickIndicator(Context context, boolean value) {
        headerClickIndicator = Boolean.valueOf(value);
        putBooleanPref(context, "common_preference", "key_header_click_indicator" ,value);
    }

    /**
     * When nothing readable is stored, setCountryProperty(null) builds a placeholder, caches it
     * and saves it. This returns non-null, and later calls reuse the saved placeholder.
     */
    public static CountryProperty getCountryProperty(Context context) {
        if (countryProperty == null) {
            countryProperty = (CountryProperty) loadGson(context, new TypeToken<CountryProperty>() {}.getType(), "sp_select_language");
            if (countryProperty == null) {
                setCountryProperty(context, null);
            }
        }
        return countryProperty;
    }

    /**
     * A null argument is replaced by a new CountryProperty with its code and name set, so the
     * cache holds an object after this call.
     */
    public static void setCountryProperty(Context context, CountryProperty property) {
        if (property == null){
            property = new CountryProperty();
            property.setCountryCode("");
            property.setCountryName("");
        }
        countryProperty = property;
        saveJson(context, countryProperty, new TypeToken<CountryProperty>() {}.getType(), "sp_select_language");
    }

    /**
     * Reads the current fun id's file directly, skipping the cache. Returns true when nothing
     * readable is stored there.
     */
    public static boolean isFunCountryPropertyMissing(Context context) {
        String spName = "sp_select_language";
        spName = spName + "_" + getFunId(context);
        return ((CountryProperty) loadGson(context, new TypeToken<CountryProperty>() {}.getType(), spName)) == null;
    }

    /**
     * The file name is built from the fun id: funid 42 gives sp_select_language_42, and no stored
     * funid gives sp_select_language_0. The fallback default is not cached, so the file is read
     * again on each call until a value exists.
     */
    public static CountryProperty getFunCountryProperty(Context context) {
        String spName = "sp_select_language";
        spName = spName + "_" + getFunId(context);
        if (funCountryProperty == null) {
            funCountryProperty = (CountryProperty) loadGson(context, new TypeToken<CountryProperty>() {}.getType(), spName);
        }
        return funCountryProperty == null ? getDefaultCountryProperty() : funCountryProperty;
    }

    /**
     * Caches the property and saves it to the file named after the current fun id.
     */
    public static void setFunCountryProperty(Context context, CountryProperty property) {
        funCountryProperty = property;
        String spName = "sp_select_language";
        spName = spName + "_" + getFunId(context);
        saveJson(context, property, new TypeToken<CountryProperty>() {}.getType(), spName);
    }

    /**
     * Drops only the in-memory cache. The next getFunCountryProperty reads the file for whatever
     * fun id is stored at that time.
     */
    public static void clearFunCountryProperty() {
        funCountryProperty = null;
    }

    public static String getCountryCode2(Context context) {
        if (getCountryProperty(context) != null) {
            return getCountryProperty(context).getCountryCode();
        }
        return "";
    }

    public static String getFunCountryCode(Context context) {
        if (getFunCountryProperty(context) != null) {
            return getFunCountryProperty(context).getCountryCode();
        }
        return "";
    }

    /**
     * Builds a new object on every call, so callers can change it without affecting later results.
     */
    public static CountryProperty getDefaultCountryProperty() {
        CountryProperty property = new CountryProperty();
        property.setCountryCode("");
        property.setCountryName("India");
        return property;
    }

    /**
     * The first value read is cached, including the empty-string fallback, so later changes made
     * to security_pref by other means are not seen.
     */
    public static String getImUserSign(Context context) {
        if (imUserSign == null) {
            imUserSign = getStringPref(context, "security_pref", "key_im_user_sign", "");
        }
        return imUserSign;
    }

    public static void setImUserSign(Context context, String value) {
        imUserSign = value;
        putStringPref(context, "security_pref", "key_im_user_sign", value);
    }

    /**
     * Treats the stored int as a bitmask and returns true when field shares a set bit with it.
     * Example: stored 4097 and field 4096 give 4096 & 4097 = 4096 > 0, so the result is true.
     */
    public static boolean isAbTestEnabled(int filed) {
        return (filed & getIntPref(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_ab_test_switch", 0)) > 0;
    }

    /**
     * Writes through putIntPref, so on the main thread the save happens in the background.
     */
    public static void setAbTestSwitch(int field, boolean set) {
        updateAbTestSwitch(field, set, false);
    }

    public static boolean isDefaultEnabled() {
        return true;
    }

    /**
     * Reads, changes and writes the mask without holding any lock. Example: stored 4097 with field
     * 4096 and set false gives 4097 & ~4096 = 1, and set true on 1 gives 4097 again.
     */
    public static void updateAbTestSwitch(int field, boolean set, boolean save) {
        int spValue = getIntPref(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_ab_test_switch", 0);
        if (set) {
            spValue |= field;
        } else {
            spValue &= ~field;
        }
        if (save) {
            putIntPrefSync(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_ab_test_switch", spValue);
        } else {
            putIntPref(LiveVoiceApplication.getAppContext(), "sp_select_language", "key_ab_test_switch", spValue);
        }
    }

    public static void setCanModifyHost(Context context, boolean value) {
        putBooleanPref(context, "common_preference", "key_can_modify_host", value);
    }

    public static boolean canModifyHost(Context context) {
        return readBoolean(context, "common_preference", "key_can_modify_host", false);
    }

    /**
     * The cache keeps the highest level seen in this process, but the file always gets the latest
     * value. Example: cached 10 then updateUserLevel(7) leaves 10 in memory and 7 on disk, so
     * after a restart getUserLevel returns 7.
     */
    public static void updateUserLevel(Context context, int value) {
        if (userLevel == null || userLevel.intValue() < value) {
            userLevel = Integer.valueOf(value);
        }
        putIntPref(context, "back_up_preference", "key_user_level", value);
    }

    /**
     * def is used only when nothing is stored at the first read, or when the context is null at
     * that point.
     */
    public static int getUserLevel(Context context, int def) {
        if (userLevel == null) {
            userLevel = Integer.valueOf(getIntPref(context, "back_up_preference", "key_user_level", def));
        }
        if (userLevel == null) {
            userLevel = Integer.valueOf(def);
        }
        return userLevel.intValue();
    }

    /**
     * True when either the context's configuration or the default Locale is right-to-left. 1 is
     * the RTL layout direction value that TextUtilsCompat returns.
     */
    public static boolean isRightToLeft(Context context){
        return isRtlLayout(context) || TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }

    /**
     * A null context counts as left-to-right.
     */
    public static boolean isRtlLayout(Context context){
        return context == null ? false : context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void setRechargeFrom(Context context, String from) {
        putStringPref(context, "recharge_pref", "key_recharge_from", from);
    }

    public static String getRechargeFrom(Context context) {
        return getStringPref(context, "recharge_pref", "key_recharge_from", "");
    }

    /**
     * Builds traceId-deviceTail-funId-minutes. Example: trace "t1", device id "aa-bb-cc", funid 42
     * and 1,700,000,000,000 ms give 28333333 minutes, so the result is "t1-cc-42-28333333". The
     * same trace id within the same minute yields the same string.
     */
    public static String buildUuid(String traceId) {
        try {
            Context appContext = LiveVoiceApplication.getAppContext();
            DeviceIdentifier helperM = new DeviceIdentifier(appContext);
            String strMacId = helperM.getDeviceId2();
            String temp = "";
            if (!android.text.TextUtils.isEmpty(strMacId)) {
                LogUtils.logDebug("MeDebug", "DeviceId : " + strMacId);
                // A device id without '-' splits into one element, so the whole id becomes the
                // tail.
                String[] s = strMacId.split("-");
                if (s != null && s.length > 0) {
                    temp = s[s.length - 1];
                }
            }
            // Whole minutes since the epoch, truncated by integer division.
            long timeMin = System.currentTimeMillis() / 1000L / 60L;
            String uuid = traceId + "-" + temp + "-" + getFunId(LiveVoiceApplication.getAppContext()) + "-" + timeMin + "";
            LogUtils.logDebug("MeDebug", "uuid : " + uuid + "   after : " + System.currentTimeMillis() / 1000L / 60L);
            return uuid;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getUserDeviceId(Context context) {
        // The default is computed and encoded on every call, even when a stored value exists,
        // because Java evaluates the argument before getStringPref runs. Nothing in this code
        // writes user_device_id.
        return getStringPref(context, "common", "user_device_id", CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), ""));
    }

}
