/*
 * Turns a server push into a custom notification. receivedNotification fetches InnerPushData for
 * an id and args and, when data is present, passes it with the application context to
 * popNotification. popNotification fills a RemoteViews layout with the title, an optional
 * description, an optional button image and a main image with a bundled fallback, then posts it on
 * the "long_push" channel under the payload's request code. It blocks on two Glide loads, so it
 * must run off the main thread, where Glide rejects a synchronous get.
 */
package com.prilelor.livevoice.utils.longlinkpush;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.push.InnerPushData;

import io.reactivex.functions.Consumer;

import java.util.concurrent.ExecutionException;

/**
 * 推送工具
 */
public class PushUtils {
    private static PushUtils mInstance;
    /**
     * Creates the single instance lazily on first call.
     */
    public static PushUtils get() {
        if (mInstance == null) {
            mInstance = new PushUtils();
        }
        return mInstance;
    }

    /**
     * Extra key under which the tap broadcast carries the push target.
     */
    private final static String JUMP_ACTION="jump_action";




    private void popNotification(Context context, InnerPushData data) {
        if(data == null)
            return;

        String packgeName = context.getPackageName();
        String titile = data.getTitle();
        String content = data.getSubTitle();
        // Null or empty URLs become "", so Glide always gets a non-null model; clickUrl comes from
        // the button URL and targetUrl from the image URL.
        String clickUrl = TextUtils.isEmpty(data.getBtnUrl()) ? "" : data.getBtnUrl();
        String targetUrl = TextUtils.isEmpty(data.getImgUrl()) ? "" : data.getImgUrl();

        // A tap sends a broadcast only to package com.prilelor.mamu.lite, carrying target under
        // jump_action.
        Intent intent = new Intent("com.prilelor.mamu.lite.BackClick");
        intent.putExtra(JUMP_ACTION, data.getTarget());
        intent.setPackage("com.prilelor.mamu.lite");
        // The request code is both the PendingIntent request code and the notification id: a later
        // push with the same code replaces the shown notification and, through
        // FLAG_UPDATE_CURRENT, the pending intent's target extra, while different codes give
        // separate notifications.
        int mId = data.getRequestCode();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, mId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        // This id must match the CHANNEL_ONE_ID channel created below on Android 8 and later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "long_push");
        mBuilder.setSmallIcon(R.drawable.ic_launcher_notification);
        mBuilder.setLargeIcon(icon);
        mBuilder.setContentTitle(titile);
        mBuilder.setContentText(content);
        mBuilder.setAutoCancel(true);
        mBuilder.setGroupSummary(true);
        mBuilder.setGroup("0");
        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        mBuilder.setContentIntent(pendingIntent);
        // Priority matters only before Android 8; from then on the channel's IMPORTANCE_HIGH
        // decides.
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        RemoteViews mRemoteViews = new RemoteViews(packgeName, R.layout.notification_view);
        mRemoteViews.setInt(R.id.container, "setBackgroundColor", Color.WHITE);
        Bitmap btnBitmap = null;
        try {
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, and get() blocks
            // until the load ends; a failed or interrupted load is logged and leaves btnBitmap
            // null, which hides the button image.
            btnBitmap = (Bitmap) Glide
                    .with(context).asBitmap().load(clickUrl)
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (btnBitmap != null) {
            mRemoteViews.setViewVisibility(R.id.notification_click, View.VISIBLE);
            mRemoteViews.setImageViewBitmap(R.id.notification_click, btnBitmap);
        } else {
            mRemoteViews.setViewVisibility(R.id.notification_click, View.GONE);
        }

        mRemoteViews.setTextViewText(R.id.title, titile);
        // A null or empty subtitle hides the description line rather than showing it blank.
        if (!TextUtils.isEmpty(content)) {
            mRemoteViews.setTextViewText(R.id.desc, content);
            mRemoteViews.setViewVisibility(R.id.desc, View.VISIBLE);
        } else {
            mRemoteViews.setViewVisibility(R.id.desc, View.GONE);
        }

        mRemoteViews.setViewVisibility(R.id.play_btn, View.GONE);
        mRemoteViews.setViewVisibility(R.id.logo, View.GONE);

        Bitmap targetBitmap = null;
        try {
            targetBitmap = (Bitmap) Glide.with(context).asBitmap().load(targetUrl).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if(targetBitmap == null) {
            targetBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pushdefualt);
        }
        // decodeResource can also return null, so the fallback is checked again before use.
        if (targetBitmap != null) {
            mRemoteViews.setImageViewBitmap(R.id.icon_img, targetBitmap);
        }

        mBuilder.setContent(mRemoteViews);
        String CHANNEL_ONE_ID = "long_push";
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second one, so repeating this
        // on every push is fine.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, "Recall notify",
                    NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(mId, mBuilder.build());
    }

    /**
     * A null result or null data is dropped and errors are only printed; the returned Disposable
     * is discarded, which the CheckResult suppression silences.
     */
    @SuppressLint("CheckResult")
    public void receivedNotification(String id, String args) {
        CommonLiveApiImpl.getPushData(id, args).subscribe((Consumer<Gson_Result<InnerPushData>>) result -> {
            if(result != null && result.data != null) {
                InnerPushData data = result.data;
                popNotification(LiveVoiceApplication.getDefaultApplication(), data);
            }
        }, (Consumer<Throwable>) throwable -> throwable.printStackTrace());
    }
}
