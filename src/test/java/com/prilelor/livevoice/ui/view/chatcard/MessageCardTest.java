/*
 * Builds a MessageCard on a Robolectric application context and checks which view-holder class
 * getViewHolderByType returns for each chat message type number. One test fixes the type-to-holder
 * table. Another binds a game action notice and inspects the text view it fills. The last walks
 * every code in EventCodes.messageCodes and requires a non-null holder for each. Each test creates
 * its own FrameLayout parent, so the tests share no state.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.text.method.LinkMovementMethod;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.RmGameActionNotice;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.base.codes.EventCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.IdRes;

/** The room chat's type table: each message type is shown by the holder that reads its data. */
@RunWith(RobolectricTestRunner.class)
public class MessageCardTest {

    /**
     * Creates a fresh card and parent on each call and keeps only the runtime class of the
     * returned holder, so the assertions compare exact classes, not supertypes.
     */
    private static Class<?> holderOf(RmMessageType type) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        return new MessageCard(parent.getContext()).getViewHolderByType(parent, type.getNumber()).getClass();
    }

    @Test
    public void eachMessageTypeGoesToTheHolderThatParsesIt() {
        assertEquals(SystemMessageViewHolder.class, holderOf(RmMessageType.SYSTEM));
        assertEquals(GiftMessageViewHolder.class, holderOf(RmMessageType.GIFT));
        assertEquals(ChatMessageHolder2.class, holderOf(RmMessageType.CHAT));
        assertEquals(GameWinViewHolder.class, holderOf(RmMessageType.TEEN_PATTI));
        // RmWheelBoxRewardMessage, RmGameNotice and RmGameActionNotice, one a holder.
        assertEquals(RewardMessageViewHolder.class, holderOf(RmMessageType.WHEEL_BOX_REWARD_MESSAGE));
        assertEquals(GameNoticeViewHolder.class, holderOf(RmMessageType.RM_ROOM_GAME_NOTICE));
        assertEquals(GameActionHolder.class, holderOf(RmMessageType.RM_ROOM_GAME_ACTION_NOTICE));
    }

    /** R3: the player's name in a game action notice is a link the row's text hands taps to, so a tap opens the profile. */
    @Test
    public void aGameActionNoticeTakesTapsOnThePlayersName() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder holder = new MessageCard(parent.getContext())
                .getViewHolderByType(parent, RmMessageType.RM_ROOM_GAME_ACTION_NOTICE.getNumber());
        // The notice is serialized with toByteString and set as the message data, so the name only
        // appears if the holder parses those bytes. Only the user id and name are set.
        RmGameActionNotice notice = RmGameActionNotice.newBuilder().setUserId("42").setUserName("Kiran").build();
        holder.bindItem(new com.prilelor.uikit.view.cardbase.BaseCardAdapter(), RmMessage.newBuilder()
                .setType(RmMessageType.RM_ROOM_GAME_ACTION_NOTICE).setData(notice.toByteString()).build(), 1, 1);
        TextView text = holder.itemView.findViewById(IdRes.chat_content);
        assertTrue(text.getText().toString().contains("Kiran"));
        // LinkMovementMethod is what routes touch events to clickable spans in a TextView. Without
        // it the name would still show, but a tap on it would do nothing.
        assertTrue("the name's link gets no taps", text.getMovementMethod() instanceof LinkMovementMethod);
    }

    /** Every type the chat takes (EventCodes.messageCodes) has a holder built on its row layout. */
    @Test
    public void everyTypeTheChatTakesHasAHolder() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MessageCard card = new MessageCard(parent.getContext());
        // Iterates the raw int codes rather than RmMessageType values. Any listed code for which
        // the card returns null fails, and the failure message names that code.
        for (int type : EventCodes.messageCodes) {
            assertNotNull("type " + type, card.getViewHolderByType(parent, type));
        }
    }
}
