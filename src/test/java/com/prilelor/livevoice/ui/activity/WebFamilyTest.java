/*
 * Robolectric tests of web pages that carry the app's "fun" JS bridge, opened either directly or
 * from a push notification. Calls are sent into the bridge, and answers are read back from the
 * last javascript: URL loaded into the WebView. One test follows a family from a bridge call
 * through choosing a cover, uploading it, opening its home, rooms and members, and accepting an
 * applicant who arrives by push. Another records a voice intro through RecordingService and checks
 * the upload kept on the server. The @Before method starts each test in a new process with the
 * home page marked as running.
 */
package com.prilelor.livevoice.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilelor.livevoice.model.voicerecord.RecordingService;
import com.prilelor.livevoice.ui.activity.family.CreateFamilyActivity;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.BaseJsBridge;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.jpush.MyFirebaseMessagingService;
import com.prilelor.mamu.lite.model.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import start.Screens;
import start.StartApp;
import standin.FamilyArea;
import standin.LoginArea;
import standin.StandInBase;
import standin.State;
import standin.UploadArea;
import standin.VoiceIntroArea;

/** Web pages with the JS bridge, family, and the voice intro recorded from a page (jobs B1, B2, B4). */
public class WebFamilyTest extends StandInBase {

    /**
     * JUnit creates a new instance for each test, so each test gets its own queue of started
     * screens.
     */
    private final Screens screens = new Screens();

    /** The home page counts as open, so a login returns to the screen that asked (see SettingsAccountTest). */
    @org.junit.Before
    public void homePageOpen() {
        Screens.newProcess();
        com.prilelor.mamu.lite.ui.activity.ActivityMainPage.isRunning = true;
    }

    /**
     * The search is depth-first through the view tree and returns the first WebView in child
     * order, or null if there is none.
     */
    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The web page the Me tab's feedback entry opens (TabFragment); returns it. */
    private Activity openFeedbackPage(String phone, String name) {
        // The user is registered with the password "pass" plus the phone number, then logged in
        // under country code 91.
        LoginArea.register(server.state, "91", phone, name, 1, "pass" + phone);
        StartApp.logIn(screens, server, "91", phone);
        // The feedback page is started directly with its URL and title, and the started intent is
        // then opened.
        ActivityWebViewNormal.start(app, server.url("/fe-feedback/index.html"), "Feedback", "false");
        return screens.open(screens.nextStarted());
    }

