/*
 * Enters a room with no diamonds, opens the games menu's "Lucky number" entrance and waits until
 * the last row of the room chat is a lucky number message; that row's data must name this user and
 * carry a number from 1 to 10.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilelor.livevoice.net.message.RmLuckyNumber;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.adapter.ChatMessageAdapter;

import org.junit.Test;

import java.util.List;

import start.Screens;
import standin.State;

/** P3: a lucky number from the room's games menu goes into the room chat as the user's row. */
public class LuckyNumberTest extends InRoom {

    @Test
    public void theDrawnNumberGoesIntoTheRoomChat() throws Exception {
        State.User me = meInRoom("9000002206", 0);
        ChatMessageAdapter chat = (ChatMessageAdapter) ((LiveVoiceRoomActivity) screens.showing()).getBinding().recyclerView.getAdapter();
        // The list is taken once, before the game opens; the settle below reads this same list's
        // last row on each check, so it waits for the new row to be appended there.
        List<?> rows = chat.messageCard.getCardData();
        openGame(me, "Lucky number");
        assertTrue("the lucky number row is added", Screens.settle(() -> rows.get(rows.size() - 1) instanceof RmMessage
                && ((RmMessage) rows.get(rows.size() - 1)).getType() == RmMessageType.LUCKY_NUMBER_CHAT, 5000));
        // The row's data bytes are parsed as the lucky number message to read both the sender and
        // the drawn value.
        RmLuckyNumber number = RmLuckyNumber.parseFrom(((RmMessage) rows.get(rows.size() - 1)).getData());
        assertEquals(String.valueOf(me.uid), number.getNtUser().getUid());
        // The room's setting is the first range, 1 to 10.
        assertTrue(number.getNumber() >= 1 && number.getNumber() <= 10);
    }
}
