/*
 * Static UI helpers shared by screens: a login gate, dialog builders, and startup network calls
 * that turn server responses into process-wide settings. fetchActiveSwitch and reportLiveUser
 * subscribe to Rx observables from TagApi and ReportServerApi. They copy the returned fields into
 * static fields on ActivityMainPage, ActivityFamilyHome and BaseActivity and into preferences,
 * then run a caller-supplied Runnable so startup steps can be chained. loadTestGroups feeds
 * applyTestGroups, which writes A/B results as preference flags. The dialog helpers build on
 * createDialog or AlertDialog and return early for a null or finishing Activity before inflating
 * anything.
 */
package com.prilelor.mamu.lite.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.icu.util.TimeZone;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.apisdk.dns.DnsUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.ui.activity.ActivityFamilyHome;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ResultForbid;
import com.prilelor.mamu.lite.model.item.entity.ItemTestGroup;
import com.prilelor.mamu.lite.model.item.entity.ResultActiveSwitch;
import com.prilelor.mamu.lite.model.item.entity.ResultLiveUser;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.ui.activity.ActivityForbid;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ActivityWebViewActivity;
import com.prilelor.base.util.PrefsUtil;

import com.prilelor.livevoice.utils.ImageLoader;
import android.text.TextUtils;

import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;

import com.prilelor.mamu.lite.util.payload.SearchResultItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;

import com.prilelor.livevoice.utils.events.EventMessage;

import app.util.ScreenSize;

import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.display.RecallNotifier;

/**
 * Abstract with only static members, so it acts as a namespace of helpers rather than something to
 * instantiate.
 */
public abstract class AppUi {
    /**
     * Set by fetchActiveSwitch to the response message when the server reports a CN user; stays
     * null until such a response arrives.
     */
    public static String cnUserMessage;