    /** What a push's link to a web page opens: its notification's intent, the page's address as its extra. */
    private Intent pushedPage(Class<? extends Activity> page, String url) {
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("title", "Tonight").addData("messageBody", "See it")
                .addData("target", "app://pkg/com.prilelor.mamu.lite/" + page.getName() + "?extra_external_url=" + url).build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 5000));
        // Only the first active notification is used. Its content intent's saved intent is what a
        // tap on the notification would start.
        return Shadows.shadowOf(manager.getActiveNotifications()[0].getNotification().contentIntent).getSavedIntent();
    }

    /**
     * The page follows a link (the web engine asks the page's client, as it does on a tap): one to the
     * app's own pages loads in place, beside the bridge; one to another site goes to the browser.
     */
    private void linksOfThePageOpened(Activity page) {
        WebView view = webViewOf(page.getWindow().getDecorView());
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        // false means the WebView loads the app's own page itself. true means the app took the
        // link over and queued a browser VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(view, server.url("/fe-feedback/more.html")));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://elsewhere.example/page.html"));
        Intent browser = screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://elsewhere.example/page.html"), browser.getData());
    }

    /** What the page's window.FunAsyncJSBridgeCallback was last handed (Base64 JSON), decoded. */
    private static JsonObject lastCallback(ShadowWebView web) {
        String url = web.getLastLoadedUrl();
        String prefix = "javascript:window.FunAsyncJSBridgeCallback(`";
        assertTrue(url, url.startsWith(prefix));
        // The URL must be the prefix, then Base64 text, then two closing characters (the backtick
        // and the parenthesis). The substring drops those two characters, so "...(`X`)" yields X.
        String encoded = url.substring(prefix.length(), url.length() - 2);
        return JsonParser.parseString(new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void aPagesCallIntoFunIsAnsweredWithTheUsersId() {
        Activity page = openFeedbackPage("9000000301", "Neha");
        assertEquals(ActivityWebViewNormal.class, page.getClass());
        WebView webView = webViewOf(page.getWindow().getDecorView());
        ShadowWebView web = Shadows.shadowOf(webView);
        // The bridge is looked up under the name the page's script uses.
        BaseJsBridge bridge = (BaseJsBridge) web.getJavascriptInterface("fun");
        assertNotNull(bridge);

        bridge.asyncJSBridge("{\"method\":\"getUid\",\"callBackName\":\"onUid\"}");
        // The answer is loaded asynchronously, so the test waits until a javascript: URL has been
        // loaded.
        Screens.settle(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:"), 5000);
        JsonObject answer = lastCallback(web);
        assertEquals("getUid", answer.get("method").getAsString());
        assertEquals("onUid", answer.get("callBackName").getAsString());
        // The answer echoes the request's method and callback name and carries the logged-in
        // user's id as its params.
        assertEquals(UserManager.getInstance(app).getUserId(), answer.get("params").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFamilyMadeWithAPickedCoverHasItsHomeMembersAndReview() throws Exception {
        // From the home page, which the login opens.
        com.prilelor.mamu.lite.ui.activity.ActivityMainPage.isRunning = false;
        Activity page = openFeedbackPage("9000000302", "Arjun");
        ShadowWebView web = Shadows.shadowOf(webViewOf(page.getWindow().getDecorView()));
        // createFamilyNew is called through reflection with an empty argument, and it must queue a
        // start of CreateFamilyActivity.
        web.getJavascriptInterface("fun").getClass().getMethod("createFamilyNew", String.class).invoke(web.getJavascriptInterface("fun"), "");
        Screens.settle(() -> screens.peekStarted() != null, 5000);
        Activity create = screens.open(screens.nextStarted());
        assertEquals(CreateFamilyActivity.class, create.getClass());

        // The cover: a picture from the gallery, cropped square and uploaded.
        File picked = new File(app.getCacheDir(), "lotus.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The picture is 300 by 200 pixels, so the square crop checked later must come out at
            // 200 by 200.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Both the newer and the older media-read permissions are granted, so the picker opens
        // whichever one the code checks.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        create.findViewById(R.id.iv_cover).performClick();
        Screens.settle(() -> screens.peekStarted() != null, 5000);
        Intent pick = screens.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries the file's URI, and the screen it leads to is opened next.
        Shadows.shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        screens.open(screens.nextStarted());
        ((TextView) create.findViewById(R.id.et_name)).setText("Singers");
        // A word typed before the name: the counter counts the whole name.
        ((android.widget.EditText) create.findViewById(R.id.et_name)).getText().insert(0, "Lotus ");
        assertEquals("13 characters", ((TextView) create.findViewById(R.id.tv_name_count)).getText().toString());
        ((TextView) create.findViewById(R.id.et_tag)).setText("lts");
        View done = create.findViewById(R.id.tv_done);
        // Done once the uploaded cover shows (its upload confirmed), as the user sees it.
        assertTrue(Screens.settle(() -> create.findViewById(R.id.cover_hint).getVisibility() == View.GONE && done.isEnabled(), 10000));
        done.performClick();
        State.User user = server.state.userByToken(UserManager.getInstance(app).getToken());
        assertTrue(Screens.settle(() -> FamilyArea.families(server.state).of(user.uid) != null, 10000));
        FamilyArea.Family family = FamilyArea.families(server.state).of(user.uid);
        // The tag was typed as "lts" and is stored in capitals.
        assertEquals("LTS", family.tag);
        // The avatar is fetched from its URL and decoded, which proves the cropped square image
        // was uploaded.
        Bitmap cover = BitmapFactory.decodeStream(new java.net.URL(family.avatar).openStream());
        assertEquals(200, cover.getWidth());
        assertEquals(200, cover.getHeight());

        // Back home, the Me tab, one's own page: its family card opens the family home.
        create.onBackPressed();
        // The create screen and the web page are closed, so the home page is what's showing.
        page.finish();
        Activity home = screens.showing();
        home.findViewById(R.id.mine_layout).performClick();
        Screens.settle(() -> home.findViewById(R.id.ll_user_info) != null, 5000);
        home.findViewById(R.id.ll_user_info).performClick();
        Activity own = screens.open(screens.nextStarted());
        // The family card's name must match the created family before its card is tapped.
        assertTrue(Screens.settle(() -> own.findViewById(R.id.S2) != null
                && "Lotus Singers".contentEquals(((TextView) own.findViewById(R.id.S2)).getText()), 10000));
        own.findViewById(R.id.O2).performClick();
        Activity familyHome = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> "Lotus Singers".contentEquals(((TextView) familyHome.findViewById(R.id.family_name)).getText()), 10000));
        // The count shows 1 because the creator is the only member so far.
        assertEquals("1/50", ((TextView) familyHome.findViewById(R.id.family_member)).getText().toString());
        // Its Rooms tab shows the patriarch's room, cover and name whole on the screen.
        standin.HomeArea.createRoom(server.state, user, "Lotus hall");
        familyHome.findViewById(R.id.tab_rooms).performClick();
        assertTrue(Screens.settle(() -> Screens.shownText(familyHome.getWindow().getDecorView(), "Lotus hall") != null, 10000));
        View room = Screens.rowWithText(familyHome.getWindow().getDecorView(), "Lotus hall");
        android.graphics.Rect seen = new android.graphics.Rect();
        // The room row must be fully visible: its visible rectangle exists and is as tall as the
        // row itself.
        assertTrue(room.getGlobalVisibleRect(seen) && seen.height() == room.getHeight());

        // Its members, from the "more" sheet.
        familyHome.findViewById(R.id.family_more).performClick();
        android.app.Dialog more = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Screens.tap(more.getWindow().getDecorView(), "Manage members");
        Activity members = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> Screens.shownText(members.getWindow().getDecorView(), "Arjun") != null, 10000));

        // Someone asks to join; a push takes the patriarch to the applications, where they accept.
        State.User neha = LoginArea.register(server.state, "91", "9000000304", "Neha", 2, "pass9000000304");
        // The application is written straight into the family's state with the current time.
        family.applications.put(neha.uid, System.currentTimeMillis());
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("title", "New application")
                .addData("messageBody", "Neha asks to join").addData("target", "app://pkg/com.prilelor.mamu.lite/"
                        + ActivityFamilyMemberReview.class.getName() + "?FAMILY_FID=" + family.fid).build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 5000));
        Activity review = screens.open(Shadows.shadowOf(manager.getActiveNotifications()[0].getNotification().contentIntent).getSavedIntent());
        assertTrue(Screens.settle(() -> Screens.rowWithText(review.getWindow().getDecorView(), "Neha") != null, 10000));
        Screens.rowWithText(review.getWindow().getDecorView(), "Neha").findViewById(R.id.confirm).performClick();
        // Accepting the applicant must give them a role in the family.
        assertTrue(Screens.settle(() -> family.roles.containsKey(neha.uid), 10000));
    }

    @Test
    public void aPushsWindowPageStaysThroughAPauseAndResume() {
        MyFirebaseMessagingService push = Robolectric.setupService(MyFirebaseMessagingService.class);
        push.onMessageReceived(new RemoteMessage.Builder("sender@fcm").addData("title", "Tonight").addData("messageBody", "See it")
                .addData("target", "app://pkg/com.prilelor.mamu.lite/" + WindowWebView.class.getName()
                        + "?extra_external_url=" + server.url("/fe-feedback/index.html")).build());
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertTrue(Screens.settle(() -> manager.getActiveNotifications().length > 0, 5000));
        Intent open = Shadows.shadowOf(manager.getActiveNotifications()[0].getNotification().contentIntent).getSavedIntent();
        // The window is only created here, so its lifecycle steps can be driven one at a time
        // below.
        org.robolectric.android.controller.ActivityController<WindowWebView> window = Robolectric.buildActivity(WindowWebView.class, open).create();
        ShadowWebView web = Shadows.shadowOf(webViewOf(window.get().getWindow().getDecorView()));
        assertEquals(server.url("/fe-feedback/index.html"), web.getLastLoadedUrl());
        // The page hears a pause and resume as script calls, which leave it in place (B1: bare calls loaded as pages).
        window.start().resume().pause();
        assertEquals("javascript:window._fun.webview.activity_status_change(`pause`)", web.getLastLoadedUrl());
        // Resuming loads the matching resume call.
        window.resume();
        assertEquals("javascript:window._fun.webview.activity_status_change(`resume`)", web.getLastLoadedUrl());
    }

    @Test
    public void aPushsEmptyPageLeavesAnotherSitesLinkToTheBrowser() {
        // The same link check runs on two page classes that a push can open.
        linksOfThePageOpened(screens.open(pushedPage(EmptyWebView.class, server.url("/fe-feedback/index.html"))));
    }

    @Test
    public void aPushsWindowPageLeavesAnotherSitesLinkToTheBrowser() {
        linksOfThePageOpened(screens.open(pushedPage(WindowWebView.class, server.url("/fe-feedback/index.html"))));
    }

    @Test
    public void aVoiceIntroRecordedFromThePageIsUploadedAndKept() throws Exception {
        Activity page = openFeedbackPage("9000000303", "Kavya");
        ShadowWebView web = Shadows.shadowOf(webViewOf(page.getWindow().getDecorView()));
        BaseJsBridge bridge = (BaseJsBridge) web.getJavascriptInterface("fun");
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO);

        // params is a JSON string nested inside the request; playState true starts
        // RecordingService.
        bridge.asyncJSBridge("{\"method\":\"onRecord\",\"params\":\"{\\\"playState\\\":true}\"}");
        Screens.settle(() -> false, 300);
        Intent record = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(RecordingService.class.getName(), record.getComponent().getClassName());
        // The service is created and given one start command, so it begins recording into its
        // file.
        ServiceController<RecordingService> recorder = Robolectric.buildService(RecordingService.class, record).create().startCommand(0, 1);
        // What the microphone gave, in the file the recorder writes (Robolectric's MediaRecorder writes none).
        byte[] voice = "voice intro bytes".getBytes(StandardCharsets.UTF_8);
        // The bytes written stand for what the microphone captured, and they are later compared
        // with the uploaded object.
        Files.write(RecordingService.recordFile(app).toPath(), voice);
        // The 50 ms pause is what makes a length of at least 50 expected below.
        Thread.sleep(50);
        // playState false must stop the recording service that was started.
        bridge.asyncJSBridge("{\"method\":\"onRecord\",\"params\":\"{\\\"playState\\\":false}\"}");
        Screens.settle(() -> false, 300);
        assertEquals(record.getComponent(), Shadows.shadowOf(app).getNextStoppedService().getComponent());
        recorder.destroy();
        // The recorded length is read back from preferences and must later match the length stored
        // with the intro.
        long length = AppPreferences.getLastValue();
        assertTrue(String.valueOf(length), length >= 50);

        // An empty callback name still leads to an answer, which the test waits for below.
        bridge.asyncJSBridge("{\"method\":\"startUpload\",\"callBackName\":\"\"}");
        State.User user = server.state.userByToken(UserManager.getInstance(app).getToken());
        assertTrue(Screens.settle(() -> VoiceIntroArea.intros(server.state).get(user.uid) != null, 10000));
        VoiceIntroArea.Intro intro = VoiceIntroArea.intros(server.state).get(user.uid);
        // The stored object must match the written bytes exactly.
        assertArrayEquals(voice, UploadArea.storage(server.state).object(intro.key));
        assertEquals(length, intro.length);
        // The page is told where its intro plays from (after the bridge's own bare acknowledgement).
        assertTrue(Screens.settle(() -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:")
                && "startUpload".equals(lastCallback(web).get("method").getAsString())
                && String.valueOf(lastCallback(web).get("params")).contains("{"), 5000));
        // params is itself a JSON string, so it is parsed a second time.
        JsonObject info = JsonParser.parseString(lastCallback(web).get("params").getAsString()).getAsJsonObject();
        assertTrue(info.get("state").getAsBoolean());
        // The intro's audio URL must end with the storage key its bytes were kept under.
        assertTrue(info.get("audioUrl").getAsString(), info.get("audioUrl").getAsString().endsWith(intro.key));
    }
}
