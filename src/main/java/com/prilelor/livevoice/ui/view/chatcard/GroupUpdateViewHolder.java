/*
 * Shows a group update notice naming the user it concerns, parsed from the message data. It also
 * shows a join entry to room users who are not yet group members. Tapping that entry posts event
 * type 18. A parse failure clears the text.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.view.View;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.R;
import com.prilelor.livevoice.net.message.RmGroupUpdate;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.Locale;

public class GroupUpdateViewHolder extends BaseCardItemViewHolder<RmMessage> {


    private TextView messageText;
    private View contentLayout;

    public GroupUpdateViewHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.message_text);
        contentLayout = itemView.findViewById(R.id.content_layout);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage message, int choice, int position, String... payloads) {
        if (message != null) {
            try {
                RmGroupUpdate rm = RmGroupUpdate.parseFrom(message.getData());
                if (rm != null) {
                    // The user's name fills the format argument of the GROUP_UPDATE string.
                    // Locale.US keeps formatting the same whatever the device locale is.
                    messageText.setText(String.format(Locale.US, itemView.getContext().getString(R.string.GROUP_UPDATE), rm.getUser().getUser().getName()));
                    // The join entry is shown only to room users who are not group members yet
                    if(RoomStateHolder.getInstance().getRoomUser() == null || RoomStateHolder.getInstance().getRoomUser().getIsGroupMemeber()){
                        contentLayout.setVisibility(View.GONE);
                    }else{
                        contentLayout.setVisibility(View.VISIBLE);
                        // The listener is set only when the entry is visible and posts a bare
                        // event of type 18 for others to handle.
                        contentLayout.setOnClickListener(v->{
                            EventBus.getEventBus().sendEvent(EventMessage.ofType(18L));
                        });
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Only protobuf parse errors are caught here.
                e.printStackTrace();
                messageText.setText(null);
            }
        }
    }



}
