package com.prilelor.mamu.lite.ui.view.chat;

import android.view.View;
import android.widget.TextView;

import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.mamu.lite.R;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

/**
 * The row ChatMessageCard gives a message it cannot show (type -1: no data, no type, or custom
 * data marked as blocked): a centred note in place of the message.
 */
public class ChatBlockedMessageHolder extends BaseCardItemViewHolder<ChatInfo> {

    private final TextView tipView;

    public ChatBlockedMessageHolder(View itemView) {
        super(itemView);
        tipView = itemView.findViewById(R.id.tip);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, ChatInfo chatInfo, int firstShow, int position, String... param) {
        tipView.setText(R.string.chat_message_blocked);
    }
}
