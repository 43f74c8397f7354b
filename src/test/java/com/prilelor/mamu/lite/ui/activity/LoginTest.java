/*
 * Runs each login and onboarding flow through the real activities, typing into views and clicking
 * them, while Screens records started intents and opens them in turn. Users, SMS codes and
 * passwords live in the test server's state. Tests seed accounts with LoginArea and check the
 * results there and in UserManager. Twitter, Google and Facebook sign-ins are fed preset accounts
 * before their buttons are clicked. Waits go through Screens.settle because replies arrive
 * asynchronously.
 */
package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;


import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import start.StartApp;
import standin.LoginArea;
import standin.SignInHosts;
import standin.StandInBase;
import standin.State;

/** Login and onboarding, each job as a user goes through it, against the server stand-in. */
public class LoginTest extends StandInBase {

    /**
     * Each test instance has its own Screens, which holds the intents that opened activities
     * start. nextStarted takes the next one, and peekStarted only looks at it.
     */
    private final Screens screens = new Screens();

    @Before
    public void newProcess() {
        // Runs before every test, so each flow begins from Screens.newProcess rather than from an
        // earlier test's login.
        Screens.newProcess();
    }

    /** The login screen with a number typed and "next" pressed; returns the code screen's request. */
    private Intent enterNumber(Activity login, String phone) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        return screens.nextStarted();
    }

    private Activity openLogin() {
        return screens.open(new Intent(app, ActivityLogin.class).putExtra("from", "launch_page"));
    }

    @Test
    public void phoneAndCodeLogANewUserInAndOnToTheProfile() {
        StartApp.logIn(screens, server, "91", "9000000002");
        UserManager user = UserManager.getInstance(app);
        // The user is found by the token the app stored. This confirms both that the server
        // registered the number and that the app kept the returned token.
        State.User registered = server.state.userByToken(user.getToken());
        assertTrue(user.getIsLogin(app));
        assertNotNull(registered);
        assertEquals(String.valueOf(registered.uid), user.getUserId());
        assertEquals(ActivityProfileGuide.class, screens.showing().getClass());
        // The form spans the screen: its save button is wider than half of it.
        View save = screens.showing().findViewById(R.id.btn_save);
        // Widths are zero until layout has run, hence the wait.
        assertTrue(Screens.settle(() -> save.getWidth() > save.getRootView().getWidth() / 2, 5000));
    }

    @Test
    public void aWrongCodeIsTurnedDown() {
        Activity login = openLogin();
        Activity code = screens.open(enterNumber(login, "9000000003"));
        Screens.settle(() -> LoginArea.smsCode(server.state, "91", "9000000003") != null, 10000);
        String sent = LoginArea.smsCode(server.state, "91", "9000000003");
        ((TextView) code.findViewById(R.id.code_input)).setText(sent.equals("1111") ? "2222" : "1111");
        code.findViewById(R.id.txt_next).performClick();
        Screens.settle(() -> ShadowToast.getLatestToast() != null, 10000);
        assertEquals("The code is wrong or has expired", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertFalse(UserManager.getInstance(app).getIsLogin(app));
    }

    @Test
    public void passwordLogsARegisteredNumberIn() {
        State.User registered = LoginArea.register(server.state, "91", "9000000004", "Meera", 2, "meera123");
        Activity login = openLogin();
        Activity code = screens.open(enterNumber(login, "9000000004"));
        // From the code screen the user switches to password login, which starts the password
        // screen.
        code.findViewById(R.id.change_login_view_btn).performClick();
        Activity password = screens.open(screens.nextStarted());
        ((TextView) password.findViewById(R.id.et_pass)).setText("meera123");
        password.findViewById(R.id.next_bt).performClick();
        assertTrue(Screens.settle(password::isFinishing, 10000));
        assertTrue(Screens.settle(code::isFinishing, 5000));
        assertEquals(registered.token, UserManager.getInstance(app).getToken());
        // A registered number lands on the main page, while the new number in the first test
        // landed on the profile guide.
        assertEquals(ActivityMainPage.class, screens.follow(500, 5000).getClass());
    }

    @Test
    public void aNewNumberSetsItsPassword() {
        Activity login = openLogin();
        Activity code = screens.open(enterNumber(login, "9000000005"));
        Screens.settle(() -> LoginArea.smsCode(server.state, "91", "9000000005") != null, 10000);
        ((TextView) code.findViewById(R.id.code_input)).setText(LoginArea.smsCode(server.state, "91", "9000000005"));
        code.findViewById(R.id.txt_next).performClick();
        // After a correct code for an unregistered number a new screen is started, and it is
        // opened as the set-password screen.
        Screens.settle(() -> screens.peekStarted() != null, 10000);
        Activity setPassword = screens.open(screens.nextStarted());
        // The title stands above Done.
        Rect title = new Rect();
        Rect done = new Rect();
        // getGlobalVisibleRect returns false for a view that is not shown on screen, so each
        // layout check first requires both views to be visible.
        assertTrue(setPassword.findViewById(R.id.Wa).getGlobalVisibleRect(title) && setPassword.findViewById(R.id.x6).getGlobalVisibleRect(done));
        assertTrue(title + " above " + done, title.bottom <= done.top);
        // Done and Skip are buttons a finger takes, one under the other, their words inside.
        Rect skip = new Rect();
        assertTrue(Screens.shownText(setPassword.findViewById(R.id.ea), "Skip").getGlobalVisibleRect(skip)
                && "Done".contentEquals(((TextView) setPassword.findViewById(R.id.x6)).getText()));
        // 40 dp in pixels: at density 2.0 this is 80 px, the minimum height each button must
        // reach.
        float finger = 40 * setPassword.getResources().getDisplayMetrics().density;
        assertTrue(done + " over " + skip, done.height() >= finger && skip.height() >= finger && done.bottom <= skip.top);
        ((TextView) setPassword.findViewById(R.id.k2).findViewById(R.id.et_pass)).setText("asha2024");
        setPassword.findViewById(R.id.x6).performClick();
        assertTrue(Screens.settle(setPassword::isFinishing, 10000));
        long uid = Long.parseLong(UserManager.getInstance(app).getUserId());
        // The uid comes from UserManager, so the server check confirms the password was stored for
        // the account the app is logged into.
        assertTrue(LoginArea.hasPassword(server.state, uid, "asha2024"));
    }

    @Test
    public void aTwitterAccountIsRegisteredOnItsFirstLogin() {
        // giveAccount presets the session the Twitter client hands back, and it is reset to null
        // once the login screen finishes.
        TwitterAuthClient.giveAccount(new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 4242L));
        Activity login = openLogin();
        login.findViewById(R.id.twitter_layout).performClick();
        assertTrue(Screens.settle(login::isFinishing, 10000));
        TwitterAuthClient.giveAccount(null);
        State.User user = server.state.userByToken(UserManager.getInstance(app).getToken());
        // A first Twitter login registers a name built from the account id: 4242 gives user4242.
        assertEquals("user4242", user.name);
        assertEquals(ActivityLogin.LOGIN_TYPE_TWITTER, UserManager.getInstance(app).getCurrentUserInfo().type);
    }

    @Test
    public void aGoogleAccountIsRegisteredOnItsFirstLogin() {
        SignInHosts.giveGoogleAccount("g7001");
        Activity login = openLogin();
        // The screen scrolls: at its end Google and Twitter show whole.
        ((ScrollView) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).fullScroll(View.FOCUS_DOWN);
        for (int id : new int[] {R.id.google_login_button, R.id.twitter_layout}) {
            Rect shown = new Rect();
            // A button counts as whole when its visible rectangle is as tall as the view itself,
            // so a partly clipped button fails.
            assertTrue(login.findViewById(id).getGlobalVisibleRect(shown) && shown.height() == login.findViewById(id).getHeight());
        }
        // The Google button is found by its shown text, not by its id.
        Screens.tap(login.getWindow().getDecorView(), "Google");
        assertEquals(ActivityProfileGuide.class, screens.follow(500, 10000).getClass());
        assertTrue(login.isFinishing());
        // As with Twitter, the new user's name is user plus the account id, here userg7001.
        assertEquals("userg7001", server.state.userByToken(UserManager.getInstance(app).getToken()).name);
    }

    @Test
    public void aFacebookAccountThatSignedUpBeforeReachesTheHomePage() {
        // The account exists before sign-in, so this login must match it: the app lands on the
        // main page holding that user's token.
        State.User known = LoginArea.registerAccount(server.state, ActivityLogin.LOGIN_TYPE_FACEBOOK, "fb7002", "Farah", 2);
        SignInHosts.giveFacebookAccount("fb7002");
        Activity login = openLogin();
        login.findViewById(R.id.facebook_login_button).performClick();
        assertEquals(ActivityMainPage.class, screens.follow(500, 10000).getClass());
        assertEquals(known.token, UserManager.getInstance(app).getToken());
    }

    @Test
    public void anAreaPickedFromTheListIsTheNumbersArea() {
        Activity login = openLogin();
        login.findViewById(R.id.tab_country_code).performClick();
        Activity areas = screens.open(screens.nextStarted());
        // The area list fills in after the screen opens, so the test waits for the row before
        // tapping it.
        assertTrue(Screens.settle(() -> Screens.rowWithText(areas.getWindow().getDecorView(), "Pakistan") != null, 10000));
        Screens.rowWithText(areas.getWindow().getDecorView(), "Pakistan").performClick();
        Screens.settle(areas::isFinishing, 2000);
        // Picking Pakistan sets the code tab to +92, and the number sent afterwards is stored
        // under area code 92, without the plus.
        assertEquals("+92", ((TextView) login.findViewById(R.id.tab_country_code)).getText().toString());
        screens.open(enterNumber(login, "3001234567"));
        Screens.settle(() -> LoginArea.smsCode(server.state, "92", "3001234567") != null, 10000);
        assertNotNull(LoginArea.smsCode(server.state, "92", "3001234567"));
    }

    @Test
    public void onboardingSavesTheProfile() {
        StartApp.logIn(screens, server, "91", "9000000006");
        Activity guide = screens.showing();
        // The country and language page: a search with no words asks for some.
        guide.findViewById(R.id.set_country).performClick();
        Activity language = screens.open(screens.nextStarted());
        ((TextView) language.findViewById(R.id.search_edittext)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        language.findViewById(R.id.back).performClick();
        CountryProperty india = new CountryProperty();
        india.setCountryCode("IN");
        india.setCountryName("India");
        // After backing out of the language page, the country and language are written to
        // preferences directly rather than picked through the screens.
        AppPreferences.setCountryProperty(app, india);
        PrefsUtil.setSelectLanguage(app, "hi");
        ((TextView) guide.findViewById(R.id.nickname)).setText("Asha");
        guide.findViewById(R.id.female).performClick();
        guide.findViewById(R.id.btn_save).performClick();
        assertTrue(Screens.settle(guide::isFinishing, 10000));
        State.User user = server.state.userByToken(UserManager.getInstance(app).getToken());
        assertEquals("Asha", user.name);
        // Clicking female stores sex 2 in the server's user info.
        assertEquals(2, user.info.get("sex"));
        assertEquals("Asha", UserManager.getInstance(app).getUserNickname());
        assertEquals(ActivityMainPage.class, screens.follow(500, 5000).getClass());
    }

    @Test
    public void aLanguagePickedInAnotherCountryTakesTheCheckFromTheFirst() {
        StartApp.logIn(screens, server, "91", "9000000008");
        screens.showing().findViewById(R.id.set_country).performClick();
        Activity language = screens.open(screens.nextStarted());
        View list = language.findViewById(R.id.choose_language_recycler);
        // The row labels are matched with their surrounding spaces exactly as written here.
        String hindi = "    India——हिन्दी(Hindi)    ";
        String turkish = "    Turkey——Türkçe(Turkish)    ";
        // If the Hindi row is not shown, the India row is tapped first to bring it up.
        if (Screens.shownText(list, hindi) == null) {
            Screens.tap(list, "India");
        }
        Screens.tap(list, hindi);
        Screens.tap(list, "Turkey");
        Screens.tap(list, turkish);
        assertTrue(((RadioButton) Screens.shownText(list, turkish)).isChecked());
        assertFalse(((RadioButton) Screens.shownText(list, hindi)).isChecked());
    }

    @Test
    public void loggingOutReturnsToLogin() {
        LoginArea.register(server.state, "91", "9000000007", "Kiran", 1, "kiran123");
        StartApp.logIn(screens, server, "91", "9000000007");
        Activity home = screens.showing();
        // Logout is called on UserManager directly, not through a screen. The home screen must
        // then finish and a login screen be started.
        UserManager.getInstance(app).logout();
        Screens.settle(home::isFinishing, 5000);
        assertTrue(home.isFinishing());
        // Only the class name of the next started intent is compared, so its extras are not
        // checked.
        assertEquals(ActivityLogin.class.getName(), screens.nextStarted().getComponent().getClassName());
    }
}
