package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import start.StartApp;
import standin.LoginArea;
import standin.StandInBase;
import standin.State;

/**
 * Base of the wallet, store, ranking, room event and task tests: a registered user logged in the
 * way a user logs in, and the look-ups a test needs to tap what a user sees.
 */
public abstract class ShopTestBase extends StandInBase {

    protected final Screens screens = new Screens();

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /** Starts the app, registers the number under name and logs it in; returns the server's user. */
    protected State.User logIn(String phone, String name) {
        return logIn("91", phone, name);
    }

    /** The same with the number's area code. */
    protected State.User logIn(String area, String phone, String name) {
        LoginArea.register(server.state, area, phone, name, 1, name.toLowerCase() + "1234");
        // The app's start first (LaunchActivity keeps the device id the long link reports).
        screens.open(screens.launcherIntent());
        screens.follow(300, 5000);
        StartApp.logIn(screens, server, area, phone);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    /** Taps an entry of the home page's Me tab (TabFragment) and opens the screen it asks for. */
    protected Activity fromMeTab(int entry) {
        Activity home = screens.showing();
        if (!(home instanceof ActivityMainPage)) {
            throw new AssertionError("The login reached " + home.getClass().getSimpleName() + ", not the home page");
        }
        home.findViewById(R.id.mine_layout).performClick();
        Screens.settle(() -> home.findViewById(entry) != null && home.findViewById(entry).isShown(), 10000);
        home.findViewById(entry).performClick();
        Screens.settle(() -> screens.peekStarted() != null, 5000);
        Intent request = screens.nextStarted();
        if (request == null) {
            throw new AssertionError("The Me tab's entry opened no screen");
        }
        return screens.open(request);
    }

    /** Waits for the text to show on the screen (or in the latest dialog); returns its view. */
    protected static TextView awaitText(Activity screen, String text) {
        TextView[] found = new TextView[1];
        Screens.settle(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            found[0] = dialog != null && dialog.isShowing() && dialog.getWindow() != null
                    ? Screens.shownText(dialog.getWindow().getDecorView(), text) : null;
            if (found[0] == null) {
                found[0] = Screens.shownText(screen.getWindow().getDecorView(), text);
            }
            return found[0] != null;
        }, 10000);
        if (found[0] == null) {
            throw new AssertionError("\"" + text + "\" is not shown on " + screen.getClass().getSimpleName()
                    + ": " + Screens.visibleTexts(screen));
        }
        return found[0];
    }

    /** Taps a view the way a finger does: on it, or on the nearest ancestor that takes taps. */
    protected static void tap(View view) {
        View target = view;
        while (target != null && !target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target != null && target.hasOnClickListeners() ? target : view).performClick();
        Screens.settle(() -> false, 300);
    }
}
