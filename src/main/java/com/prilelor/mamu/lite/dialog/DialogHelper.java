/*
 * Static helpers that pull remote configuration into app-wide state and build the app's small
 * dialogs. fetchActiveSwitch, fetchLiveUser and loadAbTestGroups subscribe to network calls, write
 * the results into preferences, static fields on activity classes and SDK settings, and some then
 * hand control back through an optional Runnable. Each dialog method returns early for a null or
 * finishing activity, inflates a layout and wires click listeners that dismiss the dialog before
 * running caller actions; several size their window through createSizedDialog. The share dialog
 * feeds ItemShareBottom lists to adapters that report the tapped item's drawable through
 * OnItemSelectListener.
 */
package com.prilelor.mamu.lite.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.icu.util.TimeZone;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.apisdk.dns.DnsUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.ui.activity.ActivityFamilyHome;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.notice.NoticeDialogManager;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ResultForbid;
import com.prilelor.mamu.lite.model.item.entity.ItemShareBottom;
import com.prilelor.mamu.lite.model.item.entity.ItemTestGroup;
import com.prilelor.mamu.lite.model.item.entity.ResultActiveSwitch;
import com.prilelor.mamu.lite.model.item.entity.ResultLiveUser;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.ui.activity.ActivityForbid;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ActivityWebViewActivity;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.mamu.lite.util.display.RecallNotifier;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;

