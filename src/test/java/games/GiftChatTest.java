package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.net.message.NtGiftGiveRequest;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.ActivityChat;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.tencent.imsdk.v2.V2TIMTransport;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import start.Screens;
import standin.ImArea;
import standin.Replies;
import standin.State;
import standin.WalletArea;

/** G2: a gift from the 1:1 chat's gift panel (the chat opened from the partner's page). */
public class GiftChatTest extends InRoom {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void aGiftInChatIsPaidAndReachesThePartner() throws Exception {
        State.User me = logInHome("9000002101", "Giver");
        WalletArea.change(server.state, me, "diamond", 50, "test");
        State.User partner = server.state.addUser("Vivek Chauhan");
        WalletArea.change(server.state, partner, "diamond", 50, "test");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(partner.uid), "");
        Activity page = screens.open(screens.nextStarted());
        Screens.settle(() -> false, 1000);
        page.findViewById(R.id.send_message).performClick();
        Activity chat = screens.follow(500, 10000);
        assertTrue("the chat opens, not " + chat, chat instanceof ActivityChat);

        chat.findViewById(R.id.giftButton).performClick();
        assertTrue(Screens.settle(() -> find(chat.getWindow().getDecorView(), GiftPanelView.class) != null, 5000));
        GiftPanelView panel = find(chat.getWindow().getDecorView(), GiftPanelView.class);
        // The receiver's name shows whole.
        TextView to = panel.findViewById(R.id.seatSelectTitle);
        assertTrue(Screens.onScreen(to) && to.getPaint().measureText("Vivek Chauhan") <= to.getWidth());
        tap(panel, "Heart");
        panel.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 40, 10000));
        assertEquals(10, WalletArea.balance(partner, "funnyBean"));
        // The panel shows the balance the long link's asset change brings.
        assertTrue(Screens.settle(() -> "40".contentEquals(((TextView) panel.findViewById(R.id.diamonds_text)).getText()), 5000));
        // The sender's chat shows the gift it sent.
        assertTrue(Screens.settle(() -> Screens.shownText(chat.findViewById(R.id.messageList), "x1") != null, 5000));
        // The partner sends a Heart back from their chat. Each row shows its sender's picture (the served disc, not the
        // square placeholder): two different ones.
        command(partner, NtCommandType.IM_SEND_GIFT, NtGiftGiveRequest.newBuilder().setReceivedUid(String.valueOf(me.uid))
                .setGift(NtGift.newBuilder().setId("1002").setCount(1)).build().toByteString());
        assertTrue(Screens.settle(() -> disc(chat, R.id.send_icon) != 0 && disc(chat, R.id.receive_icon) != 0, 5000));
        assertNotEquals(disc(chat, R.id.send_icon), disc(chat, R.id.receive_icon));

        // A gift dearer than the diamonds left is not sent: the recharge sheet opens instead.
        tap(panel, "Sports car");
        panel.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.settle(() -> sheet(BottomRechargeView.class) != null, 5000));
        assertEquals(40, WalletArea.balance(me, "diamond"));
        assertEquals(10, WalletArea.balance(partner, "funnyBean"));
    }

    /** A chat gift whose message names no effect (its builders allow that) shows its row; the chat goes on. */
    @Test
    public void aChatGiftWithoutAnEffectShows() throws Exception {
        State.User me = logInHome("9000002102", "Taker");
        State.User partner = server.state.addUser("Ravi Kumar");
        ActivityUserPage.start(screens.showing(), "test", String.valueOf(partner.uid), "");
        Activity page = screens.open(screens.nextStarted());
        Screens.settle(() -> false, 1000);
        page.findViewById(R.id.send_message).performClick();
        Activity chat = screens.follow(500, 10000);
        assertTrue("the chat opens, not " + chat, chat instanceof ActivityChat);

        String from = String.valueOf(partner.uid);
        String to = String.valueOf(me.uid);
        String gift = Replies.GSON.toJson(Map.of("giftName", "Heart", "giftIconUrl", "", "giftCount", 3, "giftResUrl", ""));
        byte[] data = Replies.GSON.toJson(Map.of("ext", "im-4fun", "messageType", 1, "customData", Map.of("id", "1",
                "version", 1, "from", from, "to", to, "fromUid", from, "toUid", to, "type", 1, "data", gift)))
                .getBytes(StandardCharsets.UTF_8);
        ImArea.mailboxes(server.state).send(V2TIMTransport.sentBy(from, to, data), to);
        assertTrue(Screens.settle(() -> Screens.shownText(chat.findViewById(R.id.messageList), "x3") != null, 5000));
    }

    /** A partner's chat gift whose message carries no gift data: the chat that holds it opens, and the next gift shows. */
    @Test
    public void aChatHoldingAGiftWithoutItsDataOpens() throws Exception {
        State.User me = logInHome("9000002103", "Keeper");
        State.User partner = server.state.addUser("Anil Rao");
        String from = String.valueOf(partner.uid);
        String to = String.valueOf(me.uid);
        Map<String, Object> custom = new java.util.HashMap<>(Map.of("id", "1", "version", 1, "from", from, "to", to,
                "fromUid", from, "toUid", to, "type", 1));
        ImArea.mailboxes(server.state).send(V2TIMTransport.sentBy(from, to, Replies.GSON.toJson(Map.of("ext", "im-4fun",
                "messageType", 1, "customData", custom)).getBytes(StandardCharsets.UTF_8)), to);
        ActivityUserPage.start(screens.showing(), "test", from, "");
        Activity page = screens.open(screens.nextStarted());
        Screens.settle(() -> false, 1000);
        page.findViewById(R.id.send_message).performClick();
        Activity chat = screens.follow(500, 10000);
        assertTrue("the chat opens, not " + chat, chat instanceof ActivityChat);
        custom.put("id", "2");
        custom.put("data", Replies.GSON.toJson(Map.of("giftName", "Heart", "giftIconUrl", "", "giftCount", 3, "giftResUrl", "")));
        ImArea.mailboxes(server.state).send(V2TIMTransport.sentBy(from, to, Replies.GSON.toJson(Map.of("ext", "im-4fun",
                "messageType", 1, "customData", custom)).getBytes(StandardCharsets.UTF_8)), to);
        assertTrue(Screens.settle(() -> Screens.shownText(chat.findViewById(R.id.messageList), "x3") != null, 5000));
    }

    /** The centre colour of the picture on this side of the chat's gift row once it is a disc (its corner clear), else 0. */
    private static int disc(Activity chat, int side) {
        ViewGroup list = chat.findViewById(R.id.messageList);
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView picture = list.getChildAt(i).findViewById(side);
            if (picture != null && picture.isShown() && picture.getDrawable() instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable) picture.getDrawable()).getBitmap();
                if (Color.alpha(b.getPixel(0, 0)) == 0) {
                    return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
                }
            }
        }
        return 0;
    }
}
