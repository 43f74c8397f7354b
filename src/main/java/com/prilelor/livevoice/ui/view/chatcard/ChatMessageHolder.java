/*
 * Binds one chat row from an RmMessage whose data bytes hold an RmChatMessage. The row shows the
 * message text or a default string, a tappable user name, a group badge, up to three badge icons,
 * a level label, an avatar and a follow button. Holders are recycled, so each bind sets every
 * view's visibility, image, text and listener again instead of relying on what an earlier bind
 * left. Taps on the name span or on the whole row both ask RoomCommandSender for the sender's
 * info. The follow button runs onFollowClick, which changes the button until the next bind
 * restores the look saved in the constructor.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

import java.util.ArrayList;

public class ChatMessageHolder extends BaseCardItemViewHolder<RmMessage>{
    private TextView        contentText;
    private TextView        nameText;
    private TextView        levelText;
    private ImageView       groupBadge;
    private TextView        hintText;
    private ImageView       avatarImage;
    private TextView        followButton;
    /**
     * Background and label the follow button has in the inflated layout, captured once so each
     * bind can undo the followed look that onFollowClick applies.
     */
    private Drawable        followBackground;
    private CharSequence    followText;
    private ImageView       firstBadgeIcon;
    private ImageView       secondBadgeIcon;
    private ImageView       thirdBadgeIcon;
    /**
     * Badge views in display order: index i shows chat.getBadgeIcon(i), so the three add calls in
     * the constructor must stay in first, second, third order.
     */
    private ArrayList<ImageView>    badgeIcons = new ArrayList<>();

    public ChatMessageHolder(View itemView) {
        super(itemView);
        contentText = itemView.findViewById(IdRes.chat_content);
        nameText = itemView.findViewById(IdRes.user_name);
        levelText = itemView.findViewById(IdRes.user_level);
        groupBadge = itemView.findViewById(IdRes.group_badge);
        hintText = itemView.findViewById(IdRes.hint_text);
        avatarImage = itemView.findViewById(IdRes.user_avatar);
        followButton = itemView.findViewById(IdRes.follow_button);
        followBackground = followButton.getBackground();
        followText = followButton.getText();
        firstBadgeIcon = itemView.findViewById(IdRes.badge_icon_first);
        secondBadgeIcon = itemView.findViewById(IdRes.badge_icon_second);
        thirdBadgeIcon = itemView.findViewById(IdRes.badge_icon_third);

        badgeIcons.add(firstBadgeIcon);
        badgeIcons.add(secondBadgeIcon);
        badgeIcons.add(thirdBadgeIcon);
    }


    @Override
    public void bindItem(BaseCardAdapter base, RmMessage value, int position, int itemPositionInType, String... payload) {
        // Any exception, including a payload that fails to parse, is printed and ends the bind
        // early. A payload that fails to parse clears the row so nothing from an earlier bind
        // stays shown.
        try {
            final Context context = itemView.getContext();
            // The payload is parsed again on every bind and nothing is cached. The listeners below
            // capture this chat, so each one acts on the message bound when it was set.
            final RmChatMessage chat = RmChatMessage.parseFrom(value.getData());
            // TextUtils.isEmpty is true for both null and "", and either one falls back to the
            // default string resource, so the row still shows some content.
            if(!TextUtils.isEmpty(chat.getMessage())) {
                contentText.setText(chat.getMessage());
            }
            else {
                contentText.setText(ResourceIds.default_chat_message);
            }

            SpannableStringBuilder sb = new SpannableStringBuilder(chat.getUserName());
            // The clickable span covers the whole name, from 0 to its length. A tap requests the
            // sender's info with the "chat_item" source and then passes the tapped view to
            // DebugLog.disableHighlight.
            sb.setSpan(new NoUnderlineLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RoomCommandSender.requestUserInfo(chat.getUid(), "chat_item");
                    DebugLog.disableHighlight(widget);
                }
            }, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A fixed opaque color is set over the same full range as the link span.
            sb.setSpan(new ForegroundColorSpan(0xFF87868A), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameText.setText(sb);
            // Without LinkMovementMethod the TextView would not route taps to the clickable span
            // set above.
            nameText.setMovementMethod(LinkMovementMethod.getInstance());
            // The hint is hidden on every bind, and nothing in this holder makes it visible.
            hintText.setVisibility(View.GONE);

            // the group badge is not shown on the current user's own messages
            if(chat.getGroupLevel() > 0 && !chat.getUid().equals(RoomSessionManager.getInstance().getUser2().getUid())) {
                DebugLog.logDebug("GroupDebug", "Group level : "+chat.getGroupLevel());
                groupBadge.setVisibility(View.VISIBLE);
                // DebugLog.getSeatResource chooses the badge drawable from the group level, and
                // requestLayout lets the badge measure again for the new background.
                groupBadge.setBackgroundResource(DebugLog.getSeatResource(chat.getGroupLevel()));
                groupBadge.requestLayout();
            }
            else {
                groupBadge.setVisibility(View.GONE);
            }

            // Each index below the badge count is shown and loaded, and any count above three is
            // ignored. Example: getBadgeIconCount() == 2 makes indices 0 and 1 visible. Index 2
            // becomes gone with its drawable cleared, so a recycled row does not keep an old
            // badge.
            for(int i=0; i<3; i++) {
                if(chat.getBadgeIconCount() > i) {
                    badgeIcons.get(i).setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(itemView.getContext(), chat.getBadgeIcon(i), badgeIcons.get(i));
                }
                else {
                    badgeIcons.get(i).setVisibility(View.GONE);
                    badgeIcons.get(i).setImageDrawable(null);
                }
            }

            // Example: level 12 gives the label "Lv.12", with a border drawable that DebugLog
            // picks for that same level.
            levelText.setText("Lv."+chat.getLevel());
            levelText.setBackground(DebugLog.getLevelBorderDrawable(context, chat.getLevel()));
            levelText.setVisibility(View.VISIBLE);
            // Loads the avatar through Glide, with the default avatar drawable as placeholder.
            GlideImageLoader.loadPlaceholderView(itemView.getContext(), chat.getAvatar(), DrawableRes.default_avatar, avatarImage);
            // Restores the unfollowed look saved in the constructor, because an earlier row bound
            // to this holder may have been switched to followed.
            followButton.setBackground(followBackground);
            followButton.setText(followText);
            followButton.setOnClickListener((view)-> {
                onFollowClick(chat, context, view);
            });

            // A tap anywhere on the row makes the same user-info request as the name span, without
            // the highlight call.
            View.OnClickListener clickListener = (v) -> {
                RoomCommandSender.requestUserInfo(chat.getUid(), "chat_item");
            };

            itemView.setOnClickListener(clickListener);
        }
        catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            contentText.setText(null);
            nameText.setText(null);
            groupBadge.setVisibility(View.GONE);
            for(ImageView badge : badgeIcons) {
                badge.setVisibility(View.GONE);
                badge.setImageDrawable(null);
            }
            levelText.setVisibility(View.GONE);
            avatarImage.setImageDrawable(null);
            followButton.setOnClickListener(null);
            itemView.setOnClickListener(null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the usage event, sends a FOLLOW_USER command with the sender's uid, then changes the
     * followButton field (not the view argument) to the followed background and text. Clearing the
     * listener stops a second tap from sending another command; the next bindItem restores the
     * look and the listener.
     */
    private void onFollowClick(RmChatMessage chat, Context context, View view) {
        UsageApiImpl.get().report(view.getContext(), "event_im_follow_btn_click", "click");
        RoomCommandSender.sendCommandWithCs(NtCommandType.FOLLOW_USER, chat.getUid());
        followButton.setBackgroundResource(DrawableRes.bg_followed_button);
        followButton.setText(context.getResources().getString(ResourceIds.followed));
        followButton.setOnClickListener(null);
    }
}
