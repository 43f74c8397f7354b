/*
 * Binds a gift chat message into either the sender's own layout or the other party's layout,
 * chosen by ChatInfo.isSelf. It shows an optional time header, the avatar, the gift icon with an
 * x-count, and, for gift effects 2 and 4, a click overlay that posts the gift as an event on the
 * app event bus. Avatars open a user page, and a long press on the message body opens the chat
 * operation popup. Because holders are reused, each bind resets visibility before showing the
 * parts this message needs, and ends by setting the message's local status to 1.
 */
package com.prilelor.mamu.lite.ui.view.chat;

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
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

/**
 * Gift message view holder
 */
public class ChatGiftCardHolder extends BaseCardItemViewHolder<ChatInfo> {
    /**
     * Loaded from a string resource on the first bind and cached for later binds.
     */
    private String defaultUserName;
    private LinearLayout selfContainer;
    private LinearLayout otherContainer;
    private RelativeLayout selfGiftLayout;
    private RelativeLayout otherGiftLayout;
    private ImageView selfAvatar;
    private ImageView otherAvatar;
    /**
     * Shown only for own messages whose custom data reports isBlock, and hidden again at the start
     * of every bind.
     */
    private View selfGiftDivider;
    private View timeContainer;
    private TextView timeText;

    private ImageView otherGiftIcon;
    private TextView otherGiftCount;

    private ImageView selfGiftIcon;
    private TextView selfGiftCount;

    private FrameLayout selfContent;
    private View selfGiftClick;
    private FrameLayout otherContent;
    private View otherGiftClick;

    /**
     * Looks up every child view once, so later binds do not search the view tree again.
     */
    public ChatGiftCardHolder(View itemView) {
        super(itemView);
        selfContainer = itemView.findViewById(2131298300);
        otherContainer = itemView.findViewById(2131298056);

        selfGiftLayout = itemView.findViewById(2131298307);
        otherGiftLayout = itemView.findViewById(2131298060);

        selfAvatar = itemView.findViewById(2131298315);
        otherAvatar = itemView.findViewById(2131298063);
        selfGiftDivider = itemView.findViewById(2131298309);

        timeContainer = itemView.findViewById(2131297325);
        timeText = itemView.findViewById(2131297326);

        otherGiftIcon = itemView.findViewById(2131298062);
        otherGiftCount = itemView.findViewById(2131298074);

        selfGiftIcon = itemView.findViewById(2131298313);
        selfGiftCount = itemView.findViewById(2131298325);
        selfContent = itemView.findViewById(2131298310);
        selfGiftClick = itemView.findViewById(2131298319);

        otherContent = itemView.findViewById(2131298061);
        otherGiftClick = itemView.findViewById(2131298068);
    }

    /**
     * Anchors the popup on the content view of whichever side sent the message and ignores
     * copyView. Returning true marks the long press as handled, so no click follows it.
     */
    private boolean showOperationPopup(ChatInfo chatInfo, View copyView) {
        ChatUtils.popChatOpView(itemView, chatInfo, "", chatInfo.isSelf() ? selfContent : otherContent);
        return true;
    }


    @Override
    public void bindItem(BaseCardAdapter adapter, ChatInfo data, int position, int cards, String... extras) {
        // isSelf returns a nullable Boolean, and it is checked here because the later if
        // statements unbox it and would throw on null.
        if (data == null || data.isSelf() == null) {
            return;
        }

        Context context = itemView.getContext();
        if (TextUtils.isEmpty(defaultUserName)) {
            defaultUserName = itemView.getResources().getString(2131756382);
        }

        timeContainer.setVisibility(View.GONE);
        if (data.isDisplayTime()) {
            timeContainer.setVisibility(View.VISIBLE);
            // The timestamp is in seconds; multiplying by 1000L gives a long millisecond value for
            // the formatter.
            timeText.setText(DebugLog.formatChatTime(data.getTimeStamp() * 1000L));
        } else {
            timeContainer.setVisibility(View.GONE);
        }

        // Reset before bindGift so a reused holder does not keep the divider from an earlier
        // message; only the own-message branch passes the divider in.
        selfGiftDivider.setVisibility(View.GONE);
        if (data.isSelf()) {
            selfContainer.setVisibility(View.VISIBLE);
            otherContainer.setVisibility(View.GONE);
            bindGift(context, data, selfGiftDivider);
            GlideImageLoader.loadPlaceholderView(context,
                    data.getUserIcon(), 2131232423, selfAvatar);
        } else {
            selfContainer.setVisibility(View.GONE);
            otherContainer.setVisibility(View.VISIBLE);
            bindGift(context, data, null);
            GlideImageLoader.loadPlaceholderView(context,
                    data.getUserIcon(), 2131232423, otherAvatar);
        }

        // Listeners are set on both avatars on every bind, even on the hidden side. The other
        // party's avatar does nothing when the uid is ChatUtils.TEAM_ID.
        otherAvatar.setOnClickListener((View v) -> {
            if (data.getUid().equals(ChatUtils.TEAM_ID)) {
                return;
            }
            ActivityUserPage.start((Activity) v.getContext(), "ChatCardGiftItem", data.getUid(), data.getUserIcon());
        });

        // The own avatar opens the page for the current user's id from AppUtils, together with the
        // message's user icon.
        selfAvatar.setOnClickListener((View v) -> ActivityUserPage.start((Activity) v.getContext(),
                "ChatCardGiftItem", AppUtils.getFunId(context), data.getUserIcon()));

        (data.isSelf() ? selfContent : otherContent).setOnLongClickListener((View v) -> showOperationPopup(data, v));

        data.setLocalMsgStatus(1);
    }

