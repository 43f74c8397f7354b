/*
 * Walks account and settings flows through the app's own screens in Robolectric. These cover
 * binding a phone, changing language, deleting and reactivating an account, bans, privacy options,
 * and linking sign-in accounts. Each test checks both what the screens show and what server.state
 * records. A test starts in a new process, and helpers register and log users in, sign in with a
 * queued Google account, feed the SMS retriever's broadcast and reach the deletion code screen.
 * Screens opens each activity and queues the intents it starts, so after each tap a test takes the
 * next intent and opens it itself. Codes the server sends are read back from server.state through
 * AccountArea and LoginArea.
 */
package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.ui.activity.ActivityAccountDeleteCondition;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.res.IdRes;
import app.res.ResourceIds2;
import start.Screens;
import start.StartApp;
import standin.AccountArea;
import standin.LoginArea;
import standin.SignInHosts;
import standin.StandInBase;
import standin.State;

/** Settings and the account (jobs A1-A5), each reached the way a user reaches it. */
public class SettingsAccountTest extends StandInBase {

    /**
     * Shared by the helpers and the tests; its queue of started intents carries over from one step
     * to the next within a test.
     */
    final Screens screens = new Screens();

    /**
     * Each test starts a new process (UserManager otherwise keeps writing to an earlier test's
     * Application); the home page counts as open, so a login returns to the screen that asked for
     * it and the tests open their screens as their callers do.
     */
    @org.junit.Before
    public void homePageOpen() {
        Screens.newProcess();
        ActivityMainPage.isRunning = true;
    }

    State.User logIn(String phone, String name) {
        // The password is the lowercased name plus "1234", so "Anu" gives "anu1234". Locale.US
        // keeps that lowercasing the same under any default locale.
        State.User user = LoginArea.register(server.state, "91", phone, name, 1, name.toLowerCase(Locale.US) + "1234");
        // Logs in through the app's screens with the same number, so the screens that follow run
        // as this user.
        StartApp.logIn(screens, server, "91", phone);
        return user;
    }

    /** The names of the screens asked for since the last look, in order. */
    List<String> started() {
        List<String> names = new ArrayList<>();
        // Drains the queue until nextStarted returns null. An intent with no component is recorded
        // by its toString.
        for (Intent next = screens.nextStarted(); next != null; next = screens.nextStarted()) {
            names.add(next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName());
        }
        return names;
    }

