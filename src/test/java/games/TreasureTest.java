package games;

import static org.junit.Assert.assertTrue;

import android.widget.SeekBar;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.ui.view.treasure.box.TreasureHistoryView;
import com.prilelor.livevoice.ui.view.treasure.box.TreasureView;
import com.prilelor.mamu.lite.R;

import org.junit.Test;

import start.Screens;
import standin.State;
import standin.WalletArea;

/** P3: the room's treasure box, opened from the games menu, fills with the gifts sent in the room; its History opens the history sheet. */
public class TreasureTest extends InRoom {

    @Test
    public void theBoxFillsWithTheRoomsGifts() throws Exception {
        State.User me = meInRoom("9000002203", 0);
        State.User fan = other("Fan", room);
        WalletArea.change(server.state, fan, "diamond", 1000, "test");
        // 25 Hearts of 10 diamonds: 250 of the first box's 1000.
        command(fan, NtCommandType.SEND_GIFT, NtGiftGiveRequest.newBuilder().setReceivedUid(String.valueOf(me.uid))
                .setGift(NtGift.newBuilder().setId("1002").setCount(25)).build().toByteString());
        openGame(me, "Treasure box");
        assertTrue(Screens.settle(() -> sheet(TreasureView.class) != null, 5000));
        TreasureView box = sheet(TreasureView.class);
        assertTrue(Screens.settle(() -> find(box, SeekBar.class).getProgress() == 25, 5000));

        // A while after the last tap (a tap within 300 ms of another is dropped: DebugLog.isRapidClick).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        tap(box, "History");
        assertTrue(Screens.settle(() -> sheet(TreasureHistoryView.class) != null, 5000));
        assertTrue(Screens.onScreen(Screens.shownText(sheet(TreasureHistoryView.class), box.getContext().getString(R.string.treasure_history_title))));
    }
}
