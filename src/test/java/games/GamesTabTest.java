package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.game.ActivityGame;
import com.prilelor.livevoice.ui.fragment.GameBoardFragment;
import com.prilelor.livevoice.ui.fragment.GameBoardFragment2;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import start.Screens;
import standin.GameArea;
import standin.HomeArea;
import standin.LongLinkArea;
import standin.State;
import standin.WalletArea;

/** P4: the home page's games tab: Ludo's entry fee chosen, a match asked for and withdrawn; game rooms created and joined. */
public class GamesTabTest extends InRoom {

    /** The games tab's Ludo page (GameBoardFragment2), once shown. */
    private static View ludoPage(ActivityMainPage home) {
        return page(home, GameBoardFragment2.class);
    }

    /** The games tab's page of this kind, once shown. */
    private static View page(ActivityMainPage home, Class<? extends Fragment> kind) {
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("tab_" + ActivityMainPage.TAB_INDEX_GAME_BOARD);
        if (tab == null || !tab.isAdded()) {
            return null;
        }
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Opens the app again from the launcher, which asks whether the games tab shows, and taps the
     * home page's games button (a game room's card in the room list holds a game_layout too).
     */
    private ActivityMainPage openGamesTab() {
        screens.open(screens.launcherIntent());
        ActivityMainPage home = (ActivityMainPage) screens.follow(500, 10000);
        View games = home.findViewById(R.id.bottom_bar).findViewById(R.id.game_layout);
        assertTrue("the games button shows", Screens.settle(games::isShown, 5000));
        games.performClick();
        return home;
    }

