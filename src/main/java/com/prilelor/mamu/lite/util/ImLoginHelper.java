/*
 * Logs the user into and out of the IM service through IMManager, fetching a signature from the
 * config API when none is given and saving it to GeneralPreference before logging in. Two static
 * fields steer the flow: loggedInUserId skips a repeat login for the same user unless the reason
 * begins with "error_", and loginRetryCount caps retries and is reset by logout and by every
 * non-internal login. Failures pass through handleImError, which may re-initialize the SDK or log
 * in again, and are reported as an "event_im_error" usage event.
 */
package com.prilelor.mamu.lite.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.im.base.EngineIM;
import com.prilelor.im.module.IMManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.LogUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.config.ConfigApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.config.UserSign;

import com.prilelor.livevoice.utils.events.EventMessage;

import java.util.HashMap;

/**
 * 处理IM的登录逻辑
 */
public abstract class ImLoginHelper {

    public static String imUserSign = "";
    public static String imUserId = "";
    public static int loginRetryCount = 0;

    private static String loggedInUserId = "";

    static void setLoggedInUserId(String loggedInUserId) {
        ImLoginHelper.loggedInUserId = loggedInUserId;
    }

    public static void login(String userSig, String tag, Runnable onSuccess) {
        loginTim(userSig, tag, false, onSuccess);
    }

    public static void logout(final String tag) {
        // Clearing both lets the next login run in full with a fresh retry budget.
        loginRetryCount = 0;
        loggedInUserId = "";

        IMManager.Companion.get().logout(new EngineIM.IMCallBack() {
            @Override
            public void onFailed(int errCode, String errDesc) {
                // A failure with code 6013 is only logged, not reported.
                if (errCode != 6013) {
                    reportImError("logout_" + tag, errCode, errDesc);
                }
                LogUtils.logDebug("IMDebug", "Logout failed : " + errCode + "  Desc : " + errDesc);
            }
    
            @Override
            public void onSuccess() {
                LogUtils.logDebug("IMDebug","Logout Success");
            }
        });
    }

    public static void reportImError(String tag, int errCode,String desc) {
        handleImError(tag, errCode,desc, null);
    }

    public static void handleImError(String tag, int errorCode, String errorDesc, final Runnable onSuccess) {
        if (errorCode == 6013) {
            UserManager.getInstance(AppBase.getInstance()).initIMSdk();
        } else if (errorCode == 6014 &&
                   !tag.startsWith("login") && !tag.startsWith("logout")) {
            // Only tags that do not come from login or logout reach here, so a 6014 raised by a
            // login cannot start another login; the "error_" prefix makes loginTim skip its
            // same-user check.
            login(GeneralPreference.getImUserSign(AppBase.getInstance()), "error_" + tag, onSuccess);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("errorName", tag);
        params.put("", GeneralPreference.getFunId(LiveVoiceApplication.getInstance()));
        params.put("errorCode", String.valueOf(errorCode));
        if (!TextUtils.isEmpty(errorDesc)) {
            LogUtils.logDebug("IMDebug", "Code : " + errorCode + " Desc:" + errorDesc);
            params.put("errorDesc", errorDesc);
        }
        // All params are sent as one JSON string, and errorDesc is included only when it is
        // non-empty.
        UsageApiImpl.get().report(LiveVoiceApplication.getInstance(), "event_im_error", new Gson().toJson(params));
    }

    /**
     * The token stored in GeneralPreference authorizes the request; if the request fails, the
     * error is only printed, so onSuccess does not run and no retry follows.
     */
    public static void fetchSignAndLogin(final String tag, final boolean isRetry, final Runnable onSuccess) {
        ConfigApiImpl.get().getIMUserSign(GeneralPreference.getToken(LiveVoiceApplication.getInstance()))
                .subscribe(
                        imUserInfo -> loginWithSign(tag, isRetry, onSuccess, imUserInfo),
                        ImLoginHelper::logError);
    }

    private static void loginWithSign(String tag, boolean isRetry, Runnable onSuccess, UserSign userSign) {
        if (userSign != null) {
            GeneralPreference.setImUserSign(LiveVoiceApplication.getInstance(), userSign.getUserSig());
            loginTim(userSign.getUserSig(), tag, isRetry, onSuccess);
        }
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    public static void loginTim(String userSig, final String reason, boolean internalLogin, final Runnable onSuccess) {
        LogUtils.logDebug("IMDebug","login TIM");
        if (!internalLogin) {
            loginRetryCount = 0;
        }
        if (TextUtils.isEmpty(userSig)) {
            fetchSignAndLogin(reason, internalLogin, onSuccess);
        } else {
            final String userId = GeneralPreference.getFunId(AppBase.getInstance());
            // Proceeds when no user is marked as logged in, when the stored getFunId value
            // differs, or when the reason starts with "error_"; otherwise nothing happens and
            // onSuccess is not run.
            if (TextUtils.isEmpty(loggedInUserId) || !loggedInUserId.equals(userId) || reason != null && reason.startsWith("error_")) {
                // Marked before the callback, so another call for the same user is skipped while
                // this login is pending.
                loggedInUserId = userId;
                LogUtils.logDebug("IMDebug","start login TIM...");
                IMManager.Companion.get().login(userId, userSig, new EngineIM.IMCallBack() {
                    @Override
                    public void onSuccess() {
                        LogUtils.logDebug("IMDebug","Login success");
                        EventBus.getEventBus().sendEvent(EventMessage.ofType53());
                        if (onSuccess != null) {
                            onSuccess.run();
                        }
                    }
            
                    @Override
                    public void onFailed(int errCode, String errDesc) {
                        // Clearing the mark lets the retried login pass the check above.
                        setLoggedInUserId("");
                        // The tag joins the reason and the current count; e.g. reason "x" failing
                        // on its second retry gives "login_x2". Because it starts with "login", it
                        // never triggers another login in handleImError.
                        reportImError("login_" + reason + loginRetryCount, errCode, errDesc);
                        // retry with a freshly fetched sign, at most 3 times
                        if (errCode == 6206 ||
                            errCode == 70001) {
                            // Retries follow at counts 0, 1 and 2, so one call can make up to four
                            // login attempts.
                            if (loginRetryCount < 3) {
                                loginRetryCount++;
                                fetchSignAndLogin(reason, true, onSuccess);
                            }
                        }
                    }
                });
            }
        }
    }

}
