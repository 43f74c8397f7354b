/*
 * Stores and reads app settings in several private SharedPreferences files, with each key bound to
 * one file through the constants below. Many getters return the caller's default when context is
 * null, while every setter dereferences context. Writes take three paths. commit() blocks the
 * caller until the disk write ends. apply() updates memory at once and writes to disk later.
 * setBooleanPref, setIntPref and setLongPref go through commitEditor. Objects are kept as Gson
 * JSON, keyed by the string form of their type.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PrefsUtil {
    /**
     * File "common". It is a different file from FILE_COMMON, which is "sp_common". It holds
     * resolutions, add-friends time, device id, VIP alert and record time, and the prefer percent
     * number.
     */
    private final static String FILE_COMMOM = "common";
    private final static String KEY_JPUSH_SWITCH = "key_jpush_switch";
    private final static String KEY_PROHIBIT_COMMENT_SWITCH = "key_prohibit_comment_switch";
    private final static String KEY_SETTINGS_MESSAGE_CONFIG = "key_settings_message_config";
    private final static String KEY_PREFFER_PERCENT_NUMB = "key_preffer_percent_numb";
    private final static String KEY_GUIDE_USER_CENTER = "key_guide_user_center";
    private final static String KEY_POPUP_50_DIALOG = "key_popup_50_dialog";
    private final static String KEY_ADD_FRIENDS_TIME = "key_add_friends_time";
    private final static String RESOLUTIONS = "resolutions";
    private final static String KEY_VIP_RECORD_TIME = "key_vip_record_time";
    /**
     * In-memory copy of the last value passed to setVipRecordTime. It is -1 until then and is
     * never reloaded from storage in this class.
     */
    private static int vipRecordTime = -1;
    private final static String KEY_LOCATION_LNG = "key_location_lng";
    private final static String KEY_LOCATION_LAT = "key_location_lat";
    private final static String KEY_SHOW_VIP_ALERT = "key_show_vip_alert";
    private final static String KEY_SELECT_LANGUAGE = "key_select_language";
    private final static String KEY_SELECT_APP_LANGUAGE = "key_select_app_language";


    /**
     * Holds the push switch, the prohibit-comment switch, the back-from-money flag and the FCM
     * token.
     */
    private static final String FILE_JPUSH_SWITCH = "sp_jpush_switch";
    private final static String KEY_BACK_FROM_MONEY = "key_back_from_money";
    private final static String KEY_FCM_TOKEN_ID = "key_fcm_token_id";

    /**
     * Same file name as FILE_COMMON, so both constants address one preferences file. Their keys
     * must stay distinct.
     */
    private final static String FILE_COMMOM_PLAYER = "sp_common";
    private final static String KEY_SHOW_DANMA = "key_show_danma";
    private final static String KEY_DIALOG_POPUP_REWARD = "key_dialog_popup_reward";
    private final static String KEY_SHOW_GUIDE_VERTICAL = "key_show_guide_vertical";

    /**
     * Holds both language keys and the location latitude and longitude strings.
     */
    private static final String FILE_SELECT_LANGUAGE = "sp_select_language";
    /**
     * Holds the login-once, reward-entrance and can-feedback flags.
     */
    private static final String FILE_LOAD_TIME = "sp_load_time";
    private final static String KEY_LOGIN_SUCCESS_ONCE = "key_login_success_once";
    private final static String KEY_REWARD_ENTRANCE = "key_reward_entrance";
    private final static String KEY_CAN_FEEDBACK = "key_can_feedback";

    /**
     * Holds the guide-user-center and popup flags and the settings message config string.
     */
    private static final String FILE_RATE_US = "sp_rate_us";

    /**
     * Holds the click-failed and new-user flags and the check-invited time.
     */
    private final static String FILE_CACHE_POST_LIST = "sp_cache_post_list";
    private final static String KEY_CLICK_FAILED_STATUS = "key_click_failed_status";
    private final static String KEY_NEW_USER = "key_new_user";
    private final static String KEY_CHECK_INVITED_TIME = "key_check_invited_time";


    /**
     * Holds the Google install flag, nature, referrer and need-report values, plus the share-user
     * int.
     */
    private final static String FILE_COMMON = "sp_common";
    private final static String KEY_GOOGLE_INSTALL_FLAG = "key_google_install_flag";
    private final static String KEY_GOOGLE_INSTALL_NATURE = "key_google_install_nature";
    private final static String KEY_GOOGLE_INSTALL_REFERRER = "key_google_install_referrer";
    private final static String KEY_GOOGLE_INSTALL_NEED_REPORT = "key_google_install_need_report";
    private final static String KEY_SHARE_USER_NEED_REPORT = "key_share_user_need_report";


    private final static String KEY_USER_DEVICE_ID = "user_device_id";
    public static boolean debugEnabled;

    /**
     * Used only by commitEditor. A single thread runs the queued main-thread writes one at a time,
     * in the order they were submitted.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * AppUtils.getLocale calls this with a null default so that a missing value can be detected.
     * It is a separate key from getSelectLanguage, in the same file.
     */
    public static String getAppLanguage(Context context, String defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(KEY_SELECT_APP_LANGUAGE, defValue);
        return value;

    }
    /**
     * AppUtils.getLocale falls back to this with "en" and copies the result into the app-language
     * key.
     */
    public static String getSelectLanguage(Context context, String defValue) {
        if (context == null) {
            return defValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE, Context.MODE_PRIVATE);
        String value = sharedPreferences.getString(KEY_SELECT_LANGUAGE, defValue);
        return value;

    }
    /**
     * Reads the value that setShowDanmaPref writes through apply().
     */
    public static boolean getShowDanma(Context context, boolean defValue){
        if(context == null){
            return defValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_SHOW_DANMA, defValue);
    }

    /**
     * Reads the value that setDialogPopupRewardPref writes.
     */
    public static boolean getDialogPopupReward(Context context, boolean defValue){
        if(context == null){
            return defValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_DIALOG_POPUP_REWARD, defValue);
    }

    /**
     * Reads the value that setShowGuideVerticalPref writes.
     */
    public static boolean getShowGuideVertical(Context context, boolean defValue){
        if(context == null){
            return defValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_SHOW_GUIDE_VERTICAL, defValue);
    }
    /**
     * A null context yields resolutionDefault.
     */
    public static String getResolutions(Context context, String resolutionDefault){
        return getStringPref(context, FILE_COMMOM, RESOLUTIONS, resolutionDefault);
    }
    /**
     * Generic string reader that also backs getObject. A null context returns defValue without
     * touching storage.
     */
    public static String getStringPref(Context context, String file, String key, String defValue) {
        String value  = defValue;
        if (context == null) {
            return value;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        value = sharedPreferences.getString(key, defValue);
        return value;
    }

    /**
     * A thread without a Looper gets null here, so it counts as not main.
     */
    private static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * Whether the write blocks the caller depends on the calling thread, through commitEditor.
     */
    public static void setBooleanPref(Context context, String file, String key, boolean value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(key, value);
        commitEditor(sharedPreferences);

    }
    /**
     * Same write path as setBooleanPref.
     */
    public static void setIntPref(Context context, String file, String key, int value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(key, value);
        commitEditor(sharedPreferences);
    }

    /**
     * Same write path as setBooleanPref.
     */
    public static void setLongPref(Context context, String file, String key, long value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putLong(key, value);
        commitEditor(sharedPreferences);

    }
    /**
     * Synchronized on the class, which serializes saveObject calls with each other. The JSON
     * replaces any earlier value under the same key. For a plain class p.Foo the key is "class
     * p.Foo". Context must be non-null.
     */
    public synchronized static void saveObject(Context context, Object obj, Type type, String fileName) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(obj);
        setStringPref(context, fileName, getTypeName(type), jsonStr);
    }

    /**
     * Always commits on the calling thread, including the main thread, unlike the commitEditor
     * path.
     */
    public static void setStringPref(Context context, String file, String key,
                                     String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Synchronous commit on the calling thread. The value is read back by getAddFriendsTime.
     */
    public static void setAddFriendsTime(Context context, long value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putLong(KEY_ADD_FRIENDS_TIME, value);
        sharedPreferences.commit();

    }

    /**
     * Stored in FILE_COMMOM through a synchronous commit.
     */
    public static void setUserDeviceId(Context context, String deviceId){
        setStringPref(context, FILE_COMMOM, KEY_USER_DEVICE_ID, deviceId);
    }

    /**
     * apply() makes getGoogleInstallFlag see the new value at once, while the disk write finishes
     * later.
     */
    public static void setGoogleInstallFlag(Context context, boolean googleInstallFlag){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMON,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_GOOGLE_INSTALL_FLAG, googleInstallFlag);
        sharedPreferences.apply();
    }
    public static void setGoogleInstallNature(Context context, boolean googleInstallNature){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMON,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_GOOGLE_INSTALL_NATURE, googleInstallNature);
        sharedPreferences.apply();
    }

    /**
     * The referrer string is stored as given; null is allowed by putString.
     */
    public static void setGoogleInstallReferrer(Context context, String referrer){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMON,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(KEY_GOOGLE_INSTALL_REFERRER, referrer);
        sharedPreferences.apply();
    }
    public static void setShowVipAlert(Context context, boolean showVipAlert){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_SHOW_VIP_ALERT, showVipAlert);
        sharedPreferences.commit();
    }

    /**
     * The static cache changes before the write, so it is updated even if the commit fails.
     */
    public static void setVipRecordTime(Context context, int vipRecord){
        vipRecordTime = vipRecord;
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(KEY_VIP_RECORD_TIME, vipRecord);
        sharedPreferences.commit();
    }

    public static void setGoogleInstallNeedReport(Context context, boolean googleInstallNeedReport){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMON,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_GOOGLE_INSTALL_NEED_REPORT, googleInstallNeedReport);
        sharedPreferences.apply();
    }
    /**
     * Stored as an int in FILE_COMMON and read back by getShareUserNeedReport.
     */
    public static void setShareUserNeedReport(Context context, int shareUser){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMON,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(KEY_SHARE_USER_NEED_REPORT, shareUser);
        sharedPreferences.apply();
    }
    public static void setPreferPercentNumber(Context context, int number) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putInt(KEY_PREFFER_PERCENT_NUMB, number);
        sharedPreferences.commit();
    }
    public static void setBackFromMoney(Context context, boolean status){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_BACK_FROM_MONEY, status);
        sharedPreferences.commit();
    }

    public static void setCanFeedback(Context context, boolean result){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_LOAD_TIME,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_CAN_FEEDBACK, result);
        sharedPreferences.commit();
    }

    /**
     * Written to FILE_CACHE_POST_LIST and read by getCheckInvitedTime.
     */
    public static void setCheckInvitedTime(Context context, long currentTime){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putLong(KEY_CHECK_INVITED_TIME, currentTime);
        sharedPreferences.commit();
    }

    // Commits off the main thread to avoid blocking the UI
    public static void commitEditor(SharedPreferences.Editor editor) {
        // On the main thread the commit is queued. On any other thread it runs inline and blocks
        // that caller.
        if (isMainThread()) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    // Staged edits stay invisible to getters until this runs, so a read right
                    // after a main-thread set can still return the old value.
                    editor.commit();
                }
            });
        } else {
            editor.commit();
        }
    }

    public static void setClickFailedStatus(Context context, boolean status){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_CLICK_FAILED_STATUS, status);
        sharedPreferences.commit();
    }

    /**
     * A null context returns the passed value unchanged.
     */
    public static long getAddFriendsTime(Context context, long value){
        if (context == null) {
            return value;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong(KEY_ADD_FRIENDS_TIME,value);
    }

    public static void setFcmTokenId(Context context, String fcmTokenId){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(KEY_FCM_TOKEN_ID, fcmTokenId);
        sharedPreferences.commit();
    }

    /**
     * Generic boolean reader. A null context returns value.
     */
    public static boolean getBooleanPref(Context context, String file, String key, boolean value) {
        if (context == null) {
            return value;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(file,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key,value);

    }

    public static void setGuideUserCenter(Context context, boolean isGuideUserCenter) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_RATE_US,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_GUIDE_USER_CENTER, isGuideUserCenter);
        sharedPreferences.commit();
    }

    /**
     * Reads the flag stored by setGoogleInstallFlag. A null context returns defaultValue.
     */
    public static boolean getGoogleInstallFlag(Context context, boolean defaultValue){
        if(context == null){
            return defaultValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMON, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_GOOGLE_INSTALL_FLAG, defaultValue);
    }

    public static void setJpushSwitch(Context context, boolean isOpen){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_JPUSH_SWITCH, isOpen);
        sharedPreferences.commit();

    }
    public static boolean getGoogleInstallNature(Context context, boolean defaultValue){
        if(context == null){
            return defaultValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMON, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_GOOGLE_INSTALL_NATURE, defaultValue);
    }
    public static void setLoginSuccessOnce(Context context, boolean isLoginSuccessOnce){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_LOAD_TIME,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_LOGIN_SUCCESS_ONCE, isLoginSuccessOnce);
        sharedPreferences.commit();

    }



    /**
     * A null context returns defaultValue.
     */
    public static String getGoogleInstallReferrer(Context context, String defaultValue){
        if(context == null){
            return defaultValue;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMON, Context.MODE_PRIVATE);
        return sharedPreferences.getString(KEY_GOOGLE_INSTALL_REFERRER, defaultValue);
    }

    public static void setNewUser(Context context, boolean value){
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_NEW_USER, value);
        sharedPreferences.commit();
    }

  /**
   * Generic int reader. A null context returns defValue.
   */
  public static int getIntPref(Context context, String file, String key, int defValue) {
    if (context == null) {
      return defValue;
    }

    SharedPreferences sharedPreferences = context.getSharedPreferences(file,
        Context.MODE_PRIVATE);
    return sharedPreferences.getInt(key, defValue);
  }

  public static void setPopup50Dialog(Context context, boolean isPopup50){
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_RATE_US,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_POPUP_50_DIALOG, isPopup50);
      sharedPreferences.commit();
  }

  /**
   * Returns null when the stored string is missing, empty, or fails to parse. T is unchecked, so a
   * T that does not match type fails with ClassCastException where the caller uses the result.
   */
  public static <T> T getObject(Context context, Type type, String fileName) {
    String jsonStr = getStringPref(context, fileName, getTypeName(type), null);
    // TextUtils.isEmpty covers both null and "".
    if (TextUtils.isEmpty(jsonStr)) {
      return null;
    }
    Gson gson = new Gson();
    T o = null;
    try {
      o = gson.fromJson(jsonStr, type);
    } catch (Exception e) {
      // A parse failure is logged at debug level and treated the same as a missing value.
      Log.d("GetDebug", e.getMessage());
    }
    return o;
  }

  /**
   * Type.toString gives class names a "class " or "interface " prefix. Renaming or moving the
   * class changes the key, and data saved under the old key is then not found. type must be
   * non-null.
   */
  public static String getTypeName(Type type) {
    String typeName = type.toString();
    return typeName;
  }

  public static void setProhibitCommentSwitch(Context context, boolean isOpen){
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_PROHIBIT_COMMENT_SWITCH, isOpen);
      sharedPreferences.commit();
  }

  /**
   * Generic long reader. A null context returns defValue.
   */
  public static long getLongPref(Context context, String file, String key, long defValue) {
    if (context == null) {
      return defValue;
    }

    SharedPreferences sharedPreferences = context.getSharedPreferences(file,
        Context.MODE_PRIVATE);
    return sharedPreferences.getLong(key, defValue);
  }



  public static void setRewardEntrance(Context context, boolean status){
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_LOAD_TIME,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_REWARD_ENTRANCE, status);
      sharedPreferences.commit();
  }

  /**
   * A null context returns defaultValue.
   */
  public static boolean getGoogleInstallNeedReport(Context context, boolean defaultValue){
      if(context == null){
          return defaultValue;
      }
      SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMON, Context.MODE_PRIVATE);
      return sharedPreferences.getBoolean(KEY_GOOGLE_INSTALL_NEED_REPORT, defaultValue);
  }

    /**
     * Synchronous commit. AppUtils.getLocale calls this from whatever thread it runs on.
     */
    public static void setSelectAppLanguage(Context context, String language) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(KEY_SELECT_APP_LANGUAGE, language);
        sharedPreferences.commit();
    }

    /**
     * No null-context guard, so context must be non-null.
     */
    public static int getShareUserNeedReport(Context context, int defaultValue){
      SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMON, Context.MODE_PRIVATE);
      return sharedPreferences.getInt(KEY_SHARE_USER_NEED_REPORT, defaultValue);
    }

    /**
     * Read by getSelectLanguage, which AppUtils.getLocale uses as its fallback.
     */
    public static void setSelectLanguage(Context context, String language) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE,
                Context.MODE_PRIVATE).edit();
        sharedPreferences.putString(KEY_SELECT_LANGUAGE, language);
        sharedPreferences.commit();
    }

  public static void setSettingsMessageConfig(Context context, String value) {
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_RATE_US,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putString(KEY_SETTINGS_MESSAGE_CONFIG, value);
      sharedPreferences.commit();

  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static int getPreferPercentNumber(Context context, int value) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_COMMOM,
        Context.MODE_PRIVATE);
    return sharedPreferences.getInt(KEY_PREFFER_PERCENT_NUMB, value);
  }

  /**
   * apply() writes asynchronously, and getShowDanma sees the value at once.
   */
  public static void setShowDanmaPref(Context context, boolean show){
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_SHOW_DANMA, show);
      sharedPreferences.apply();

  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static String getSettingsMessageConfig(Context context, String defValue) {

    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_RATE_US,
        Context.MODE_PRIVATE);
    return sharedPreferences.getString(KEY_SETTINGS_MESSAGE_CONFIG, defValue);
  }

  public static void setDialogPopupRewardPref(Context context, boolean dialog_popup_reward){
      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_DIALOG_POPUP_REWARD, dialog_popup_reward);
      sharedPreferences.apply();
  }

  /**
   * defaultValue is only returned when the key was never written.
   */
  public static boolean getBackFromMoney(Context context, boolean defaultValue) {
    // No null-context guard, so context must be non-null.
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_BACK_FROM_MONEY, defaultValue);
  }

  public static void setShowGuideVerticalPref(Context context, boolean showGuideVertical){

      SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(FILE_COMMOM_PLAYER,
              Context.MODE_PRIVATE).edit();
      sharedPreferences.putBoolean(KEY_SHOW_GUIDE_VERTICAL, showGuideVertical);
      sharedPreferences.apply();

    }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static boolean getCanFeedback(Context context, boolean defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_LOAD_TIME,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_CAN_FEEDBACK, defaultValue);
  }

  /**
   * A null context returns defaultValue.
   */
  public static long getCheckInvitedTime(Context context, long defaultValue) {
    if (context == null) {
      return defaultValue;
    }

    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
        Context.MODE_PRIVATE);
    return sharedPreferences.getLong(KEY_CHECK_INVITED_TIME, defaultValue);
  }

  public static boolean getClickFailedStatus(Context context, boolean defaultValue) {
    if (context == null) {
      return defaultValue;
    }

    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_CLICK_FAILED_STATUS, defaultValue);
  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static String getFcmTokenId(Context context, String defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
        Context.MODE_PRIVATE);
    return sharedPreferences.getString(KEY_FCM_TOKEN_ID, defaultValue);
  }

  public static boolean getGuideUserCenter(Context context, boolean defaultValue) {
    if (context == null) {
      return defaultValue;
    }

    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_RATE_US,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_GUIDE_USER_CENTER, defaultValue);
  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static boolean getJpushSwitch(Context context, boolean defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_JPUSH_SWITCH, defaultValue);
  }

  /**
   * Coordinates are kept as strings in the language file, not in FILE_COMMOM.
   */
  public static String getLocationLat(Context context, String defValue) {
    if (context == null) {
      return defValue;
    }
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE,
            Context.MODE_PRIVATE);

    return sharedPreferences.getString(KEY_LOCATION_LAT, defValue);
  }

  public static String getLocationLng(Context context, String defValue) {
    if (context == null) {
      return defValue;
    }
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_SELECT_LANGUAGE,
            Context.MODE_PRIVATE);

    return sharedPreferences.getString(KEY_LOCATION_LNG, defValue);
  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static boolean getLoginSuccessOnce(Context context, boolean defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_LOAD_TIME,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_LOGIN_SUCCESS_ONCE, defaultValue);
  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static boolean getNewUser(Context context, boolean defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_CACHE_POST_LIST,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_NEW_USER, defaultValue);
  }

  /**
   * No null-context guard, so context must be non-null.
   */
  public static boolean getProhibitCommentSwitch(Context context, boolean defaultValue) {
    SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_JPUSH_SWITCH,
        Context.MODE_PRIVATE);
    return sharedPreferences.getBoolean(KEY_PROHIBIT_COMMENT_SWITCH, defaultValue);
  }
}
