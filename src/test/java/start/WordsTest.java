package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.prilelor.livevoice.ui.view.roombase.GameEntranceView;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityLogin;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import games.InRoom;
import standin.LoginArea;
import standin.State;

/** A new user's screens read as words, and a string formatted with a value shows it. */
public class WordsTest extends InRoom {

    @Test
    public void loginAndMeTabShowWordsAndTheUsersId() {
        Screens screens = new Screens();
        screens.open(screens.launcherIntent());
        Activity login = screens.follow(1000, 15000);
        assertEquals(ActivityLogin.class, login.getClass());
        assertShowsNoNames(login.getWindow().getDecorView());

        State.User me = LoginArea.register(server.state, "91", "9000004101", "Meera", 1, "meera4101");
        StartApp.logIn(screens, server, "91", "9000004101");
        Activity home = screens.follow(1000, 15000);
        assertEquals(ActivityMainPage.class, home.getClass());
        home.findViewById(R.id.mine_layout).performClick();
        String id = String.format(Locale.US, home.getString(R.string.user_id_tag), me.uid);
        assertTrue(id + " in " + Screens.visibleTexts(home),
                Screens.settle(() -> Screens.shownText(home.getWindow().getDecorView(), id) != null, 10000));
        assertTrue(id, id.contains(String.valueOf(me.uid)));
        assertShowsNoNames(home.getWindow().getDecorView());
    }

    /** The games menu in the user's own room: the entrances' titles, and the lucky number's button beside it, read as words. */
    @Test
    public void theRoomsGamesMenuShowsWords() {
        meInRoomOf(LoginArea.register(server.state, "91", "9000004102", "Ravi", 1, "ravi4102"), "9000004102", 0);
        screens.showing().findViewById(R.id.games_button).performClick();
        assertTrue("the games menu opens", Screens.settle(() -> sheet(GameEntranceView.class) != null, 5000));
        View menu = sheet(GameEntranceView.class);
        String button = app.getString(R.string.lucky_number_set);
        assertTrue(button + " in " + Screens.visibleTexts(menu), Screens.settle(() -> Screens.shownText(menu, button) != null, 5000));
        assertShowsNoNames(menu);
    }

    /**
     * No word in the window is a string resource that still holds its own name, and no text is a
     * view's id name (a whole text, or a word written as names are: with "_" or an inner capital).
     */
    private void assertShowsNoNames(View window) {
        List<String> names = new ArrayList<>();
        for (String text : Screens.visibleTexts(window)) {
            for (String word : text.split("[\\s\\[\\]]+")) {
                if (!word.matches("[A-Za-z_]\\w*")) {
                    continue;
                }
                int string = app.getResources().getIdentifier(word, "string", app.getPackageName());
                boolean nameLike = word.equals(text.trim()) || word.matches("\\w*(_|[a-z][A-Z])\\w*");
                if (string != 0 && word.equals(app.getString(string))
                        || nameLike && app.getResources().getIdentifier(word, "id", app.getPackageName()) != 0) {
                    names.add(text);
                }
            }
        }
        assertTrue("names shown: " + names, names.isEmpty());
    }
}