    /**
     * Returns true when the caller may proceed: either the user is logged in, or context or the
     * UserManager instance is null, in which case no check is made. When logged out it launches
     * ActivityLogin with the "from" extra and returns false, so callers should abandon their
     * action on false.
     */
    public static boolean requireLogin(Context context, String from){
        if (context!=null){
            UserManager userManager = UserManager.getInstance(context);
            if (userManager!=null){
                if (!userManager.getIsLogin()){
                    Intent intent = new Intent(context, ActivityLogin.class);
                    intent.putExtra("from", from);
                    // Starting an activity from a non-Activity context, such as the application,
                    // needs FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
                    if (!(context instanceof Activity)){
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    // 动态创建一个Dialog
    public static Dialog createDialog(Activity activity, View view, int width, int height) {
        // The no-title feature must be requested before setContentView; requesting it afterwards
        // throws.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenSize.dpToPx(width);
        // Width and height are in dp and converted with ScreenSize.dpToPx; a height of zero or
        // less leaves the window's existing height, which is what the callers here rely on by
        // passing 0.
        if (height>0){
            lp.height = ScreenSize.dpToPx(height);
        }
        dialog.getWindow().setAttributes(lp);
        // Callers such as showGuideDialog replace this background again with their own drawable
        // after the dialog is built.
        dialog.getWindow().setBackgroundDrawableResource(R.color.g);
        return dialog;
    }

    /**
     * 应用AB测试分组
     */
    private static void applyTestGroups(Gson_Result<List<ItemTestGroup>> response) {
        // Only two test names are handled: for "startupPage", flag 1 is on exactly when the
        // group's page is "moment"; for "roomRecharge", flag 524288 is on exactly when g is "1".
        // Other entries are ignored, and a null or empty list changes nothing.
        if (response != null && !CollectionUtils.isEmpty(response.data)) {
            for (ItemTestGroup itemTestGroup : response.data) {
                if ("startupPage".equals(itemTestGroup.n)) {
                    if (itemTestGroup.p != null) {
                        GeneralPreference.updateAbTestSwitch(1, "moment".equals(itemTestGroup.p.page), true);
                    }
                    continue;
                }
                if ("roomRecharge".equals(itemTestGroup.n)){
                    GeneralPreference.updateAbTestSwitch(524288, "1".equals(itemTestGroup.g), true);
                }
            }
        }
    }

    /**
     * Error sink for loadTestGroups; a failure is only printed, so the flags keep their previous
     * values.
     */
    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Fetches the server switch bundle and applies it. sIsShow is reset to null first, so readers
     * can tell "not answered yet" from a real value until onNext assigns it. onError does nothing,
     * so next is not run when the request fails.
     */
    public static void fetchActiveSwitch(final Activity activity, final Runnable next) {
        ActivityMainPage.sIsShow = null;
        TagApi.getActiveSwitch().subscribe(new Observer<Gson_Result<ResultActiveSwitch>>() {
            // Parses the response message as JSON into ResultForbid and opens the forbid screen
            // with the application instance as context, so it does not depend on the activity
            // still being alive.
            private void showForbidPage(Gson_Result<ResultActiveSwitch> gsonResult) {
                ResultForbid resultForbid = new Gson().fromJson(gsonResult.message, ResultForbid.class);
                ActivityForbid.start(AppBase.getInstance(), resultForbid);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ResultActiveSwitch> response) {
                if (response != null) {
                    if (response.isOk() && response.data != null) {
                        // The flag is written and event 103 is broadcast only when the value
                        // changes, for example stored false and server true; an unchanged value
                        // sends nothing.
                        boolean oldAb = GeneralPreference.isAbTestEnabled(512);
                        if (oldAb != response.data.showGameTab) {
                            GeneralPreference.updateAbTestSwitch(512, response.data.showGameTab, true);
                            EventBus.getEventBus().sendEvent(EventMessage.ofType(103L));
                        }
                        boolean phoneLoginDefault = true;
                        // The Facebook app id and client token are overridden only when the server
                        // sends non-empty values; otherwise the SDK keeps what it already has.
                        if (!TextUtils.isEmpty(response.data.fbAppId)) {
                            FacebookSdk.setApplicationId(response.data.fbAppId);
                        }
                        if (!TextUtils.isEmpty(response.data.fbToken)) {
                            FacebookSdk.setClientToken(response.data.fbToken);
                        }
                        // noDoh is inverted: DNS-over-HTTPS stays enabled unless the server sets
                        // noDoh.
                        DnsUtils.INSTANCE.setUseDoh(!response.data.noDoh);
                        GeneralPreference.setAbTestSwitch(16, false);
                        ActivityMainPage.sTabIndex = response.data.tabIndex;
                        ActivityMainPage.sIsShow = response.data.isShow;
                        ActivityMainPage.sAdType = response.data.adType;
                        ActivityMainPage.sHidePackage = response.data.hidePackage;
                        ActivityMainPage.sDynamicUrl = response.data.dynamicUrl;
                        ActivityMainPage.sDynamic = response.data.dynamic;
                        ActivityMainPage.sMyBalanceAction = response.data.myBalanceAction;
                        ActivityMainPage.sLiveRecordAction = response.data.liveRecordAction;
                        ActivityMainPage.sCloseWhatsAppCountryList = response.data.closeWhatsAppCountryList;
                        // sLiveGroupB is true only when exploreNewAb equals 2; any other value,
                        // including 0, gives false.
                        BaseActivity.sLiveGroupB = response.data.exploreNewAb == 2;
                        PrefsUtil.setIntPref(activity.getApplicationContext(),
                                "sp_load_time", "key_prefer_user_wallet_entrance",
                                response.data.walletEntrance);
                        // The nature-user mark is only ever set to true here, never cleared, so
                        // once a response says nature it persists even if later responses do not.
                        if (response.data.nature && !PrefsUtil.getGoogleInstallNature(activity.getApplicationContext(), false)) {
                            PrefsUtil.setGoogleInstallNature(activity.getApplicationContext(), true);
                        }
                        // The recall payload is serialized back to JSON only when it has params;
                        // otherwise any earlier payload is left untouched.
                        if (response.data.recallPush != null && response.data.recallPush.params != null) {
                            String payload = new Gson().toJson(response.data.recallPush);
                            RecallNotifier.getInstance().recallJson = payload;
                        }
                        if (response.data.urls != null) {
                            ActivityMainPage.sFeedbackHomeUrl = response.data.urls.feedbackHome;
                            ActivityFamilyHome.sUrlFamilySquare = response.data.urls.familySquare;
                            ActivityFamilyHome.sUrlFamilyReward = response.data.urls.familyRank;
                            ActivityMainPage.sSanitizeRoomUrl = response.data.urls.sanitizeRoom;
                        }
                        // Each login provider is keyed "1", "2" or "3" in thirdLoginSwitch, and a
                        // missing key counts as enabled (phoneLoginDefault is true here). For example, a
                        // map holding only "2"=false turns off key_goole_login and turns the other
                        // two on. Event 15 is sent afterwards so listeners can reread the
                        // preferences.
                        if (response.data.thirdLoginSwitch != null) {
                            Boolean facebookLogin = response.data.thirdLoginSwitch.get("1");
                            GeneralPreference.putBooleanPref(activity.getApplicationContext(),
                                    "common_preference", "key_facebook_login", facebookLogin == null ? true : facebookLogin.booleanValue());
                            Boolean googleLogin = response.data.thirdLoginSwitch.get("2");
                            GeneralPreference.putBooleanPref(activity.getApplicationContext(),
                                    "common_preference", "key_goole_login", googleLogin == null ? true : googleLogin.booleanValue());
                            Boolean phoneLogin = response.data.thirdLoginSwitch.get("3");
                            GeneralPreference.putBooleanPref(activity.getApplicationContext(),
                                    "common_preference", "key_phone_login", phoneLogin == null ? phoneLoginDefault : phoneLogin.booleanValue());
                            EventBus.getEventBus().sendEvent(SearchResultItem.ofType(15L));
                        }
                    } else if (response.code == 4030) {
                        // Code 4030 is checked only when the response is not ok or has no data;
                        // the forbid screen opens after 3000 ms. The Handler is bound to the
                        // looper of the thread running onNext.
                        new Handler().postDelayed(() -> showForbidPage(response), 3000);
                    } else if (response.isCnUser()) {
                        // Only one branch runs per response, so the CN check is reached only when
                        // the code is not 4030.
                        cnUserMessage = response.message;
                    } else if (response.code == 9999) {
                        // Code 9999 carries a JSON list of notices in message, shown at once on
                        // the given activity.
                        showLiveNotices(activity, response.message);
                    }
                    // next runs for every non-null response, whether ok or carrying an error code,
                    // but not once the activity is finishing, so the startup chain stops along
                    // with the screen.
                    if (next != null && response != null && activity != null && !activity.isFinishing()) {
                        next.run();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Reports the time zone display name, the time zone id and the locale country, stores whether
     * the server counts this as a live user, and then runs next either after a response or on
     * error, so startup continues even when the request fails.
     */
    public static void reportLiveUser(Activity activity, Runnable next) {
        String deviceRegion = null;
        // android.icu.util.TimeZone exists only from API 24 (N), so below that both region and
        // timezone id are passed as null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // Asks for the standard-time display name; an AssertionError from the ICU lookup
                // is caught and only printed, leaving the region null so the report still goes
                // out.
                deviceRegion = TimeZone.getDefault().getDisplayName(false, 0);
            } catch (AssertionError error) {
                error.printStackTrace();
            }
        }
        String deviceTimezoneID = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            deviceTimezoneID = TimeZone.getDefault().getID();
        }
        String deviceCountry = Locale.getDefault().getCountry();
        ReportServerApi.getLiveUser(deviceRegion, deviceTimezoneID, deviceCountry).subscribe(new Observer<Gson_Result<ResultLiveUser>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultLiveUser> response) {
                if (response != null && response.data != null) {
                    // A response without data leaves the stored flag unchanged but still runs next
                    // below.
                    PrefsUtil.setBooleanPref(activity, "sp_jpush_switch", "key_is_live_user", response.data.result);
                }
                if (next != null) {
                    next.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (next != null) {
                    next.run();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void loadTestGroups() {
        // Requests both handled tests in one comma-separated call; the names must match the ones
        // checked in applyTestGroups.
        TagApi.getABTestGroup("startupPage,roomRecharge")
                .subscribe(response -> applyTestGroups(response),
                        AppUi::logError);
    }

    public static void showLiveNotices(Activity activity, String jsonString){
        // The anonymous TypeToken subclass keeps the generic List<ItemLiveNotice> type, so Gson
        // builds ItemLiveNotice objects instead of generic maps.
        Type type = new TypeToken<List<ItemLiveNotice>>(){}.getType();
        List<ItemLiveNotice> list = new Gson().fromJson(jsonString, type);
        // One NoticeDialog is reused for every notice, shown in list order.
        NoticeDialogManager noticeDialog = new NoticeDialogManager(activity);
        for (ItemLiveNotice notice : list) {
            noticeDialog.enqueueNotice(notice);
        }
    }

    public static void showGuideDialog(final Activity activity, final Runnable next){
        // For a null or finishing activity nothing is shown and next is never run.
        if (activity != null && !activity.isFinishing()) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.m0, null);
            // Width is the screen width in dp minus 80 dp, so a 360 dp screen gives a 280 dp
            // dialog; height 0 keeps the default.
            final Dialog dialog = createDialog(activity, view, ScreenSize.getScreenWidthDp() - 80, 0);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.r1);
            dialog.show();
            TextView textViewBottom;
            TextView textViewTitle = view.findViewById(R.id.Ta);
            textViewTitle.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    // Both buttons turn the guide preference off and close the dialog; only N6
                    // also runs next, and it does so before dismissing.
                    if(i == R.id.N6){
                        if (next != null){
                            next.run();
                        }
                        PrefsUtil.setShowGuideVerticalPref(activity, false);
                        dialog.dismiss();
                    }else if(i == R.id.S0){
                        PrefsUtil.setShowGuideVerticalPref(activity, false);
                        dialog.dismiss();
                    }
                }
            };
            view.findViewById(R.id.S0).setOnClickListener(onClickListener);
            textViewBottom =  (TextView)view.findViewById(R.id.N6);
            textViewBottom.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            textViewBottom.setOnClickListener(onClickListener);
        }
    }

    public static void showChoiceDialog(final Activity activity, final Runnable positive, final Runnable negative) {
        if (activity != null && !activity.isFinishing()) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.j0, null);
            // Cancelling with back or an outside touch runs neither positive nor negative, because
            // no cancel listener is set.
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setView(view)
                    .show();
            // Y1 shows the second message text and also acts as the positive button, while X1 is
            // cancel.
            TextView textViewMessageBottom, textViewMessage  = (TextView) view.findViewById(R.id.Z1);
            textViewMessage.setText(activity.getString(R.string.z1));
            textViewMessageBottom = (TextView) view.findViewById(R.id.Y1);
            textViewMessageBottom.setText(activity.getString(R.string.y1));
            TextView textViewCancel = (TextView)view.findViewById(R.id.X1);
            textViewCancel.setText(activity.getString(R.string.A1));
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int i = view.getId();
                    // The dialog is dismissed before the matching callback runs, and a null
                    // callback just closes the dialog.
                    if(i == R.id.Y1){
                        dialog.dismiss();
                        if(positive != null) {
                            positive.run();
                        }
                    }else if(i == R.id.X1){
                        dialog.dismiss();
                        if (negative != null) {
                            negative.run();
                        }
                    }
                }
            };
            textViewMessageBottom.setOnClickListener(onClickListener);
            textViewCancel.setOnClickListener(onClickListener);
        }
    }

    public static void showRewardVideoDialog(final Activity activity, String rewardVideoSize, String rewardVideoBg){
        // Skips the dialog for a null or finishing activity, or once the user has opted out
        // through the checkbox.
        if (activity == null || activity.isFinishing() || PrefsUtil.getDialogPopupReward(activity, false)) {
            return;
        }
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.q0, null);
        final Dialog dialog = AppUi.createDialog(activity, view, 300, 0);
        dialog.show();
        final CheckBox checkBox = view.findViewById(R.id.N0);
        ImageView ivImage = view.findViewById(R.id.y4);
        TextView textView = (TextView) view.findViewById(R.id.Wa);
        ImageLoader.loadFallbackView(activity, rewardVideoBg, ivImage);
        // Locale.US fixes the formatting locale regardless of the device locale when inserting
        // rewardVideoSize into string f0.
        textView.setText(String.format(Locale.US,activity.getString(R.string.f0),rewardVideoSize));
        // remember "don't show again" when the dialog closes
        dialog.setOnDismissListener(dialog1 -> {
            // This listener fires on every dismissal path, including back press and the N6 click,
            // so the checkbox choice is saved however the dialog closes.
            if (checkBox.isChecked()) {
                PrefsUtil.setDialogPopupRewardPref(activity, true);
            }
        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                // Only N6 gets a listener; it opens the web page for "reward_video" and then
                // dismisses, which triggers the checkbox save above.
                if(i == R.id.N6){
                    ActivityWebViewActivity.start(activity, "reward_video");
                    dialog.dismiss();
                }
            }
        };
        view.findViewById(R.id.N6).setOnClickListener(onClickListener);
    }
}
