/*
 * Receives Firebase Cloud Messaging pushes, drops those whose targeting rules exclude this
 * install, and posts a system notification for the rest. onMessageReceived runs the isDisplayPush
 * filter, then sendNotificationWithType parses the "notification-type" JSON into PushData on the
 * main thread. With PushData it loads a logo with Glide and builds a styled notification in
 * popNotification on an io thread; if parsing fails it posts a plain one through sendNotification.
 * Both builders turn the "target" or "4fun-params" data keys into the tap intent and report the
 * shown push through UsageApiImplFun. onNewToken stores the token, reports an app open and hands
 * the token to AppsFlyer.
 */
package com.prilelor.mamu.lite.model.jpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.entity.FCMMessage;
import com.prilelor.mamu.lite.model.retrofit.ReportServerApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Cloud message service
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Values of PushData's notify style: "1" picks the custom banner layout in popNotification,
     * while "0" or any other string falls to the default case of its switch.
     */
    public static final String DEFAULT_TYPE = "0";//default
    public static final String VIDEO_TYPE = "1";//video
    /**
     * Used when PushData gives no background colour; it goes through Color.parseColor, so it must
     * stay in a form that method accepts.
     */
    public static final String DEFAULT_NOTIFICATION_BACKGROUND_COLOR = "#cccccc";
    /**
     * Values of FCMMessage.type that getIntentWithExtra maps to destinations; a type not listed
     * keeps the default main-page intent.
     */
    public static final int NOTIFY_TYPE_OFFICIAL_TXT = 2;
    public static final int NOTIFY_TYPE_OFFICIAL_LINK = 3;
    public static final int NOTIFY_TYPE_ACTIVITY = 8;
    public static final int NOTIFY_TYPE_USER_CENTER_SELF = 9;
    public static final int NOTIFY_TYPE_GAME_BOARD = 10;


    /**
     * Builds the tap intent from the "4fun-params" JSON. It starts from a main-page intent and
     * replaces it according to msg.type. Whatever intent exists when parsing ends or fails gets
     * NEW_TASK and CLEAR_TOP and is returned, so the result is never null.
     */
    public static Intent getIntentWithExtra(Context context, String extra) {
        LogUtil.debug("[Firebase-Messaging]" + " params:" + extra);
        Intent intent = new Intent(context, ActivityMainPage.class);
        try {
            // A blank extra skips parsing and returns the plain main-page intent.
            if (!MimeTypeUtil.isBlank(extra)) {
                Gson gson = new Gson();
                FCMMessage msg = gson.fromJson(extra, new TypeToken<FCMMessage>() {
                }.getType());
                LogUtil.debug("[Firebase-Messaging]" + " msg:" + msg.toString());

                int type = msg.type;
                //jump-activity
                if (NOTIFY_TYPE_ACTIVITY == type) {
                    String activity = "Activity-" + msg.activity;
                    intent = new Intent();
                    // msg.activity is used as a class name inside this app's own package, so the
                    // JSON must carry the class name that setClassName expects.
                    intent.setClassName(context.getPackageName(), msg.activity);
                    LogUtil.debug("[Firebase-Messaging]" + " xxxparams:" + msg.activity + "  parmas :" + msg.params.toString());

                    //put bundle
                    Map<String, String> params = msg.params;
                    if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            String key = entry.getKey();
                            String value = entry.getValue();
                            // Values arrive as strings and are typed by key and content: for
                            // {"heighDivideWidth":"1.5","muted":"true","id":"42"} the extras are
                            // the float 1.5, the boolean true and the string "42". A non-numeric
                            // height throws and the catch below ends the loop, so later entries
                            // are not added.
                            if ("heighDivideWidth".equals(key)) {
                                intent.putExtra("heighDivideWidth", Float.valueOf(value));
                            } else {
                                // Only the exact lowercase words become booleans; "True" or "1"
                                // stay strings.
                                if ("true".equals(value) || "false".equals(value)) {
                                    intent.putExtra(key, Boolean.valueOf(value));
                                } else {
                                    LogUtil.debug("[Firebase-Messaging]" + " key:" + value);
                                    intent.putExtra(key, value);
                                }
                            }
                        }
                    }
                } else if (NOTIFY_TYPE_OFFICIAL_TXT == type) {
                    // Types 2, 9 and 10 all open the main page and differ only in which tab index
                    // they pass.
                    intent = new Intent(context, ActivityMainPage.class);
                    intent.putExtra("tab_index", ActivityMainPage.TAB_INDEX_OFFICIAL);
                } else if (NOTIFY_TYPE_USER_CENTER_SELF == type) {

                    intent = new Intent(context, ActivityMainPage.class);
                    intent.putExtra("tab_index", ActivityMainPage.TAB_INDEX_USER_CENTER);
                } else if (NOTIFY_TYPE_GAME_BOARD == type) {

                    intent = new Intent(context, ActivityMainPage.class);
                    intent.putExtra("tab_index", ActivityMainPage.TAB_INDEX_GAME_BOARD);
                } else if (NOTIFY_TYPE_OFFICIAL_LINK == type) {

                    // A blank url leaves an ACTION_VIEW intent with no data.
                    intent = new Intent(Intent.ACTION_VIEW);
                    if (!MimeTypeUtil.isBlank(msg.url)) {
                        intent.setData(Uri.parse(msg.url));
                    }
                }

            }
        } catch (Exception e) {
            LogUtil.error("[Firebase-Messaging]" + "  Get message extra JSON error!" + e.toString());
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Decides from the optional "pushLimitType" JSON whether this device shows the push. A null
     * map, a missing key or a JSON null all mean show. Otherwise each enabled limit (language,
     * percent bucket, version) starts as blocking and is cleared by a match. Any limit still
     * blocking hides the push.
     */
    private boolean isDisplayPush(Map<String, String> msg) {
        boolean isDisplay = true;
        if (msg == null) return true;
        String pushLimitStr = msg.get("pushLimitType");
        if (!TextUtils.isEmpty(pushLimitStr)) {
            Gson gson = new Gson();
            PushLimitType pushLimit = gson.fromJson(pushLimitStr, PushLimitType.class);
            // The stored bucket defaults to -1, which lies outside any range that starts at 0, so
            // a device with no stored bucket fails an enabled percent limit.
            int percentNum = PrefsUtil.getPreferPercentNumber(this, -1);
            if (pushLimit != null) {
                //no limit
                if (pushLimit.isNoLimit()) {
                    return true;
                } else {
                    //language limit
                    boolean languageLimit = false;
                    // An enabled language limit with an empty or missing list is ignored. The
                    // selected language defaults to "en", and matching is exact and
                    // case-sensitive.
                    if (pushLimit.isLanguageLimit() && pushLimit.getLanguageList() != null && pushLimit.getLanguageList().size() > 0) {
                        languageLimit = pushLimit.isLanguageLimit();
                        String languageStr = PrefsUtil.getSelectLanguage(this, "en");
                        //contain language
                        for (String str : pushLimit.getLanguageList()) {
                            if (str.equals(languageStr)) {
                                languageLimit = false;
                                break;
                            }
                        }
                    }

                    //percent limit
                    boolean percentLimit = false;
                    if (pushLimit.isPercentLimit()) {
                        percentLimit = pushLimit.isPercentLimit();
                        // Both bounds are inclusive: with start 0 and end 49, a bucket of 49 shows
                        // the push and 50 hides it.
                        if (pushLimit.getStartIndex() <= percentNum && pushLimit.getEndIndex() >= percentNum) {
                            percentLimit = false;
                        }
                    }

                    //version limit
                    boolean versionLimit = false;
                    // As with language, an enabled version limit with no versions is ignored;
                    // otherwise the installed version code must equal one entry.
                    if (pushLimit.isVersionLimit() && pushLimit.getVersionList() != null && pushLimit.getVersionList().size() > 0) {
                        int versionCode = AppUtils.getVersionCode(getApplicationContext());
                        versionLimit = pushLimit.isVersionLimit();

                        //contain version
                        for (Integer version : pushLimit.getVersionList()) {
                            if (version == versionCode) {
                                versionLimit = false;
                                break;
                            }
                        }
                    }

                    // The limits combine with OR, so a device must pass every enabled limit to see
                    // the push.
                    if (languageLimit || percentLimit || versionLimit) {
                        isDisplay = false;
                    }
                }
            }
        }
        return isDisplay;
    }

    /**
     * Builds and posts the styled notification for a push that carries PushData. bitmap is the
     * loaded logo or null. It blocks on a Glide get() in the video case, so it runs on an io
     * thread in sendNotificationWithType. The notification id, PendingIntent request code and
     * group key all come from one parsed id.
     */
    final void popNotification(Context context, String title, String messageBody, PushData data, Map<String, String> msg, Bitmap bitmap) {
        String packageName = context.getPackageName();


        String msgId = "0";
        if (!TextUtils.isEmpty(data.getNotificationId())) {
            msgId = data.getNotificationId();
        }

        // The id must parse as an int because it becomes the notification id and request code;
        // "12" gives id 12, while "abc" makes the method return without posting anything.
        try {
            Integer.valueOf(msgId);
        } catch (Exception e) {
            return;
        }


        String displayType = "0";
        if (!TextUtils.isEmpty(data.getNotifyStyle())) {
            displayType = data.getNotifyStyle();
        }


        boolean isDisplayBtn = false;
        // This reduces to: hide when bitmap is null, or when the flag is set to anything but "1".
        // So a missing flag with a bitmap shows the play button, and "0" with a bitmap hides it.
        if (!TextUtils.isEmpty(data.getDisplayPlayBtn()) && (TextUtils.isEmpty(data.getDisplayPlayBtn()) || !data.getDisplayPlayBtn().equals("1")) || bitmap == null) {
            isDisplayBtn = false;
        } else {
            isDisplayBtn = true;
        }


        boolean isDisplayLogo = false;
        // Same rule as the play button: the logo view shows only with a loaded bitmap and a flag
        // that is empty or "1".
        if (!TextUtils.isEmpty(data.getDisplayLogo()) && (TextUtils.isEmpty(data.getDisplayLogo()) || !data.getDisplayLogo().equals("1")) || bitmap == null) {
            isDisplayLogo = false;
        } else {
            isDisplayLogo = true;
        }
        String backgroundColor = DEFAULT_NOTIFICATION_BACKGROUND_COLOR;
        if (!TextUtils.isEmpty(data.getBackgroundColor())) {
            backgroundColor = data.getBackgroundColor();
        }

        String btnUrl = "";
        if (!TextUtils.isEmpty(data.getBtnUrl())) {
            btnUrl = data.getBtnUrl();
        }

        // This fallback runs after the two flags above, so a failed image load still hides the
        // play button and logo even though the default icon fills the image view.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_icon);
        }


        PendingIntent contentIntent = null;
        if (msg != null) {
            String target = msg.get("target");
            if (!TextUtils.isEmpty(target)) {
                String targetActv = ActionRouter.fixPackageName(target);

                Intent intent = null;
                // While the main page is not running, the tap opens it fresh and the routed target
                // travels only as the "target" extra; once it is running, ActionRouter builds the
                // intent for the target directly.
                if (!ActivityMainPage.isRunning) {
                    intent = new Intent(context, ActivityMainPage.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = ActionRouter.getActionIntent(context, targetActv);
                }
                // setPackage keeps the intent inside this app's package, whichever branch built
                // it.
                intent.setPackage("com.prilelor.mamu.lite");
                intent.putExtra("target", targetActv);


                String jumpTo = msg.get("jumpTo");
                if (!TextUtils.isEmpty(jumpTo)) {
                    intent.putExtra("jumpTo", jumpTo);
                }

                String pushType = msg.get("pushType");
                if (!TextUtils.isEmpty(pushType)) {
                    intent.putExtra("pushType", pushType);
                }

                String title2 = msg.get("title");
                if (!TextUtils.isEmpty(title2)) {
                    intent.putExtra("title", title2);
                }

                // The receiving activity reads the style and id back from these extras.
                intent.putExtra("displayType", displayType);
                intent.putExtra("notificationId", msgId);

                // Using the id as request code keeps PendingIntents for different ids apart; a
                // later push with the same id overwrites the earlier extras through
                // FLAG_UPDATE_CURRENT.
                contentIntent = PendingIntent.getActivity(context, Integer.valueOf(msgId), intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                // With neither "target" nor "4fun-params", contentIntent stays null and tapping
                // the notification opens nothing.
                String extra = msg.get("4fun-params");
                if (!TextUtils.isEmpty(extra)) {
                    Intent intent = getIntentWithExtra(context, extra);
                    intent.setPackage("com.prilelor.mamu.lite");

                    intent.putExtra("activity_old_intent", extra);
                    String jumpTo = msg.get("jumpTo");
                    if (!TextUtils.isEmpty(jumpTo)) {
                        intent.putExtra("jumpTo", jumpTo);
                    }

                    String pushType = msg.get("pushType");
                    if (!TextUtils.isEmpty(pushType)) {
                        intent.putExtra("pushType", pushType);
                    }

                    String title2 = msg.get("title");
                    if (!TextUtils.isEmpty(title2)) {
                        intent.putExtra("title", title2);
                    }

                    intent.putExtra("displayType", displayType);
                    intent.putExtra("notificationId", msgId);

                    contentIntent = PendingIntent.getActivity(context, Integer.valueOf(msgId), intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }
        }


        String _title = title;
        String _messageBody = messageBody;
        // On a device whose locale language is not "en", the second title and description from
        // PushData replace the FCM text when they are non-empty.
        if (!AppUtils.getLocale(context).getLanguage().equals("en")) {
            if (!TextUtils.isEmpty(data.getTitle2())) {
                _title = data.getTitle2();
            }

            if (!TextUtils.isEmpty(data.getDesc2())) {
                _messageBody = data.getDesc2();
            }
        }


        String channelId = context.getString(R.string.default_notification_channel_id);
        int smallIcon = R.drawable.ic_pushflag;

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.live_tips_icon_push);

        // Priority 2 is PRIORITY_MAX and colour -1 is opaque white (0xFFFFFFFF). Each notification
        // is its own group summary keyed by its id.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setSmallIcon(smallIcon)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(_title)
                        .setContentText(_messageBody)
                        .setAutoCancel(true)
                        .setGroupSummary(true)
                        .setGroup(msgId)
                        .setColor(-1)
                        .setContentIntent(contentIntent)
                        .setPriority(2);


        // Only the video style replaces the content view; the default case posts the standard text
        // notification. Both cases report the push, with "1" or "0" telling the styles apart.
        switch (displayType) {
            case VIDEO_TYPE:
                UsageApiImplFun.get().pushReport(context, msg.get("pushType"), 2, _title, "1", 1, "0", msgId);
                RemoteViews notificationVideoView = new RemoteViews(packageName, R.layout.firebase_notification_banner_custom);
                // A background colour that Color.parseColor cannot read throws here and ends the
                // method before notify, so nothing is posted.
                notificationVideoView.setInt(R.id.noti_rela_parent, "setBackgroundColor", Color.parseColor(backgroundColor));
                // button image is loaded synchronously, scaled to the 64dp that a notification's
                // content view is high: screen-sized bitmaps can pass the binder's size limit, and
                // the notification is then not shown
                int btnSize = ScreenUtils.dpToPx(context, 64);
                Bitmap btnBitmap = null;
                try {
                    // The blocking get() waits for the button image at that size. A failed or
                    // interrupted load leaves btnBitmap null, and the button view is then gone.
                    btnBitmap = Glide.with(context).asBitmap().load(btnUrl).submit(btnSize, btnSize).get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (btnBitmap != null) {
                    notificationVideoView.setViewVisibility(R.id.btn_ima, View.VISIBLE);
                    notificationVideoView.setImageViewBitmap(R.id.btn_ima, btnBitmap);
                } else {
                    notificationVideoView.setViewVisibility(R.id.btn_ima, View.GONE);
                }

                if (bitmap != null) {
                    notificationVideoView.setImageViewBitmap(R.id.default_logo, bitmap);
                }

                notificationVideoView.setTextViewText(R.id.title, _title);

                if (!TextUtils.isEmpty(_messageBody)) {
                    notificationVideoView.setTextViewText(R.id.desc, _messageBody);
                    notificationVideoView.setViewVisibility(R.id.desc, View.VISIBLE);
                } else {
                    notificationVideoView.setViewVisibility(R.id.desc, View.GONE);
                }

                // The play overlay follows isDisplayBtn, which was fixed before the default bitmap
                // was substituted.
                if (isDisplayBtn) {
                    notificationVideoView.setViewVisibility(R.id.play_ima, View.VISIBLE);
                } else {
                    notificationVideoView.setViewVisibility(R.id.play_ima, View.GONE);
                }

                if (isDisplayLogo) {
                    notificationVideoView.setViewVisibility(R.id.logo_ima, View.VISIBLE);
                } else {
                    notificationVideoView.setViewVisibility(R.id.logo_ima, View.GONE);
                }

                // The custom layout replaces the collapsed content view; title and text set on the
                // builder stay as the fallback.
                notificationBuilder.setContent(notificationVideoView);
                break;
            case DEFAULT_TYPE:
            default:
                UsageApiImplFun.get().pushReport(context, msg.get("pushType"), 2, _title, "0", 1, "0", msgId);
                break;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // From Android O a notification needs a channel; creating one that already exists with the
        // same id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        // Posting with an id already shown replaces that notification.
        manager.notify(Integer.valueOf(msgId), notificationBuilder.build());
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    final void sendNotification(Context context, String title, String messageBody, Map<String, String> msg) {
        // Fallback used when no PushData can be read. It builds the tap intent with the same
        // "target" and "4fun-params" rules as popNotification, but with the fixed id 0 throughout.
        // Each plain push therefore replaces the previous one, and FLAG_ONE_SHOT lets its intent
        // fire only once.
        PendingIntent contentIntent = null;
        if (msg != null) {
            String target = msg.get("target");
            if (!TextUtils.isEmpty(target)) {
                String targetActv = ActionRouter.fixPackageName(target);

                Intent intent = null;
                if (!ActivityMainPage.isRunning) {
                    intent = new Intent(context, ActivityMainPage.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = ActionRouter.getActionIntent(context, targetActv);
                }
                intent.setPackage("com.prilelor.mamu.lite");
                intent.putExtra("target", targetActv);


                String jumpTo = msg.get("jumpTo");
                if (!TextUtils.isEmpty(jumpTo)) {
                    intent.putExtra("jumpTo", jumpTo);
                }

                String pushType = msg.get("pushType");
                if (!TextUtils.isEmpty(pushType)) {
                    intent.putExtra("pushType", pushType);
                }

                String title2 = msg.get("title");
                if (!TextUtils.isEmpty(title2)) {
                    intent.putExtra("title", title2);
                }
                // The receiver gets "0" as the id here, matching the fixed id posted below.
                intent.putExtra("notificationId", "0");
                contentIntent = PendingIntent.getActivity(this, 0, intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
            } else {
                String extra = msg.get("4fun-params");
                if (!TextUtils.isEmpty(extra)) {
                    Intent intent = getIntentWithExtra(context, extra);
                    intent.setPackage("com.prilelor.mamu.lite");
                    intent.putExtra("activity_old_intent", extra);
                    String jumpTo = msg.get("jumpTo");
                    if (!TextUtils.isEmpty(jumpTo)) {
                        intent.putExtra("jumpTo", jumpTo);
                    }

                    String pushType = msg.get("pushType");
                    if (!TextUtils.isEmpty(pushType)) {
                        intent.putExtra("pushType", pushType);
                    }

                    String title2 = msg.get("title");
                    if (!TextUtils.isEmpty(title2)) {
                        intent.putExtra("title", title2);
                    }
                    intent.putExtra("notificationId", "0");
                    contentIntent = PendingIntent.getActivity(this, 0, intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT));
                }
            }
        }


        // Same channel id and icons as popNotification, so both kinds of notification share one
        // channel.
        String channelId = getString(R.string.default_notification_channel_id);
        int smallIcon = R.drawable.ic_pushflag;
        Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.live_tips_icon_push);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(smallIcon)
                        .setLargeIcon(largeIcon)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setPriority(2)
                        .setGroupSummary(true)
                        .setGroup("0")
                        .setColor(-1)
                        .setContentIntent(contentIntent);


        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        // msg may be null on this path, so the push type is read only when a map exists.
        UsageApiImplFun.get().pushReport(this, msg != null ? msg.get("pushType") : null, 2, title, "0", 1, "0", "0");
        manager.notify(0, notificationBuilder.build());
    }

    /**
     * Check push style
     */
    private void sendNotificationWithType(Context context, String title, String messageBody, Map<String, String> extra) {
        // The defer body and the consumer run on the main thread, which Glide's into() requires. A
        // missing or empty "notification-type" makes Gson return null, and Observable.just rejects
        // null, so that case reaches the error consumer. A null extra map also fails in the body
        // and takes the same path.
        Observable.defer(new Callable<ObservableSource<PushData>>() {
            @Override
            public ObservableSource<PushData> call() throws Exception {
                // The notify style, image URLs, id and other PushData values all come from this
                // one JSON string.
                String dataWord = extra.get("notification-type");
                PushData pushData = new Gson().fromJson(dataWord, PushData.class);
                return Observable.just(pushData);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PushData>() {
            @Override
            public void accept(final PushData pushData) throws Exception {
                if (pushData != null) {
                    //logo pic, scaled to the notification's 64dp as the button image is
                    int imgSize = ScreenUtils.dpToPx(context, 64);
                    // The logo is requested at 64dp square. Both callbacks move popNotification to
                    // an io thread, because its blocking Glide get() may not run on the main
                    // thread.
                    Glide.with(context).asBitmap().load(pushData.getImgUrl()).into(new SimpleTarget<Bitmap>(imgSize, imgSize) {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load still posts the notification with no bitmap, so the
                            // default icon is used and the play button and logo are hidden.
                            Observable.defer(new Callable<ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> call() throws Exception {
                                    popNotification(context, title, messageBody, pushData, extra, null);
                                    return Observable.just(true);
                                }
                            }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    // Errors from popNotification are only logged; no fallback
                                    // notification is posted.
                                    LogUtil.error("[Firebase-Messaging]" + "  Pop notification error!" + throwable.toString());
                                }
                            });
                        }

                        @Override
                        public void onResourceReady(@NonNull final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            Observable.defer(new Callable<ObservableSource<Boolean>>() {
                                @Override
                                public ObservableSource<Boolean> call() throws Exception {
                                    // A recycled bitmap cannot be drawn into the notification, so
                                    // it is treated like a failed load.
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        popNotification(context, title, messageBody, pushData, extra, bitmap);
                                    } else {
                                        popNotification(context, title, messageBody, pushData, extra, null);
                                    }
                                    return Observable.just(true);
                                }
                            }).subscribeOn(Schedulers.io()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    throwable.printStackTrace();
                                }
                            });

                        }
                    });
                } else {
                    // Without PushData the plain notification is posted instead.
                    sendNotification(context, title, messageBody, extra);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Parsing errors and a missing map both end here, so the push is still shown as a
                // plain notification.
                sendNotification(context, title, messageBody, extra);
            }
        });
    }


    /**
     * Stores the token and reports the app open to the server.
     */
    private void sendRegistrationToServer(String token) {
        // The token is stored before the report so it is kept even when the request fails.
        PrefsUtil.setFcmTokenId(this, token);

        //active_open_report
        boolean isNewUser = PrefsUtil.getNewUser(getApplicationContext(), true);
        String newUser = "1";
        if (!isNewUser) {
            newUser = "2";
        }

        // The report result is ignored and failures are only printed.
        ReportServerApi.postActiveOpenReport(getApplicationContext(), newUser)
                .subscribe(result -> {

                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Called when a message is received.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Entry point for each incoming FCM message: it filters, then picks title and body from
        // the notification payload or the data map.
        LogUtil.debug("[Firebase-Messaging]" + "From: " + remoteMessage.getFrom());

        // Pushes carrying the AppsFlyer uninstall-tracking key are dropped without a notification
        // or report.
        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            return;
        }

        Map<String, String> from = null;
        // An empty data map leaves from null, so isDisplayPush shows the push and the later
        // styling steps fall back to a plain notification.
        if (remoteMessage.getData().size() > 0) {
            LogUtil.debug("[Firebase-Messaging]" + "Message data payload: " + remoteMessage.getData());
            from = remoteMessage.getData();
        }


        // Filtering happens before either payload kind is handled, so limits apply to notification
        // and data messages alike.
        if (!isDisplayPush(from)) return;

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            LogUtil.debug("[Firebase-Messaging]" + "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotificationWithType(getApplicationContext(), remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), from);
        } else {
            if (remoteMessage.getData() != null) {
                LogUtil.debug("[Firebase-Messaging]" + "Message Data Body: " + remoteMessage.getData().toString());
                sendNotificationWithType(getApplicationContext(), remoteMessage.getData().get("title"), remoteMessage.getData().get("messageBody"), from);
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        LogUtil.debug("[Firebase-Messaging]" + "Refreshed token: " + token);
        // The new token is saved and reported first, then passed to AppsFlyer for uninstall
        // measurement.
        sendRegistrationToServer(token);
        //AppsFlyer register token
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
