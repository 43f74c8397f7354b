package com.prilelor.mamu.lite.model.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.List;

import start.Screens;
import standin.StandInBase;

/** Background parts (job B3): a message FCM hands the service becomes a notification whose tap opens its target. */
public class BackgroundTest extends StandInBase {

    @Test
    public void aPushIsNotifiedAndItsTapOpensTheTarget() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        String page = server.url("/h5/party.html");
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "Party tonight")
                .addData("messageBody", "Join the singing room at 9")
                .addData("4fun-params", "{\"type\":8,\"activity\":\"" + ActivityWebViewNormal.class.getName()
                        + "\",\"params\":{\"" + ActivityWebViewNormal.EXTRA_EXTERNAL_URL + "\":\"" + page + "\"}}")
                .build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Screens.settle(() -> !Shadows.shadowOf(manager).getAllNotifications().isEmpty(), 5000));
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        Notification notification = posted.get(posted.size() - 1);
        assertEquals("Party tonight", Shadows.shadowOf(notification).getContentTitle().toString());

        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        Activity target = new Screens().open(tap);
        assertEquals(ActivityWebViewNormal.class, target.getClass());
        assertEquals(page, target.getIntent().getStringExtra(ActivityWebViewNormal.EXTRA_EXTERNAL_URL));
        assertEquals("Party tonight", target.getIntent().getStringExtra("title"));
    }
}
