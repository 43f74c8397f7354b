/*
 * Sends analytics and push-related reports through a lazily created singleton Retrofit service,
 * and can show a notification returned by the wake-up report. Each public method builds its
 * request arguments from the Context and starts the request on the io scheduler. It ignores the
 * reply or only logs it, so failures never reach callers. wakeUpReport is the one path with a
 * visible effect: a non-null WakeupPush in its reply becomes a custom-layout notification through
 * popNotification, followed by a display event sent through report.
 */
package com.prilelor.mamu.lite.model.retrofit.useage;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.prilelor.mamu.lite.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.analytics.EventTracker;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.jpush.WakeupPush;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * 事件统计接口
 */
public class UsageApiImplFun {

    /**
     * Single shared instance, created on the first get() call and never replaced.
     */
    private static UsageApiImplFun serviceApi;
    private UsageApiFun mHttpService;

    /**
     * synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UsageApiImplFun get() {
        if (serviceApi == null) {
            serviceApi = new UsageApiImplFun();
        }
        return serviceApi;
    }

    private UsageApiImplFun() {
        initService();
    }

    /**
     * Unlike the record-settings and upload services, this one passes a fourth argument, false, to
     * RetrofitRxFactory.createService.
     */
    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), UsageApiFun.class, new FunHostInterceptor(),false);
    }

    /**
     * Public values for callers to pass in. Inside pushReport a parameter also named SYS shadows
     * this constant, so the caller's argument is sent there, not this value.
     */
    public final static String SYS = "1";

    public final static int ARRIVED_TYPE = 1;
    public final static int CLICK_TYPE = 2;

    public final static String APP = "0";

    public final static int PLATFORM_TYPE_EXIT = 0;
    public final static int PLATFORM_TYPE_MI = 1;
    public final static int PLATFORM_TYPE_FCM = 2;


    /**
     * Sends the user's FunId as JSON under the fixed event CheatEvent, e.g. {"FunId":"123"}.
     * String.valueOf turns the id into text, so the server always receives a string value. A null
     * context returns before any work is done.
     */
    public void reportFunId(Context context) {
        if (context == null) {
            return;
        }
        Gson gson = new Gson();
        // Gson serializes this raw map as a flat JSON object of its entries.
        Map map = new HashMap();
        map.put("FunId", String.valueOf(UserManager.getInstance(context).getFunId()));
        String jsonStr = gson.toJson(map);
        // Every call in this class encrypts the device id with DecryptKeyHolder before sending. Here
        // both the request and the callbacks stay on io.
        mHttpService.report(jsonStr, "CheatEvent", UserManager.getInstance(context).getUserId(), CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Argument names do not match the request. actionType is sent as the platform entry inside the
     * JSON value, while version becomes the actionType query parameter, and the debug log labels
     * follow that same mapping. For example, actionType 2 and version 1 send a value containing
     * "platform":2 together with actionType=1.
     */
    public void pushReport(Context context, String event, int actionType, String title, String displayType, int version, String SYS, String notificationId) {
        Log.d("ReportDebug", "PushType : " + event + "  Platform : " + actionType + "  Title : " + title + "   DisplayType : " + displayType + "  ActionType : " + version);
        Gson gson = new Gson();
        Map mapValue = new HashMap();
        mapValue.put("platform", actionType);
        mapValue.put("title", title);
        mapValue.put("displayType", displayType);
        String value = gson.toJson(mapValue);
        // The null check comes after the log and the JSON building, so a null context still logs
        // but sends nothing.
        if (context == null)
            return;
        // Passes "en" as the default for the stored language selection.
        String languageType = PrefsUtil.getSelectLanguage(context, "en");
        String uid = UserManager.getInstance(context).getUserId();
        // Callbacks run on the main thread and only log the result data or the error message.
        mHttpService.pushReport(value, event, version, languageType, uid, CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), SYS, notificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Gson_Result<String>>() {
                    @Override
                    public void accept(Gson_Result<String> string) throws Exception {
                        Log.d("ReportDebug", "Result : " + string.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("ReportDebug", "Throwable : " + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Convenience overload that reports without also sending the event to EventTracker.
     */
    public void report(Context context, String event, String value) {
        report(context, event, value, false);
    }

    /**
     * Identifies the user by token rather than uid. With track true, the event also goes to
     * EventTracker first, even if the network request later fails. There is no observeOn, so both
     * callbacks run on an io thread.
     */
    public void report(Context context, String event, String value, boolean track) {

        LogUtils2.logDebug("EventDebug", "Event : " + event + "   Value : " + value);

        if (track) {
            EventTracker.Companion.getInstance().track(event, value);
        }

        mHttpService.reportByToken(value, event, UserManager.getInstance(context).getToken(), CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()))
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object string) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Sends install attribution fields as query parameters in declaration order, with the encoded
     * device id in the deviceId slot next to the caller's tdeviceId. campaignid arrives as a long
     * and is sent as text, e.g. 12345 becomes "12345". The reply is ignored and errors are printed
     * on an io thread.
     */
    public void reportGpInstall(final Context context, String mapValue, String campaignId, String adgroupId, String networkId,
                                String tracker, String tdeviceId, String adid, String androidId, long campaignid, String campaignGroupId,
                                String site, String originalRequest) {
        mHttpService.reportGpInstall(mapValue, PrefsUtil.getSelectLanguage(context, "en"), campaignId, adgroupId, networkId, tracker, tdeviceId, CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()), adid, String.valueOf(campaignid), campaignGroupId, site, originalRequest, androidId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Reports free storage, the user token, the FCM token and the network type, and shows any push
     * the server returns. External free space stays 0 unless external storage is mounted or is not
     * removable; an unmounted removable card therefore reports 0.
     */
    public void wakeUpReport(final Context context) {
        if (context == null) {
            return;
        }
        long externalFreeSpace = 0;
        String externalState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(externalState) || !Environment.isExternalStorageRemovable()) {
            File file = Environment.getExternalStorageDirectory();
            externalFreeSpace = file.getFreeSpace();
        }
        File internalFile = Environment.getDataDirectory();
        // Free bytes of the data partition, sent as nativeFreeSpace.
        long nativeFreeSpace = internalFile.getFreeSpace();
        String userToken = UserManager.getInstance(context).getToken();

        // Results are observed on io rather than the main thread, because popNotification blocks
        // on Glide's submit().get(), which Glide refuses to run on the main thread.
        mHttpService.wakeUpReport(CipherUtils.encodeXor(new DeviceIdentifier(context).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                userToken,
                nativeFreeSpace,
                externalFreeSpace,
                PrefsUtil.getFcmTokenId(context, ""),
                NetworkUtils.getNetworkType(context))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Gson_Result<WakeupPush>>() {
                    @Override
                    public void accept(Gson_Result<WakeupPush> wakeupPushGson_result) throws Exception {
                        // A reply with null data shows nothing. Otherwise the notification is
                        // posted first, and only then is a display event reported through the
                        // singleton.
                        if (wakeupPushGson_result != null) {
                            WakeupPush push = wakeupPushGson_result.data;
                            if (push != null) {
                                popNotification(context, push);
                                UsageApiImplFun.get().report(context, "bi_event_wake_up_push", "display");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Intent extra key that carries the routed jump action to the activity that is opened.
     */
    private static final String JUMP_ACTION = "jump_action";
    /**
     * Must run off the main thread because it waits for image downloads. It builds a tap intent
     * and a custom RemoteViews body with an optional icon and a picture, then posts the
     * notification under a fixed id.
     */
    private void popNotification(Context context, WakeupPush push) {
        if (push == null) {
            return;
        }
        String pkg = context.getPackageName();
        String title = push.getTitle();
        String body = push.getSubTitle();
        // Null or empty URLs become "", so the later blank check and the Glide load get a non-null
        // string.
        String iconUrl = TextUtils.isEmpty(push.getBtnUrl()) ? "" : push.getBtnUrl();
        String pushItem = TextUtils.isEmpty(push.getImgUrl()) ? "" : push.getImgUrl();
        Intent intent = new Intent(context, ActivityMainPage.class);
        String jumpAction = ActionRouter.toLitePackageUrl(push.getTarget());
        // When the main page is already running, or the target contains popRecharge, the router's
        // intent is used as is, without the flags below. Otherwise the main page is started with
        // NEW_TASK and CLEAR_TOP.
        if (ActivityMainPage.isRunning || (!TextUtils.isEmpty(jumpAction) && jumpAction.contains("popRecharge"))) {
            intent = ActionRouter.getActionIntent(context, jumpAction);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // The jump action is attached in both branches; setPackage limits resolution to one fixed
        // package name.
        intent.putExtra(JUMP_ACTION, jumpAction);
        intent.setPackage("com.prilelor.mamu.lite");
        // Request code 0 with FLAG_UPDATE_CURRENT means that when an earlier PendingIntent matches
        // this intent, its extras are replaced with these, so an older notification tap follows
        // the newest target.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));

        // The channel id comes from a string resource and is reused below when the channel is
        // created on Android 8 and later.
        String CHANNEL_ID = context.getString(2131755305);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), 2131231399);

        // Marked as the group summary of group "0", with maximum priority and all defaults (sound,
        // vibration, lights); auto-cancel removes it when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(2131231400)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup("0")
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        RemoteViews remoteView = new RemoteViews(pkg, 2131493540);
        remoteView.setInt(2131296752, "setBackgroundColor", Color.WHITE);

        Bitmap iconBitmap = null;
        // iconUrl holds the push's button URL. Integer.MIN_VALUE for both sizes is Glide's
        // original-size marker. A failed or interrupted load leaves iconBitmap null, which hides
        // the icon view.
        if (!MimeTypeUtil.isBlank(iconUrl)) {

            try {
                iconBitmap = Glide.with(context).asBitmap().load(iconUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();

            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        if (iconBitmap != null) {
            remoteView.setViewVisibility(2131297787, View.VISIBLE);
            remoteView.setImageViewBitmap(2131297787, iconBitmap);
        } else {
            remoteView.setViewVisibility(2131297787, View.GONE);
        }
        // The title is always set; only the body view is hidden when its text is empty.
        remoteView.setTextViewText(R.id.title, title);
        if (!TextUtils.isEmpty(body)) {
            remoteView.setTextViewText(2131296855, body);
            remoteView.setViewVisibility(2131296855, View.VISIBLE);
        } else {
            remoteView.setViewVisibility(2131296855, View.GONE);
        }
        // These two layout views are always hidden in this notification.
        remoteView.setViewVisibility(2131297948, View.GONE);
        remoteView.setViewVisibility(2131297568, View.GONE);

        // The picture is loaded with no blank check, even when pushItem is "". A caught failure
        // falls back to a bundled drawable, and the image view is set only if one of the two
        // produced a bitmap.
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context).asBitmap().load(pushItem).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(context.getResources(), 2131231957);
        if (bitmap != null)
            remoteView.setImageViewBitmap(2131297355, bitmap);
        builder.setContent(remoteView);

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8 (API 26). Creating one again with the
        // same id does not duplicate it, so doing this on every push is harmless.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            CharSequence name = "Recall notify";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            notificationManager.createNotificationChannel(channel);
        }
        // Fixed id 3, so each wake-up notification replaces the previous one instead of stacking.
        int NOTIFICATION_ID = 0x03;
        final Notification notification = builder.build();
        notificationManager.notify(NOTIFICATION_ID, notification);

    }


}
