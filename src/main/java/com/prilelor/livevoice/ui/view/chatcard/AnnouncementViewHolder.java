/*
 * Binds an announcement chat card. Each bind parses the message's payload bytes as an
 * RmAnnouncement, shows its text, and shows or hides the edit panel from the shared room state.
 * Tapping edit opens a text-input dialog prefilled with the text currently displayed.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.livevoice.net.message.RmAnnouncement;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

public class AnnouncementViewHolder extends BaseCardItemViewHolder<RmMessage> {
    private View contentLayout;
    private View adminPanel;
    private TextView messageText;
    private View editButton;

    public AnnouncementViewHolder(View itemView) {
        super(itemView);

        // Views are looked up once here and reused on every later bind of this recycled holder.
        contentLayout = itemView.findViewById(IdRes.announcement_content);
        adminPanel = itemView.findViewById(IdRes.announcement_admin_panel);
        messageText = itemView.findViewById(IdRes.message_text);
        editButton = itemView.findViewById(IdRes.announcement_edit);

    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage item, int position, int notifyPosition, String... payloads) {
        LogUtils2.logInfo("Bind system item");
        if (item != null) {
            try {
                RmAnnouncement announcement = RmAnnouncement.parseFrom(item.getData());
                messageText.setText(announcement.getMessage());
                // Both branches set the listener and the visibility, so a successful bind does not
                // carry over the panel state of the item shown before.
                if (RoomStateHolder.getInstance().getMuted()) {
                    editButton.setOnClickListener(view -> showMessageDialog(view));
                    adminPanel.setVisibility(View.VISIBLE);
                } else {
                    editButton.setOnClickListener(null);
                    adminPanel.setVisibility(View.GONE);

                }
            } catch (InvalidProtocolBufferException e) {
                // On unparseable bytes the text is cleared so the previous item's text does not
                // linger; the panel keeps whatever state it already had.
                e.printStackTrace();
                messageText.setText(null);
            }
        }
    }

    private void showMessageDialog(View view) {
        Activity activity = (Activity) view.getContext();
        DialogHelper.showTextInputDialog(activity, messageText.getText().toString(), null);
    }
}
