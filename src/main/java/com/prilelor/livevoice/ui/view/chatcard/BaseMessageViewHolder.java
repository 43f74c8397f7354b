/*
 * Abstract base for chat card holders bound to an RmMessage, adding a bindMessage step that
 * subclasses must implement.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.view.View;

import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

public abstract class BaseMessageViewHolder extends BaseCardItemViewHolder<RmMessage> {
    public BaseMessageViewHolder(View itemView) {
        super(itemView);
    }
    public abstract void bindMessage(RmMessage message);

}
