package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.LoginArea;
import standin.StandInBase;
import standin.State;

/** Issue 41: a new user's screens read as words, and a string formatted with a value shows it. */
public class WordsTest extends StandInBase {

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    @Test
    public void loginAndMeTabShowWordsAndTheUsersId() {
        Screens screens = new Screens();
        screens.open(screens.launcherIntent());
        Activity login = screens.follow(1000, 15000);
        assertEquals(ActivityLogin.class, login.getClass());
        assertShowsNoNames(login);

        State.User me = LoginArea.register(server.state, "91", "9000004101", "Meera", 1, "meera4101");
        StartApp.logIn(screens, server, "91", "9000004101");
        Activity home = screens.follow(1000, 15000);
        assertEquals(ActivityMainPage.class, home.getClass());
        home.findViewById(R.id.mine_layout).performClick();
        String id = String.format(Locale.US, home.getString(R.string.user_id_tag), me.uid);
        assertTrue(id + " in " + Screens.visibleTexts(home),
                Screens.settle(() -> Screens.shownText(home.getWindow().getDecorView(), id) != null, 10000));
        assertTrue(id, id.contains(String.valueOf(me.uid)));
        assertShowsNoNames(home);
    }

    /** No word on the screen is a string resource that still holds its own name. */
    private void assertShowsNoNames(Activity screen) {
        List<String> names = new ArrayList<>();
        for (String text : Screens.visibleTexts(screen)) {
            for (String word : text.split("[\\s\\[\\]]+")) {
                int id = !word.matches("[A-Za-z_]\\w*") ? 0 : app.getResources().getIdentifier(word, "string", app.getPackageName());
                if (id != 0 && word.equals(app.getString(id))) {
                    names.add(text);
                }
            }
        }
        assertTrue(screen.getClass().getSimpleName() + " shows " + names, names.isEmpty());
    }
}
