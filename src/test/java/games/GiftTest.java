package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import app.res.IdRes;
import start.Screens;
import standin.HomeArea;
import standin.State;
import standin.WalletArea;

/** G1: a gift sent from the room's gift panel (opened from a seated user's card). */
public class GiftTest extends InRoom {

    @Test
    public void aGiftFromTheRoomsPanelIsPaidAndReachesTheSeatedUser() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Gifts");
        State.User me = logIn("9000002001");
        WalletArea.change(server.state, me, "diamond", 100, "test");
        LiveVoiceRoomActivity activity = enter(room);
        State.User singer = other("Singer", room);
        command(singer, NtCommandType.TAKEN_POSITION, ByteString.copyFromUtf8("1"));
        assertTrue(Screens.settle(() -> RoomManager.getInstance().getPositions() != null
                && RoomManager.getInstance().getPositions().stream().anyMatch(p ->
                String.valueOf(singer.uid).equals(p.getBroadcaster().getUser().getUid())), 5000));
        NtVoiceRoomPosition seat = RoomManager.getInstance().getPositions().stream().filter(p ->
                String.valueOf(singer.uid).equals(p.getBroadcaster().getUser().getUid())).findFirst().get();

        // The user card's "send gift" (RoomUserCardView.sendGift) sends this event.
        EventBus.getEventBus().sendEvent(EventMessage.ofPositions(6L, Collections.singletonList(
                NtVoiceRoomPosition.newBuilder().setBroadcaster(NtVoiceRoomBroadcaster.newBuilder()
                        .setUser(seat.getBroadcaster().getUser())).build())));
        assertTrue(Screens.settle(() -> find(activity.getWindow().getDecorView(), GiftPanelView.class) != null, 5000));
        GiftPanelView panel = find(activity.getWindow().getDecorView(), GiftPanelView.class);
        // A gift's cell shows its icon, the server's drawn disc (its corner clear), not the square placeholder.
        ImageView icon = Screens.rowWithText(panel, "Heart").findViewById(R.id.gift_icon);
        assertTrue(Screens.settle(() -> icon.getDrawable() instanceof BitmapDrawable
                && Color.alpha(((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0)) == 0, 5000));
        tap(panel, "Heart");
        panel.findViewById(R.id.send_btn).performClick();

        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 90, 5000));
        assertEquals(10, WalletArea.balance(singer, "funnyBean"));
        assertEquals(0, WalletArea.balance(owner, "funnyBean"));
        // The room shows the gift: the panel's balance follows it, the chat has its line and its banner shows.
        assertTrue(Screens.settle(() -> "90".contentEquals(((TextView) panel.findViewById(R.id.diamonds_text)).getText()), 5000));
        String line = " sent Singer ";
        assertTrue(Screens.settle(() -> Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains(line) && t.endsWith(" x 1")), 5000));
        assertTrue(Screens.shownText(activity.getBinding().rankLayout, "x1") != null);
        // The banner shows the sender's picture.
        ImageView sender = activity.getBinding().rankLayout.findViewById(R.id.iv_from_avatar);
        assertTrue(Screens.settle(() -> sender.getDrawable() != null, 5000));

        // A gift dearer than the diamonds left is not sent: the recharge opens instead.
        tap(panel, "Sports car");
        panel.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.settle(() -> sheet(BottomRechargeView.class) != null, 5000));
        assertEquals(90, WalletArea.balance(me, "diamond"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backClosesTheRoomsGiftPanelAndItsGiftButtonOpensItAgain() throws Exception {
        meInRoom("9000002002", 100);
        LiveVoiceRoomActivity activity = (LiveVoiceRoomActivity) screens.showing();
        // The room's daily sign-in (a first entry's) closes first.
        assertTrue(Screens.settle(() -> Screens.shownText(screens.top(), "Daily sign-in") != null, 5000));
        screens.back();
        other("Asha", room);
        cardFromList(activity, "Asha").findViewById(IdRes.tv_send_gift).performClick();
        assertTrue(Screens.settle(() -> find(activity.getWindow().getDecorView(), GiftPanelView.class) != null, 5000));
        // The panel stands on its own ground: the room's bar does not show through its words.
        GiftPanelView panel = find(activity.getWindow().getDecorView(), GiftPanelView.class);
        assertTrue(Screens.settle(() -> Screens.shownText(panel, "Recharge>") != null, 5000));
        assertTrue(Screens.readsOnItsGround(Screens.shownText(panel, "Recharge>")));

        // Back closes the panel; the room stays, its bar shown.
        screens.back();
        assertTrue(find(activity.getWindow().getDecorView(), GiftPanelView.class) == null);
        assertTrue(screens.showing() == activity && !activity.isFinishing());
        assertTrue(Screens.onScreen(activity.findViewById(R.id.games_button)));
        // The gift button opens it again.
        cardFromList(activity, "Asha").findViewById(IdRes.tv_send_gift).performClick();
        assertTrue(Screens.settle(() -> find(activity.getWindow().getDecorView(), GiftPanelView.class) != null, 5000));
    }
}
