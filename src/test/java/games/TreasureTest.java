package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;
import com.prilelor.livevoice.ui.view.treasure.box.TreasureHistoryView;
import com.prilelor.livevoice.ui.view.treasure.box.TreasureView;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.res.IdRes;
import start.Screens;
import standin.State;
import standin.WalletArea;

/**
 * P3: the room's treasure box, opened from the games menu, fills with the gifts sent in the room;
 * a box they pass gives its prize to the top senders, and its History lists the user's prizes.
 */
public class TreasureTest extends InRoom {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBoxFillsWithTheRoomsGiftsAndGivesItsPrizeToTheTopSenders() throws Exception {
        State.User me = meInRoom("9000002203", 1000);
        LiveVoiceRoomActivity activity = (LiveVoiceRoomActivity) screens.showing();
        State.User fan = other("Fan", room);
        // The user sends the fan a Sports car (500 diamonds) from the fan's card.
        cardFromList(activity, "Fan").findViewById(IdRes.tv_send_gift).performClick();
        assertTrue(Screens.settle(() -> find(activity.getWindow().getDecorView(), GiftPanelView.class) != null, 5000));
        GiftPanelView panel = find(activity.getWindow().getDecorView(), GiftPanelView.class);
        tap(panel, "Sports car");
        panel.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 500, 5000));
        // 75 Hearts of 10 diamonds from the fan: 1250, past the first box's 1000 (6% on to the next, 5000).
        WalletArea.change(server.state, fan, "diamond", 1000, "test");
        command(fan, NtCommandType.SEND_GIFT, NtGiftGiveRequest.newBuilder().setReceivedUid(String.valueOf(me.uid))
                .setGift(NtGift.newBuilder().setId("1002").setCount(75)).build().toByteString());
        // The first box's prize, 10 diamonds, goes to both senders.
        assertEquals(500 + 10, WalletArea.balance(me, "diamond"));
        assertEquals(1000 - 750 + 10, WalletArea.balance(fan, "diamond"));
        openGame(me, "Treasure box");
        assertTrue(Screens.settle(() -> sheet(TreasureView.class) != null, 5000));
        TreasureView box = sheet(TreasureView.class);
        assertTrue(Screens.settle(() -> find(box, SeekBar.class).getProgress() == 6, 5000));
        // The first seat shows its sender's picture.
        assertTrue(Screens.settle(() -> ((ImageView) box.findViewById(R.id.avatarLarge)).getDrawable() != null, 5000));
        // The boxes and the prizes under them lie whole on the screen.
        for (int list : new int[]{R.id.itemsList, R.id.listView}) {
            Rect seen = new Rect();
            assertTrue(box.findViewById(list).getGlobalVisibleRect(seen) && seen.height() == box.findViewById(list).getHeight());
        }

        // A while after the last tap (a tap within 300 ms of another is dropped: DebugLog.isRapidClick).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        tap(box, "History");
        assertTrue(Screens.settle(() -> sheet(TreasureHistoryView.class) != null, 5000));
        assertTrue(Screens.onScreen(Screens.shownText(sheet(TreasureHistoryView.class), box.getContext().getString(R.string.treasure_history_title))));
        assertTrue("the prize is listed", Screens.settle(() -> Screens.onScreen(Screens.shownText(sheet(TreasureHistoryView.class), "10 diamonds")), 5000));
    }
}