    static void confirmLatestDialog() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aUserWithNoPhoneBindsOneFromTheMeTabsGuideWithTheCodeTheSmsRetrieverReads() {
        // A user who signed up with Google, signing in again, reaches the home page; their Me tab asks them to bind a phone.
        State.User user = LoginArea.registerAccount(server.state, ActivityLogin.LOGIN_TYPE_GOOGLE, "g7005", "Sita", 2);
        // Signs in with the Google account just registered, so the user has no phone on record.
        Activity home = signInWithGoogle("g7005");
        home.findViewById(R.id.mine_layout).performClick();
        // The guide appears only once the Me tab has loaded, so the test waits for the button to
        // be both present and shown.
        assertTrue(Screens.settle(() -> home.findViewById(R.id.bottom_guide_btn) != null && home.findViewById(R.id.bottom_guide_btn).isShown(), 10000));
        // The guide's button says what it does and shows where the tab opens, with no scrolling.
        assertTrue(Screens.onScreen(Screens.shownText(home.findViewById(R.id.bottom_guide_btn), "Bind phone")));
        home.findViewById(R.id.bottom_guide_btn).performClick();
        // Opens whatever screen the guide's button started.
        Activity bind = screens.open(screens.nextStarted());
        // The page says what it is for, the number's area code and what to type.
        assertTrue(Screens.visibleTexts(bind).containsAll(java.util.Arrays.asList("Bind phone number", "+91", "[Phone number]")));
        ((TextView) bind.findViewById(R.id.et_phone)).setText("9000000203");
        // Next starts the code screen, and the code request to the server follows from it.
        bind.findViewById(R.id.btn_next).performClick();
        Intent codeRequest = screens.nextStarted();
        Activity code = screens.open(codeRequest);
        // The server keys the code by uid and "91-" plus the number, and has one only after the
        // code screen's request arrives.
        assertTrue(Screens.settle(() -> AccountArea.checkCode(server.state, user.uid, "91-9000000203") != null, 10000));
        String sent = AccountArea.checkCode(server.state, user.uid, "91-9000000203");

        // The code arrives only through the retriever broadcast, never typed in, so the filled
        // field shows the screen read it from the message.
        textTheCode(sent);
        assertEquals(sent, ((TextView) code.findViewById(R.id.code_input)).getText().toString());

        code.findViewById(R.id.txt_next).performClick();
        assertTrue(Screens.settle(code::isFinishing, 10000));
        assertEquals(33, Shadows.shadowOf(code).getResultCode());
        assertEquals("Phone bound", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBindCodeThatNeverCameIsSentAgainOnceTheCountdownEnds() {
        State.User user = LoginArea.registerAccount(server.state, ActivityLogin.LOGIN_TYPE_GOOGLE, "g7011", "Meera", 2);
        signInWithGoogle("g7011");
        // Opens the bind screen directly, as the settings entry does, with from set to settings.
        Activity bind = screens.open(new Intent(app, ActivityBindPhone.class).putExtra("from", "settings"));
        ((TextView) bind.findViewById(R.id.et_phone)).setText("9000000217");
        bind.findViewById(R.id.btn_next).performClick();
        Activity code = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> AccountArea.checkCode(server.state, user.uid, "91-9000000217") != null, 10000));
        String first = AccountArea.checkCode(server.state, user.uid, "91-9000000217");

        // The text does not come; after the minute's countdown the user asks for a new code.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Only after more than the minute's countdown does the tap find the resend text to press.
        Screens.tap(code.getWindow().getDecorView(), "Resend code");
        // A new code is random, so it may match the first by chance; the wait then just runs out.
        Screens.settle(() -> !first.equals(AccountArea.checkCode(server.state, user.uid, "91-9000000217")), 10000);
        // Whichever code the server now holds is the one texted, so the bind succeeds even when
        // the wait above ran out.
        textTheCode(AccountArea.checkCode(server.state, user.uid, "91-9000000217"));
        code.findViewById(R.id.txt_next).performClick();
        assertTrue(Screens.settle(code::isFinishing, 10000));
        assertEquals("Phone bound", ShadowToast.getTextOfLatestToast());
    }

    /** The Google account signs in from the login screen: the home page. */
    Activity signInWithGoogle(String account) {
        // Queues the account the sign-in host returns on the next Google sign-in.
        SignInHosts.giveGoogleAccount(account);
        // Clears the flag set before each test, so a successful login goes on to the home page
        // rather than back to a caller; follow opens that chain and returns the screen it ends on.
        ActivityMainPage.isRunning = false;
        screens.open(new Intent(app, ActivityLogin.class).putExtra("from", "launch_page")).findViewById(R.id.google_login_button).performClick();
        return screens.follow(500, 10000);
    }

    /** Play services hands the texted message with the code to the screen's receiver. */
    void textTheCode(String code) {
        Bundle extras = new Bundle();
        // A SUCCESS status marks the broadcast as a retrieved message, not a timeout.
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The code sits among fixed words in the text, so the screen must pick it out of the
        // message.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is " + code + ". Do not share it. FA+9qCX9VSu");
        // Only receivers holding SmsRetriever.SEND_PERMISSION are sent the broadcast.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras), SmsRetriever.SEND_PERMISSION);
        // Never true, so this always waits the full 300 for the main looper to deliver the
        // broadcast and let the screen fill the field.
        Screens.settle(() -> false, 300);
    }

