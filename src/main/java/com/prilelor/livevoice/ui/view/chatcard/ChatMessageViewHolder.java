/*
 * Renders a user chat line by parsing the payload as an RmChatMessage and composing one styled
 * string: a localized prefix, then the sender's name as a colored tappable link. Alongside it the
 * level label, the level border and an optional VIP medal are set. Both the name link and the
 * whole row request the sender's profile, with the source tag chat_item.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.BoldToggleLinkSpan;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

public class ChatMessageViewHolder extends BaseCardItemViewHolder<RmMessage> {
    private TextView nameText;
    private ImageView vipMedalView;
    private TextView levelText;

    private ImageView badgeIcon;

    public ChatMessageViewHolder(View itemView) {
        super(itemView);
        // nameText receives the complete composed line, not only the name.
        nameText = itemView.findViewById(IdRes.chat_text);
        levelText = itemView.findViewById(IdRes.level_text);
        vipMedalView = itemView.findViewById(IdRes.vip_medal);

        badgeIcon = itemView.findViewById(IdRes.badge_icon);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, RmMessage item, int position, int notifyPosition, String... payloads) {
        try {
            final RmChatMessage chatMessage = RmChatMessage.parseFrom(item.getData());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Context context = itemView.getContext();
            String activeString = context.getString(ResourceIds.chat_active_prefix);
            builder.append(activeString);

            SpannableStringBuilder userNameString = new SpannableStringBuilder(chatMessage.getUserName());
            // The span gets a flag computed from whether the level is zero or more; its click
            // requests the user's info and then calls disableHighlight on the tapped view.
            userNameString.setSpan(new BoldToggleLinkSpan(chatMessage.getLevel() >= 0) {
                @Override
                public void onClick(View widget) {
                    RoomCommandSender.requestUserInfo(chatMessage.getUid(), "chat_item");
                    LogUtils2.disableHighlight(widget);
                }

            }, 0, userNameString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userNameString.setSpan(new ForegroundColorSpan(0xFFB8E986), 0, userNameString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(" ").append(userNameString);

            // The medal is loaded and shown only when the limits carry a non-empty URL; otherwise
            // it is hidden, so a recycled row drops the previous sender's medal.
            if (!TextUtils.isEmpty(chatMessage.getLimits().getVipMedalUrl())) {
                GlideImageLoader.loadFallbackView(context, chatMessage.getLimits().getVipMedalUrl(), vipMedalView);
                vipMedalView.setVisibility(View.VISIBLE);
            } else {
                vipMedalView.setVisibility(View.GONE);
            }

            // For level 12 the label reads "Lv.12", and the border drawable is chosen from the
            // same level.
            levelText.setText("Lv." + chatMessage.getLevel());
            levelText.setBackground(LogUtils2.getLevelBorderDrawable(context, chatMessage.getLevel()));
            levelText.setVisibility(View.VISIBLE);

            badgeIcon.setImageResource(DrawableRes.ic_chat_badge);
            nameText.setText(builder);

            itemView.setOnClickListener(v -> RoomCommandSender.requestUserInfo(chatMessage.getUid(), "chat_item"));
        } catch (Exception e) {
            e.printStackTrace();
            nameText.setText(null);
            levelText.setVisibility(View.GONE);
            vipMedalView.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        }
    }
}
