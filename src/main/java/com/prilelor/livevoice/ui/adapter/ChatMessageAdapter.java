/*
 * Holds the chat log as one MessageCard whose list grows as messages arrive and drops the oldest
 * entry once it gets long. Message index i sits at adapter position i + 1, so inserts, removals
 * and binding all shift by one.
 */
package com.prilelor.livevoice.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.view.chatcard.BaseMessageViewHolder;
import com.prilelor.livevoice.ui.view.chatcard.MessageCard;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public class ChatMessageAdapter extends BaseCardAdapter {

    public MessageCard messageCard;

    public ChatMessageAdapter(Context context) {
        messageCard = new MessageCard(context);
        addCard(messageCard);
        notifyDataSetChanged();
    }

    public void addMessage(RmMessage message, boolean showAllMessage) {
        if (messageCard != null) {
            // The cap depends on showAllMessage: above 100 entries without it, or above 300 with
            // it, the oldest message is dropped before the new one is added. Example: at 101
            // messages with showAllMessage false, one is removed and one added, so the list stays
            // at 101.
            if (
                    (messageCard.getCardData().size() > 100 && !showAllMessage)
                            || messageCard.getCardData().size() > 300) {
                messageCard.getCardData().remove(0);
                notifyItemRemoved(1);
            }
            messageCard.getCardData().add(message);
            LogUtils2.logInfo("Size : " + messageCard.getCardData().size());
            // After the add, the new message's index is size - 1, which is adapter position size.
            notifyItemInserted(messageCard.getCardData().size());
        }
    }


    @Override
    public void onViewAttachedToWindow(@NonNull BaseCardItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        //bind message here
        int pos = holder.getAdapterPosition() -1;

        // Messages are bound each time a view is attached; the size check skips positions past the
        // end of the list.
        if (holder instanceof BaseMessageViewHolder)
            if (messageCard != null && messageCard.getCardData() != null && messageCard.getCardData().size() > pos) {
                BaseMessageViewHolder cusHolder = (BaseMessageViewHolder) holder;
                cusHolder.bindMessage(messageCard.getCardData().get(pos));
            }
    }
}
