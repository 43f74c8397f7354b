/*
 * Checks where a launcher start ends up. With no stored login it lands on the login screen. After
 * a registered user has logged in once, it lands on the home page with the games tab shown.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Before;
import org.junit.Test;

import standin.LoginArea;
import standin.StandInBase;

/** The start: the launcher's intent through the manifest's Application and LaunchActivity. */
public class StartTest extends StandInBase {

    @Before
    public void newProcess() {
        // Runs before each test, so every test opens its launcher intent after this call.
        Screens.newProcess();
    }

    @Test
    public void freshInstallReachesLogin() {
        Screens screens = new Screens();
        screens.open(screens.launcherIntent());
        assertEquals(ActivityLogin.class, screens.follow(1000, 15000).getClass());
    }

    @Test
    public void storedLoginReachesHomePage() {
        LoginArea.register(server.state, "91", "9000000001", "Ravi", 1, "ravi1234");
        // The login goes through its own Screens instance. The launch below then opens a fresh
        // one, so only what the login stored can bring the start to the home page.
        StartApp.logIn(new Screens(), server, "91", "9000000001");
        Screens screens = new Screens();
        screens.open(screens.launcherIntent());
        android.app.Activity home = screens.follow(1000, 15000);
        assertEquals(ActivityMainPage.class, home.getClass());
        // The start's switches (showGameTab) show the games tab.
        assertTrue(Screens.settle(() -> home.findViewById(R.id.game_layout).isShown(), 5000));
    }
}
