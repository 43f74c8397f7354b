/*
 * Static helpers shared across screens: starting the login and locked screens, keeping the local
 * follow state in step, parsing a hot-post config, sending a report, and the rate-app dialog flow.
 * A follow change is written to three places: post-list observers, the FollowingDao table keyed by
 * follower and followed user, and the application's in-memory pendingStrings.
 * isFollowByNativeFollowingList reads only that in-memory collection. The rate flow starts in
 * popRateAppDialog: a rating above 4 leads to the reward dialog or straight to the store, and
 * anything lower leads to the feedback dialog.
 */
package com.prilelor.mamu.lite.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.db.FollowingTable;
import com.prilelor.mamu.lite.model.item.ItemConfigHotPost;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.ui.activity.ActivityLocked;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ConfigStore;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;

import java.lang.reflect.Type;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityUtils {

    /**
     * Default "from" extra sent by the one-argument gotoLoginActivity.
     */
    public static final String NEED_LOGIN_CASE_SERVER = "server_response_need_login";
    public static final String RTM_ATTENTION_LOGOUT = "rtm_attention_logout";

    public static void gotoLoginActivity(Context context) {
        Intent intent = new Intent(context, ActivityLogin.class);
        intent.putExtra("from", NEED_LOGIN_CASE_SERVER);
        // NEW_TASK lets this start from an application or service context; startActivity from a
        // non-Activity context throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoLockedActivity(Context context) {
        // Any failure to start the screen is swallowed, so callers get no signal when it does not
        // open.
        try {
            Intent intent = new Intent(context, ActivityLocked.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }

    public static boolean isFollowByNativeFollowingList(Context c, String uid) {
        LiveVoiceApplication mamuApp = (LiveVoiceApplication) c.getApplicationContext();
        // An empty collection short-circuits to false; otherwise the answer is whether uid is in
        // it, with no database lookup.
        if (mamuApp.pendingStrings.size() > 0) {
            return mamuApp.pendingStrings.contains(uid);
        }
        return false;
    }

    public static void followingChanged(Context c, FollowingDao followingDao, String uid) {
        //1、notify the updating
        BasePostListFragment.notifyAllObserverable(uid, true);
        //2、add to native list
        if (null == followingDao) {
            // A null DAO is replaced by a fresh one for this call only; the caller's reference is
            // not updated.
            followingDao = new FollowingDao(c);
        }
        FollowingTable followingTable = new FollowingTable();
        String ownId = UserManager.getInstance(c).getUserId();
        followingTable.followingUid = uid;
        followingTable.nativeUid = ownId;
        // Deleting any row for this pair before create keeps the table at one row per follower and
        // followed user, even when the same follow is recorded twice.
        followingDao.deleteByUid(uid, ownId);
        followingDao.create(followingTable);
        LiveVoiceApplication mamuApp = (LiveVoiceApplication) c.getApplicationContext();
        // The in-memory collection is updated after the database write, so
        // isFollowByNativeFollowingList reports the follow once this returns.
        mamuApp.pendingStrings.add(uid);
    }

    public static void disfollowingChanged(Context c, FollowingDao followingDao, String uid) {
        //1、notify the updating
        BasePostListFragment.notifyAllObserverable(uid, false);
        //2、remove from native list
        if (null == followingDao) {
            followingDao = new FollowingDao(c);
        }
        String ownId = UserManager.getInstance(c).getUserId();
        // The row is removed by the same followed-uid and owner-id key that followingChanged
        // writes.
        followingDao.deleteByUid(uid, ownId);
        LiveVoiceApplication mamuApp = (LiveVoiceApplication) c.getApplicationContext();
        mamuApp.pendingStrings.remove(uid);
    }

    public static ItemConfigHotPost parseConfigHot(String strHotConfig) {
        Type defaultobjectsType = new TypeToken<ItemConfigHotPost>() {
        }.getType();
        return (ItemConfigHotPost) Gson_S.fromJson(strHotConfig, defaultobjectsType);
    }

    public static void gotoLoginActivity(Context context, String from) {
        Intent intent = new Intent(context, ActivityLogin.class);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, plus a "type" extra for the login screen.
     */
    public static void gotoLoginActivity(Context context, String from, String type) {
        Intent intent = new Intent(context, ActivityLogin.class);
        intent.putExtra("from", from);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    //Dynamically generate image resources using html
    public static class HtmlLocalImageGetter implements Html.ImageGetter {

        private Bitmap resource;

        private Context context;

        public HtmlLocalImageGetter(Context context, Bitmap resource) {
            this.resource = resource;
            this.context = context;
        }

        /**
         * Every img tag gets the same bitmap whatever its source, sized to the bitmap's pixel
         * width and height and shown at level 1; with a null bitmap the drawable has no level
         * added and zero bounds.
         */
        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            if (null != resource) {
                d.addLevel(1, 1, new BitmapDrawable(context.getResources(), resource));
                d.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                d.setLevel(1);
            }
            return d;
        }

    }

    public static void reportServerCommon(String isChangeCache, String isLogin, String eventId) {
        // The observer ignores every callback, errors included, so no outcome of the report
        // reaches the caller.
        ReportServerApi.getReportCommon(isChangeCache, isLogin, eventId).subscribe(new Observer<com.prilelor.mamu.lite.model.gson.Gson_Result<String>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(com.prilelor.mamu.lite.model.gson.Gson_Result<String> stringGson_result) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public static void rateApp(Context context, boolean hasReward) {
        try {
            // Opens the store page for this app's package; if nothing handles the market URI,
            // startActivity throws and the reward flag is cleared instead of set.
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(goToMarket);
            ActivityMainPage.rateAppHasReward = hasReward;
        } catch (Exception e) {
            ActivityMainPage.rateAppHasReward = false;
        }
    }

    public static void popRateAppDialog(final Activity ac, final Context c, final boolean hasRewardRate) {
        // Returns without showing anything when either argument is null or the activity is
        // finishing, since a dialog cannot be attached to it.
        if (ac == null || ac.isFinishing() || c == null) {
            return;
        }
        // AsyncLayoutInflater inflates off the main thread and runs the callback on the main
        // thread, where the dialog is built, wired and shown.
        AsyncLayoutInflater builder = new AsyncLayoutInflater(ac);
        builder.inflate(2131493133, null,
                (view, which, extend) -> {
                    Dialog dialog = DialogHelper.createCenteredDialog(ac, view, 274, 0);
                    dialog.getWindow().setBackgroundDrawableResource(2131232232);
                    RatingBar rbRateApp = view.findViewById(2131296739);
                    ImageView ivRateAppIcon = view.findViewById(2131298048);
                    GlideImageLoader.loadResourceView(ac, 2131230817, ivRateAppIcon);
                    view.findViewById(2131296693).setOnClickListener(v -> dialog.dismiss());
                    rbRateApp.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                        @Override
                        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                            // Each rating change is reported with the rating as text, for example
                            // "5.0", before the branch below.
                            UsageApiImpl.get().report(ac, "event_rate_us_dialog_rating", rating + "");
                            // Only ratings strictly above four stars pass; exactly 4.0 or lower
                            // goes to the feedback dialog. With a reward offered the reward dialog
                            // comes next, otherwise the store opens at once and the reward flag
                            // stays false.
                            if (rating > 4) {
                                if (hasRewardRate) {
                                    popRewardRateDialog(ac, c);
                                } else {
                                    rateApp(c, false);
                                }
                            } else {
                                popGuideToWhatsAppDialog(ac, c);
                            }
                            // The rating dialog closes right after the next dialog is requested;
                            // that one appears once its own async inflation completes.
                            dialog.dismiss();
                        }
                    });
                    UsageApiImpl.get().report(ac, "event_rate_us_dialog_show", "");
                    dialog.show();
                });
    }

    public static void popGuideToWhatsAppDialog(final Activity ac, final Context c) {
        if (ac == null || ac.isFinishing() || c == null) {
            return;
        }
        AsyncLayoutInflater builder = new AsyncLayoutInflater(ac);


        builder.inflate(2131493135, null,
                (view, which, extend) -> {
                    Dialog dialog = DialogHelper.createCenteredDialog(ac, view, 274, 0);
                    dialog.getWindow().setBackgroundDrawableResource(2131232232);
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case 2131296693:
                                    dialog.dismiss();
                                    break;
                                case 2131296869:
                                    UsageApiImpl.get().report(ac, "event_rate_us_dialog_click", "not_now_send");
                                    dialog.dismiss();
                                    break;
                                case 2131296870:
                                    dialog.dismiss();
                                    UsageApiImpl.get().report(ac, "event_rate_us_dialog_click", "send_feedback");
                                    // When getCanFeedback returns false (its default is true) and
                                    // a feedback link is configured, the link opens in an external
                                    // viewer. Otherwise the feedback page opens in the in-app web
                                    // view, falling back to a built-in address when
                                    // ActivityMainPage has none.
                                    if (!PrefsUtil.getCanFeedback(ac.getApplicationContext(), true) && !MimeTypeUtil.isBlank(ConfigStore.feedbackLink)) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(ConfigStore.feedbackLink));
                                        ac.startActivity(intent);
                                    } else {
                                        String webFeedBackUrl = MimeTypeUtil.isBlank(ActivityMainPage.sFeedbackHomeUrl) ? "https://cdn.example/fe-feedback/index.html" : ActivityMainPage.sFeedbackHomeUrl;
                                        ActivityWebViewNormal.start(ac, webFeedBackUrl, ac.getString(2131756193), "false");
                                    }
                                    break;
                            }
                        }
                    };
                    // All three buttons share one listener that switches on the clicked view's ID.
                    view.findViewById(2131296693).setOnClickListener(onClickListener);
                    view.findViewById(2131296869).setOnClickListener(onClickListener);
                    view.findViewById(2131296870).setOnClickListener(onClickListener);
                    dialog.show();
                });
    }

    public static void popRewardRateDialog(final Activity ac, final Context c) {
        if (ac == null || ac.isFinishing() || c == null) {
            return;
        }
        AsyncLayoutInflater builder = new AsyncLayoutInflater(ac);

        builder.inflate(2131493134, null,
                (view, which, extend) -> {
                    Dialog dialog = DialogHelper.createCenteredDialog(ac, view, 274, 0);
                    dialog.getWindow().setBackgroundDrawableResource(2131232232);
                    TextView tvRateApp = view.findViewById(2131298047);
                    // The message is assembled as text, then an inline image from the decoded
                    // bitmap, then more text; HtmlLocalImageGetter ignores the img tag's source
                    // value.
                    SpannableStringBuilder ssb = new SpannableStringBuilder(ac.getString(2131755997));
                    Bitmap mBitmap = BitmapFactory.decodeResource(ac.getResources(), 2131231386);
                    ssb.append(Html.fromHtml("<img src='a'/>", new HtmlLocalImageGetter(ac, mBitmap), null));
                    ssb.append(ac.getString(2131755998));
                    tvRateApp.setText(ssb);
                    View.OnClickListener onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case 2131296693:
                                    dialog.dismiss();
                                    break;
                                case 2131296870:
                                    UsageApiImpl.get().report(ac, "event_rate_us_dialog_click", "rate_app");
                                    // rateApp sets the reward flag only if the store actually
                                    // opens, while rate5Request is sent either way with its result
                                    // ignored and errors only printed.
                                    rateApp(c, true);
                                    CommonLiveApiImpl.rate5Request().subscribe(result -> {

                                    }, throwable -> throwable.printStackTrace());
                                    dialog.dismiss();
                                    break;
                                case 2131296869:
                                    UsageApiImpl.get().report(ac, "event_rate_us_dialog_click", "not_now_rate");
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    };
                    view.findViewById(2131296693).setOnClickListener(onClickListener);
                    view.findViewById(2131296870).setOnClickListener(onClickListener);
                    view.findViewById(2131296869).setOnClickListener(onClickListener);
                    dialog.show();
                });
    }

}
