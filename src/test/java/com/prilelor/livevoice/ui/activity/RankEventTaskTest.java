/*
 * End-to-end checks on the ranking boards, the room events and the daily tasks. Each test logs a
 * user in through ShopTestBase and seeds server.state through the LoginArea, HomeArea,
 * RoomEventArea and WalletArea helpers. It then opens a screen from an action link built by
 * ActionRouter, waits for texts with awaitText and taps with tap. Outcomes are read back from
 * server.state or from view positions in the window. Layout and legibility checks run under native
 * graphics, so widths, line counts and contrast are measured.
 */
package com.prilelor.livevoice.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.ui.activity.roomactives.RoomActivesActivity;
import com.prilelor.livevoice.utils.router.ActionRouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.res.IdRes;
import start.Screens;
import standin.HomeArea;
import standin.LoginArea;
import standin.RoomEventArea;
import standin.State;
import standin.StoreArea;
import standin.TaskArea;
import standin.WalletArea;

/** Jobs K1 to K3: the rankings, room events and the daily tasks. */
public class RankEventTaskTest extends ShopTestBase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theRankingPutsTheBiggestSpenderFirst() {
        // The logged-in user also appears in server.state.users(), so it counts toward the total
        // the board reports.
        logIn("9000000401", "Ila");
        // Spend per name, by index; the unsorted order makes the expected ranking differ from the
        // list order.
        long[] spent = {900_000_007, 700_000_007, 800_000_007};
        String[] names = {"Rank Alpha", "Rank Beta", "Rank Gamma"};
        for (int i = 0; i < names.length; i++) {
            // Phones run 9000000410 to 9000000412, so they do not clash with the logged-in number
            // or with the fourth user's.
            State.User u = LoginArea.register(server.state, "91", "900000041" + i, names[i], 1, "rank1234");
            u.info.put("consumption", spent[i]);
            u.info.put("giftRecv", spent[i]);
        }
        // One who spent less, ranked from the fourth down.
        LoginArea.register(server.state, "91", "9000000413", "Rank Delta", 1, "rank1234").info.put("consumption", 600_000_007L);
        // Boxed so that Arrays.sort can take a Comparator over indexes.
        Integer[] order = {0, 1, 2};
        // Sorts the indexes by spend, highest first. With 900M, 700M and 800M this gives {0, 2,
        // 1}, so the expected board reads Alpha, Gamma, Beta.
        Arrays.sort(order, Comparator.comparingLong((Integer i) -> spent[i]).reversed());
        // The room list (reached by the server's action link to it) and its ranking entrance.
        Activity rooms = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + ActivityRoomList.class.getName()));
        // The tabs not selected read on their strip's bar.
        assertTrue(ColorUtils.calculateContrast(awaitText(rooms, "Mine").getCurrentTextColor(), rooms.getColor(R.color.tab_accent)) >= 3);
        // Clicking the entrance only requests the ranking screen; screens.nextStarted hands over
        // that request and screens.open builds it.
        rooms.findViewById(R.id.ranking_entrance).performClick();
        Activity ranking = screens.open(screens.nextStarted());
        // A ratio of 3 is the contrast the unselected tab text must reach against the strip
        // colour.
        assertTrue(ColorUtils.calculateContrast(awaitText(ranking, "Charm").getCurrentTextColor(), ranking.getColor(R.color.ranking_tab_color)) >= 3);
        // Its second page is the senders' (wealth) board.
        ((ViewPager) ranking.findViewById(R.id.ranking_pager)).setCurrentItem(1);
        // Waits until all three seeded names are drawn before the order is read, so a late load
        // cannot shorten the list.
        for (String name : names) {
            awaitText(ranking, name);
        }
        // Under the day tabs, the number of users the board ranks, in words.
        int ranked = 0;
        // Counts every user the server holds, including the logged-in user and Rank Delta, which
        // is the figure the page is expected to print.
        for (State.User u : server.state.users()) {
            ranked++;
        }
        awaitText(ranking, ranked + " ranked");
        List<String> shown = new ArrayList<>();
        // Keeps the first occurrence of each seeded name, in the order Screens.visibleTexts
        // reports them, so a name repeated elsewhere does not upset the order.
        for (String text : Screens.visibleTexts(ranking)) {
            if (Arrays.asList(names).contains(text) && !shown.contains(text)) {
                shown.add(text);
            }
        }
        // For the spends above, this expects [Rank Alpha, Rank Gamma, Rank Beta].
        assertEquals(Arrays.asList(names[order[0]], names[order[1]], names[order[2]]), shown);
        // The top three stand side by side, first to third.
        int[] first = at(awaitText(ranking, names[order[0]]));
        int[] second = at(awaitText(ranking, names[order[1]]));
        int[] third = at(awaitText(ranking, names[order[2]]));
        // Same window y for all three, with x strictly rising, means one row read left to right.
        assertTrue(first[1] == second[1] && second[1] == third[1] && first[0] < second[0] && second[0] < third[0]);
        // ... with space between their names.
        assertTrue(first[0] + awaitText(ranking, names[order[0]]).getWidth() < second[0]
                && second[0] + awaitText(ranking, names[order[1]]).getWidth() < third[0]);
        // From the fourth down, a row's place and score stand in one line.
        View row = Screens.rowWithText(awaitText(ranking, "Rank Delta"), "Rank Delta");
        // Positions of the place number and the score inside Rank Delta's row.
        int[] place = at(row.findViewById(IdRes.rankNumber));
        int[] score = at(row.findViewById(IdRes.score));
        // Interval-overlap test on y: the two views share at least one pixel row. Touching edges
        // do not count.
        assertTrue(place[1] < score[1] + row.findViewById(IdRes.score).getHeight() && score[1] < place[1] + row.findViewById(IdRes.rankNumber).getHeight());
        // The level badges read on their colour, in the top three and below.
        View top = Screens.rowWithText(awaitText(ranking, names[order[0]]), names[order[0]]);
        // Two badges come from the first-place entry (firstLevel and thirdLevel) and one from a
        // lower row. Each must start with "Lv." and be legible on its background; the text is the
        // failure message.
        for (TextView level : new TextView[]{top.findViewById(IdRes.firstLevel), top.findViewById(IdRes.thirdLevel), row.findViewById(IdRes.level)}) {
            assertTrue(level.getText().toString(), level.getText().toString().startsWith("Lv.") && Screens.readsOnItsGround(level));
        }
    }

    @Test
    public void theRoomsBoardShowsEachRoomsCharmInItsRow() {
        logIn("9000000407", "Ojas");
        // Charm per host, by index; room i is named "Room A" to "Room D" from 'A' + i.
        long[] charm = {5_000_003, 7_000_003, 6_000_003, 4_000_003};
        for (int i = 0; i < charm.length; i++) {
            State.User host = LoginArea.register(server.state, "91", "900000047" + i, "Host " + i, 1, "room1234");
            host.info.put("giftRecv", charm[i]);
            // Each room is created by its own host, whose received gifts are set just before.
            HomeArea.createRoom(server.state, host, "Room " + (char) ('A' + i));
        }
        Activity rooms = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + ActivityRoomList.class.getName()));
        rooms.findViewById(R.id.ranking_entrance).performClick();
        Activity ranking = screens.open(screens.nextStarted());
        // The Rooms board (the first page): each room's charm stands right of its name, in its row.
        for (int i = 0; i < charm.length; i++) {
            TextView name = awaitText(ranking, "Room " + (char) ('A' + i));
            // The score is found by its plain decimal text, for example "5000003" for the first
            // room.
            TextView score = awaitText(ranking, String.valueOf(charm[i]));
            int[] n = at(name);
            int[] c = at(score);
            // The name's right edge is at or left of the score's left edge, and their vertical
            // spans overlap, so both sit in one row.
            assertTrue(n[0] + name.getWidth() <= c[0] && n[1] < c[1] + score.getHeight() && c[1] < n[1] + name.getHeight());
        }
    }

    /** Where the view stands in its window: x, y. */
    private static int[] at(View view) {
        // getLocationInWindow fills index 0 with x and index 1 with y, relative to the window, not
        // the screen.
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return xy;
    }

    @Test
    public void theLastWeekEntranceStaysWhenTheRankingIsRecreated() {
        logIn("9000000408", "Pari");
        // The query gives both tab names and ids as the server's link would. The screen is built
        // directly with Robolectric rather than through screens, so the controller can recreate
        // it.
        Intent intent = ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + ActivesRankListActivity.class.getName() + "?first_tab_name=Wealth&first_tab_id=wealth&second_tab_name=Charm&second_tab_id=charm");
        // setup() drives the activity through create, start, resume and visible.
        ActivityController<ActivesRankListActivity> ranking = Robolectric.buildActivity(ActivesRankListActivity.class, intent).setup();
        // settle returns whether the condition held within the limit; the assertion fails the test
        // if it never did.
        assertTrue(Screens.settle(() -> ranking.get().findViewById(IdRes.last_week_entrance).getVisibility() == View.VISIBLE, 10000));
        // A turn of the phone builds the screen anew; the pager brings back its pages.
        ranking.recreate();
        // contentEquals compares against the CharSequence getText returns, whatever its span type.
        assertTrue(Screens.settle(() -> ranking.get().findViewById(IdRes.last_week_entrance).getVisibility() == View.VISIBLE
                && "Spend diamonds to climb".contentEquals(((TextView) ranking.get().findViewById(IdRes.last_week_entrance_text)).getText()), 10000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeeklyStarPageListsTheSpenders() {
        logIn("9000000405", "Nila");
        // A large spend so the user has a place on the weekly list.
        LoginArea.register(server.state, "91", "9000000450", "Star Spender", 1, "star1234").info.put("consumption", 950_000_007L);
        // The page the server's share link names.
        Activity page = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + ActivesRankNewListActivity.class.getName()));
        awaitText(page, "Star Spender");
        // The rewards' names show on one line each.
        TextView reward = awaitText(page, "Gold frame");
        // One line and a width at least the measured text width means the label is neither wrapped
        // nor clipped.
        assertEquals(1, reward.getLineCount());
        assertTrue(reward.getWidth() >= reward.getPaint().measureText("Gold frame"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEventComingIsListedAndSubscribedTo() {
        State.User me = logIn("9000000402", "Jaya");
        State.User host = LoginArea.register(server.state, "91", "9000000420", "Kiran", 1, "kiran1234");
        String name = "Karaoke at eight";
        // The event starts two hours ahead of the current clock (2 × 3,600,000 ms). The returned
        // id is used to check the subscription.
        String id = RoomEventArea.addEvent(server.state, host, name, System.currentTimeMillis() + 2 * 3600_000L, 120);
        // The events are reached by the server's action link to them.
        Intent intent = ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + RoomActivesActivity.class.getName() + "?index=0");
        Activity events = screens.open(intent);
        TextView title = awaitText(events, name);
        View card = title;
        // Climbs from the title to the first ancestor that holds a funid view, treated as the
        // event's card. It stops at the root if none is found.
        while (card.findViewById(R.id.funid) == null && card.getParent() instanceof View) {
            card = (View) card.getParent();
        }
        // The host's name, ID and the subscribers' count stand apart.
        View hostName = card.findViewById(R.id.user_name);
        View funId = card.findViewById(R.id.funid);
        View count = card.findViewById(R.id.subscriber_count);
        // Right edge of each view left of the next one's left edge: name, then ID, then count,
        // with none overlapping.
        assertTrue(hostName.getRight() < funId.getLeft() && funId.getRight() < count.getLeft() && count.isShown());
        // The host's picture shows.
        ImageView avatar = card.findViewById(IdRes.avatar);
        // The avatar loads asynchronously, so this waits for a drawable instead of checking at
        // once.
        assertTrue(Screens.settle(() -> avatar.getDrawable() != null, 5000));
        card.findViewById(R.id.join_btn).performClick();
        // The wait's result is ignored; the assertion after it reports the failure.
        Screens.settle(() -> RoomEventArea.subscribed(server.state, id, me), 10000);
        assertTrue(RoomEventArea.subscribed(server.state, id, me));
        // Its detail shows the host's level badge with its words ...
        tap(title);
        Activity detail = screens.open(screens.nextStarted());
        // The expected badge text comes from the server's level for the host, such as "Lv."
        // followed by that level.
        TextView level = awaitText(detail, "Lv." + StoreArea.level(host));
        // ... on one line, in a colour that reads on the badge (it stood one letter a line, grey on green).
        assertTrue(level.getLineCount() == 1 && Screens.readsOnItsGround(level));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEventCreatedWithATemplateCoverCostsItsPrice() {
        State.User me = logIn("9000000404", "Mira");
        // Credits the creation price plus 5, the balance the last check expects once the event is
        // made.
        WalletArea.change(server.state, me, "diamond", RoomEventArea.CREATE_PRICE + 5, "A gift from the test");
        Activity events = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + RoomActivesActivity.class.getName()));
        // The toolbar click requests the creation screen; the wait lets that request be recorded
        // before it is taken.
        events.findViewById(R.id.toolbarLayout).performClick();
        Screens.settle(() -> screens.peekStarted() != null, 10000);
        Activity create = screens.open(screens.nextStarted());
        create.findViewById(R.id.layoutCover).performClick();
        Activity covers = screens.open(screens.nextStarted());
        // Picking the template returns to the creation screen with the chosen cover.
        tap(awaitText(covers, "Music night"));
        ((TextView) create.findViewById(R.id.etActivitiesTitle)).setText("Poetry hour by the sea");
        // The count shows whole as the title is typed, within the screen.
        TextView counter = create.findViewById(R.id.tvElem1);
        // "Poetry hour by the sea" is 22 characters, so the counter reads "22/30". Its right edge
        // must lie within the decor view, and the text must fit inside its padded width.
        assertTrue("22/30".contentEquals(counter.getText()) && at(counter)[0] + counter.getWidth() <= create.getWindow().getDecorView().getWidth()
                && counter.getPaint().measureText("22/30") <= counter.getWidth() - counter.getTotalPaddingLeft() - counter.getTotalPaddingRight());
        create.findViewById(R.id.layoutTime).performClick();
        // Submits the time picker dialog with its preset value.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        create.findViewById(R.id.layoutDuration).performClick();
        TextView twoHours = awaitText(create, "2 hours");
        ListView list = (ListView) twoHours.getParent();
        // Clicks the "2 hours" row through the ListView itself, at its position, so the list's
        // item listener fires; the id passed is 0.
        list.performItemClick(twoHours, list.getPositionForView(twoHours), 0);
        create.findViewById(R.id.btnAction).performClick();
        // The screen finishing is taken as the sign that creation went through.
        Screens.settle(create::isFinishing, 10000);
        // The stored cover path ends with the template's file name, so the template was kept
        // rather than an upload.
        assertTrue(RoomEventArea.hostedCover(server.state, me, "Poetry hour by the sea").endsWith("music_night.png"));
        assertEquals(5, WalletArea.balance(me, "diamond"));
    }

    @Test
    public void aCollectionRewardIsExchangedForItsPoints() {
        State.User me = logIn("9000000406", "Omar");
        // Three points, the amount the exchange is expected to use up.
        WalletArea.change(server.state, me, "points", 3, "Points from the test");
        Activity cards = screens.open(ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/"
                + CollectionCardDetailActivity.class.getName() + "?activeId=1"));
        awaitText(cards, "Lucky frame");
        // The card's exchange button says so.
        tap(awaitText(cards, "Exchange"));
        // Exchanging for all three points leaves 0.
        Screens.settle(() -> WalletArea.balance(me, "points") == 0, 10000);
        assertEquals(0, WalletArea.balance(me, "points"));
    }

    @Test
    public void aSharedDayClaimsTheShareReward() {
        State.User me = logIn("9000000403", "Lata");
        // Balances before the share, so the reward is checked as a difference.
        long diamonds = WalletArea.balance(me, "diamond");
        long points = WalletArea.balance(me, "points");
        // The tasks are reached by the server's action link to them.
        Intent open = ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/" + ActivityDailyTask.class.getName());
        Activity tasks = screens.open(open);
        // The share task's Go shares its message, then the link, to WhatsApp; WhatsApp's OK records the share.
        awaitText(tasks, "Share the app");
        View task = Screens.rowWithText(tasks.getWindow().getDecorView(), "Share the app");
        TextView go = task.findViewById(IdRes.dailyTaskButton);
        // "Go" reads on its button, beside the task's title.
        assertTrue(Screens.readsOnItsGround(go) && at(go)[1] < at(task.findViewById(IdRes.dailyTaskTitle))[1] + task.findViewById(IdRes.dailyTaskTitle).getHeight());
        go.performClick();
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        Intent share = screens.nextStarted();
        // The message leads and a link follows it; the text itself is the failure message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Come and chat with me in my voice room! http"));
        // Delivers RESULT_OK for the share request back to the tasks screen, as if the share
        // target had returned.
        Shadows.shadowOf(tasks).receiveResult(share, Activity.RESULT_OK, null);
        // A condition that is never true makes settle simply run for its full limit, letting the
        // recorded share reach the server.
        Screens.settle(() -> false, 1000);
        // The tasks screen is opened anew from the same link so it shows the task as claimable.
        tap(awaitText(screens.open(open), "Claim"));
        Screens.settle(() -> WalletArea.balance(me, "diamond") != diamonds, 10000);
        // One reward of TaskArea.bonus(1) diamonds and one point.
        assertEquals(diamonds + TaskArea.bonus(1), WalletArea.balance(me, "diamond"));
        assertEquals(points + 1, WalletArea.balance(me, "points"));
    }

    @Test
    public void aLudoTasksGoEntersALudoRoomAndItsRewardIsPaidOnce() {
        State.User me = logIn("9000000408", "Pia");
        State.User host = LoginArea.register(server.state, "91", "9000000480", "Ludo Host", 1, "ludo1234");
        HomeArea.Room ludo = HomeArea.createRoom(server.state, host, "Ludo corner");
        // Marks the room as playing Ludo by storing the game's numeric id as a string.
        ludo.gameId = String.valueOf(GameId.Ludo_VALUE);
        long diamonds = WalletArea.balance(me, "diamond");
        Intent open = ActionRouter.getActionIntent(app, "app://pkg/" + app.getPackageName() + "/" + ActivityDailyTask.class.getName());
        Activity tasks = screens.open(open);
        // The Ludo task's Go asks for a match and enters the room playing Ludo.
        tap(Screens.rowWithText(awaitText(tasks, "Play Ludo"), "Play Ludo").findViewById(IdRes.dailyTaskButton));
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 5000));
        Intent room = screens.nextStarted();
        // The room request carries the Ludo room's id in the "room" extra.
        assertEquals(ludo.id, room.getStringExtra("room"));
        screens.open(room);
        // The server's online count of 1 shows that the user has entered.
        assertTrue(Screens.settle(() -> ludo.online == 1, 15000));
        // Entered, the task is claimed once: its reward is paid and the row is done.
        tap(Screens.rowWithText(awaitText(screens.open(open), "Play Ludo"), "Play Ludo").findViewById(IdRes.dailyTaskButton));
        Screens.settle(() -> WalletArea.balance(me, "diamond") != diamonds, 10000);
        // Paid once: the balance rises by exactly TaskArea.bonus(5).
        assertEquals(diamonds + TaskArea.bonus(5), WalletArea.balance(me, "diamond"));
        View done = Screens.rowWithText(awaitText(screens.open(open), "Play Ludo"), "Play Ludo");
        // A third fresh screen shows the row finished, with the button reading "Done".
        assertEquals("Done", ((TextView) done.findViewById(IdRes.dailyTaskButton)).getText().toString());
    }
}
