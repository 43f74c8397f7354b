/*
 * Binds one gift chat message into a recycled row with sender and receiver layouts, showing only
 * the side that matches ChatInfo.isSelf(). bindGift sets the time header, cover, containers,
 * avatars and listeners, then hands the message data to bindGiftContent. bindGiftContent parses
 * the data into a CustomGift and fills that side's icon, count and action view. For gift effects
 * 2, 4 and 5, tapping the action view copies the parsed gift into an NtGift and posts it on the
 * shared EventBus. After each bind the message's local status is set to 1.
 */
package chat;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.im.model.base.ChatInfo;
import com.prilelor.im.model.base.CustomGift;
import com.prilelor.im.model.base.CustomIMBuilder;
import com.prilelor.livevoice.net.message.NtGift;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.ViewUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.ResourceIds;

import com.prilelor.livevoice.utils.events.EventMessage;

/**
 * Row holder reused across gift messages. The views are looked up once in the constructor, and
 * per-message state is rewritten on each bind.
 */
public class ChatGiftItem extends BaseCardItemViewHolder {
    private LinearLayout selfContainer;
    private LinearLayout otherContainer;
    private RelativeLayout selfBubble;
    private RelativeLayout otherBubble;
    private ImageView selfAvatar;
    private ImageView otherAvatar;
    private View selfCover;
    private View timeHeader;
    private TextView timeText;
    private ImageView otherGiftIcon;
    private TextView otherCountText;
    private ImageView selfGiftIcon;
    private TextView selfCountText;
    private FrameLayout selfBackground;
    private View selfGiftAction;
    private FrameLayout otherBackground;
    private View otherGiftAction;
    /**
     * Loaded from R.string.notification_user on the first bind that finds it empty, then kept for
     * later binds of this holder.
     */
    private String defaultName;

    public ChatGiftItem(View itemView) {
        super(itemView);
        selfContainer = itemView.findViewById(R.id.lay_self_content);
        otherContainer = itemView.findViewById(R.id.lay_other_content);
        selfBubble = itemView.findViewById(R.id.rl_bubble_self);
        otherBubble = itemView.findViewById(R.id.rl_bubble_other);
        selfAvatar = itemView.findViewById(R.id.iv_avatar_self);
        otherAvatar = itemView.findViewById(R.id.iv_avatar_other);
        selfCover = itemView.findViewById(R.id.iv_cover_self);
        timeHeader = itemView.findViewById(R.id.rl_time);
        timeText = itemView.findViewById(R.id.tv_time_content);
        otherGiftIcon = itemView.findViewById(R.id.iv_gift_other);
        otherCountText = itemView.findViewById(R.id.tv_gift_other);
        selfGiftIcon = itemView.findViewById(R.id.iv_gift_self);
        selfCountText = itemView.findViewById(R.id.tv_gift_self);
        selfBackground = itemView.findViewById(R.id.iv_bubble_bg_self);
        selfGiftAction = itemView.findViewById(R.id.iv_gift_self_action);
        otherBackground = itemView.findViewById(R.id.iv_bubble_bg_other);
        otherGiftAction = itemView.findViewById(R.id.iv_gift_other_action);
    }

    /**
     * Opens the sender's user page, passing the string "ChatCardGiftItem" as the first argument;
     * taps on a TEAM_ID sender do nothing. The cast assumes an Activity context.
     */
    private static void openUserPage(ChatInfo chatInfo, View view) {
        if (chatInfo.getUid().equals(ChatUtils.TEAM_ID)) {
            return;
        }
        ActivityUserPage.start((Activity) view.getContext(),
                "ChatCardGiftItem",
                chatInfo.getUid(), chatInfo.getUserIcon());
    }

    /**
     * Opens the current user's page with the id stored in GeneralPreference. Unlike the text row,
     * there is no check on the message's extra data.
     */
    private static void openSelfPage(Context context, ChatInfo chatInfo, View view) {
        ActivityUserPage.start((Activity) view.getContext(),
                "ChatCardGiftItem",
                GeneralPreference.getFunId(context), chatInfo.getUserIcon());
    }

    /**
     * Gift messages carry no text, so an empty string is passed, and the shorter menu overload is
     * used whatever the adapter is. Returning true consumes the long press.
     */
    private boolean showOpMenu(ChatInfo chatInfo, View view) {
        ChatUtils.popChatOpView(itemView, chatInfo, "",
                chatInfo.isSelf() ? selfBackground : otherBackground);
        return true;
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, Object data, int position, int itemCount, String... payloads) {
        bindGift(baseCardAdapter, (ChatInfo) data, position, itemCount, payloads);
    }

    /**
     * Returns before changing any view when the message or its isSelf flag is null. The viewType
     * parameter receives the item count that bindItem passes through.
     */
    public void bindGift(BaseCardAdapter baseCardAdapter, ChatInfo chatInfo, int position, int viewType, String... payloads) {
        if (chatInfo == null || chatInfo.isSelf() == null) {
            return;
        }
        Context context = itemView.getContext();
        if (TextUtils.isEmpty(defaultName)) {
            defaultName = itemView.getResources().getString(R.string.notification_user);
        }
        // 处理时间展示
        timeHeader.setVisibility(View.GONE);
        // The timestamp is read as seconds and multiplied by 1000 into milliseconds before
        // formatting; for example, 45 becomes 45000.
        if (chatInfo.isDisplayTime()) {
            timeHeader.setVisibility(View.VISIBLE);
            timeText.setText(ViewUtils.formatTime(chatInfo.getTimeStamp() * 1000L));
        } else {
            timeHeader.setVisibility(View.GONE);
        }
        // Hidden on every bind; bindGiftContent shows it again only for a blocked sender-side
        // gift.
        selfCover.setVisibility(View.GONE);
        if (chatInfo.isSelf()) {
            // Each branch sets both containers, so a recycled row never shows both sides at once.
            selfContainer.setVisibility(View.VISIBLE);
            otherContainer.setVisibility(View.GONE);
            bindGiftContent(context, chatInfo, selfCover);
            ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.nb_default_avatar_icon, selfAvatar);
        } else {
            selfContainer.setVisibility(View.GONE);
            otherContainer.setVisibility(View.VISIBLE);
            bindGiftContent(context, chatInfo, null);
            ImageLoader.loadPlaceholderView(context, chatInfo.getUserIcon(), ResourceIds.nb_default_avatar_icon, otherAvatar);
        }

