/*
 * Fetches push content by id and language, then posts it as a high-priority notification with a
 * custom RemoteViews layout. The flow runs from requestPushData through onPushDataReceived to
 * showNotification. Both images are loaded with blocking Glide calls, so showNotification holds up
 * whichever thread delivers the API result.
 */
package com.prilelor.livevoice.utils.push;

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

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import com.bumptech.glide.Glide;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;

import java.util.concurrent.ExecutionException;

public class PushNotifier {

    /**
     * Created lazily on first access and kept for the process.
     */
    private static PushNotifier instance;

    public static PushNotifier getInstance() {
        if (instance == null) {
            instance = new PushNotifier();
        }
        return instance;
    }

    public void requestPushData(String id, String lang) {
        // Errors from the request are only printed; a failed fetch posts nothing.
        CommonLiveApiImpl.getPushData(id, lang).subscribe(ret -> onPushDataReceived(ret), e -> e.printStackTrace());
    }

    private void onPushDataReceived(Gson_Result<InnerPushData> ret) throws Exception {
        if (ret != null && ret.data != null) {
            showNotification(LiveVoiceApplication.getContext(), ret.data);
        }
    }

    private void showNotification(Context context, InnerPushData data) {
        if (data == null){
            return;
        }
        String packageName = context.getPackageName();
        String title = data.getTitle();
        String subTitle = data.getSubTitle();
        String btnUrl = !TextUtils.isEmpty(data.getBtnUrl()) ? data.getBtnUrl() : "";
        String imgUrl = !TextUtils.isEmpty(data.getImgUrl()) ? data.getImgUrl() : "";

        // The tap action is built from the target after converting it to a lite-package URL, and
        // then bound to a fixed package name.
        Intent intent = ActionRouter.getActionIntent(context, ActionRouter.toLitePackageUrl(data.getTarget()));
        intent.setPackage("com.prilelor.mamu.lite");
        // One request code keys both the PendingIntent and the notification id. A later push with
        // the same code therefore replaces the earlier notification, and FLAG_UPDATE_CURRENT
        // refreshes the existing intent's extras.
        int requestId = data.getRequestCode();
        PendingIntent intentSend = PendingIntent.getActivity(context, requestId, intent, AndroidUtils.withImmutableFlag(PendingIntent.FLAG_UPDATE_CURRENT));
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), DrawableRes.pushLargeIcon);
        // The channel id must match the channel registered before notify on Android O and later.
        NotificationCompat.Builder nb = new NotificationCompat.Builder(context, "long_push")
                .setSmallIcon(DrawableRes.pushSmallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(subTitle)
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setGroup("0")
                .setColor(Color.WHITE)
                .setContentIntent(intentSend)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // Custom content view: preview image, title, subtitle and icon
        RemoteViews contentView = new RemoteViews(packageName, LayoutIds.pushNotification);
        contentView.setInt(IdRes.pushRoot, "setBackgroundColor", -1);
        Bitmap previewImgBitmap = null;
        try {
            // Integer.MIN_VALUE for width and height is Glide's original-size marker, so the
            // bitmap is not resized. The preview is loaded from the button URL.
            previewImgBitmap = Glide.with(context).asBitmap().load(btnUrl).submit(
                    Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // If the load fails, the exceptions above leave the bitmap null and the preview view is
        // hidden.
        if (previewImgBitmap != null) {
            contentView.setViewVisibility(IdRes.pushPreviewImage, View.VISIBLE);
            contentView.setImageViewBitmap(IdRes.pushPreviewImage, previewImgBitmap);
        } else {
            contentView.setViewVisibility(IdRes.pushPreviewImage, View.GONE);
        }
        contentView.setTextViewText(IdRes.pushTitle, title);
        // An empty or null subtitle hides its view instead of leaving a blank line.
        if (!TextUtils.isEmpty(subTitle)) {
            contentView.setTextViewText(IdRes.pushSubTitle, subTitle);
            contentView.setViewVisibility(IdRes.pushSubTitle, View.VISIBLE);
        } else {
            contentView.setViewVisibility(IdRes.pushSubTitle, View.GONE);
        }
        contentView.setViewVisibility(IdRes.pushSecondaryView, View.GONE);
        contentView.setViewVisibility(IdRes.pushTertiaryView,View.GONE);
        Bitmap iconBitmap = null;
        try {
            iconBitmap = Glide.with(context).asBitmap().load(imgUrl).submit(
                    Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        }catch (ExecutionException e){
            e.printStackTrace();
        }catch (InterruptedException e){
            e.printStackTrace();
        }
        // If the icon URL fails to load, the bundled default icon is used.
        if (iconBitmap == null){
            iconBitmap = BitmapFactory.decodeResource(context.getResources(),DrawableRes.pushDefaultIcon);
        }
        if (iconBitmap != null){
            contentView.setImageViewBitmap(IdRes.pushIcon,iconBitmap);
        }
        nb.setContent(contentView);
        Notification notification = nb.build();
        NotificationManager notificationManger = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists with this id does not change its importance,
            // so calling this on every push is harmless.
            notificationManger.createNotificationChannel(new NotificationChannel("long_push", "Recall notify",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManger.notify(requestId, notification);
    }

}
