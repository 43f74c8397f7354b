/*
 * Drives the settings screen for a logged-in user, opened with the extras the Me tab passes.
 * Clearing the cache must remove a file placed under the cache directory and toast the completion
 * text. Logging out must clear the login state and start the login activity. It relies on
 * SettingsAccountTest's logIn, confirmLatestDialog and started helpers, and on the screens and app
 * fields.
 */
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
 * Settings (A1) waits: the screen stops in onCreate at ActivitySettings:342, Color.parseColor of a
 * string the code hides (emptied in the first commit, left as it is).
 */
public class SettingsAccountWaitingTest extends SettingsAccountTest {

    @Test
    public void theMeTabsSettingsClearTheCacheAndLogOut() throws Exception {
        logIn("9000000201", "Ravi");
        // The Me tab's settings button (TabFragment).
        Activity settings = screens.open(new Intent(app, ActivitySettings.class).putExtra("isSelf", true).putExtra("bind_phone", "9000000201"));

        // A real 2048-byte file under picasso-cache gives the clear something to delete, so its
        // disappearance shows the clear reached that folder.
        File cached = new File(settings.getCacheDir(), "picasso-cache/avatar.jpg");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2048]);
        settings.findViewById(R.id.rl_clear_cache).performClick();
        confirmLatestDialog();
        // The file's removal and the toast are checked in one settle condition, since both may
        // arrive after the click and dialog confirmation return.
        assertTrue(Screens.settle(() -> !cached.exists()
                && settings.getString(R.string.clear_complete).equals(ShadowToast.getTextOfLatestToast()), 10000));

        // This call's list is discarded. The assertion at the end reads the list from the call
        // made after the logout.
        started();
        settings.findViewById(R.id.tv_logout).performClick();
        confirmLatestDialog();
        // The result of this wait is not asserted; the two checks below decide the test either
        // way.
        Screens.settle(settings::isFinishing, 5000);
        // Reads the login flag through UserManager rather than the screen, so it holds even if the
        // settings activity has not finished.
        assertFalse(UserManager.getInstance(app).getIsLogin(app));
        assertTrue(started().contains(ActivityLogin.class.getName()));
    }
}