    /**
     * Parses the gift from the message data. On null data or a failed parse it returns and leaves
     * the gift views as they were. The divider may be null, and then it is never shown.
     */
    public void bindGift(Context context, ChatInfo data, View divider) {
        if (data == null || data.getMessageData() == null) {
            return;
        }

        CustomIMBuilder.Companion builder = CustomIMBuilder.Companion;
        CustomGift customGift = builder.parseGiftMessage(data.getMessageData());
        if (customGift == null) {
            return;
        }

        if (data.isSelf()) {
            GlideImageLoader.loadFallbackView(context, customGift.getGiftIconUrl(), selfGiftIcon);
            selfGiftCount.setText("x" + customGift.getGiftCount());
            // Only own messages can show the divider, and only when the custom data's isBlock is
            // true.
            if (data.getMessageData().getCustomData().isBlock()) {
                if (divider != null) {
                    divider.setVisibility(View.VISIBLE);
                }
            }

            // getGiftEffect is a nullable Integer, so the null check comes first to keep unboxing
            // from throwing. Effect 4 shows the overlay, while effect 1 or null hides it.
            if (customGift.getGiftEffect() != null && (customGift.getGiftEffect() == 2
                    || customGift.getGiftEffect() == 4)) {
                selfGiftClick.setVisibility(View.VISIBLE);
                // A tap rebuilds an NtGift from the parsed gift's effect, count, resource URL,
                // icon and name and posts it as a gift event on the shared event bus.
                selfGiftClick.setOnClickListener((View v) -> {
                    NtGift ntGift = NtGift.newBuilder()
                            .setEffect(customGift.getGiftEffect() != null ? customGift.getGiftEffect() : 0)
                            .setCount(customGift.getGiftCount())
                            .setNewUrl(customGift.getGiftResUrl())
                            .setIcon(customGift.getGiftIconUrl())
                            .setName(customGift.getGiftName())
                            .build();
                    EventBus.getEventBus().sendEvent(com.prilelor.livevoice.utils.events.EventMessage.ofGift(ntGift));
                });
            } else {
                // Clearing the listener stops a reused holder from replaying an earlier message's
                // gift.
                selfGiftClick.setVisibility(View.GONE);
                selfGiftClick.setOnClickListener(null);
            }

        } else {
            GlideImageLoader.loadFallbackView(context, customGift.getGiftIconUrl(), otherGiftIcon);
            otherGiftCount.setText("x" + customGift.getGiftCount());
            // Same rule as the own side: only effects 2 and 4, with the null check made before
            // unboxing.
            if (customGift.getGiftEffect() != null && (customGift.getGiftEffect() == 2
                    || customGift.getGiftEffect() == 4)) {
                otherGiftClick.setVisibility(View.VISIBLE);
                otherGiftClick.setOnClickListener((View v) -> {
                    NtGift ntGift = NtGift.newBuilder()
                            .setEffect(customGift.getGiftEffect() != null ? customGift.getGiftEffect() : 0)
                            .setCount(customGift.getGiftCount())
                            .setNewUrl(customGift.getGiftResUrl())
                            .setIcon(customGift.getGiftIconUrl())
                            .setName(customGift.getGiftName())
                            .build();
                    EventBus.getEventBus().sendEvent(com.prilelor.livevoice.utils.events.EventMessage.ofGift(ntGift));
                });
            } else {
                otherGiftClick.setVisibility(View.GONE);
                otherGiftClick.setOnClickListener(null);
            }
        }
    }
}