        // Both avatar listeners are replaced on every bind so they capture the current message.
        otherAvatar.setOnClickListener((v) -> {
            openUserPage(chatInfo, v);
        });

        selfAvatar.setOnClickListener((v) -> {
            openSelfPage(context, chatInfo, v);
        });

        (chatInfo.isSelf() ? selfBackground : otherBackground).setOnLongClickListener((v) -> {
            return showOpMenu(chatInfo, v);
        });
        // Runs after every bind, including a rebind of the same message.
        chatInfo.setLocalMsgStatus(1);
    }

    /**
     * Does nothing when the message, its custom data or the parsed gift is null, leaving the icon,
     * count and action views unchanged. Only the side matching isSelf is written.
     */
    public void bindGiftContent(Context context, ChatInfo chatInfo, View cover) {
        if (chatInfo != null && chatInfo.getMessageData() != null) {
            //解析IM自定义消息
            CustomGift customGift = CustomIMBuilder.Companion.parseGiftMessage(chatInfo.getMessageData());
            if (customGift != null) {
                if (chatInfo.isSelf()) {
                    ImageLoader.loadFallbackView(context, customGift.getGiftIconUrl(), selfGiftIcon);
                    // The count is prefixed with x, so a count of 3 reads x3.
                    selfCountText.setText("x" + customGift.getGiftCount());
                    // The cover is passed only from the sender branch of bindGift, so this null
                    // check matters only for a call made elsewhere.
                    if (chatInfo.getMessageData().getCustomData().isBlock()) {
                        if (cover != null) {
                            cover.setVisibility(View.VISIBLE);
                        }
                    }

                    // Only effects 2, 4 and 5 show the action view. For any other effect, the view
                    // is hidden and its listener is cleared, so a recycled row cannot post the
                    // previous gift's event.
                    if (customGift.getGiftEffect() != null && (customGift.getGiftEffect() == 2 ||
                            customGift.getGiftEffect() == 4 ||
                            customGift.getGiftEffect() == 5)) {
                        selfGiftAction.setVisibility(View.VISIBLE);
                        selfGiftAction.setOnClickListener((v) -> {
                            sendGiftEvent(customGift, v);
                        });
                    } else {
                        selfGiftAction.setVisibility(View.GONE);
                        selfGiftAction.setOnClickListener(null);
                    }
                } else {
                    ImageLoader.loadFallbackView(context, customGift.getGiftIconUrl(), otherGiftIcon);
                    otherCountText.setText("x" + customGift.getGiftCount());
                    if (customGift.getGiftEffect() != null && (customGift.getGiftEffect() == 2 ||
                            customGift.getGiftEffect() == 4 ||
                            customGift.getGiftEffect() == 5)) {
                        otherGiftAction.setVisibility(View.VISIBLE);
                        otherGiftAction.setOnClickListener((v) -> {
                            sendGiftEventOther(customGift, v);
                        });
                    } else {
                        // Mirrors the sender branch: the action view is hidden and its listener
                        // cleared.
                        otherGiftAction.setVisibility(View.GONE);
                        otherGiftAction.setOnClickListener(null);
                    }
                }
            }
        }
    }

    // 操作发送礼物事件
    private static void sendGiftEvent(CustomGift customGift, View view) {
        // Copies the parsed gift into an NtGift. A null effect becomes 0, and a null frame or
        // frame decoration becomes an empty string, so the builder never receives null for those
        // three fields. The count, resource URL, icon and name are passed as parsed.
        NtGift giftObj = NtGift.newBuilder().
                setEffect(customGift.getGiftEffect() != null ? customGift.getGiftEffect() : 0).
                setCount(customGift.getGiftCount()).setNewUrl(customGift.getGiftResUrl()).
                setIcon(customGift.getGiftIconUrl()).
                setFrame(customGift.getFrame() == null ? "" : customGift.getFrame()).
                setFrameDecoration(customGift.getFrameDecoration() != null ? customGift.getFrameDecoration() : "").
                setName(customGift.getGiftName()).build();
        EventBus.getEventBus().sendEvent(EventMessage.createGiftEvent(giftObj));
    }

    // 操作发送礼物事件
    private static void sendGiftEventOther(CustomGift customGift, View view) {
        // Builds and posts the same event as sendGiftEvent; it is wired to the receiver-side
        // action view.
        NtGift giftObj = NtGift.newBuilder().
                setEffect(customGift.getGiftEffect() != null ? customGift.getGiftEffect() : 0).
                setCount(customGift.getGiftCount()).setNewUrl(customGift.getGiftResUrl()).
                setIcon(customGift.getGiftIconUrl()).
                setFrame(customGift.getFrame() == null ? "" : customGift.getFrame()).
                setFrameDecoration(customGift.getFrameDecoration() != null ? customGift.getFrameDecoration() : "").
                setName(customGift.getGiftName()).build();
        EventBus.getEventBus().sendEvent(EventMessage.createGiftEvent(giftObj));
    }
}
