package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;

import org.junit.Test;

import start.Screens;
import standin.State;
import standin.WalletArea;

/** G3: the gifts a user received, on the gift wall of their own page. */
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

        ActivityUserPage.start(screens.showing(), "test", String.valueOf(me.uid), "");
        Activity page = screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> page.findViewById(R.id.M3) != null
                && "(3)".contentEquals(((TextView) page.findViewById(R.id.M3)).getText()), 10000));
        // The wall holds each gift once, with its count.
        RecyclerView wall = page.findViewById(R.id.L3);
        assertEquals(2, wall.getAdapter().getItemCount());
    }
}
