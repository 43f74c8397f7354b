/*
 * Keeps the signed-in user's profile and session state both in memory and in the private
 * "user_info" preference file, through one process-wide instance built from the first context
 * passed to getInstance. On creation the file is read back: when its login flag is set, the stored
 * keys are loaded into fields (most also into a UserInfo object), and the IM SDK is started. Each
 * setter commits its key to the file right away and mirrors the value into memory. logout tears
 * down room, IM, RTM and web preloads, then, for a signed-in session, resets memory and clears the
 * whole file. Changes of login state also renew the Firebase messaging token.
 */
package com.prilelor.mamu.lite.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.base.thread.ThreadManager;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.webview.WebPreloader;
import com.prilelor.mamu.lite.model.accountsync.AccountSyncUtils;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.item.UserInfo;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.config.ConfigApiImpl;
import com.prilelor.mamu.lite.util.ImLoginHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UserManager {

    /**
     * Key names inside the preference file; renaming one leaves values saved under the old name
     * unread, because every read falls back to a default for a missing key.
     */
    private final String USER_IS_LOGIN = "logined";
    private final String USER_USERID = "userid";
    private final String USER_FUNID = "funid";
    private final String USER_YOUTUBE_CHANNEL_ID = "youtube_channel_id";
    private final String USER_INS_USER_NAME = "ins_user_name";
    private final String USER_TYPE = "user_type";
    /**
     * Name of the preference file itself; every read, every write and the clear in logout use this
     * one file.
     */
    private final String USER_FILE = "user_info";
    private final String USER_TOKEN = "token";
    private final String USER_NICKNAME = "nickname";
    private final String USER_HEAD_URL = "user_head_url";
    private final String USER_LEVEL = "user_level";
    private final String USER_LEVEL_IMAGE_URL = "user_level_img_url";
    private final String USER_BIO = "user_bio";
    private final String USER_NEW_USER = "new_user";
    private final String USER_REG_USER = "userReg";
    private final String USER_CREATOR_USER = "creator_user";

    private final String USER_SEX = "user_sex";
    private final String USER_AGE = "user_age";
    private final String CHARM_ID = "charm_id";
    private final String USER_CITY_NAME = "user_city_name";
    private final String USER_REGION = "user_region";
    private final String USER_CREATE_TIME = "user_create_time";
    private final String USER_TAB_INDEX = "user_tab_index";
    private final String USER_IM_APP_ID = "user_im_app_id";

    private final String RESET_PSW_TOKEN = "reset_psw_token";

    private String mUserId;
    private long mFunId;
    private boolean mIsLogin;
    private String mYoutubeChannelId;
    private String mInsUserName;

    private String mUserHeadUrl;
    private String mUserNickname;
    private String mToken;
    /**
     * Being public, it can be assigned without going through SetResetPswToken, and such
     * assignments never reach the preference file.
     */
    public String mResetPswToken;

    private int mUserType;

    private int mUserLevel;
    private String mUserLevelImgUrl;
    private String mUserBio;
    public int mRegion;
    private long mCharmId;
    private boolean mNewUser;
    private boolean mRegUser;
    private boolean mCreatorUser;
    public long mCreateTime;
    /**
     * Held only in memory: it is never saved, so it is false again after the process restarts, and
     * logout leaves it as it is.
     */
    private boolean mNeedChangeAppLanguage;

    private int mSex;
    private String mCityName; //用户所在城市
    private long mAge;
    public int mTabIndex;
    private String mImd;

    public int mSuperVipLevel;

    /**
     * Null while logged out; built in initUserInfo or replaced in saveUserInfo(UserInfo). Setters
     * update it only when it exists, so before a login the fields change but this stays null.
     */
    private UserInfo mCurrentUserInfo;

    /**
     * Holds the application context (or AppBase) after construction; getIsLogin() refills it from
     * AppBase if it is null.
     */
    private Context mContext;

    private static volatile UserManager mInstance;

    /**
     * A null context falls back to AppBase.getInstance(). Otherwise the application context is kept, so the
     * instance does not hold on to an Activity.
     */
    UserManager(Context context) {
        if (context == null) {
            context = AppBase.getInstance();
        } else {
            context = context.getApplicationContext();
        }

        mContext = context;

        // Loads stored state at once, so for a signed-in user the IM SDK may already be
        // initializing when the constructor returns.
        initUserInfo();
    }

    public void setNeedChangeAppLanguage(boolean needChangeAppLanguage) {
        this.mNeedChangeAppLanguage = needChangeAppLanguage;
    }

    public boolean getNeedChangeAppLanguage() {
        return mNeedChangeAppLanguage;
    }

    /**
     * The context matters only on the first call, which builds the instance; later calls return
     * that same object whatever context they pass.
     */
    public static UserManager getInstance(Context context){
        UserManagerHolder.initializeInstance(context);
        return UserManagerHolder.INSTANCE;
    }

    /**
     * Holds the single instance; INSTANCE is assigned by the first getInstance call rather than at
     * class load.
     */
    private static class UserManagerHolder{
        private static UserManager INSTANCE = null;
        private static void initializeInstance(Context context){
            if(INSTANCE == null){
                INSTANCE = new UserManager(context);
            }
        }

    }


    /**
     * 初始化
     */
    private void initUserInfo() {
        // Reached only if AppBase.getInstance() returned null; then nothing is loaded and every
        // field keeps its default.
        if (mContext == null) {
            return;
        }
        final SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);

        mIsLogin = sharedPreferences.getBoolean(USER_IS_LOGIN, false);
        // With no login flag the stored keys are not loaded; logout() still runs its teardown
        // calls but returns before touching the file, because mIsLogin is already false.
        if (!mIsLogin) {
            logout();
            return;
        }
        // A fresh UserInfo is filled field by field from the same keys the setters write; a
        // missing key falls back to an empty string, 0 or false.
        mCurrentUserInfo = new UserInfo();
        mYoutubeChannelId = sharedPreferences.getString(USER_YOUTUBE_CHANNEL_ID, "");
        mCurrentUserInfo.youtube_channel_id = mYoutubeChannelId;

        mInsUserName = sharedPreferences.getString(USER_INS_USER_NAME, "");
        mCurrentUserInfo.ins_user_name = mInsUserName;

        mUserId = sharedPreferences.getString(USER_USERID, "");
        mCurrentUserInfo.uid = mUserId;

        mFunId = sharedPreferences.getLong(USER_FUNID, 0);
        mCurrentUserInfo.funid = mFunId;

        mToken = sharedPreferences.getString(USER_TOKEN, "");
        mCurrentUserInfo.token = mToken;

        mUserNickname = sharedPreferences.getString(USER_NICKNAME, "");
        mCurrentUserInfo.userName = mUserNickname;

        mUserHeadUrl = sharedPreferences.getString(USER_HEAD_URL, "");
        mCurrentUserInfo.uIco = mUserHeadUrl;

        mUserType = sharedPreferences.getInt(USER_TYPE, 0);
        mCurrentUserInfo.type = mUserType;

        mUserLevel = sharedPreferences.getInt(USER_LEVEL, 0);
        mCurrentUserInfo.level = mUserLevel;

        mUserLevelImgUrl = sharedPreferences.getString(USER_LEVEL_IMAGE_URL, "");
        mCurrentUserInfo.levelImgUrl = mUserLevelImgUrl;

        mUserBio = sharedPreferences.getString(USER_BIO, "");
        mCurrentUserInfo.bio = mUserBio;

        mNewUser = sharedPreferences.getBoolean(USER_NEW_USER, false);
        mCurrentUserInfo.newUser = mNewUser;

        mRegUser = sharedPreferences.getBoolean(USER_REG_USER, false);
        mCurrentUserInfo.reg = mRegUser;

        mCreatorUser = sharedPreferences.getBoolean(USER_CREATOR_USER, false);
        mCurrentUserInfo.creatorUser = mCreatorUser;

        mSex = sharedPreferences.getInt(USER_SEX, 0);
        mCurrentUserInfo.sex = mSex;

        mAge = sharedPreferences.getLong(USER_AGE, 0);
        mCurrentUserInfo.birthday = mAge;

        mCityName = sharedPreferences.getString(USER_CITY_NAME, "");
        mCurrentUserInfo.cityName = mCityName;

        mCharmId = sharedPreferences.getLong(CHARM_ID, 0);
        mCurrentUserInfo.charmId = mCharmId;

        mImd = sharedPreferences.getString(USER_IM_APP_ID, "");
        mCurrentUserInfo.imd = mImd;

        // The reset token, region, creation time and tab index are kept only in fields; UserInfo
        // gets no copy of them.
        mResetPswToken = sharedPreferences.getString(RESET_PSW_TOKEN, "");

        // AIDataHelper's uid follows the user id here, in setLoginStatus and in logout.
        AIDataHelper.getInstance().data.uid = mUserId;
        mRegion = sharedPreferences.getInt(USER_REGION, 0);
        mCreateTime = sharedPreferences.getLong(USER_CREATE_TIME, 0);

        mTabIndex = sharedPreferences.getInt(USER_TAB_INDEX, 0);

        // Called last so that the IM app id loaded just above is what getImAppId() returns.
        initIMSdk();
    }

    public void initIMSdk() {
        LogUtils2.logDebug("IMDebug", "initIMSdk");
        // Runs only for a signed-in user; getIsLogin() may itself call logout() if the file's flag
        // was cleared while memory still says logged in.
        if (!UserManager.this.getIsLogin()) {
            return;
        }
        int mImId = -1;
        // A stored id that is empty, null or not a decimal int throws here and is ignored, leaving
        // -1; for example "" gives -1, and the fixed fallback id below is used.
        try {
            mImId = Integer.valueOf(getImAppId());
        } catch (Exception ignored) {
        }
        if (mImId == -1) {
            LogUtils2.logDebug("IMDebug", "Use local appId");
            mImId = 1400000000;
        }
        LogUtils2.logDebug("IMDebug", "IMId : " + mImId);
        LogUtils2.logDebug("IMDebug", "Start Init IMSDk");
        // Initialization is asynchronous; the listener decides the IM login only after the SDK
        // reports success.
        IMManager.Companion.get().init(mContext, mImId, new EngineIM.InitSDKListener() {
            @Override
            public void onConnecting() {
                LogUtils2.logDebug("IMDebug", "Connecting");
            }

            @Override
            public void onSuccess() {
                LogUtils2.logDebug("IMDebug", "init success");
                IMManager.Companion.get().setExt("im-4fun");
                ChatUtils.setRevokeListener();
                // Login is checked again on success because the user may have logged out while the
                // SDK was starting.
                if (UserManager.getInstance(mContext).getIsLogin()) {
                    // A user signature cached in AppPreferences is reused; only when it is empty
                    // is one fetched with the session token, stored and then used. The tag passed
                    // to ImLoginHelper.login is "app_s" after a fetch and "app_e" for the cached
                    // value.
                    if (TextUtils.isEmpty(AppPreferences.getImUserSign(mContext))) {
                        ConfigApiImpl.get().getIMUserSign(AppPreferences.getToken(mContext))
                                .subscribe(sign -> {
                                    // A null sign skips both the store and the login, and a fetch
                                    // error is only printed, so in either case this run makes no
                                    // IM login.
                                    if (sign != null) {
                                        AppPreferences.setImUserSign(mContext, sign.getUserSig());
                                        ImLoginHelper.login(sign.getUserSig(), "app_s", null);
                                    }
                                }, throwable -> throwable.printStackTrace());
                    } else {
                        ImLoginHelper.login(AppPreferences.getImUserSign(mContext), "app_e", null);
                    }

                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LogUtils2.logDebug("IMDebug", "init failed : " + code+"   desc : "+msg);
                // Init failures are handed to ImLoginHelper for reporting; no retry is made here.
                ImLoginHelper.reportImError("Init", code, msg);
            }
        });
    }

    /**
     * Logs into IM with the fun id from AppPreferences, not mFunId, so the two have to agree.
     * Success posts an event on the app EventBus; failure sends an "event_im_error" usage report
     * whose JSON holds errorName, funId, errorCode and, only for a non-empty message, errorDesc.
     */
    private void loginIM(String userSig) {
        IMManager.Companion.get().login(AppPreferences.getFunId(mContext), userSig, new EngineIM.IMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils2.logDebug("IMDebug", "Login success");
                EventBus.getEventBus().sendEvent(EventMessage.ofType53());
            }

            @Override
            public void onFailed(int code, String msg) {
                Map<String, Object> errorMap = new HashMap<>();
                errorMap.put("errorName", "Login");
                errorMap.put("funId", AppPreferences.getFunId(LiveVoiceApplication.a()));
                errorMap.put("errorCode", "" + code);
                if (!TextUtils.isEmpty(msg)) {
                    LogUtils2.logDebug("IMDebug", "Code : " + code + " Desc:" + msg);
                    errorMap.put("errorDesc", msg);
                }
                UsageApiImpl.get().report(LiveVoiceApplication.a(), "event_im_error", new Gson().toJson(errorMap));
            }
        });
    }

    /**
     * Fills a missing context from AppBase first, so the overload below takes its null branch only
     * if AppBase also returns null.
     */
    public boolean getIsLogin() {
        if (mContext == null) {
            mContext = AppBase.getInstance();
        }
        return getIsLogin(mContext);
    }

    /**
     * 是否登录
     */
    public boolean getIsLogin(Context context) {
        // Reconciles memory with the file, and the file can only turn the answer from true to
        // false. Example: file false, memory true, so logout() runs and false is returned; file
        // true, memory false, so false is returned and nothing changes.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
            boolean isLogin = sharedPreferences.getBoolean(USER_IS_LOGIN, false);
            if (!isLogin && mIsLogin) {
                logout();
            }
            return mIsLogin;
        }
        // A null context reports logged out even when mIsLogin is true.
        return false;
    }

    public void setLoginStatus(boolean mIsLogin) {
        AppPreferences.updateAbTestSwitch(16, false);
        // The Firebase token is renewed only on a real change, so setting the same status twice
        // renews it once. This check must come before the field is overwritten below.
        if (this.mIsLogin != mIsLogin) {
            updateFCMToken(mContext);
        }
        this.mIsLogin = mIsLogin;
        // The flag is committed so that getIsLogin and the next start agree with memory. Setting
        // false changes only this flag; other fields and keys stay until logout().
        saveUserInfo(USER_IS_LOGIN, mIsLogin);
        AIDataHelper.getInstance().data.uid = mUserId;
        // mFunId and mUserId are read here and just above, so they need to be set before
        // setLoginStatus(true); otherwise the previous values, 0 and null after a logout, go to
        // AppsFlyer and account sync.
        if(mIsLogin){
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(mFunId));
            EventLogger.setUserProperties(mContext);
            AccountSyncUtils.addMyAccount(mUserId, mContext);
        }
    }

    /**
     * Setters write the field and commit the key, then mirror into mCurrentUserInfo when one
     * exists. A null String removes the key from the file, so a restart reads it back as an empty
     * string.
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
        saveUserInfo(USER_USERID, userId);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.uid = mUserId;
        }
    }

    public String getUserId() {
        return mUserId;
    }

    public void setFunId(long funId) {
        this.mFunId = funId;
        saveUserInfo(USER_FUNID, funId);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.funid = mFunId;
        }
    }

    public long getFunId() {
        return mFunId;
    }

    public void setUserYoutubeChannelId(String youtube_channel_id) {
        this.mYoutubeChannelId = youtube_channel_id;
        saveUserInfo(USER_YOUTUBE_CHANNEL_ID, youtube_channel_id);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.youtube_channel_id = mYoutubeChannelId;
        }
    }

    public String getYoutubeChannelId() {
        return mYoutubeChannelId;
    }

    public void setInsUserName(String instagram_user_name) {
        this.mInsUserName = instagram_user_name;
        saveUserInfo(USER_INS_USER_NAME, instagram_user_name);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.ins_user_name = mInsUserName;
        }
    }

    public String getInsUserName() {
        return mInsUserName;
    }

    /**
     * The type is committed and held in mUserType but not copied into mCurrentUserInfo, and this
     * class has no getter for it.
     */
    public void setUserType(int type) {
        saveUserInfo(USER_TYPE, type);
        this.mUserType = type;
    }

    public void setUserToken(String token) {
        saveUserInfo(USER_TOKEN, token);
        this.mToken = token;
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.token = mToken;
        }
    }

    public String getToken() {
        return mToken;
    }

    /**
     * Writes the file before the field, and has no UserInfo counterpart.
     */
    public void SetResetPswToken(String token) {
        saveUserInfo(RESET_PSW_TOKEN, token);
        this.mResetPswToken = token;

    }

    public String getResetPswToken() {
        return mResetPswToken;
    }

    public void setUserNickName(String name) {
        saveUserInfo(USER_NICKNAME, name);
        this.mUserNickname = name;
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.userName = mUserNickname;
        }
    }

    public String getUserNickname() {
        return mUserNickname;
    }

    public void setUserHeadUrl(String headUrl) {
        this.mUserHeadUrl = headUrl;
        saveUserInfo(USER_HEAD_URL, headUrl);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.uIco = mUserHeadUrl;
        }
    }

    public String getUserHeadUrl() {
        return mUserHeadUrl;
    }

    public void setUserLevel(int level) {
        this.mUserLevel = level;
        saveUserInfo(USER_LEVEL, mUserLevel);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.level = mUserLevel;
        }
    }

    public void setUserLevelImgUrl(String levelImgUrl) {
        this.mUserLevelImgUrl = levelImgUrl;
        saveUserInfo(USER_LEVEL_IMAGE_URL, levelImgUrl);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.levelImgUrl = mUserLevelImgUrl;
        }
    }

    public void setUserBio(String Bio) {
        this.mUserBio = Bio;
        saveUserInfo(USER_BIO, mUserBio);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.bio = mUserBio;
        }
    }

    public void setNewUser(boolean newUser) {
        this.mNewUser = newUser;
        saveUserInfo(USER_NEW_USER, newUser);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.newUser = newUser;
        }
    }

    public boolean getIsNewUser() {
        return mNewUser;
    }

    public void setRegUser(boolean reg) {
        this.mRegUser = reg;
        saveUserInfo(USER_REG_USER, reg);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.reg = reg;
        }
    }

    public void setCreatorUser(boolean reg) {
        this.mCreatorUser = reg;
        saveUserInfo(USER_CREATOR_USER, reg);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.creatorUser = reg;
        }
    }

    public boolean getIsCreatorUser() {
        return mCreatorUser;
    }

    public void setSex(int sex) {
        this.mSex = sex;
        saveUserInfo(USER_SEX, sex);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.sex = mSex;
        }
    }

    public int getSex() {
        return mSex;
    }

    public void setAge(long age) {
        this.mAge = age;
        saveUserInfo(USER_AGE, age);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.birthday = mAge;
        }
    }

    public long getAge() {
        return mAge;
    }

    /**
     * Region, creation time and tab index live only in fields and the file, never in UserInfo.
     */
    public void setRegion(int region) {
        this.mRegion = region;
        saveUserInfo(USER_REGION, region);
    }

    public void setCharmId(long charmId) {
        this.mCharmId = charmId;
        saveUserInfo(CHARM_ID, charmId);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.charmId = mCharmId;
        }
    }

    public long getCharmId() {
        return mCharmId;
    }

    public void setCityName(String cityName) {
        this.mCityName = cityName;
        saveUserInfo(USER_CITY_NAME, cityName);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.cityName = mCityName;
        }

    }

    public String getCityName() {
        return mCityName;
    }

    /**
     * Re-runs initIMSdk so the new id takes effect; that call does nothing unless the user is
     * logged in, and starts a new init each time it does run.
     */
    public void setUserImAppId(String appId) {
        this.mImd = appId;
        saveUserInfo(USER_IM_APP_ID, appId);
        if (mCurrentUserInfo != null) {
            mCurrentUserInfo.imd = mImd;
        }
        initIMSdk();
    }

    public String getImAppId() {
        return mImd;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
        saveUserInfo(USER_CREATE_TIME, createTime);
    }

    /**
     * Every write opens an editor and commits synchronously on the calling thread, so a setter
     * returns only after the write finishes; the commit result is ignored. mContext must be
     * non-null here.
     */
    private void saveUserInfo(String key, String value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    private void saveUserInfo(String key, int value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    private void saveUserInfo(String key, long value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    private void saveUserInfo(String key, boolean value) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //清除保存的用户信息  退出的时候做
    public void logout() {
        RoomCommandSender.exitRoom();//退出房间
        AppConfig.resetState();
        ImLoginHelper.logout("user_manager");
        RtmManager.get().logout();//退出RTM
        //清空webView的预请求.
        WebPreloader.PreloadHelper.clearPreRequests();
        RoomSessionManager.getInstance().clearInstance();
        // The teardown above runs on every call, even with nobody logged in, as from initUserInfo
        // at start; the resets below and the file clear happen only for a logged-in session.
        if (!mIsLogin) {
            return;
        }
        // Sex, age, city, charm id, IM app id, region and creation time keep their in-memory
        // values here, even though their keys are cleared from the file below.
        mIsLogin = false;
        mUserId = null;
        mYoutubeChannelId = null;
        mInsUserName = null;
        mToken = null;
        mUserNickname = null;
        this.mResetPswToken = null;
        mUserHeadUrl = null;
        // Bio becomes an empty string, while the other string fields become null.
        mUserBio = "";
        mUserLevel = 0;
        mUserLevelImgUrl = null;
        mCurrentUserInfo = null;
        mFunId = 0;
        mNewUser = false;
        mRegUser = false;
        mCreatorUser = false;
        mTabIndex = 0;
        AppPreferences.clearCountryPropertyCache();
        AIDataHelper.getInstance().data.uid = "";
        // The application context must be a LiveVoiceApplication, otherwise this cast throws.
        final LiveVoiceApplication liveVoiceApplication = (LiveVoiceApplication) mContext.getApplicationContext();
        liveVoiceApplication.pendingStrings.clear();

        // mIsLogin is set false directly rather than through setLoginStatus, so the token renewal
        // is called here.
        updateFCMToken(mContext);

        // Listeners are notified after memory is reset but before the file is cleared.
        EventBus.getEventBus().sendEvent(EventMessage.ofType(83L));

        // The preference file is cleared on the calling thread, after memory is reset above. Keys
        // written after logout returns are kept.
        new Runnable() {
            @Override
            public void run() {
                SharedPreferences sharedPreferences = mContext.getSharedPreferences(USER_FILE, Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.clear();
                    editor.commit();
                }
            }
        }.run();
    }

    /**
     * Copies a UserInfo into fields and file through the setters, each committing separately; a
     * null argument does nothing. The login flag, IM app id, YouTube id, Instagram name, region
     * and creation time are not set here, so callers still need setLoginStatus and the other
     * setters.
     */
    public void saveUserInfo(UserInfo info) {
        if (info != null) {
            setUserId(info.uid);
            setFunId(info.funid);
            setUserNickName(info.userName);
            setUserHeadUrl(info.uIco);
            setUserToken(info.token);
            // The type is also handed to AppPreferences as the recent login type.
            AppPreferences.setRecentlyLoginType(mContext, info.type);
            setUserType(info.type);
            setUserLevel(info.level);
            setUserLevelImgUrl(info.levelImgUrl);
            setUserBio(info.bio);
            setNewUser(info.newUser);
            setRegUser(info.reg);
            setCreatorUser(info.creatorUser);
            setAge(info.birthday);
            setCharmId(info.charmId);
            setSex(info.sex);
            setCityName(info.cityName);
            // The caller's object becomes the current one by reference, replacing whatever the
            // setters above mirrored into; later changes to info show through getCurrentUserInfo,
            // and fields this method does not set come from info, not from the file.
            mCurrentUserInfo = info;
        }
    }

    public UserInfo getCurrentUserInfo() {
        return mCurrentUserInfo;
    }

    public void setUserTabIndex(int index) {
        this.mTabIndex = index;
        saveUserInfo(USER_TAB_INDEX, index);
    }

    /**
     * Deletes the current FCM token and, once that succeeds, asks for a new one and stores it with
     * PrefsUtil. The Firebase calls return tasks whose listeners fire later, so the Observable
     * emits TRUE as soon as they start and "FcmUpdate Success" does not mean a token arrived. Only
     * success listeners are attached, so a failed delete or get is not logged.
     */
    private void updateFCMToken(Context context) {
        // defer with subscribeOn(io) starts the Firebase calls on an IO thread instead of the
        // calling thread.
        Observable.defer(() -> {
            FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener(v -> {
                LogUtils2.logDebug("UpdateFcmToken", "===========Delete success = ");
                FirebaseMessaging.getInstance().getToken().addOnSuccessListener(s -> {
                    PrefsUtil.setFcmTokenId(context, s);
                    LogUtils2.logDebug("UpdateFcmToken", "===========newToken = " + s);
                });
            });
            return Observable.just(Boolean.TRUE);
        }).subscribeOn(Schedulers.io())
                .subscribe(aBoolean -> {
                            LogUtils2.logDebug("UpdateFcmToken", "FcmUpdate Success");
                        },
                        e -> {
                            LogUtils2.logDebug("UpdateFcmToken", e.getMessage());
                            e.printStackTrace();
                        });
    }

}
