package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.ui.activity.ActivityAccountDeleteCondition;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.res.IdRes;
import start.Screens;
import start.StartApp;
import standin.AccountArea;
import standin.LoginArea;
import standin.StandInBase;
import standin.State;

/**
 * Settings and the account: the jobs that wait. The settings screen stops at
 * ActivitySettings:342 (Color.parseColor of an emptied string); the delete conditions and the ban
 * on start lose the login when the long link's token is turned down (RtmInfoApiImpl:115, event 30).
 */
public class SettingsAccountWaitingTest extends SettingsAccountTest {

    @Test
    public void theMeTabsSettingsClearTheCacheAndLogOut() throws Exception {
        logIn("9000000201", "Ravi");
        // The Me tab's settings button (TabFragment).
        Activity settings = screens.open(new Intent(app, ActivitySettings.class).putExtra("isSelf", true).putExtra("bind_phone", "9000000201"));

        File cached = new File(settings.getCacheDir(), "picasso-cache/avatar.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        settings.findViewById(R.id.rl_clear_cache).performClick();
        confirmLatestDialog();
        assertTrue(Screens.settle(() -> !cached.exists()
                && settings.getString(R.string.clear_complete).equals(ShadowToast.getTextOfLatestToast()), 10000));

        started();
        settings.findViewById(R.id.tv_logout).performClick();
        confirmLatestDialog();
        Screens.settle(settings::isFinishing, 5000);
        assertFalse(UserManager.getInstance(app).getIsLogin(app));
        assertTrue(started().contains(ActivityLogin.class.getName()));
    }

    @Test
    public void deletingTheAccountStartsItsDeletionAfterTheCountdown() {
        State.User user = logIn("9000000204", "Gita");
        Activity condition = screens.open(new Intent(app, ActivityAccountDeleteCondition.class));
        assertTrue(Screens.settle(() -> condition.findViewById(IdRes.secondaryText).hasOnClickListeners(), 10000));
        condition.findViewById(IdRes.secondaryText).performClick();
        Activity last = screens.open(screens.nextStarted());
        TextView yes = last.findViewById(IdRes.secondaryText);
        // The button counts down 30 seconds before it takes a tap.
        assertFalse(yes.hasOnClickListeners());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("Yes", yes.getText().toString());
        yes.performClick();
        assertTrue(Screens.settle(last::isFinishing, 10000));
        assertNotNull(AccountArea.settings(server.state).deleting.get(user.uid));
        assertFalse(AppPreferences.isLogined(app));
    }

    @Test
    public void aBannedUserIsShownTheBanOnStart() {
        State.User user = logIn("9000000206", "Mohan");
        AccountArea.ban(server.state, user.uid, "Spamming rooms");
        screens.open(screens.launcherIntent());
        screens.follow(1000, 20000);
        // The ban shows 3 seconds after the start-up switch answered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity forbid = screens.follow(500, 5000);
        assertEquals(Screens.visibleTexts(forbid).toString(), ActivityForbid.class, forbid.getClass());
        assertTrue(Screens.visibleTexts(forbid).contains("Spamming rooms"));
    }
}
