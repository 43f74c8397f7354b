package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import standin.State;
import standin.WalletArea;

/** G3: the gifts a user received, on the gift wall of their own page (its profile tab). */
public class GiftWallTest extends InRoom {

    @Test
    public void theGiftsReceivedShowOnTheOwnPagesGiftWall() throws Exception {
        State.User me = logInHome("9000002102", "Star");
        State.User fan = server.state.addUser("Fan");
        WalletArea.change(server.state, fan, "diamond", 100, "test");
        // The fan sends two Hearts, then a Rose, from their chat with this user.
        for (String[] gift : new String[][]{{"1002", "2"}, {"1001", "1"}}) {
            command(fan, NtCommandType.IM_SEND_GIFT, NtGiftGiveRequest.newBuilder().setReceivedUid(String.valueOf(me.uid))
                    .setGift(NtGift.newBuilder().setId(gift[0]).setCount(Integer.parseInt(gift[1]))).build().toByteString());
        }

        // The own page, from the Me tab; its profile tab (the first) holds the gift wall.
        Activity home = screens.showing();
        home.findViewById(R.id.mine_layout).performClick();
        Screens.settle(() -> false, 300);
        home.findViewById(R.id.ll_edit_user_info).performClick();
        Activity page = screens.open(screens.nextStarted());
        TabLayout.Tab profileTab = ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(0);
        assertTrue("the tab row is on the screen", Screens.onScreen(profileTab.view));
        profileTab.view.performClick();
        assertTrue(Screens.settle(() -> page.findViewById(R.id.M3) != null
                && "(3)".contentEquals(((TextView) page.findViewById(R.id.M3)).getText()), 10000));
        // The wall holds each gift once, with its count; a tap on the Rose's cell names it and its price.
        RecyclerView wall = page.findViewById(R.id.L3);
        assertEquals(2, wall.getAdapter().getItemCount());
        Screens.rowWithText(wall, "x1").performClick();
        assertTrue(Screens.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rose 1") != null);
    }
}