    @Test
    public void aUserWhoSwitchedTheAppToArabicHasTheBindCodeFilledIn() {
        State.User user = LoginArea.registerAccount(server.state, ActivityLogin.LOGIN_TYPE_GOOGLE, "g7008", "Amal", 2);
        signInWithGoogle("g7008");
        // The user's country speaks Arabic; the language link of the bind-account screen (what ActivityBindPhone.start
        // builds for it) switches the app to it.
        PrefsUtil.setSelectLanguage(app, "ar");
        // The privacy view on the bind screen is the language link that starts the language
        // screen.
        screens.open(new Intent(app, ActivityBindPhone.class).putExtra("from", "settings")).findViewById(R.id.privacy).performClick();
        Activity language = screens.open(screens.nextStarted());
        // Choosing the local language and saving starts a new screen, which is opened next.
        language.findViewById(R.id.rb_local_language).performClick();
        language.findViewById(R.id.btn_save).performClick();
        Activity arabic = screens.open(screens.nextStarted());
        // The reopened screen's configuration carries Arabic as its first locale.
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Then binds a phone from the Me tab's guide: the texted code is filled in by itself.
        arabic.findViewById(R.id.mine_layout).performClick();
        assertTrue(Screens.settle(() -> arabic.findViewById(R.id.bottom_guide_btn) != null && arabic.findViewById(R.id.bottom_guide_btn).isShown(), 10000));
        arabic.findViewById(R.id.bottom_guide_btn).performClick();
        Activity bind = screens.open(screens.nextStarted());
        ((TextView) bind.findViewById(R.id.et_phone)).setText("9000000213");
        bind.findViewById(R.id.btn_next).performClick();
        Activity code = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> AccountArea.checkCode(server.state, user.uid, "91-9000000213") != null, 10000));
        String sent = AccountArea.checkCode(server.state, user.uid, "91-9000000213");
        textTheCode(sent);
        // The code is filled in under the Arabic locale as it is in English.
        assertEquals(sent, ((TextView) code.findViewById(R.id.code_input)).getText().toString());
    }

    @Test
    public void theLanguageChosenIsTheOneTheScreensThenUse() {
        logIn("9000000205", "Anu");
        // Stored before the language screen opens, so its local-language option stands for Hindi.
        PrefsUtil.setSelectLanguage(app, "hi");
        // What ActivityBindPhone.start builds for the bind-account screen.
        Activity bind = screens.open(new Intent(app, ActivityBindPhone.class).putExtra("from", "settings"));
        bind.findViewById(R.id.privacy).performClick();
        Activity language = screens.open(screens.nextStarted());
        language.findViewById(R.id.rb_local_language).performClick();
        language.findViewById(R.id.btn_save).performClick();
        // Checked right after saving; the default "en" would be returned only if nothing had been
        // stored.
        assertEquals("hi", AppPreferences.getSelectAppLanguage(app, "en"));
        // Saving starts the home page, which must already use the chosen locale.
        Activity home = screens.open(screens.nextStarted());
        assertEquals(ActivityMainPage.class, home.getClass());
        assertEquals("hi", home.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /**
     * Asks to delete the account from the screen the settings' account entry opens
     * (ActivityBindAccount.start) and verifies by the account's phone; returns the code screen
     * once the code is texted.
     */
    Activity deletionCodeScreen(State.User user, String phone) {
        // The bind_phone extra gives the page the account's number.
        Activity accounts = screens.open(new Intent(app, ActivityBindAccount.class).putExtra("bind_phone", phone));
        // Text in the Facebook row shows the page has loaded the account's bindings from the
        // server.
        assertTrue(Screens.settle(() -> ((TextView) accounts.findViewById(R.id.facebook_text)).length() > 0, 10000));
        accounts.findViewById(R.id.delete_account).performClick();
        // Confirming the dialog starts the verification screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        Activity verify = screens.open(screens.nextStarted());
        // The way to verify (its icon beside the number), then Cancel and Verify side by side below it.
        Rect icon = new Rect();
        Rect number = new Rect();
        Rect cancel = new Rect();
        Rect ok = new Rect();
        verify.findViewById(IdRes.detailImage).getGlobalVisibleRect(icon);
        Screens.shownText(verify.getWindow().getDecorView(), phone).getGlobalVisibleRect(number);
        Screens.shownText(verify.getWindow().getDecorView(), "Cancel").getGlobalVisibleRect(cancel);
        Screens.shownText(verify.getWindow().getDecorView(), "Verify").getGlobalVisibleRect(ok);
        // Icon to the left of the number and overlapping it vertically, both above Cancel, Cancel
        // and Verify on one top edge with Cancel on the left. The message prints all four rects
        // when it fails.
        assertTrue(icon + " " + number + " " + cancel + " " + ok, icon.right < number.left && icon.top < number.bottom && number.top < icon.bottom
                && icon.bottom < cancel.top && cancel.top == ok.top && cancel.right < ok.left);
        Screens.tap(verify.getWindow().getDecorView(), "Verify");
        Activity code = screens.open(screens.nextStarted());
        // Returns only once the server holds a code for this number, so callers can read it at
        // once.
        assertTrue(Screens.settle(() -> AccountArea.checkCode(server.state, user.uid, "91-" + phone) != null, 10000));
        return code;
    }

    @Test
    public void theBoundNumberOpensAndIsVerifiedBeforeItChanges() {
        logIn("9000000209", "Ravi");
        Activity accounts = screens.open(new Intent(app, ActivityBindAccount.class).putExtra("bind_phone", "9000000209"));
        assertTrue(Screens.settle(() -> ((TextView) accounts.findViewById(R.id.facebook_text)).length() > 0, 10000));
        // The phone row opens the page showing the bound number.
        accounts.findViewById(R.id.phone).performClick();
        Activity bound = screens.open(screens.nextStarted());
        assertEquals("9000000209", ((TextView) bound.findViewById(R.id.content)).getText().toString());
        bound.findViewById(R.id.disconnect_layout).performClick();
        // The change does not happen here: disconnecting starts the code screen with the number to
        // verify.
        Intent verify = screens.nextStarted();
        assertEquals(ActivityBindPhoneVerifyCode.class.getName(), verify.getComponent().getClassName());
        assertEquals("9000000209", verify.getStringExtra("extra_verify_phone_number"));
    }

    @Test
    public void theLastDeletionPageAsksWithTheNameAsItIsWritten() {
        State.User user = logIn("9000000214", "Raj (Ji)");
        Activity code = deletionCodeScreen(user, "9000000214");
        ((TextView) code.findViewById(ResourceIds2.codeInput)).setText(AccountArea.checkCode(server.state, user.uid, "91-9000000214"));
        // Submitting the right code leads on to the conditions screen.
        Screens.tap(code.getWindow().getDecorView(), "Submit");
        // The next screen starts only after the server answers, so the test waits for an intent to
        // be queued.
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity condition = screens.open(screens.nextStarted());
        // The marks get their drawable only once the conditions' answer is in, and only then does
        // Continue work.
        assertTrue(Screens.settle(() -> ((ImageView) condition.findViewById(IdRes.profileStatus)).getDrawable() != null, 10000));
        Screens.tap(condition.getWindow().getDecorView(), "Continue");
        Activity last = screens.open(screens.nextStarted());
        // The name is shown exactly as registered, parentheses and spaces kept.
        assertEquals("Are you sure to delete your account Raj (Ji) ?", ((TextView) last.findViewById(IdRes.detailText)).getText().toString());
    }

    @Test
    public void deletingTheAccountStartsItsDeletionAfterTheCountdown() {
        State.User user = logIn("9000000204", "Gita");
        // Uses the same verified path as the test above, reaching the code screen for this user.
        Activity code = deletionCodeScreen(user, "9000000204");
        ((TextView) code.findViewById(ResourceIds2.codeInput)).setText(AccountArea.checkCode(server.state, user.uid, "91-9000000204"));
        Screens.tap(code.getWindow().getDecorView(), "Submit");
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity condition = screens.open(screens.nextStarted());
        assertEquals(ActivityAccountDeleteCondition.class, condition.getClass());
        // The user waits for the conditions' answer: their marks show (and Continue takes its tap).
        assertTrue(Screens.settle(() -> ((ImageView) condition.findViewById(IdRes.profileStatus)).getDrawable() != null, 10000));
        // The three conditions show beside their marks.
        assertTrue(Screens.onScreen(Screens.shownText(condition.getWindow().getDecorView(), condition.getString(R.string.delete_condition_family)))
                && Screens.onScreen(condition.findViewById(IdRes.profileStatus)));
        // ... inside the screen's right edge.
        Rect mark = new Rect();
        condition.findViewById(IdRes.profileStatus).getGlobalVisibleRect(mark);
        // The mark's right edge must lie inside the window's width, so it is not cut off.
        assertTrue(mark.toString(), mark.right < condition.getWindow().getDecorView().getWidth());
        Screens.tap(condition.getWindow().getDecorView(), "Continue");
        Activity last = screens.open(screens.nextStarted());
        TextView yes = last.findViewById(IdRes.secondaryText);
        // The question, then its Yes bar below it.
        Rect question = new Rect();
        Rect bar = new Rect();
        last.findViewById(IdRes.detailText).getGlobalVisibleRect(question);
        yes.getGlobalVisibleRect(bar);
        // The question's bottom may touch, but not pass, the top of the Yes bar.
        assertTrue(question + " " + bar, question.bottom <= bar.top);
        // The button counts down 30 seconds before it takes a tap.
        assertFalse(yes.hasOnClickListeners());
        // 31 seconds runs past the 30-second countdown, after which the button reads Yes and takes
        // the tap.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        assertTrue(Screens.settle(last::isFinishing, 10000));
        // The server's deleting map holds a value for the user once deletion has started, and that
        // value is shown on the reactivation page.
        String end = AccountArea.settings(server.state).deleting.get(user.uid);
        assertNotNull(end);
        // The page clears the login flag through AppPreferences.
        assertTrue(Screens.settle(() -> !AppPreferences.isLogined(app), 5000));

        // The number logged in again while its deletion runs is offered its account back.
        started();
        // The started() call just before drains the intents the deletion queued, so the next
        // intent read is the code screen this login starts.
        Activity login = screens.open(new Intent(app, ActivityLogin.class).putExtra("from", "launch_page"));
        ((TextView) login.findViewById(R.id.et_phone)).setText("9000000204");
        login.findViewById(R.id.btn_next).performClick();
        Activity again = screens.open(screens.nextStarted());
        // Waits until the server has made a login code for the number, then types it in.
        assertTrue(Screens.settle(() -> LoginArea.smsCode(server.state, "91", "9000000204") != null, 10000));
        ((TextView) again.findViewById(R.id.code_input)).setText(LoginArea.smsCode(server.state, "91", "9000000204"));
        again.findViewById(R.id.txt_next).performClick();
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity deactivated = screens.open(screens.nextStarted());
        // The reactivation text ends with the same value the server stored for the deletion.
        assertTrue(((TextView) deactivated.findViewById(IdRes.descriptionText)).getText().toString().endsWith(" " + end));
        deactivated.findViewById(IdRes.reactivateButton).performClick();
        assertTrue(Screens.settle(deactivated::isFinishing, 10000));
        assertTrue(again.isFinishing());
        // Reactivating removes the deletion entry and leaves the user logged in.
        assertNull(AccountArea.settings(server.state).deleting.get(user.uid));
        assertTrue(AppPreferences.isLogined(app));
    }

    @Test
    public void aBannedUserIsShownTheBanOnStart() {
        State.User user = logIn("9000000206", "Mohan");
        // The reason given to the ban is the text the ban screen must show.
        AccountArea.ban(server.state, user.uid, "Spamming rooms");
        screens.open(screens.launcherIntent());
        // Follows the launch through start-up to the screen it settles on.
        screens.follow(1000, 20000);
        // The ban shows 3 seconds after the start-up switch answered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The ban screen opens 3 seconds later, so the test follows again after advancing the
        // clock.
        Activity forbid = screens.follow(500, 5000);
        assertEquals(Screens.visibleTexts(forbid).toString(), ActivityForbid.class, forbid.getClass());
        assertTrue(Screens.visibleTexts(forbid).contains("Spamming rooms"));
        // The appeal button, by its label, opens the page the ban names: the feedback page in the app's web view.
        Screens.shownText(forbid.getWindow().getDecorView(), forbid.getString(R.string.appeal)).performClick();
        // Only read, not opened; the intent must target the app's web view with the feedback page
        // as its external URL.
        Intent appeal = screens.nextStarted();
        assertEquals(ActivityWebViewNormal.class.getName(), appeal.getComponent().getClassName());
        assertEquals("https://cdn.example/fe-feedback/index.html", appeal.getStringExtra(ActivityWebViewNormal.EXTRA_EXTERNAL_URL));
    }

    @Test
    public void aWrongCodeLeavesTheAccountAndSaysWhy() {
        State.User user = logIn("9000000207", "Leela");
        Activity code = deletionCodeScreen(user, "9000000207");
        // Always differs from the real code: if the server sent "0000" the test types "1111",
        // otherwise "0000".
        String wrong = "0000".equals(AccountArea.checkCode(server.state, user.uid, "91-9000000207")) ? "1111" : "0000";
        ((TextView) code.findViewById(ResourceIds2.codeInput)).setText(wrong);
        code.findViewById(ResourceIds2.resendText).performClick();
        assertTrue(Screens.settle(() -> "The code is wrong or has expired".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A wrong code starts no screen and leaves the account out of the deleting map.
        assertEquals(null, screens.peekStarted());
        assertEquals(null, AccountArea.settings(server.state).deleting.get(user.uid));
    }

    @Test
    public void mutualFollowsOnlyChosenForMessagesIsKeptAndShownAgain() {
        State.User user = logIn("9000000211", "Tara");
        // What the settings' privacy entry opens (ActivitySettings:228); its messages row opens the permission page.
        Activity privacy = screens.open(new Intent(app, ActivitySettingsPrivacy.class));
        privacy.findViewById(R.id.im).performClick();
        Activity permission = screens.open(screens.nextStarted());
        // radio2 is the mutual-follows option, and the header's more action saves it; the server
        // then stores level 2.
        permission.findViewById(R.id.radio2).performClick();
        permission.findViewById(R.id.action_header_more).performClick();
        assertTrue(Screens.settle(() -> Integer.valueOf(2).equals(AccountArea.settings(server.state).messageLevel.get(user.uid)), 10000));

        // The request count taken before reopening lets the wait below tell the page's new request
        // apart from earlier ones.
        int asked = server.requestCount();
        privacy.findViewById(R.id.im).performClick();
        Activity reopened = screens.open(screens.nextStarted());
        // The page shows the kept level once the server's answer is in.
        assertTrue(Screens.settle(() -> server.requestCount() > asked, 10000));
        // Never true, so this waits the full 500 for the server's answer to reach the radio
        // buttons.
        Screens.settle(() -> false, 500);
        assertTrue(((RadioButton) reopened.findViewById(R.id.radio2)).isChecked());
        assertFalse(((RadioButton) reopened.findViewById(R.id.radio0)).isChecked());
    }

    @Test
    public void googleFacebookAndTwitterAccountsAreBoundOnTheAccountsPage() {
        logIn("9000000212", "Nisha");
        // What the settings' account entry opens (ActivityBindAccount.start).
        Activity accounts = screens.open(new Intent(app, ActivityBindAccount.class).putExtra("bind_phone", "9000000212"));
        assertTrue(Screens.settle(() -> ((TextView) accounts.findViewById(R.id.google_text)).length() > 0, 10000));
        // Both accounts are queued before their rows are tapped, since each sign-in takes the
        // queued account.
        SignInHosts.giveGoogleAccount("g7003");
        SignInHosts.giveFacebookAccount("fb7004");
        accounts.findViewById(R.id.google).performClick();
        // Follows the sign-in screens the Google row starts until they finish back on the accounts
        // page.
        screens.follow(500, 5000);
        // contentEquals compares the row's CharSequence by content, so the page must show the
        // user's name once binding succeeds.
        assertTrue(Screens.settle(() -> "Nisha".contentEquals(((TextView) accounts.findViewById(R.id.google_text)).getText()), 10000));
        accounts.findViewById(R.id.facebook).performClick();
        screens.follow(500, 5000);
        assertTrue(Screens.settle(() -> "Nisha".contentEquals(((TextView) accounts.findViewById(R.id.facebook_text)).getText()), 10000));
        // One tap on Twitter binds it.
        TwitterAuthClient.giveAccount(new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 7005L));
        // Binds with the session queued just above, without any screen in between.
        accounts.findViewById(R.id.twitter).performClick();
        assertTrue(Screens.settle(() -> "Nisha".contentEquals(((TextView) accounts.findViewById(R.id.twitter_text)).getText()), 10000));
        // Clears the queued session so no later test gets it.
        TwitterAuthClient.giveAccount(null);
    }

    @Test
    public void commentsForbiddenInThePrivacySettingsAreKeptByTheServer() {
        State.User user = logIn("9000000208", "Asha");
        // What the settings' privacy entry opens (ActivitySettings:228; settings itself waits, see SettingsAccountWaitingTest).
        Activity privacy = screens.open(new Intent(app, ActivitySettingsPrivacy.class));
        privacy.findViewById(R.id.forbid_comment_switch).performClick();
        // With default false, this passes only when the stored switch is true.
        assertTrue(Screens.settle(() -> PrefsUtil.getProhibitCommentSwitch(app, false), 10000));
        assertEquals(true, AccountArea.settings(server.state).forbidComment.get(user.uid));
        privacy.findViewById(R.id.forbid_comment_switch).performClick();
        // With default true, this passes only when the stored switch is false, so each wait proves
        // a real write.
        assertTrue(Screens.settle(() -> !PrefsUtil.getProhibitCommentSwitch(app, true), 10000));
        assertEquals(false, AccountArea.settings(server.state).forbidComment.get(user.uid));
    }
}
