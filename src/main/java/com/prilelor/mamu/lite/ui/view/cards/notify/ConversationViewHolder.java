/*
 * Binds a ConversationInfo into one card row and routes its taps. The online dot reads the status
 * map the holder was built with, and the room icon reads ChatUtils' map of users to rooms; both
 * look up the conversation uid at bind time. Every bind sets the listeners again and they capture
 * that row's info, so a recycled holder opens its new conversation. open checks, in order, the
 * say-hi id when greetings are enabled, then the team id, then a normal chat.
 */
package com.prilelor.mamu.lite.ui.view.cards.notify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.im.model.base.ConversationInfo;
import com.prilelor.im.model.base.OnlineStatus;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivitySayHi;
import com.prilelor.mamu.lite.util.NormalUtils;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import java.util.LinkedHashMap;

/**
 * One conversation of ConversationCard: avatar, name, the last message as ChatUtils words it, its
 * time, the unread count, an online dot from the shared status map and, when ChatUtils knows a
 * room the other user is in, a room icon that enters it. A tap opens the chat (the feedback chat
 * for the team row) or, in the main list, the say-hi folder.
 */
public class ConversationViewHolder extends BaseCardItemViewHolder<ConversationInfo> {

    /**
     * May be null, and then no dot shows.
     */
    private final LinkedHashMap<String, OnlineStatus> onlineStatusMap;
    /**
     * Unless true, the say-hi id falls through to the other branches in open.
     */
    private final boolean greetingEnabled;
    private final ImageView avatar;
    private final TextView name;
    private final TextView content;
    private final TextView time;
    private final TextView messageCount;
    private final View online;
    private final View roomIcon;

    public ConversationViewHolder(View itemView, LinkedHashMap<String, OnlineStatus> onlineStatusMap, boolean greetingEnabled) {
        super(itemView);
        this.onlineStatusMap = onlineStatusMap;
        this.greetingEnabled = greetingEnabled;
        avatar = itemView.findViewById(R.id.avatar);
        name = itemView.findViewById(R.id.name);
        content = itemView.findViewById(R.id.content);
        time = itemView.findViewById(R.id.time);
        messageCount = itemView.findViewById(R.id.message_count);
        online = itemView.findViewById(R.id.online);
        roomIcon = itemView.findViewById(R.id.room_icon);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, ConversationInfo info, int firstShow, int position, String... param) {
        Context context = itemView.getContext();
        String uid = info.getUid();
        ImageLoadUtils.loadImageWithErrorResource(context, info.getUserIcon(), R.drawable.recycler_default, avatar);
        name.setText(info.getUserName());
        content.setText(ChatUtils.getConversationText(context, info));
        // The time is multiplied by 1000 before formatting, and a time of 0 or less leaves the
        // field blank.
        time.setText(info.getLastModifyTime() > 0 ? NormalUtils.formatTimeAgo(context, info.getLastModifyTime() * 1000) : "");
        int unread = info.getUnReadCount();
        messageCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // 150 unread shows "99+". The text is set even when the badge is hidden.
        messageCount.setText(unread > 99 ? "99+" : String.valueOf(unread));

        OnlineStatus status = onlineStatusMap == null ? null : onlineStatusMap.get(uid);
        // Boolean.TRUE.equals also treats a null online value as offline.
        online.setVisibility(status != null && Boolean.TRUE.equals(status.isOnline()) ? View.VISIBLE : View.GONE);

        String roomId = ChatUtils.getInstance().getUserRoomList().get(uid);
        // A null or empty room id hides the icon; the click listener below is still set, but a
        // hidden icon takes no taps.
        roomIcon.setVisibility(TextUtils.isEmpty(roomId) ? View.GONE : View.VISIBLE);
        roomIcon.setOnClickListener(v -> RoomCommandSender.openRoomDefault(v.getContext(), roomId, "message_list"));

        itemView.setOnClickListener(v -> open(v.getContext(), info));
    }

    private void open(Context context, ConversationInfo info) {
        String uid = info.getUid();
        if (greetingEnabled && ChatUtils.SAY_HI_ID.equals(uid)) {
            context.startActivity(new Intent(context, ActivitySayHi.class));
        } else if (ChatUtils.TEAM_ID.equals(uid)) {
            // The team chat passes TEAM_ID both as the conversation and as the peer, with no icon.
            ChatUtils.getInstance().startTalkActivity(context, ChatUtils.TEAM_ID, ChatUtils.TEAM_ID, "", info.getUserName(), "message_list");
        } else {
            // The other user's app id: the receiver of a message this user sent, else its sender.
            String peer = AppPreferences.getUserId(context).equals(info.getFromUid()) ? info.getToUid() : info.getFromUid();
            // uid identifies the conversation, and peer is worked out separately from the message
            // direction.
            ChatUtils.getInstance().startTalkActivity(context, uid, peer, info.getUserIcon(), info.getUserName(), "message_list");
        }
    }
}
