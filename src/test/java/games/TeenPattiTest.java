package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.ui.view.teenpatti.TeenPattiView;
import com.prilelor.mamu.lite.R;

import org.junit.Test;

import start.Screens;
import standin.GameArea;
import standin.State;
import standin.WalletArea;

/** P2: Teen Patti, opened from the room's games menu: its areas, chips and wallet show on the sheet. */
public class TeenPattiTest extends InRoom {

    @Test
    public void aBetTakesTheChipFromTheWallet() {
        State.User me = meInRoom("9000002202", 100);
        openGame(me, "Teen Patti");
        assertTrue(Screens.settle(() -> sheet(TeenPattiView.class) != null, 5000));
        TeenPattiView table = sheet(TeenPattiView.class);
        // The table is joined once its chips show; the first chip is chosen.
        assertTrue(Screens.settle(() -> String.valueOf(GameArea.TP_CHIPS[0])
                .contentEquals(((TextView) table.findViewById(R.id.chip_first_text)).getText()), 5000));
        for (int id : new int[] {R.id.area_a_bet, R.id.area_c_bet, R.id.chip_fourth_text, R.id.diamonds}) {
            assertTrue(table.getResources().getResourceEntryName(id) + " shows", Screens.onScreen(table.findViewById(id)));
        }
        table.findViewById(R.id.area_a_bet).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 100 - GameArea.TP_CHIPS[0], 5000));
        String mine = String.format(table.getContext().getString(R.string.you_bet_format), GameArea.TP_CHIPS[0]);
        assertTrue("area A shows the bet", Screens.settle(() -> Screens.shownText(table, mine) != null, 5000));
        TextView diamonds = table.findViewById(R.id.diamonds);
        assertTrue("the table shows the wallet", Screens.settle(() -> String.valueOf(100 - GameArea.TP_CHIPS[0]).contentEquals(diamonds.getText()), 5000));

        // A while later, a bet of the third chip, more than the diamonds: the recharge opens instead.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        table.findViewById(R.id.chip_third).performClick();
        table.findViewById(R.id.area_a_bet).performClick();
        assertTrue(Screens.settle(() -> sheet(BottomRechargeView.class) != null, 5000));
        assertEquals(100 - GameArea.TP_CHIPS[0], WalletArea.balance(me, "diamond"));
    }
}
