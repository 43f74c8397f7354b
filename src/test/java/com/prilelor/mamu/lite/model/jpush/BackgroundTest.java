/*
 * Drives MyFirebaseMessagingService directly with built RemoteMessages and inspects what reaches
 * the shadowed NotificationManager. It then follows a notification's content intent into the
 * activity it starts. Other tests log users in against the server from StandInBase. They check
 * that a new push token is stored for the logged-in uid, that a room push leads into the live room
 * the server already holds, and that login creates a system account whose sync authority resolves
 * to MyAccountProvider. Checks wait through Screens.settle with a timeout rather than asserting at
 * once.
 */
package com.prilelor.mamu.lite.model.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import androidx.core.content.FileProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.accountsync.AccountSyncUtils;
import com.prilelor.mamu.lite.model.accountsync.MyAccountProvider;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.LaunchArea;
import standin.LoginArea;
import standin.LongLinkArea;
import standin.StandInBase;
import standin.State;

/** Background parts: push (B3), the system account and its sync provider (B5). */
public class BackgroundTest extends StandInBase {

    @Test
    public void aPushIsNotifiedAndItsTapOpensTheTarget() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The page URL comes from the test server, so the extra can be compared exactly after the
        // tap.
        String page = server.url("/h5/party.html");
        // The 4fun-params value is JSON naming an activity class and its extras. The tapped intent
        // is expected to target that class and carry the URL under EXTRA_EXTERNAL_URL.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "Party tonight")
                .addData("messageBody", "Join the singing room at 9")
                .addData("4fun-params", "{\"type\":8,\"activity\":\"" + ActivityWebViewNormal.class.getName()
                        + "\",\"params\":{\"" + ActivityWebViewNormal.EXTRA_EXTERNAL_URL + "\":\"" + page + "\"}}")
                .build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Screens.settle(() -> !Shadows.shadowOf(manager).getAllNotifications().isEmpty(), 5000));
        List<Notification> posted = Shadows.shadowOf(manager).getAllNotifications();
        // The last posted notification is the one checked, since the list may hold more than one.
        Notification notification = posted.get(posted.size() - 1);
        assertEquals("Party tonight", Shadows.shadowOf(notification).getContentTitle().toString());

        // getSavedIntent returns the Intent the PendingIntent was built from, so the tap can be
        // replayed through Screens without the system.
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        Activity target = new Screens().open(tap);
        assertEquals(ActivityWebViewNormal.class, target.getClass());
        assertEquals(page, target.getIntent().getStringExtra(ActivityWebViewNormal.EXTRA_EXTERNAL_URL));
        // The push title also reaches the opened screen as a title extra.
        assertEquals("Party tonight", target.getIntent().getStringExtra("title"));
    }

    /** B3: a video-style push with its picture and button picture is small enough to hand to the system (a binder call carries under 1 MB). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aVideoPushWithPicturesFitsTheSystemsLimit() {
        // Both picture URLs point at the test server, and the wait below allows 10 seconds before
        // the notification must appear. The xhdpi qualifier fixes the density used while the
        // pictures are handled.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "New video").addData("messageBody", "Meera sang")
                .addData("notification-type", "{\"notifyStyle\":\"1\",\"notificationId\":\"12\",\"imgUrl\":\""
                        + server.url("/art/cover.png") + "\",\"btnUrl\":\"" + server.url("/art/play.png") + "\"}")
                .build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 10000));
        // Writing the notification into a Parcel measures what would cross to the system. dataSize
        // is in bytes and must stay under 1024 × 1024 = 1,048,576.
        Parcel parcel = Parcel.obtain();
        manager.getActiveNotifications()[0].getNotification().writeToParcel(parcel, 0);
        assertTrue("parcel of " + parcel.dataSize() + " bytes", parcel.dataSize() < 1024 * 1024);
    }

    @Test
    public void aLoggedInUsersTokenReachesTheServerAndEachPushShowsItsTitleAndText() {
        Screens.newProcess();
        State.User user = LoginArea.register(server.state, "91", "9000000402", "Asha", 2, "asha1234");
        StartApp.logIn(new Screens(), server, "91", "9000000402");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // The token arrives after login, and the check reads the server's pushTokens map under the
        // uid as a string, so the token must be tied to this logged-in user.
        service.onNewToken("fcm-asha-7");
        assertTrue(Screens.settle(() -> "fcm-asha-7".equals(LaunchArea.pushTokens(server.state).get(String.valueOf(user.uid))), 5000));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Pushes are sent one at a time. Each must be found among the active notifications, by
        // both title and text, before the next one is sent, so the second cannot pass on the first
        // one's notification.
        for (String[] push : new String[][]{{"Gift for you", "Ravi sent a rose"}, {"Room is live", "Meera started singing"}}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                    .addData("title", push[0]).addData("messageBody", push[1]).build());
            assertTrue(push[0], Screens.settle(() -> {
                for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                    // contentEquals compares against whatever CharSequence the shadow returns,
                    // which need not be a String.
                    if (push[0].contentEquals(Shadows.shadowOf(shown.getNotification()).getContentTitle())
                            && push[1].contentEquals(Shadows.shadowOf(shown.getNotification()).getContentText())) {
                        return true;
                    }
                }
                return false;
            }, 5000));
        }
    }

    /** B3: a tapped push about a room (extra_from push_distributable) opens the live room the server names. */
    @Test
    public void aDistributablePushsTapOpensALiveRoom() throws Exception {
        Screens.newProcess();
        // One user owns the room and another joins it through a JOIN_ROOM command on the long
        // link. All of this is set up in server state before the app logs in.
        HomeArea.Room room = HomeArea.createRoom(server.state, server.state.addUser("Meera"), "Evening songs");
        LongLinkArea.link(server.state).dispatch(server.state.addUser("Ravi").uid, NtCommand.newBuilder().setType(NtCommandType.JOIN_ROOM)
                .setData(NtVoiceRoomJoinRequest.newBuilder().setRoomId(room.id).build().toByteString()).build());
        Screens screens = new Screens();
        LoginArea.register(server.state, "91", "9000000409", "Dev", 1, "dev12345");
        StartApp.logIn(screens, server, "91", "9000000409");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("sender@fcm")
                .addData("title", "Meera is live").addData("messageBody", "Come and listen")
                .addData("4fun-params", "{\"type\":8,\"activity\":\"" + ActivityMainPage.class.getName()
                        + "\",\"params\":{\"extra_from\":\"push_distributable\",\"pushId\":\"p-1\",\"notificationId\":\"7\"}}")
                .build());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 5000));

        screens.open(Shadows.shadowOf(manager.getActiveNotifications()[0].getNotification().contentIntent).getSavedIntent());
        // The tap first opens the main page; follow is used to reach the screen it leads to.
        Activity opened = screens.follow(500, 10000);
        assertTrue("the room opens, not " + opened, opened instanceof LiveVoiceRoomActivity);
        // Reaching the activity is not enough: RoomManager must also hold a current room whose id
        // is the one created above, and this may take up to 15 seconds.
        assertTrue(Screens.settle(() -> RoomManager.getInstance().getCurrentRoom() != null
                && room.id.equals(RoomManager.getInstance().getCurrentRoom().getId()), 15000));
    }

    @Test
    public void aLoginAddsTheSystemAccountSyncedThroughTheAppsOwnProvider() {
        Screens.newProcess();
        ActivityMainPage.isRunning = true;
        State.User user = LoginArea.register(server.state, "91", "9000000401", "Kiran", 1, "kiran1234");
        StartApp.logIn(new Screens(), server, "91", "9000000401");

        // Accounts are looked up by the type in R.string.account_type, and exactly one must exist
        // after a single login.
        Account[] accounts = AccountManager.get(app).getAccountsByType(app.getString(R.string.account_type));
        assertEquals(1, accounts.length);
        // The account's password field holds the user's uid as a string.
        assertEquals(String.valueOf(user.uid), AccountManager.get(app).getPassword(accounts[0]));
        assertTrue(ContentResolver.getSyncAutomatically(accounts[0], AccountSyncUtils.CONTENT_AUTHORITY));
        // The sync authority is the account provider's, while files are still shared through the FileProvider.
        ContentProviderClient sync = app.getContentResolver().acquireContentProviderClient(AccountSyncUtils.CONTENT_AUTHORITY);
        assertTrue(sync.getLocalContentProvider() instanceof MyAccountProvider);
        Uri shared = FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(app.getCacheDir(), "cover.jpg"));
        assertEquals("content://" + app.getPackageName() + ".provider/cache/cover.jpg", shared.toString());
    }
}