    /** This number's user, with these diamonds, asks on the games tab's Ludo page for a 1v1 match at 100. */
    private State.User asksForAMatchAt100(String phone, long diamonds) {
        State.User me = logInHome(phone, "Player");
        WalletArea.change(server.state, me, "diamond", diamonds, "test");
        ActivityMainPage home = openGamesTab();
        assertTrue(Screens.settle(() -> ludoPage(home) != null && "0".contentEquals(
                ((TextView) ludoPage(home).findViewById(R.id.text)).getText()), 10000));
        View page = ludoPage(home);
        assertTrue("the Ludo page has room under the tabs", page.getHeight() > 0);
        // The header's energy, tasks and store stand apart (they ran together as "0TasksStore").
        View coin = home.findViewById(R.id.game_coin), task = home.findViewById(R.id.game_task), mall = home.findViewById(R.id.game_mall);
        assertTrue(Screens.onScreen(coin) && task.getLeft() > coin.getRight() && mall.getLeft() > task.getRight());
        ImageView bag = home.findViewById(R.id.game_icon_packet);
        assertTrue("the lucky bag shows", Screens.onScreen(bag) && bag.getDrawable() != null);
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

    /** A games push opens the home page on the games tab; a turn of the phone builds it anew, and its Ludo page still gets its fees. */
    @Test
    public void theLudoPageShowsItsFeesOnceTheGamesTabIsRecreated() {
        logInHome("9000002298", "Turner");
        openGamesTab();
        // The intent MyFirebaseMessagingService builds for a games push.
        Intent push = new Intent(app, ActivityMainPage.class).putExtra("tab_index", ActivityMainPage.TAB_INDEX_GAME_BOARD);
        ActivityController<ActivityMainPage> home = Robolectric.buildActivity(ActivityMainPage.class, push).setup();
        assertTrue(Screens.settle(() -> ludoPage(home.get()) != null && "0".contentEquals(((TextView) ludoPage(home.get()).findViewById(R.id.text)).getText()), 10000));
        home.recreate();
        assertTrue(Screens.settle(() -> ludoPage(home.get()) != null && "0".contentEquals(((TextView) ludoPage(home.get()).findViewById(R.id.text)).getText()), 10000));
    }

    /** The Ludo page's Create makes the user's room a Ludo room and opens it. */
    @Test
    public void theLudoPagesCreateOpensTheUsersLudoRoom() {
        State.User me = opensALudoRoom("9000002292", "Creator");
        assertEquals(String.valueOf(GameId.Ludo_VALUE), HomeArea.rooms(server.state).roomOf(me.uid).gameId);
    }

    /** This number's user taps Create on the games tab's Ludo page: the room opens. */
    private State.User opensALudoRoom(String phone, String name) {
        State.User me = logInHome(phone, name);
        ActivityMainPage home = openGamesTab();
        assertTrue(Screens.settle(() -> ludoPage(home) != null && ludoPage(home).findViewById(R.id.empty2).hasOnClickListeners(), 10000));

        ludoPage(home).findViewById(R.id.empty2).performClick();
        assertTrue("the room opens", screens.follow(500, 10000) instanceof LiveVoiceRoomActivity);
        return me;
    }

    /** The games page lists its games by name; a card joins a room playing it, or, with none, offers to create one. */
    @Test
    public void aGamesCardWithNoRoomPlayingItOffersToCreateOne() {
        State.User me = logInHome("9000002293", "Domino fan");
        ActivityMainPage home = openGamesTab();
        assertTrue(Screens.settle(() -> page(home, GameBoardFragment2.class) != null, 10000));
        // The tab's label sits in the tab view that takes the tap.
        View tab = Screens.shownText(home.getSupportFragmentManager().findFragmentByTag("tab_" + ActivityMainPage.TAB_INDEX_GAME_BOARD)
                .getView().findViewById(R.id.tab_indicator), home.getString(R.string.games));
        while (!(tab.getParent().getParent() instanceof TabLayout)) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        assertTrue(Screens.settle(() -> page(home, GameBoardFragment.class) != null, 10000));

        tap(page(home, GameBoardFragment.class), "Domino");
        assertTrue("the room types to create show", Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.roomTypeList) != null, 5000));
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.findViewById(R.id.roomTypeList), "Domino");
        picker.findViewById(R.id.confirmButton).performClick();
        assertTrue("the room opens", screens.follow(500, 10000) instanceof LiveVoiceRoomActivity);
        assertEquals(String.valueOf(GameId.Domino_VALUE), HomeArea.rooms(server.state).roomOf(me.uid).gameId);
    }

    /** The games tab's task dialog: the sign-in days and the tasks show; a done task's claim, tapped twice, pays once. */
    @Test
    public void aDoneGameTaskIsClaimedOnce() {
        State.User me = logInHome("9000002297", "Tasker");
        ActivityMainPage home = openGamesTab();
        assertTrue(Screens.settle(() -> Screens.onScreen(home.findViewById(R.id.game_task)), 10000));
        home.findViewById(R.id.game_task).performClick();
        String ludo = (String) GameArea.GAME_TASKS[0][3];
        assertTrue("the days and tasks show", Screens.settle(() -> Screens.shownText(screens.top(), ludo) != null
                && Screens.shownText(screens.top(), "70") != null, 10000));
        // The Ludo task's Go looks for a match (and closes the dialog); the match is withdrawn.
        Screens.rowWithText(screens.top(), ludo).findViewById(R.id.btn_action).performClick();
        assertTrue(Screens.settle(() -> GameArea.matching(server.state, me) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertTrue(Screens.settle(() -> GameArea.matching(server.state, me) == null, 5000));

        home.findViewById(R.id.game_task).performClick();
        String claim = home.getString(R.string.task_claim);
        assertTrue(Screens.settle(() -> Screens.rowWithText(screens.top(), ludo) != null
                && Screens.shownText(Screens.rowWithText(screens.top(), ludo), claim) != null, 10000));
        View button = Screens.rowWithText(screens.top(), ludo).findViewById(R.id.btn_action);
        button.performClick();
        button.performClick();
        int reward = (int) GameArea.GAME_TASKS[0][5];
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "crystal") == reward, 5000));
        // The header's crystals follow the claim.
        TextView crystals = home.findViewById(R.id.game_coin);
        assertTrue(Screens.settle(() -> String.valueOf(reward).contentEquals(crystals.getText()), 5000));
        Screens.settle(() -> false, 1000);
        assertEquals("the second tap pays nothing", reward, WalletArea.balance(me, "crystal"));
    }

    /** Closes the day's sign-in pop-up that a new user's home page shows over the room list. */
    private void closeDaySign() {
        assertTrue(Screens.settle(() -> screens.top().findViewById(R.id.sign_in_list) != null, 10000));
        screens.back();
    }

    /** The room list's view with this id, once it shows (the list loads after the home page opens). */
    private static View shownInList(ActivityMainPage home, int id) {
        assertTrue(Screens.settle(() -> Screens.onScreen(home.findViewById(id)), 10000));
        return home.findViewById(id);
    }

    /** P4, H2: once a user opens a Ludo room, another user's room list shows the game-room card; its list shows that room, whose tile enters it. */
    @Test
    public void anotherUsersLudoRoomIsReachedFromTheGameRoomCard() throws Exception {
        HomeArea.Room ludo = HomeArea.rooms(server.state).roomOf(opensALudoRoom("9000002294", "Host 2294").uid);

        Screens.newProcess();
        State.User guest = logInHome("9000002295", "Guest 2295");
        ActivityMainPage home = (ActivityMainPage) screens.showing();
        closeDaySign();
        View card = shownInList(home, R.id.gmp_poster_image);
        ((View) card.getParent()).performClick();
        Activity list = screens.follow(500, 10000);
        assertTrue("the game-room list opens", list instanceof ActivityGame);
        assertTrue(Screens.settle(() -> Screens.shownText(list.getWindow().getDecorView(), ludo.name) != null, 10000));
        View tile = Screens.rowWithText(list.getWindow().getDecorView(), ludo.name);
        assertEquals("Ludo", ((TextView) tile.findViewById(R.id.game_name)).getText().toString());
        assertEquals(String.valueOf(ludo.online), ((TextView) tile.findViewById(R.id.online_count)).getText().toString());

        tap(list.getWindow().getDecorView(), ludo.name);
        assertTrue("the room opens", screens.follow(500, 10000) instanceof LiveVoiceRoomActivity);
        assertTrue(Screens.settle(() -> RoomManager.getInstance().getCurrentRoom() != null
                && ludo.id.equals(RoomManager.getInstance().getCurrentRoom().getId()), 15000));
        assertEquals("the join reaches the server as the guest", LongLinkArea.link(server.state).roomChannel(ludo.id),
                LongLinkArea.link(server.state).roomOf(guest.uid));
    }

    /** H2: the room list's board-games banner: its poster switches the home page to the games tab, its second picture enters a room that plays Domino or says none does. */
    @Test
    public void theBoardGamesBannerLeadsToTheGamesTabAndToADominoRoom() throws Exception {
        logInHome("9000002296", "Banner fan");
        // Started again from the launcher, which asks whether the games tab shows.
        screens.open(screens.launcherIntent());
        ActivityMainPage home = (ActivityMainPage) screens.follow(500, 10000);
        closeDaySign();
        shownInList(home, R.id.iv_banner_poster).performClick();
        assertTrue("the games tab shows", Screens.settle(() -> ludoPage(home) != null && ludoPage(home).isShown(), 10000));

        HomeArea.Room domino = GameArea.playing(server.state, String.valueOf(GameId.Domino_VALUE));
        home.findViewById(R.id.bottom_bar).findViewById(R.id.home_layout).performClick();
        shownInList(home, R.id.iv_banner_bros).performClick();
        screens.follow(500, 10000);
        if (domino == null) {
            // The room screen says so and closes, back to the home page.
            assertTrue(Screens.settle(() -> "No room plays Domino now".equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertTrue(screens.showing() instanceof ActivityMainPage);
        } else {
            assertTrue(Screens.settle(() -> RoomManager.getInstance().getCurrentRoom() != null
                    && domino.id.equals(RoomManager.getInstance().getCurrentRoom().getId()), 15000));
        }
    }
}
