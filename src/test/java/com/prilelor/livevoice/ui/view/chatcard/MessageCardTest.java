package com.prilelor.livevoice.ui.view.chatcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.base.codes.EventCodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The room chat's type table: each message type is shown by the holder that reads its data. */
@RunWith(RobolectricTestRunner.class)
public class MessageCardTest {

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

    /** Every type the chat takes (EventCodes.messageCodes) has a holder built on its row layout. */
    @Test
    public void everyTypeTheChatTakesHasAHolder() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        MessageCard card = new MessageCard(parent.getContext());
        for (int type : EventCodes.messageCodes) {
            assertNotNull("type " + type, card.getViewHolderByType(parent, type));
        }
    }
}