import app.util.ScreenSize;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DialogHelper implements ModuleNames {

    /**
     * Set only by fetchActiveSwitch when the response is flagged as a CN user; it stays null until
     * then and no other branch clears it.
     */
    public static String cnUserMessage;

    public static void fetchActiveSwitch(final Activity activity, final Runnable callback) {
        // Reset before the request so that a pending or unsuccessful fetch leaves null, which
        // differs from a server-sent value; only the success branch below sets it again.
        ActivityMainPage.sIsShow = null;
        TagApi.getActiveSwitch()
                .subscribe(new Observer<Gson_Result<ResultActiveSwitch>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultActiveSwitch> switchResult) {
                        // A null emission stops here without running the callback.
                        if(switchResult == null) {
                            return;
                        }
                        // Only a successful result with data updates state; otherwise the response
                        // code is checked against the special cases below, in order.
                        if(switchResult.isOk() && switchResult.data != null) {
                            // Flag 512 mirrors showGameTab; the event is posted only when the
                            // stored value changes, so repeated identical responses notify nobody.
                            if(AppPreferences.isAbTestEnabled(512) != switchResult.data.showGameTab) {
                                AppPreferences.updateAbTestSwitchFlags(512, switchResult.data.showGameTab, true);
                                EventBus.getEventBus().sendEvent(EventMessage.ofType(103L));
                            }
                            // Blank values leave the SDK's existing application id and client
                            // token as they were.
                            if(!MimeTypeUtil.isBlank(switchResult.data.fbAppId)) {
                                FacebookSdk.setApplicationId(switchResult.data.fbAppId);
                            }
                            if(!MimeTypeUtil.isBlank(switchResult.data.fbToken)) {
                                FacebookSdk.setClientToken(switchResult.data.fbToken);
                            }

                            // The flag is inverted: noDoh false turns DNS over HTTPS on.
                            DnsUtils.INSTANCE.setUseDoh(!switchResult.data.noDoh);
                            AppPreferences.updateAbTestSwitch(16, false);
                            // These static fields are overwritten on every successful fetch and
                            // read by other code through the activity classes.
                            ActivityMainPage.sTabIndex = switchResult.data.tabIndex;
                            ActivityMainPage.sIsShow = switchResult.data.isShow;
                            ActivityMainPage.sAdType = switchResult.data.adType;
                            ActivityMainPage.sHidePackage = switchResult.data.hidePackage;
                            ActivityMainPage.sDynamicUrl = switchResult.data.dynamicUrl;
                            ActivityMainPage.sDynamic = switchResult.data.dynamic;
                            ActivityMainPage.sMyBalanceAction = switchResult.data.myBalanceAction;
                            ActivityMainPage.sLiveRecordAction = switchResult.data.liveRecordAction;
                            ActivityMainPage.sCloseWhatsAppCountryList = switchResult.data.closeWhatsAppCountryList;
                            // Only the value 2 selects group B; any other value clears it.
                            BaseActivity.sLiveGroupB = (switchResult.data.exploreNewAb == 2);
                            PrefsUtil.setIntPref(activity.getApplicationContext(),"sp_load_time","key_prefer_user_wallet_entrance",switchResult.data.walletEntrance);

                            // The install-nature flag only moves from false to true here; a later
                            // false from the server does not reset it.
                            if(switchResult.data.nature && !PrefsUtil.getGoogleInstallNature(activity.getApplicationContext(),false)){
                                PrefsUtil.setGoogleInstallNature(activity.getApplicationContext(),true);
                            }

                            // Re-serialized so RecallNotifier holds the payload as a JSON string;
                            // when params is absent the earlier JSON is left in place.
                            if(switchResult.data.recallPush != null && switchResult.data.recallPush.params != null){
                                String json = new Gson().toJson(switchResult.data.recallPush);
                                RecallNotifier.getInstance().recallJson = json;
                            }

                            // When urls is null none of the four URLs is touched, so earlier
                            // values stay.
                            if(switchResult.data.urls != null) {
                                ActivityMainPage.sFeedbackHomeUrl = switchResult.data.urls.feedbackHome;
                                ActivityFamilyHome.sUrlFamilySquare = switchResult.data.urls.familySquare;
                                ActivityFamilyHome.sUrlFamilyReward = switchResult.data.urls.familyRank;
                                ActivityMainPage.sSanitizeRoomUrl = switchResult.data.urls.sanitizeRoom;
                            }
                            // Keys 1, 2 and 3 map to the facebook, google and phone login toggles,
                            // and a missing key means enabled: a map holding only "1" as false
                            // stores facebook false, google true, phone true. The event is posted
                            // only when the map exists.
                            if(switchResult.data.thirdLoginSwitch != null) {
                                Boolean faceboolLoginEnable = switchResult.data.thirdLoginSwitch.get("1");
                                boolean facebookLogin = faceboolLoginEnable == null ? true : faceboolLoginEnable;
                                AppPreferences.saveBooleanPref(activity.getApplicationContext(),"common_preference",
                                        "key_facebook_login",facebookLogin);

                                Boolean googleLoginEnable = switchResult.data.thirdLoginSwitch.get("2");
                                boolean googleLogin = googleLoginEnable == null ? true : googleLoginEnable;
                                AppPreferences.saveBooleanPref(activity.getApplicationContext(),"common_preference",
                                        "key_goole_login",googleLogin);

                                Boolean phoneLoginEnable = switchResult.data.thirdLoginSwitch.get("3");
                                boolean phoneLogin = phoneLoginEnable == null ? true : phoneLoginEnable;
                                AppPreferences.saveBooleanPref(activity.getApplicationContext(),"common_preference",
                                        "key_phone_login",phoneLogin);

                                EventBus.getEventBus().sendEvent(SearchResultItem.ofType(15L));
                            }

                        } else if(switchResult.code == 4030){
                            // A 4030 response carries a JSON ResultForbid in its message; the
                            // forbid screen opens 3000 ms later and is started with the
                            // application context, not with this activity.
                            new Handler().postDelayed(() -> {
                                ResultForbid forbidItem = new Gson().fromJson(switchResult.message, ResultForbid.class);
                                ActivityForbid.start(AppBase.getAppContext(), forbidItem);
                            }, 3000);
                        } else if(switchResult.isCnUser()) {
                            cnUserMessage = switchResult.message;
                        } else if(switchResult.code == 9999) {
                            // A 9999 response carries a JSON list of notices in its message.
                            showLiveNotices(activity, switchResult.message);
                        }
                        // Runs after every non-null emission, whatever branch was taken, but only
                        // while the activity is alive; onError does nothing, so a failed request
                        // never runs the callback.
                        if(callback != null && activity != null && !activity.isFinishing()) {
                            callback.run();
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
     * Sends the device time zone and locale country and saves whether the server reports a live
     * user; unlike fetchActiveSwitch, the callback runs on success, on a null result and on error.
     */
    public static void fetchLiveUser(Activity activity, Runnable callback) {
        String timeZoneDisplay = null;

        // android.icu.util.TimeZone needs API 24 (N); on older devices both time-zone values are
        // sent as null.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // An AssertionError from the ICU lookup is caught, leaving only the display name null.
            try {
                timeZoneDisplay = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
            } catch (AssertionError e){
                e.printStackTrace();
            }
        }

        String timeZoneID = null;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            timeZoneID = TimeZone.getDefault().getID();
        }

        // Locale.getCountry returns the region code of the default locale and may be empty.
        String country = Locale.getDefault().getCountry();

        ReportServerApi.getLiveUser(timeZoneDisplay,timeZoneID,country)
                .subscribe(new Observer<Gson_Result<ResultLiveUser>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<ResultLiveUser> result) {
                        if(result != null && result.data != null ){
                            PrefsUtil.setBooleanPref(activity,"sp_jpush_switch","key_is_live_user",result.data.result);
                        }

                        if(callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(callback != null) {
                            callback.run();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for both experiments in one comma-separated request and stores each result as a
     * persisted A/B flag; entries with other names are ignored and errors are only printed.
     */
    public static void loadAbTestGroups() {
        TagApi.getABTestGroup("startupPage,roomRecharge")
                .subscribe(result -> {
                    if (result != null && !CollectionUtils.isEmpty(result.data)) {
                        for (ItemTestGroup item : result.data) {
                            // Flag 1 is set when the startup page is "moment" and cleared
                            // otherwise; an entry with null p leaves it as it was.
                            if ("startupPage".equals(item.n) && item.p != null) {
                                AppPreferences.updateAbTestSwitchFlags(1,
                                        "moment".equals(item.p.page), true);
                            }
                            // Flag 524288 is set only when the group g is exactly "1".
                            if ("roomRecharge".equals(item.n)) {
                                AppPreferences.updateAbTestSwitchFlags(524288,
                                        "1".equals(item.g), true);
                            }
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * message must be a JSON array of ItemLiveNotice; each parsed notice is queued, in array
     * order, on a new NoticeDialogManager bound to this activity.
     */
    public static void showLiveNotices(Activity activity, String message) {

        List<ItemLiveNotice> noticeList = new Gson().fromJson(message,
                new TypeToken<List<ItemLiveNotice>>() {
                }.getType());

        NoticeDialogManager dialogManager = new NoticeDialogManager(activity);

        for (ItemLiveNotice notice : noticeList) {
            dialogManager.enqueueNotice(notice);
        }
    }

    /**
     * One listener serves both buttons: negative only dismisses, while positive dismisses first
     * and then runs callback.
     */
    public static void showConfirmDialog(final Activity activity, final Runnable callback) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case AlertDialog.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case AlertDialog.BUTTON_POSITIVE:
                        dialog.dismiss();
                        if(callback != null) {
                            callback.run();
                        }
                        break;
                }
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(2131755329))
                .setPositiveButton(activity.getString(2131755328), listener)
                .setNegativeButton(activity.getString(2131755159), listener)
                .show();
        // getButton returns null until the AlertDialog has been shown, so the caps change has to
        // come after show().
        Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btnNegative.setAllCaps(false);
        btnPositive.setAllCaps(false);
    }

    /**
     * Shows message in a custom layout; both bound views only close the dialog.
     */
    public static void showMessageDialog(Activity activity, String message) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(2131493084, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .show();
        TextView tvMessage = view.findViewById(2131296873);
        tvMessage.setText(message);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.getId();
                dialog.dismiss();
            }
        };

        view.findViewById(2131296869).setOnClickListener(listener);
        view.findViewById(2131296871).setOnClickListener(listener);
        dialog.show();
    }

    /**
     * The message and both labels come from fixed strings; the first button runs firstOptionAction
     * and the second runs secondOptionAction, each after dismissing, and a null action only closes
     * the dialog.
     */
    public static void showTwoChoiceDialog(Activity activity, Runnable firstOptionAction, final Runnable secondOptionAction) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(2131493091, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .show();
        TextView tvMessage = view.findViewById(2131296873);
        tvMessage.setText(activity.getString(2131755899));
        TextView btnAction1 = view.findViewById(2131296870);
        btnAction1.setText(activity.getString(2131755898));
        TextView btnAction2 = view.findViewById(2131296869);
        btnAction2.setText(activity.getString(2131755900));
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case 2131296870:
                        dialog.dismiss();
                        if(firstOptionAction != null) {
                            firstOptionAction.run();
                        }
                        break;
                    case 2131296869:
                        dialog.dismiss();
                        if(secondOptionAction != null) {
                            secondOptionAction.run();
                        }
                        break;
                }
            }
        };
        btnAction1.setOnClickListener(listener);
        btnAction2.setOnClickListener(listener);
    }

    public static void showTipDialog(final Activity activity, Runnable runnableTask) {
        if(activity == null || activity.isFinishing()) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(2131493123, null);
        // The width is the screen width less 80 dp, so a 360 dp wide screen gives 280 dp; a height
        // of 0 keeps the default.
        Dialog dialog = createSizedDialog(activity, view, ScreenSize.getScreenWidthDp() - 80, 0);
        dialog.getWindow().setBackgroundDrawableResource(2131232232);
        dialog.show();
        TextView tvContent = view.findViewById(2131298569);
        tvContent.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons turn the VIP alert preference off and the use button runs
                // runnableTask first; closing by back press or an outside touch leaves the
                // preference unchanged.
                switch (v.getId()) {
                    case 2131296693:
                        PrefsUtil.setShowVipAlert(activity, false);
                        dialog.dismiss();
                        break;
                    case 2131297799:
                        if(runnableTask != null) {
                            runnableTask.run();
                        }
                        PrefsUtil.setShowVipAlert(activity, false);
                        dialog.dismiss();
                        break;
                }
            }
        };

        view.findViewById(2131296693).setOnClickListener(listener);
        TextView useView = (TextView) view.findViewById(2131297799);
        useView.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
        useView.setOnClickListener(listener);
    }

    /**
     * Reads the DATA column of the first row. No cursor returns null, and any exception (no rows,
     * no such column) is printed and also gives null; a cursor that was opened is closed in every
     * case.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        String result = null;
        try {
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return null;
            } else {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns true when the caller may go on: a null context, a null UserManager or a logged-in
     * user all pass. Otherwise it opens ActivityLogin with origin under "from" and returns false.
     */
    public static boolean requireLogin(Context context, String origin) {
        if(context == null) {
            return true;
        }
        UserManager userManager = UserManager.getInstance(context);
        if(userManager == null || userManager.getIsLogin()) {
            return true;
        }
        Intent intent = new Intent(context, ActivityLogin.class);
        intent.putExtra("from", origin);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    public static void showRewardVideoDialog(final Activity activity, String coinNum, String imageUrl) {
        if(activity == null || activity.isFinishing()) {
            return;
        }
        // Once the user has ticked the checkbox on an earlier showing, this dialog is never shown
        // again.
        if (PrefsUtil.getDialogPopupReward(activity,false)) {
            return;
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(2131493139, null);
        Dialog dialog = createSizedDialog(activity, view, 300, 0);
        dialog.show();
        final CheckBox dialogClose = view.findViewById(2131296677);
        ImageView imageView = view.findViewById(R.id.icon);
        TextView tvCionCount = view.findViewById(R.id.title);
        ImageLoadUtils.loadImageHighPriority(activity, imageUrl , imageView);
        tvCionCount.setText(String.format(Locale.US, activity.getString(2131755336), coinNum));
        // Runs on every dismissal, whether from back press, an outside touch or the button below,
        // so the checkbox is saved however the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dialogClose.isChecked()) {
                    PrefsUtil.setDialogPopupRewardPref(activity,true);
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reward-video web page and then closes; the dismiss listener above
                // saves the checkbox state.
                if (v.getId() == 2131297799) {
                    ActivityWebViewActivity.start(activity, "reward_video");
                    dialog.dismiss();
                }
            }
        };
        view.findViewById(2131297799).setOnClickListener(listener);
    }


    /**
     * items fill the lower list. When needLink is true the upper list and a neighbouring view are
     * hidden; otherwise the upper list gets an EmptyShareAdapter over a new empty list. A tap in
     * either list reports the item's drawable and closes the dialog.
     */
    public static void showShareDialog(Activity activity, boolean needLink, ArrayList<ItemShareBottom> items, OnItemSelectListener itemListener) {
        if(activity == null || activity.isFinishing()) {
            return;
        }

        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(2131493141, null);
        Dialog dialog = createSizedDialog(activity, view, 286, 0);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(2131232232);
        window.setGravity(Gravity.BOTTOM);  //可以设置显示的位置
        window.setWindowAnimations(2131821090);  //添加动画
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so this replaces the 286 dp width from
        // createSizedDialog with full width along the bottom edge.
        window.setLayout(-1, -2);

        dialog.show();
        TextView tv_cancel = view.findViewById(2131296631);
        tv_cancel.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
        tv_cancel.setOnClickListener(v -> dialog.dismiss());

        if (needLink) {
            view.findViewById(2131297523).setVisibility(View.GONE);
            view.findViewById(2131297514).setVisibility(View.GONE);
        } else {
            ArrayList<ItemShareBottom> list = new ArrayList<>();
            RecyclerView rv = view.findViewById(2131297523);
            rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(new EmptyShareAdapter(list, itemListener, dialog));
        }

        // Bound in both cases; items must not be null, because the adapter calls size() on it.
        RecyclerView rv = view.findViewById(2131297522);
        rv.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new ShareAdapter(items, itemListener, dialog));
    }

    /**
     * Builds a title-less dialog but does not show it. Width and height are given in dp and
     * converted with ScreenSize.dpToPx; a height of 0 or less keeps the default height, as every
     * caller here passes. Callers may replace the background afterwards, as showTipDialog and
     * showShareDialog do.
     */
    public static Dialog createSizedDialog(Activity activity, View view, int width, int height) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.width = ScreenSize.dpToPx(width);
        if (height > 0) {
            lp.height = ScreenSize.dpToPx(height);
        }
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setBackgroundDrawableResource(2131099716);
        return dialog;
    }

    public interface OnItemSelectListener {
        /**
         * Called with the drawable resource id of the tapped share item, before its dialog is
         * dismissed.
         */
        void onItemSelected(int drawableRes);
    }
}
