/*
 * The start: launches the app as a user does, under Robolectric. The manifest's Application is
 * up, the server stand-in runs on loopback and the app's hosts point at it; the launcher's intent
 * opens LaunchActivity, and every screen the app then asks for is opened in turn until it settles.
 * The screen reached is printed (class and visible texts) and drawn to target/start/<Screen>.png;
 * target/start/screen.txt keeps the printout.
 *
 *   mvn -q test -Dtest=StartApp                      the launcher (a fresh install reaches login)
 *   -Dstart.login=91-9876543210                      first log that number in on the login screen
 *                                                    (the SMS code is read from the stand-in)
 *   -Dstart.diamonds=500                             then give that user diamonds (through the stand-in)
 *   -Dstart.open=app://action/<action>[/<url>]       a push's target: the home page opens it
 *   -Dstart.open=<activity class>[?key=value&...]    the intent its caller builds (string extras)
 *   -Dstart.google=<id>, -Dstart.facebook=<id>      the account that Google's or Facebook's sign-in
 *                                                    hands back (SignInHosts, the services' stand-in)
 *   -Dstart.seller=1                                 the logged-in user is a diamond seller (1 or 2),
 *                                                    as the server's operators mark one
 *   -Dstart.tap=<text>[,<text>...]                   then tap what shows each text, in turn
 *                                                    ([back]: the back key)
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.LoginArea;
import standin.SignInHosts;
import standin.StandInServer;
import standin.State;
import standin.WalletArea;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    static final String ACTIVITIES = "com.prilelor.mamu.lite.ui.activity.";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInServer server = StandInServer.shared();
        server.pointApp(app);
        Screens.onANetwork(app);
        Screens screens = new Screens();
        SignInHosts.giveGoogleAccount(System.getProperty("start.google"));
        SignInHosts.giveFacebookAccount(System.getProperty("start.facebook"));
        String login = System.getProperty("start.login", "");
        if (!login.isEmpty()) {
            logIn(screens, server, login.substring(0, login.indexOf('-')), login.substring(login.indexOf('-') + 1));
            State.User me = server.state.userByToken(UserManager.getInstance(app).getToken());
            if (Long.getLong("start.diamonds") != null) {
                WalletArea.change(server.state, me, "diamond", Long.getLong("start.diamonds"), "start");
            }
            if (!System.getProperty("start.seller", "").isEmpty()) {
                me.info.put("diamondSeller", Integer.parseInt(System.getProperty("start.seller")));
            }
        }

        String open = System.getProperty("start.open", "");
        screens.open(open.isEmpty() ? screens.launcherIntent() : intentFor(app, open));
        Activity screen = screens.follow(2000, 20000);
        for (String label : System.getProperty("start.tap", "").split(",")) {
            if (label.equals("[back]")) {
                screens.back();
            } else if (!label.isEmpty()) {
                Screens.tap(screens.top(), label);
            } else {
                continue;
            }
            screen = screens.follow(2000, 20000);
        }

        StringBuilder out = new StringBuilder("Screen: " + screen.getClass().getName() + "\n");
        for (String text : Screens.visibleTexts(screen)) {
            out.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        if (screens.top() != screen.getWindow().getDecorView()) {
            out.append("Over it:\n");
            for (String text : Screens.visibleTexts(screens.top())) {
                out.append("  ").append(text.replace('\n', ' ')).append('\n');
            }
        }
        File png = Screens.savePng(screen, new File("target/start/" + screen.getClass().getSimpleName() + ".png"));
        out.append("Picture: ").append(png.getPath()).append('\n');
        System.out.print(out);
        Files.write(new File("target/start/screen.txt").toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An app:// url is a push target, which the home page opens (MyFirebaseMessagingService's
     * intent); otherwise an activity with string extras.
     */
    static Intent intentFor(Context app, String open) {
        if (open.contains("://")) {
            return new Intent().setClassName(app, ACTIVITIES + "ActivityMainPage").putExtra("target", open)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        int query = open.indexOf('?');
        Intent intent = new Intent().setClassName(app, query < 0 ? open : open.substring(0, query));
        if (query >= 0) {
            Uri extras = Uri.parse("x:/?" + open.substring(query + 1));
            for (String key : extras.getQueryParameterNames()) {
                intent.putExtra(key, extras.getQueryParameter(key));
            }
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Logs a phone number in the way a user does: the number on the login screen, then the SMS
     * code (read from the stand-in's "phone") on the code screen, whose result goes back to login.
     */
    public static void logIn(Screens screens, StandInServer server, String countryCode, String phone) {
        Context app = RuntimeEnvironment.getApplication();
        // The area code the login screen starts with (what the area-code list stores when picked).
        app.getSharedPreferences("common", Context.MODE_PRIVATE).edit().putString("key_login_mcc_code", "+" + countryCode).commit();
        Activity login = screens.open(new Intent().setClassName(app, ACTIVITIES + "ActivityLogin").putExtra("from", "start"));
        ((TextView) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.btn_next).performClick();
        Activity code = screens.open(screens.nextStarted());
        if (!Screens.settle(() -> LoginArea.smsCode(server.state, countryCode, phone) != null, 10000)) {
            throw new IllegalStateException("No SMS code was sent to +" + countryCode + " " + phone);
        }
        ((TextView) code.findViewById(R.id.code_input)).setText(LoginArea.smsCode(server.state, countryCode, phone));
        code.findViewById(R.id.txt_next).performClick();
        Screens.settle(() -> code.isFinishing() || screens.peekStarted() != null, 10000);
        Intent setPasswordRequest = code.isFinishing() ? null : screens.nextStarted();
        if (setPasswordRequest != null) {
            // A number without a password is asked to set one: skipped here.
            Activity setPassword = screens.open(setPasswordRequest);
            setPassword.findViewById(R.id.ea).performClick();
            Screens.settle(setPassword::isFinishing, 5000);
        }
        if (!Screens.settle(code::isFinishing, 10000)) {
            throw new IllegalStateException("The code screen did not log +" + countryCode + " " + phone + " in");
        }
        screens.follow(500, 5000);
    }
}
