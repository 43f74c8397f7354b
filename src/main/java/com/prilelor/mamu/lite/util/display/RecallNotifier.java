/*
 * Shows a recall push notification built from the JSON held in recallJson. show() parses it with
 * Gson and, on an I/O thread, picks the share payload for logged-in users or the login payload
 * otherwise. Logged-in users are skipped once alreadyShown is set. showNotification then builds
 * the tap intent, loads the background and image bitmaps synchronously through Glide, fills a
 * custom RemoteViews layout and posts it under a fixed id.
 */
package com.prilelor.mamu.lite.util.display;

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
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.jpush.RecallPushData;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import com.bumptech.glide.Glide;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecallNotifier {
    private Context context;
    private static RecallNotifier instance;
    /**
     * Read only for logged-in users, and changed only through setAlreadyShown.
     */
    private boolean alreadyShown = false;

    /**
     * JSON for a RecallPushData. It must be set before show(), and a null or empty value makes
     * show() do nothing.
     */
    public String recallJson;

    public RecallNotifier() {
        context = AppBase.getInstance();
    }

    public static RecallNotifier getInstance() {
        if (null == instance) {
            instance = new RecallNotifier();
        }
        return instance;
    }

    private void showNotification(Context context, RecallPushData.Params.InnerPushData recallPushData) {
        if (recallPushData == null) {
            return;
        }

        String thePackage = context.getPackageName();

        String msgTitle = recallPushData.getTitle();
        String msgContent = recallPushData.getSubTitle();
        // The background image URL is taken from the payload's btnUrl field.
        String bgUrl = "";
        if (!TextUtils.isEmpty(recallPushData.getBtnUrl())) {
            bgUrl = recallPushData.getBtnUrl();
        }

        String imgUrl = "";
        if (!TextUtils.isEmpty(recallPushData.getImgUrl())) {
            imgUrl = recallPushData.getImgUrl();
        }

        // A fixed id, so each new recall notification replaces the previous one.
        int notifyId = 0;
        Intent mainActivityIntent = new Intent(context, ActivityMainPage.class);

        String actionTarget = ActionRouter.fixPackageName(recallPushData.getTarget());
        // If the main page is not running and the target is empty or lacks popRecharge, the main
        // page opens in a new, cleared task. Otherwise the routed intent is used. Example: with
        // the main page not running and a target containing popRecharge, the intent comes from
        // ActionRouter.
        if (!ActivityMainPage.isRunning && (TextUtils.isEmpty(actionTarget) || !actionTarget.contains("popRecharge"))) {
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            mainActivityIntent = ActionRouter.getActionIntent(context, actionTarget);
        }
        // Both branches carry the target as jump_action, so the screen that opens can act on it.
        mainActivityIntent.putExtra("jump_action", actionTarget);
        mainActivityIntent.setPackage("com.prilelor.mamu.lite");
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification updates the extras of
        // the same pending intent rather than creating a new one.
        PendingIntent mainActivityPendingIntent = PendingIntent.getActivity(context,
                0, mainActivityIntent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        String notificationChannelId = context.getString(R.string.default_notification_channel_id);
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, notificationChannelId)
                .setSmallIcon(R.drawable.app_notification_icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(msgTitle)
                .setContentText(msgContent)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup("0")
                .setColor(Color.WHITE)
                .setContentIntent(mainActivityPendingIntent)
                .setPriority(Notification.PRIORITY_MAX);
        RemoteViews remoteViews = new RemoteViews(thePackage, R.layout.push_recall_notification);
        remoteViews.setInt(R.id.recall_notification_container, "setBackgroundColor", Color.WHITE);
        Bitmap bgBitmap = null;
        try {
            // get() blocks until Glide finishes, so this has to run off the main thread, which
            // show() arranges with Schedulers.io(). Integer.MIN_VALUE is Glide's original-size
            // marker.
            bgBitmap = Glide.with(context).asBitmap()
                    .load(bgUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // A failed load leaves the bitmap null, and the background view is hidden instead.
        if (bgBitmap != null) {
            remoteViews.setViewVisibility(R.id.recall_notify_bg, View.VISIBLE);
            remoteViews.setImageViewBitmap(R.id.recall_notify_bg, bgBitmap);
        } else {
            remoteViews.setViewVisibility(R.id.recall_notify_bg, View.GONE);
        }
        remoteViews.setTextViewText(R.id.title, msgTitle);
        if (!TextUtils.isEmpty(msgContent)) {
            remoteViews.setTextViewText(R.id.content, msgContent);
            remoteViews.setViewVisibility(R.id.content, View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.content, View.GONE);
        }
        // The reward areas of the layout are always hidden for recall notifications.
        remoteViews.setViewVisibility(R.id.recall_reward_content, View.GONE);
        remoteViews.setViewVisibility(R.id.reward_info, View.GONE);
        Bitmap imgBitmap = null;
        try {
            imgBitmap = Glide.with(context).asBitmap()
                    .load(imgUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Falls back to the bundled default image when the download fails.
        if (imgBitmap == null) {
            imgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.recall_default_img);
        }

        if (imgBitmap != null) {
            remoteViews.setImageViewBitmap(R.id.image, imgBitmap);
        }
        notificationBuilder.setContent(remoteViews);
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating one again with an existing id does not
        // change its importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationChannelId,
                    "Recall notify",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = notificationBuilder.build();
        notificationManager.notify(notifyId, notification);
    }

    public void show() {
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(recallJson)) {
            Gson gson = new Gson();
            final RecallPushData recallPushData = gson.fromJson(recallJson, RecallPushData.class);
            if (recallPushData != null && context != null) {
                // defer runs the callable at subscription, so the login checks and the blocking
                // bitmap loads happen on the io scheduler.
                Observable.defer(new Callable<ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> call() throws Exception {
                        // A logged-in user who has already been shown the recall gets nothing. A
                        // logged-out user is shown the login payload every time show() runs.
                        if (UserManager.getInstance(context).getIsLogin() && alreadyShown) {
                            return Observable.just(true);
                        }
                        showNotification(context, (UserManager.getInstance(context).
                                getIsLogin() ? recallPushData.params.getShare() : recallPushData.params.getLogin()));
                        return Observable.just(true);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any exception thrown inside the deferred callable ends up here and is
                        // only printed.
                        throwable.printStackTrace();
                    }
                });
            }
        }
    }

    public void setAlreadyShown(boolean alreadyShown) {
        this.alreadyShown = alreadyShown;
    }
}
