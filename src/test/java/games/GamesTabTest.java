package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.ui.fragment.GameBoardFragment2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import standin.GameArea;
import standin.State;
import standin.WalletArea;

/** P4: the home page's games tab: Ludo's entry fee chosen, a match asked for and withdrawn. */
public class GamesTabTest extends InRoom {

    /** The games tab's Ludo page (GameBoardFragment2), once shown. */
    private static View ludoPage(ActivityMainPage home) {
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("tab_" + ActivityMainPage.TAB_INDEX_GAME_BOARD);
        if (tab == null || !tab.isAdded()) {
            return null;
        }
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof GameBoardFragment2 && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** This number's user, with these diamonds, asks on the games tab's Ludo page for a 1v1 match at 100. */
    private State.User asksForAMatchAt100(String phone, long diamonds) {
        State.User me = logInHome(phone, "Player");
        WalletArea.change(server.state, me, "diamond", diamonds, "test");
        ActivityMainPage home = (ActivityMainPage) screens.showing();

        home.findViewById(R.id.game_layout).performClick();
        assertTrue(Screens.settle(() -> ludoPage(home) != null && "0".contentEquals(
                ((TextView) ludoPage(home).findViewById(R.id.text)).getText()), 10000));
        View page = ludoPage(home);
        assertTrue("the Ludo page has room under the tabs", page.getHeight() > 0);
        // The header's energy, tasks and store stand apart (they ran together as "0TasksStore").
        View coin = home.findViewById(R.id.game_coin), task = home.findViewById(R.id.game_task), mall = home.findViewById(R.id.game_mall);
        assertTrue(Screens.onScreen(coin) && task.getLeft() > coin.getRight() && mall.getLeft() > task.getRight());
        // The Ludo tab's fees are 0, 100 and 500: one step right, then the 1v1 match.
        page.findViewById(R.id.arrow).performClick();
        assertEquals("100", ((TextView) page.findViewById(R.id.text)).getText().toString());
        page.findViewById(R.id.holder).performClick();
        return me;
    }

    @Test
    public void aMatchIsAskedForAtTheChosenFee() {
        State.User me = asksForAMatchAt100("9000002204", 100);
        assertTrue(Screens.settle(() -> (GameId.Ludo_VALUE + "/1/100").equals(GameArea.matching(server.state, me)), 5000));
        // The match countdown's button withdraws the request.
        Dialog countdown = ShadowDialog.getLatestDialog();
        countdown.findViewById(R.id.tv_ok).performClick();
        assertTrue(Screens.settle(() -> GameArea.matching(server.state, me) == null, 5000));
    }

    /** A fee above the user's diamonds is refused, as a bet is: no match is waited for. */
    @Test
    public void aMatchAtAFeeAboveTheBalanceIsRefused() {
        State.User me = asksForAMatchAt100("9000002290", 99);
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null, 5000));
        Screens.settle(() -> false, 1000);
        assertNull(GameArea.matching(server.state, me));
    }
}
