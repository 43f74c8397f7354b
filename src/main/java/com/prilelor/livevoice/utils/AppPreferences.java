/*
 * Static facade over Android SharedPreferences that keeps the app's persisted settings: user info,
 * language and country, server hosts, popup flags, volume, songs, pinned items and download state.
 * Most getters read a named preferences file with a default. Many also keep a static field as an
 * in-memory copy: it is filled on first read, with null or a sentinel meaning "not loaded yet",
 * and the matching setter updates it before writing to disk. Objects are stored as Gson JSON, by
 * default under a key made from their Type's text. Writes go through typed save helpers that
 * either commit synchronously or, through commitEditor, apply when on the main thread.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.common.ProjectDetail;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import androidx.core.text.TextUtilsCompat;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppPreferences{

    /** Set when the app language was changed from the login page (ActivityChangeAppLanguage). */
    public static boolean changedFromLoginPage;

    /**
     * The session token and session id live only in memory, are never persisted here, and start as
     * empty strings until set.
     */
    private static String sessionToken = "";
    private static CountryProperty countryProperty;
    private static CountryProperty cachedCountryProperty;
    private static String sessionId = "";
    private static boolean enabled;
    /**
     * Memory-only, so it starts again at 0 in each new process.
     */
    private static long lastValue = 0;

    public static long getLastValue() {
        return lastValue;
    }

    public static void setLastValue(long lastValue) {
        AppPreferences.lastValue = lastValue;
    }

    public static boolean isAlwaysEnabled() {
        return true;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Builds the default storage key from the Type's toString; a plain Class gives "class "
     * followed by its full name, so each type has one slot per preferences file.
     */
    public static String typeToString(Type type) {
        return type.toString();
    }

    /**
     * Serialises with a fresh Gson and writes synchronously through saveStringPref; synchronized
     * on the class, so two saves do not interleave, while the loaders are not synchronized.
     */
    public static synchronized void saveJsonToPrefs(Context context, Object object, Type type, String sp) {
        String json = typeToString(type);
        saveStringPref(context, sp, json, new Gson().toJson(object));
    }

    /**
     * Returns null when the key is absent, stored empty or unparsable as type, since any parse
     * exception is swallowed; the caller's T is unchecked, so a mismatch with type surfaces as a
     * ClassCastException at the call site.
     */
    public static <T> T loadJsonFromPrefs(Context context, Type type, String sp) {
        T out = null;
        String json = typeToString(type);

        String valueJson = getStringPref(context, sp, json, null);

        if (!TextUtils.isEmpty(valueJson)) {
            try {
                Gson gson = new Gson();
                out = gson.fromJson(valueJson, type);
            } catch (Exception e) {
                out = null;
            }
        }

        return out;
    }

    /**
     * Like saveJsonToPrefs but with an explicit key, so several values of one type can share one
     * file, as saveH5DownloadProject does with one ProjectDetail per key.
     */
    public static synchronized void saveJsonToPrefsKey(Context context, Object object, Type type, String sp, String key) {
        saveStringPref(context, sp, key, new Gson().toJson(object));
    }

    /**
     * Same null-on-missing-or-bad-JSON contract as loadJsonFromPrefs, reading the given key
     * instead of the type key.
     */
    public static <T> T loadJsonFromPrefsKey(Context context, Type type, String sp, String key) {

        T out = null;
        String valueJson = getStringPref(context, sp, key, null);

        if (!TextUtils.isEmpty(valueJson)) {
            try {
                Gson gson = new Gson();
                out = gson.fromJson(valueJson, type);
            } catch (Exception e) {
                out = null;
            }
        }

        return out;
    }

    public static int getUntarVersion(Context ctx, int def) {
        return getIntPref(ctx, "download_pref", "key_untar_version", 0);
    }

    public static void setUntarVersion(Context ctx, int version) {
        saveIntPref(ctx, "download_pref", "key_untar_version", version);
    }

    /**
     * Stored in user_info with default false; the boolean helpers have no null guard, so ctx must
     * be non-null.
     */
    public static void setLogined(Context ctx, boolean logined) {
        saveBooleanPref(ctx, "user_info", "logined", logined);
    }

    public static boolean isLogined(Context ctx) {
        return getBooleanPref(ctx, "user_info", "logined", false);
    }

    /**
     * The user_info string getters return "" when the key is missing or ctx is null.
     */
    public static String getUserId(Context ctx) {
        return getStringPref(ctx, "user_info", "userid", "");
    }

    public static String getNickname(Context ctx) {
        return getStringPref(ctx, "user_info", "nickname", "");
    }

    public static String getToken(Context ctx) {
        return getStringPref(ctx, "user_info", "token", "");
    }

    public static String getUserHeadUrl(Context ctx) {
        return getStringPref(ctx, "user_info", "user_head_url", "");
    }

    /**
     * funid is stored as a long and returned as decimal text; when absent it is "0", so the
     * per-user country file is then named "sp_select_language_0".
     */
    public static String getFunId(Context ctx) {
        return String.valueOf(getLongPref(ctx, "user_info", "funid", 0));
    }

    public static void setSessionToken(String token) {
        sessionToken = token;
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static void setSessionId(String sessions) {
        sessionId = sessions;
    }

    public static String getSessionId() {
        return sessionId;
    }

    /**
     * Location and app-language values are plain strings in sp_select_language; these getters have
     * no null check, so ctx must be non-null.
     */
    public static String getLocationLat(Context ctx, String def) {
        return ctx.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE).getString("key_location_lat", def);
    }

    public static String getLocationLng(Context ctx, String def) {
        return ctx.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE).getString("key_location_lng", def);
    }

    /**
     * A null ctx yields "" rather than def.
     */
    public static String getSelectLanguage(Context ctx, String def) {
        if(ctx == null) {
            return "";
        }
        return ctx.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE).getString("key_select_language", def);
    }

    public static String getSelectAppLanguage(Context ctx, String def) {
        return ctx.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE).getString("key_select_app_language", def);
    }

    /**
     * commit() writes synchronously, so the new language is on disk before this returns, on any
     * thread.
     */
    public static void setSelectAppLanguage(Context ctx, String language) {
        ctx.getSharedPreferences("sp_select_language", Context.MODE_PRIVATE).edit().putString("key_select_app_language", language).commit();
    }

    /**
     * Fallback returned by getCachedCountryProperty when nothing is stored; it is never saved by
     * itself.
     */
    public static CountryProperty createDefaultCountryProperty() {
        CountryProperty countryProperty = new CountryProperty();
        countryProperty.setCountryCode("");
        countryProperty.setCountryName("India");

        return countryProperty;
    }

    /**
     * A null cp is replaced with an empty code and name, so the static field is non-null after
     * this call; the field is set first, then persisted as JSON to sp_select_language under the
     * type key.
     */
    public static void setCountryProperty(Context ctx, CountryProperty cp) {
        if (cp == null) {
            cp = new CountryProperty();
            cp.setCountryCode("");
            cp.setCountryName("");
        }
        countryProperty = cp;
        Type type = new TypeToken<CountryProperty>(){}.getType();
        saveJsonToPrefs(ctx, countryProperty, type, "sp_select_language");
    }

    /**
     * getCachedCountryProperty falls back to the default property, so with no cached data this
     * yields that property's empty country code.
     */
    public static String getCountryCode2(Context ctx) {
        if (getCachedCountryProperty(ctx) != null) {
            return getCachedCountryProperty(ctx).getCountryCode();
        }
        return "";
    }

    /**
     * Uses the global, not per-funid, property.
     */
    public static String getCountryCodeFromProperty(Context ctx){
        if (getCountryProperty(ctx) != null){
            return getCountryProperty(ctx).getCountryCode();
        }
        return "";
    }

    /**
     * Reads the per-funid file directly rather than cachedCountryProperty, so it reports true even
     * while getCachedCountryProperty is handing out the default property.
     */
    public static boolean hasNoCountryProperty(Context ctx) {
        String sp = "sp_select_language_" + getFunId(ctx);
        CountryProperty cachedCp;

        Type type = new TypeToken<CountryProperty>(){}.getType();
        cachedCp = loadJsonFromPrefs(ctx, type, sp);

        if (cachedCp == null) {
            return true;
        }

        return false;
    }

    /**
     * The A/B and mideast helpers take their Context from LiveVoiceApplication.a() instead of a
     * caller argument.
     */
    public static void setMideastMode(boolean mideastMode) {
        saveBooleanPref(LiveVoiceApplication.a(), "sp_select_language", "key_mideast_mode", mideastMode);
    }

    public static boolean isMideastMode() {
        return getBooleanPref(LiveVoiceApplication.a(), "sp_select_language", "key_mideast_mode", false);
    }

    /**
     * Joins uuid, the last dash-separated part of getDeviceId2, the funid and whole minutes since
     * the epoch with "-". For example, uuid "abc", device id "x-y-z" and funid 7 at 120000 ms give
     * "abc-z-7-2". An empty device id leaves an empty part, as in "abc--7-2", and any exception
     * yields "".
     */
    public static String buildUuid(String uuid){
        try {
            String shortDevice = "";
            String deviceid2 = new DeviceIdentifier(LiveVoiceApplication.a()).getDeviceId2();
            if(!TextUtils.isEmpty(deviceid2)){
                LogUtils2.logDebug("MeDebug", "DeviceId : "+deviceid2);
                String[] split = deviceid2.split("-");
                if(split != null && split.length > 0){
                    shortDevice = split[split.length -1];
                }
            }

            String value = uuid + "-" + shortDevice + "-" + AppPreferences.getFunId(LiveVoiceApplication.a()) + "-"
                    + (System.currentTimeMillis() / 1000 / 60);
            LogUtils2.logDebug("MeDebug", "uuid : "+value + "   after : "+(System.currentTimeMillis()/1000/60));
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Read-modify-write of the bit word key_ab_test_switch: a stored 5 with bits 2 switched on
     * becomes 7, and with bits 4 switched off becomes 1. sync=true forces commit, otherwise
     * saveIntPref applies on the main thread.
     */
    public static void updateAbTestSwitchFlags(int bits, boolean isSwitchOn, boolean sync) {
        int abTestSwitch = getIntPref(LiveVoiceApplication.a(), "sp_select_language", "key_ab_test_switch", 0);

        if(isSwitchOn) {
            abTestSwitch |= bits;
        } else {
            abTestSwitch &= ~bits;
        }

        if(sync) {
            saveIntSync(LiveVoiceApplication.a(), "sp_select_language", "key_ab_test_switch", abTestSwitch);
        } else {
            saveIntPref(LiveVoiceApplication.a(), "sp_select_language", "key_ab_test_switch", abTestSwitch);
        }
    }

    public static void updateAbTestSwitch(int bits, boolean isSwitchOn) {
        updateAbTestSwitchFlags(bits, isSwitchOn, false);
    }

    /**
     * True when any of the given bits is set, so a mask with several bits does not require all of
     * them.
     */
    public static boolean isAbTestEnabled(int bits) {
        int abTestSwitch = getIntPref(LiveVoiceApplication.a(), "sp_select_language", "key_ab_test_switch", 0);
        return (abTestSwitch & bits) > 0;
    }

    /**
     * ctx is only null-checked; bit 4096 is read through the application-level context like the
     * other A/B checks.
     */
    public static boolean isMideastAbTestEnabled(Context ctx) {
        if(ctx == null) {
            return false;
        }

        return isAbTestEnabled(4096);
    }

    /**
     * Loaded lazily on the first call. When nothing is stored, or ctx is null so the load yields
     * null, setCountryProperty(ctx, null) installs an empty property, so this never returns null.
     */
    public static CountryProperty getCountryProperty(Context ctx) {

        if (countryProperty == null) {
            Type type = new TypeToken<CountryProperty>(){}.getType();
            countryProperty = loadJsonFromPrefs(ctx, type, "sp_select_language");
            if (countryProperty == null) {
                setCountryProperty(ctx, null);
            }
        }

        return countryProperty;
    }

    /**
     * 缓存的countryProperty依赖于用户的funid.
     */
    public static void setCachedCountryProperty(Context ctx, CountryProperty cp) {
        // The file name uses the funid at call time, so calling before a funid is stored writes to
        // the "_0" file.
        cachedCountryProperty = cp;
        String sp = "sp_select_language_" + getFunId(ctx);
        Type type = new TypeToken<CountryProperty>(){}.getType();
        saveJsonToPrefs(ctx, cachedCountryProperty, type, sp);
    }

    /**
     * The static copy is not tied to a funid: once loaded it is returned even after the funid
     * changes, until clearCountryPropertyCache resets it. Missing data gives a fresh default on
     * each call, and that default is not cached.
     */
    public static CountryProperty getCachedCountryProperty(Context ctx) {
        String sp = "sp_select_language_" + getFunId(ctx);

        if (cachedCountryProperty == null) {
            Type type = new TypeToken<CountryProperty>(){}.getType();
            cachedCountryProperty = loadJsonFromPrefs(ctx, type, sp);
        }

        return cachedCountryProperty == null ? createDefaultCountryProperty() : cachedCountryProperty;
    }

    /**
     * 1 is the right-to-left value of the layout-direction constants, so this is true for locales
     * such as Arabic or Hebrew.
     */
    public static boolean isRightToLeftLocale() {
        Locale locale = Locale.getDefault();

        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 1;
    }

    /**
     * Drops only the memory copy; the next getCachedCountryProperty reloads from the file for the
     * current funid.
     */
    public static void clearCountryPropertyCache() {
        cachedCountryProperty = null;
    }

    public static void setLastOutIndex(Context ctx, int index) {
        lastOutIndex = index;
        saveIntPref(ctx, "common_preference", "key_get_last_out_index", index);
    }

    /**
     * The boxed Integer is null until first read; the default chosen then is cached, so a later
     * change of BaseActivity.sLiveGroupB does not affect it within this process.
     */
    private static Integer lastOutIndex;
    public static int getLastOutIndex(Context ctx) {
        //group B 用户的默认值为2
        if(lastOutIndex == null) {
            lastOutIndex = getIntPref(ctx, "common_preference", "key_get_last_out_index", BaseActivity.sLiveGroupB?2:1);
        }
        return lastOutIndex;
    }

    public static void setLastOutMeIndex(Context ctx, int index) {
        lastOutMeIndex = index;
        saveIntPref(ctx, "common_preference", "key_get_last_out_me_index", index);
    }

    private static Integer lastOutMeIndex;
    public static int getLastOutMeIndex(Context ctx) {
        if(lastOutMeIndex == null) {
            lastOutMeIndex = getIntPref(ctx, "common_preference", "key_get_last_out_me_index", 0);
        }
        return lastOutMeIndex;
    }

    /**
     * Same lazy pattern as the fields below: null until the first get or set, after which the
     * static value answers every read.
     */
    private static Long lastPopSignInTime;
    public static void setLastPopSignInTime(Context ctx, long time) {
        lastPopSignInTime = time;
        saveLongPref(ctx, "common_preference", "key_last_pop_sign_in_time", time);
    }

    public static long getLastPopSignInTime(Context ctx) {
        if(lastPopSignInTime == null) {
            lastPopSignInTime = getLongPref(ctx, "common_preference", "key_last_pop_sign_in_time", 0L);
        }
        return lastPopSignInTime;
    }

    /**
     * The popup indicator flags default to true when nothing is stored, and each setter updates
     * memory before writing.
     */
    public static void setPopBuyHeaderIconIndicator(Context ctx, boolean enable) {
        popBuyHeaderIconIndicator = enable;
        saveBooleanPref(ctx, "common_preference", "key_pop_buy_header_icon_indicator", enable);
    }

    private static Boolean popBuyHeaderIconIndicator;
    public static boolean isPopBuyHeaderIconIndicator(Context ctx) {
        if(popBuyHeaderIconIndicator == null) {
            popBuyHeaderIconIndicator = getBooleanPref(ctx, "common_preference", "key_pop_buy_header_icon_indicator", true);
        }
        return popBuyHeaderIconIndicator;
    }

    public static void setNeedPopMyRoomIndicator(Context ctx, boolean enable) {
        needPopMyRoomIndicator = enable;
        saveBooleanPref(ctx, "common_preference", "key_need_pop_my_room_indicator", enable);
    }

    private static Boolean needPopMyRoomIndicator;
    public static boolean isNeedPopMyRoomIndicator(Context ctx) {
        if(needPopMyRoomIndicator == null) {
            needPopMyRoomIndicator = getBooleanPref(ctx, "common_preference", "key_need_pop_my_room_indicator", true);
        }
        return needPopMyRoomIndicator;
    }

    public static void setPopGiftTreasureTime(Context ctx, long time) {
        popGiftTreasureTime = time;
        saveLongPref(ctx, "common_preference", "key_pop_gift_treasure_time", time);
    }

    private static Long popGiftTreasureTime;
    public static long getPopGiftTreasureTime(Context ctx) {
        if(popGiftTreasureTime == null) {
            popGiftTreasureTime = getLongPref(ctx, "common_preference", "key_pop_gift_treasure_time", 0);
        }
        return popGiftTreasureTime;
    }

    public static void setPopFirstRechargeTime(Context ctx, long time) {
        popFirstRechargeTime = time;
        saveLongPref(ctx, "common_preference", "key_pop_first_recharge_time", time);
    }

    private static Long popFirstRechargeTime;
    public static long getPopFirstRechargeTime(Context ctx) {
        if(popFirstRechargeTime == null) {
            popFirstRechargeTime = getLongPref(ctx, "common_preference", "key_pop_first_recharge_time", 0L);
        }
        return popFirstRechargeTime;
    }

    public static void setPopDailyBuyRechargeTime(Context ctx, long time) {
        popDailyBuyRechargeTime = time;
        saveLongPref(ctx, "common_preference", "key_pop_daily_buy_recharge_time", time);
    }

    private static Long popDailyBuyRechargeTime;

    public static void setMusicVolume(Context ctx, int volume) {
        musicVolume = volume;
        saveIntPref(ctx, "common_preference", "key_music_volume", volume);
    }

    /**
     * -1 marks "not loaded", and 50 is used when nothing is stored; a negative value, even a
     * stored one, is re-read from the file on every call.
     */
    private static int musicVolume = -1;
    public static int getMusicVolume(Context ctx) {
        if(musicVolume < 0) {
            musicVolume = getIntPref(ctx, "common_preference", "key_music_volume", 50);
        }
        return musicVolume;
    }

    /**
     * Persisted as JSON in common_preference under the List<Song> type key; getSongList never
     * returns null and always hands out the same mutable list that addSong and removeSong change.
     */
    private static List<Song> songList;
    public static List<Song> getSongList(Context ctx) {
        if(songList == null) {
            Type type = new TypeToken<List<Song>>(){}.getType();
            songList = loadJsonFromPrefs(ctx, type, "common_preference");
        }
        if(songList == null) {
            songList = new ArrayList<>();
        }
        return songList;
    }

    /**
     * Iterating getSongList makes sure songList is loaded before songList.add. Duplicates are
     * found by file URL, so of two songs with the same URL only the first is kept. The list is
     * written only when notify is true; otherwise the addition stays in memory until a later save.
     * A null song with notify true just re-saves the current list.
     */
    public static void addSong(Context ctx, Song song, boolean notify) {
        if(song != null) {
            boolean isExist = false;
            for(Song obj : getSongList(ctx)) {
                if(obj.getFileUrl().equals(song.getFileUrl())) {
                    isExist = true;
                    break;
                }
            }

            if(!isExist) {
                songList.add(song);
            }
        }

        if(songList != null && notify) {
            Type type = new TypeToken<List<Song>>(){}.getType();
            saveJsonToPrefs(ctx, songList, type, "common_preference");
        }
    }

    /**
     * Removal relies on Song's equals through List.remove; if the list was never loaded in this
     * process, nothing is removed or saved.
     */
    public static void removeSong(Context ctx, Song song) {
        if(songList != null) {
            songList.remove(song);
        }

        if(songList != null) {
            Type type = new TypeToken<List<Song>>(){}.getType();
            saveJsonToPrefs(ctx, songList, type, "common_preference");
        }
    }

    /**
     * Kept in its own file, set_top_list, as a JSON list of strings, lazily loaded and never null
     * after getSetTopList.
     */
    private static List<String> setTopList;
    public static List<String> getSetTopList(Context ctx) {
        if(setTopList == null) {
            Type type = new TypeToken<List<String>>(){}.getType();
            setTopList = loadJsonFromPrefs(ctx, type, "set_top_list");
        }
        if(setTopList == null) {
            setTopList = new ArrayList<>();
        }
        return setTopList;
    }

    /**
     * Appends with no duplicate check, so an anchor can appear twice and removeSetTopItem then
     * removes only the first occurrence; each change is saved at once.
     */
    public static void addSetTopItem(Context ctx, String anchor) {
        if(setTopList == null) {
            setTopList = getSetTopList(ctx);
        }

        setTopList.add(anchor);

        Type type = new TypeToken<List<String>>(){}.getType();
        saveJsonToPrefs(ctx, setTopList, type, "set_top_list");
    }

    public static void removeSetTopItem(Context ctx, String anchor) {
        if(setTopList == null) {
            setTopList = getSetTopList(ctx);
        }

        setTopList.remove(anchor);

        Type type = new TypeToken<List<String>>(){}.getType();
        saveJsonToPrefs(ctx, setTopList, type, "set_top_list");
    }

    public static void setRecentlyLoginType(Context ctx, int type) {
        recentlyLoginType = type;
        saveIntPref(ctx, "common_preference", "show_recently_login_type", type);
    }

    /**
     * 0 doubles as "not loaded", so a stored 0 is re-read from the file on every call.
     */
    private static int recentlyLoginType;
    public static int getRecentlyLoginType(Context ctx) {
        if(recentlyLoginType == 0) {
            recentlyLoginType = getIntPref(ctx, "common_preference", "show_recently_login_type", 0);
        }
        return recentlyLoginType;
    }

    public static void setFirstPopMicIndicator(Context ctx, boolean enable) {
        firstPopMicIndicator = enable;
        saveBooleanPref(ctx, "common_preference", "first_pop_mic_indicator", enable);
    }

    private static Boolean firstPopMicIndicator;
    public static boolean isFirstPopMicIndicator(Context ctx) {
        if(firstPopMicIndicator == null) {
            firstPopMicIndicator = getBooleanPref(ctx, "common_preference", "first_pop_mic_indicator", true);
        }
        return firstPopMicIndicator;
    }

    /**
     * Returns the id stored in the "common" file; when it is absent, the fallback is computed from
     * DeviceIdentifier through CipherUtils on every call and is not saved here.
     */
    public static String getDeviceId(Context ctx) {
        return getStringPref(ctx, "common", "user_device_id", CipherUtils.encodeXor(new DeviceIdentifier(ctx).getPrefixedDeviceId(), ""));
    }

    public static void setPkViewLocationY(Context ctx, float data) {
        pkViewLocationY = data;
        saveFloatPref(ctx, "common_preference", "key_pk_view_location_y", data);
    }

    /**
     * -1 is both the "not loaded" marker and the default, so with nothing stored every get
     * re-reads the file.
     */
    private static float pkViewLocationY = -1f;
    public static float getPkViewLocationY(Context ctx) {
        if(pkViewLocationY == -1) {
            pkViewLocationY = getFloatPref(ctx, "common_preference", "key_pk_view_location_y", -1f);
        }
        return pkViewLocationY;
    }

    public static void setPopLiveRoomIndicatorDialog(Context ctx, boolean enable) {
        popLiveRoomIndicatorDialog = enable;
        saveBooleanPref(ctx, "common_preference", "key_pop_live_room_indicator_dialog", enable);
    }

    private static Boolean popLiveRoomIndicatorDialog;
    public static boolean isPopLiveRoomIndicatorDialog(Context ctx) {
        if(popLiveRoomIndicatorDialog == null) {
            popLiveRoomIndicatorDialog = getBooleanPref(ctx, "common_preference", "key_pop_live_room_indicator_dialog", true);
        }
        return popLiveRoomIndicatorDialog;
    }

    public static void setPopRewardPointIndicatorDialog(Context ctx, boolean enable) {
        popRewardPointIndicatorDialog = enable;
        saveBooleanPref(ctx, "common_preference", "key_pop_reward_point_indicator_dialog", enable);
    }

    private static Boolean popRewardPointIndicatorDialog;

    public static void setPopWheelIndicatorDialog(Context ctx, boolean enable) {
        popWheelIndicatorDialog = enable;
        saveBooleanPref(ctx, "common_preference", "key_pop_wheel_indicator_dialog", enable);
    }

    private static Boolean popWheelIndicatorDialog;

    public static void setHeaderClickIndicator(Context ctx, boolean enable) {
        headerClickIndicator = enable;
        saveBooleanPref(ctx, "common_preference", "key_header_click_indicator", enable);
    }

    private static Boolean headerClickIndicator;
    public static boolean isHeaderClickIndicator(Context ctx) {
        if(headerClickIndicator == null) {
            headerClickIndicator = getBooleanPref(ctx, "common_preference", "key_header_click_indicator", true);
        }
        return headerClickIndicator;
    }

    public static void setPopRechargeDialog(Context ctx, boolean enable) {
        popRechargeDialog = enable;
        saveBooleanPref(ctx, "common_preference", "key_pop_recharge_dialog", enable);
    }

    private static Boolean popRechargeDialog;

    public static void setCanModifyHost(Context ctx, boolean enable) {
        saveBooleanPref(ctx, "common_preference", "key_can_modify_host", enable);
    }

    /**
     * Read straight from the file each time, with no memory copy.
     */
    public static boolean canModifyHost(Context ctx) {
        return getBooleanPref(ctx, "common_preference", "key_can_modify_host", false);
    }

    /**
     * Memory copies of the backup_preference values, filled on first get and overwritten by the
     * setters.
     */
    private static String liveHost;
    private static String funHost;
    private static Integer userLevel;
    private static Boolean usingDefaultHost;

    public static void setLiveHost(Context ctx, String host) {
        liveHost = host;
        LogUtils2.logDebug("HostDebug", "Write Live Host : "+host);
        saveStringPref(ctx, "back_up_preference", "key_live_host", host);
    }

    /**
     * An absent or empty host is replaced by def, and that def is then cached. With "" stored, a
     * call with "a" returns "a", and a later call with "b" still returns "a" until setLiveHost.
     */
    public static String getLiveHost(Context ctx, String def) {
        if(liveHost == null) {
            liveHost = getStringPref(ctx, "back_up_preference", "key_live_host", def);
        }
        if(TextUtils.isEmpty(liveHost)) {
            liveHost = def;
        }
        LogUtils2.logDebug("HostDebug", "get Live Host : "+liveHost);
        return liveHost;
    }

    public static void setFunHost(Context ctx, String host) {
        funHost = host;
        LogUtils2.logDebug("HostDebug", "set Fun Host : "+host);
        saveStringPref(ctx, "back_up_preference", "key_fun_host", host);
    }

    /**
     * Same rules as getLiveHost, for key_fun_host.
     */
    public static String getFunHost(Context ctx, String def) {
        if(funHost == null) {
            funHost = getStringPref(ctx, "back_up_preference", "key_fun_host", def);
        }
        if(TextUtils.isEmpty(funHost)) {
            funHost = def;
        }
        LogUtils2.logDebug("HostDebug", "get Fun Host : "+funHost);
        return funHost;
    }

    /**
     * The memory value only rises, while the file always receives level. With 5 in memory,
     * setUserLevel(3) keeps 5 for this process but stores 3, so after a restart getUserLevel
     * returns 3.
     */
    public static void setUserLevel(Context ctx, int level) {
        if(userLevel == null || (userLevel != null && level > userLevel)) {
            userLevel = level;
        }
        saveIntPref(ctx, "back_up_preference", "key_user_level", level);
    }

    public static int getUserLevel(Context ctx, int def) {
        if(userLevel == null) {
            userLevel = getIntPref(ctx, "back_up_preference", "key_user_level", def);
        }
        if(userLevel == null) {
            userLevel = def;
        }
        return userLevel;
    }

    public static void setUsingDefaultHost(Context ctx, boolean enable) {
        usingDefaultHost = enable;
        saveBooleanPref(ctx, "back_up_preference", "key_is_using_def_host", enable);
    }

    /**
     * Cached after the first read; a missing key reads as false.
     */
    public static boolean isUsingDefaultHost(Context ctx, boolean def) {
        if(usingDefaultHost == null) {
            usingDefaultHost = getBooleanPref(ctx, "back_up_preference", "key_is_using_def_host", false);
        }
        return usingDefaultHost;
    }

    private static boolean isMainThread() {
        if(Looper.getMainLooper() == Looper.myLooper()) {
            return true;
        }
        return false;
    }

    // On the main thread the editor is applied instead: a read right after it sees the new value,
    // and the file is written in the background.
    public static void commitEditor(final SharedPreferences.Editor editor) {
        if(isMainThread()) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    /**
     * Always commits synchronously, on any thread; a null context silently skips the write.
     */
    public static void saveStringPref(Context context, String sp, String key, String values) {
        if(context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putString(key, values);
        editor.commit();
    }

    /**
     * Goes through commitEditor, so a main-thread write does not block on disk.
     */
    public static void saveIntPref(Context context,String sp, String key, int value) {
        if(context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        commitEditor(editor);
    }

    /**
     * For callers that need the value on disk before returning, as updateAbTestSwitchFlags with
     * sync=true.
     */
    public static void saveIntSync(Context context,String sp, String key, int value) {
        if(context == null) {
            return;
        }
        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Unlike the int, long and string savers, it has no null check, so context must be non-null.
     */
    public static void saveBooleanPref(Context context, String sp, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        commitEditor(editor);
    }

    /**
     * No null check, and always a synchronous commit.
     */
    public static void saveFloatPref(Context context, String sp, String key, float value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static void saveLongPref(Context context, String sp, String key, long value) {
        if(context == null) {
            return;
        }

        SharedPreferences.Editor editor = context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        commitEditor(editor);
    }

    /**
     * A null context returns "" rather than defValue, which loadJsonFromPrefs treats as missing.
     */
    public static String getStringPref(Context context, String sp, String key, String defValue) {
        if(context == null) {
            return "";
        }

        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static int getIntPref(Context context, String sp, String key, int defValue) {
        if(context == null) {
            return defValue;
        }
        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    /**
     * No null guard; callers must pass a non-null context.
     */
    public static boolean getBooleanPref(Context context, String sp, String key, boolean defValue) {
        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    /**
     * A null context returns -1 whatever defValue is.
     */
    public static float getFloatPref(Context context, String sp, String key, float defValue) {
        if(context == null) {
            return -1f;
        }

        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getFloat(key, defValue);
    }

    public static long getLongPref(Context context, String sp, String key, long defValue) {
        if(context == null) {
            return defValue;
        }

        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getLong(key, defValue);

    }

    public static void saveH5DownloadProject(Context context,String key,ProjectDetail detail){
        Type type = new TypeToken<ProjectDetail>(){}.getType();
        saveJsonToPrefsKey(context,detail,type,"key_h5_download_project", key);
    }

    public static ProjectDetail getH5DownloadProject(Context context,String key){
        Type type = new TypeToken<ProjectDetail>(){}.getType();
        return loadJsonFromPrefsKey(context,type,"key_h5_download_project", key);
    }

    /**
     * saveDownloadValue and saveDownloadString write download_pref with the same helper, so they
     * are interchangeable; their getters return "" when the key is absent.
     */
    public static void saveDownloadValue(Context context, String key, String url){
        saveStringPref(context, "download_pref", key, url);
    }

    public static void saveDownloadInt(Context context, String key, int value) {
        saveIntPref(context, "download_pref", key, value);
    }

    public static void saveDownloadString(Context context,String key,String values) {
        saveStringPref(context, "download_pref", key, values);
    }

    public static String getDownloadValue(Context context,String key){
        return getStringPref(context, "download_pref", key, "");
    }

    public static String getDownloadString(Context context,String key){
        return getStringPref(context, "download_pref", key, "");
    }

    /**
     * -1 when the key is absent or context is null.
     */
    public static int getDownloadInt(Context context,String key){
        return getIntPref(context, "download_pref", key, -1);
    }

    public static void setRechargeFrom(Context context, String from) {
        saveStringPref(context, "recharge_pref", "key_recharge_from", from);
    }

    public static String getRechargeFrom(Context context) {
        return getStringPref(context, "recharge_pref", "key_recharge_from", "");
    }

    public static void setImUserSign(Context context, String userSign) {
        imUserSign = userSign;
        saveStringPref(context, "security_pref", "key_im_user_sign", userSign);
    }

    /**
     * An empty string read from the file is cached too, so an absent key is read only once per
     * process.
     */
    private static String imUserSign;
    public static String getImUserSign(Context context) {
        if(imUserSign == null) {
            imUserSign = getStringPref(context, "security_pref", "key_im_user_sign", "");
        }
        return imUserSign;
    }

    /**
     * Generic common_preference booleans, saved through commitEditor.
     */
    public static void setCommonBoolean(Context context, String key, boolean values) {
        saveBooleanPref(context, "common_preference", key, values);
    }

    public static boolean getCommonPrefBoolean(Context context, String key, boolean defValue) {
        return getBooleanPref(context, "common_preference", key, defValue);
    }

}
