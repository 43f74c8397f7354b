package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGameBetRequest;
import com.prilelor.livevoice.net.message.NtGameJoinRequest;
import com.prilelor.livevoice.net.message.NtGameJoinResponse;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.ui.view.teenpatti.TeenPattiView;
import com.prilelor.mamu.lite.R;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;

import start.Screens;
import standin.GameArea;
import standin.State;
import standin.WalletArea;

/**
 * P2: Teen Patti, opened from the room's games menu: its areas, chips and wallet show on the sheet;
 * its rounds follow one another at the table.
 */
public class TeenPattiTest extends InRoom {

    @Test
    public void aRoundEndsAndABetInTheNextTakesTheChipFromTheWallet() {
        State.User me = meInRoom("9000002202", 500);
        openGame(me, "Teen Patti");
        assertTrue(Screens.settle(() -> sheet(TeenPattiView.class) != null, 5000));
        TeenPattiView table = sheet(TeenPattiView.class);
        // The table is joined once its chips show; the first chip is chosen.
        assertTrue(Screens.settle(() -> String.valueOf(GameArea.TP_CHIPS[0])
                .contentEquals(((TextView) table.findViewById(R.id.chip_first_text)).getText()), 5000));
        for (int id : new int[] {R.id.area_a_bet, R.id.area_c_bet, R.id.chip_fourth_text, R.id.diamonds}) {
            assertTrue(table.getResources().getResourceEntryName(id) + " shows", Screens.onScreen(table.findViewById(id)));
        }
        // The round that runs ends: each area's cards open with its hand, and the winning area is marked.
        int[] marks = {R.id.area_a_win_mark, R.id.area_b_win_mark, R.id.area_c_win_mark};
        BooleanSupplier marked = () -> Arrays.stream(marks).anyMatch(id -> Screens.onScreen(table.findViewById(id)));
        assertTrue("the round ends with its winner", Screens.settle(marked,
                (GameArea.TP_ROUND_SECONDS + GameArea.TP_OPEN_SECONDS + GameArea.TP_WAIT_SECONDS) * 1000L + 5000));
        for (int id : new int[] {R.id.area_a_result, R.id.area_b_result, R.id.area_c_result}) {
            assertTrue("each area shows its hand", Screens.onScreen(table.findViewById(id))
                    && ((TextView) table.findViewById(id)).length() > 0);
        }
        // The next round takes bets at the same table: its countdown shows; a bet of the first chip (10) on area A.
        assertTrue("the next round begins", Screens.settle(() -> !marked.getAsBoolean() && Screens.onScreen(table.findViewById(R.id.countdown)),
                (GameArea.TP_OPEN_SECONDS + GameArea.TP_WAIT_SECONDS) * 1000L + 5000));
        table.findViewById(R.id.area_a_bet).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 500 - GameArea.TP_CHIPS[0], 5000));
        String mine = String.format(table.getContext().getString(R.string.you_bet_format), GameArea.TP_CHIPS[0]);
        assertTrue("area A shows the bet", Screens.settle(() -> Screens.shownText(table, mine) != null, 5000));
        assertTrue(Screens.shownText(table, "Pot: 10") != null);
        TextView diamonds = table.findViewById(R.id.diamonds);
        assertTrue("the table shows the wallet", Screens.settle(() -> String.valueOf(500 - GameArea.TP_CHIPS[0]).contentEquals(diamonds.getText()), 5000));

        // A while later, one of the second chip (100): each bet counts once in Pot and You.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        table.findViewById(R.id.chip_second).performClick();
        table.findViewById(R.id.area_a_bet).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 390, 5000));
        assertTrue(Screens.settle(() -> Screens.shownText(table, "You: 110") != null, 5000));
        assertTrue(Screens.shownText(table, "Pot: 110") != null);

        // A while later, a bet of the third chip, more than the diamonds: the recharge opens instead.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        table.findViewById(R.id.chip_third).performClick();
        table.findViewById(R.id.area_a_bet).performClick();
        assertTrue(Screens.settle(() -> sheet(BottomRechargeView.class) != null, 5000));
        assertEquals(390, WalletArea.balance(me, "diamond"));

        // Back at the table, its record shows the rounds, each cell's word on its ground.
        screens.back();
        tap(table, "Records");
        View record = screens.follow(500, 5000).getWindow().getDecorView();
        assertTrue(Screens.settle(() -> Screens.shownText(record, "Win") != null, 5000));
        assertTrue(Screens.readsOnItsGround(Screens.shownText(record, "Win")));
    }

    /** Another user's bet shows in the table's pot before the deal. */
    @Test
    public void anotherUsersBetShowsInThePotBeforeTheDeal() throws Exception {
        TeenPattiView table = tableWithTimeToBet(meInRoom("9000002205", 500));
        TextView countdown = table.findViewById(R.id.countdown);
        // Another user in the room joins the table and bets the second chip (100) on area B.
        State.User rich = other("Rich", room);
        WalletArea.change(server.state, rich, "diamond", 500, "test");
        NtGameJoinResponse joined = NtGameJoinResponse.parseFrom(command(rich, NtCommandType.GAME_JOIN,
                NtGameJoinRequest.newBuilder().setGameId(GameId.TeenPatti).build().toByteString()).getData());
        command(rich, NtCommandType.GAME_BET, NtGameBetRequest.newBuilder().setAreaId(2).setMoney(GameArea.TP_CHIPS[1])
                .setRoundId(joined.getTeenPartti().getInfo().getRoundId()).build().toByteString());
        TextView pot = table.findViewById(R.id.area_b_pot);
        assertTrue("area B's pot shows the bet while the round takes bets", Screens.settle(() -> Screens.onScreen(countdown)
                && ("Pot: " + GameArea.TP_CHIPS[1]).contentEquals(pot.getText()), 3000));
    }

    /** The table's winners line shows the last round's winner: a chip on each area wins on one of them. */
    @Test
    public void theWinnersLineShowsTheLastRoundsWinner() {
        State.User me = meInRoom("9000002203", 500);
        // A round that has 5 seconds or more to run takes the first chip (10) on each area.
        TeenPattiView table = tableWithTimeToBet(me);
        for (int id : new int[] {R.id.area_a_bet, R.id.area_b_bet, R.id.area_c_bet}) {
            table.findViewById(id).performClick();
        }
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 500 - 3 * GameArea.TP_CHIPS[0], 5000));
        // The line names the winner (cut to 10 letters) and the win, twice the chip.
        String winner = me.name.substring(0, 10) + "\u00b7\u00b7\u00b7 win " + 2 * GameArea.TP_CHIPS[0] + " ";
        View line = table.findViewById(R.id.teen_history);
        assertTrue("the line names the winner", Screens.settle(() -> Screens.visibleTexts(line).stream().anyMatch(t -> t.startsWith(winner)),
                (GameArea.TP_ROUND_SECONDS + GameArea.TP_OPEN_SECONDS + GameArea.TP_WAIT_SECONDS) * 1000L + 5000));
        assertTrue(Screens.onScreen(line));
    }

    /** The user opens Teen Patti from the room's games menu; the table, once a round has 5 seconds or more to take bets. */
    private TeenPattiView tableWithTimeToBet(State.User me) {
        openGame(me, "Teen Patti");
        assertTrue(Screens.settle(() -> sheet(TeenPattiView.class) != null, 5000));
        TeenPattiView table = sheet(TeenPattiView.class);
        TextView countdown = table.findViewById(R.id.countdown);
        assertTrue(Screens.settle(() -> Screens.onScreen(countdown) && countdown.getText().toString().matches("[5-9]|\\d\\d+"),
                (GameArea.TP_ROUND_SECONDS + GameArea.TP_OPEN_SECONDS + GameArea.TP_WAIT_SECONDS) * 1000L + 5000));
        return table;
    }
}
