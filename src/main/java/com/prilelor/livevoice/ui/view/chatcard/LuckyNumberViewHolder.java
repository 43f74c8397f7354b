/*
 * Shows a chat-list row for a lucky-number message. bindItem decodes the RmLuckyNumber protobuf
 * carried in the RmMessage's data and shows the number as up to four digit images. It also fills
 * in the sender's name, badges, level and avatar. Tapping the name or the row requests that user's
 * info, and the follow button sends a follow command and switches itself to a followed look. The
 * constructor keeps the button's original look, which bindItem restores on every bind because a
 * holder is reused for other messages.
 */
package com.prilelor.livevoice.ui.view.chatcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.protobuf.InvalidProtocolBufferException;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.RmLuckyNumber;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.ResourceIds;

import java.util.ArrayList;

public class LuckyNumberViewHolder extends BaseCardItemViewHolder<RmMessage> {
    private TextView headerText;
    private TextView nameView;
    private TextView levelView;
    private ImageView extraIcon;
    private TextView extraText;
    private ImageView avatarView;
    private ImageView badgeIcon1;
    private ImageView badgeIcon2;
    private ImageView badgeIcon3;
    private TextView followButton;
    /**
     * The original button background and text are captured here. onFollowClick overwrites both, so
     * bindItem puts them back before this reused row shows another message.
     */
    private Drawable followBackground;
    private CharSequence followText;

    private ArrayList<ImageView> badgeIcons = new ArrayList<>();
    /**
     * Four digit slots, left to right. A number with more digits than this shows only its leading
     * digits.
     */
    private ArrayList<ImageView> numberImages = new ArrayList<>();

    public LuckyNumberViewHolder(View itemView) {
        super(itemView);
        headerText = itemView.findViewById(IdRes.header_text);
        nameView = itemView.findViewById(IdRes.user_name);
        levelView = itemView.findViewById(IdRes.user_level);
        extraIcon = itemView.findViewById(IdRes.extra_icon);
        extraText = itemView.findViewById(IdRes.extra_text);
        avatarView = itemView.findViewById(IdRes.user_avatar);
        badgeIcon1 = itemView.findViewById(IdRes.badge_1);
        badgeIcon2 = itemView.findViewById(IdRes.badge_2);
        badgeIcon3 = itemView.findViewById(IdRes.badge_3);
        followButton = itemView.findViewById(IdRes.follow_button);
        followBackground = followButton.getBackground();
        followText = followButton.getText();

        badgeIcons.add(badgeIcon1);
        badgeIcons.add(badgeIcon2);
        badgeIcons.add(badgeIcon3);

        numberImages.add(itemView.findViewById(IdRes.number_1));
        numberImages.add(itemView.findViewById(IdRes.number_2));
        numberImages.add(itemView.findViewById(IdRes.number_3));
        numberImages.add(itemView.findViewById(IdRes.number_4));
    }

    /**
     * Splits a number into its decimal digits, most significant first, by parsing each character
     * of its string form: 1205 gives [1, 2, 0, 5] and 0 gives [0]. A negative number makes
     * Integer.parseInt throw NumberFormatException on the minus sign, which bindItem's general
     * catch absorbs.
     */
    public static int[] splitDigits(int number) {
        String s = String.valueOf(number);
        int[] ret = new int[s.length()];
        for (int i = 0; i < s.length(); i++) {
            ret[i] = Integer.parseInt(String.valueOf(s.charAt(i)));
        }
        return ret;
    }


    @Override
    public void bindItem(BaseCardAdapter cardAdapter, RmMessage item, int itemType, int position, String... extras) {
        try {
            Context context = itemView.getContext();
            // If the bytes don't parse, this throws InvalidProtocolBufferException and control
            // goes to the first catch below.
            RmLuckyNumber luckyNumber = RmLuckyNumber.parseFrom(item.getData());
            int[] digits = splitDigits(luckyNumber.getNumber());

            // Every slot is hidden first, so a shorter number doesn't keep digits from the
            // previously bound message.
            for (ImageView imageView : numberImages) {
                imageView.setVisibility(View.GONE);
            }

            if (digits != null) {
                int count = digits.length;
                // Clamps to the slot count: 56789 has five digits, count becomes 4, and 5, 6, 7, 8
                // are shown.
                if (count > numberImages.size()) {
                    count = numberImages.size();
                }
                for (int i = 0; i < count; i++) {
                    numberImages.get(i).setImageResource(DebugLog.getRibbonResource(digits[i]));
                    numberImages.get(i).setVisibility(View.VISIBLE);
                }
            }

            // name
            SpannableStringBuilder nameBuilder = new SpannableStringBuilder(luckyNumber.getNtUser().getName());
            // The whole name is one clickable span. It requests the user's info with the
            // "chat_item" source, then passes the widget to DebugLog.disableHighlight.
            nameBuilder.setSpan(new NoUnderlineLinkSpan() {
                @Override
                public void onClick(View widget) {
                    RoomCommandSender.requestUserInfo(luckyNumber.getNtUser().getUid(), "chat_item");
                    DebugLog.disableHighlight(widget);
                }

            }, 0, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameBuilder.setSpan(new ForegroundColorSpan(0xFF87868A), 0, nameBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameView.setText(nameBuilder);
            // Without a link movement method, touches on the text don't reach the span's onClick.
            nameView.setMovementMethod(LinkMovementMethod.getInstance());

            extraText.setVisibility(View.GONE);
            extraIcon.setVisibility(View.GONE);

            // One badge slot is shown per icon the user has, up to three. Unused slots are hidden
            // and their drawable is cleared, so a recycled row shows no old badge.
            for (int i = 0; i < 3; i++) {
                if (luckyNumber.getNtUser().getBadgeIconCount() > i) {
                    badgeIcons.get(i).setVisibility(View.VISIBLE);
                    GlideImageLoader.loadFallbackView(itemView.getContext(),
                            luckyNumber.getNtUser().getBadgeIcon(i), badgeIcons.get(i));
                } else {
                    badgeIcons.get(i).setVisibility(View.GONE);
                    badgeIcons.get(i).setImageDrawable(null);
                }
            }

            // Level 12 gives "Lv.12", and the same level picks the background drawable.
            levelView.setText("Lv." + luckyNumber.getNtUser().getLevel());
            levelView.setBackground(DebugLog.getLevelBorderDrawable(context,
                    luckyNumber.getNtUser().getLevel()));
            levelView.setVisibility(View.VISIBLE);

            GlideImageLoader.loadPlaceholderView(itemView.getContext(),
                    luckyNumber.getNtUser().getAvatar(), DrawableRes.default_avatar, avatarView);

            // Restores the unfollowed look, since an earlier follow tap on this reused holder may
            // have changed it.
            followButton.setBackground(followBackground);
            followButton.setText(followText);
            followButton.setOnClickListener((v)->onFollowClick(luckyNumber, context, v));

            View.OnClickListener clickShowUserInfo = (v)->RoomCommandSender.requestUserInfo(luckyNumber.getNtUser().getUid(), "chat_item");

            itemView.setOnClickListener(clickShowUserInfo);

        } catch (InvalidProtocolBufferException e) {
            // On a decode failure the name is cleared, the level is hidden and both click
            // listeners are dropped, so taps can't act on the message this holder showed before.
            e.printStackTrace();
            nameView.setText(null);
            levelView.setVisibility(View.GONE);
            followButton.setOnClickListener(null);
            itemView.setOnClickListener(null);
        } catch (Exception e) {
            // Any other exception is only printed, so the row may be left partly bound.
            e.printStackTrace();
        }
    }

    /**
     * Handles one follow tap: it logs the usage event, sends FOLLOW_USER with the sender's uid,
     * switches the button to the followed background and text, and removes the listener so a
     * second tap sends nothing. The followed look lives only on this holder, and the next bind
     * restores the original.
     */
    private void onFollowClick(RmLuckyNumber luckyNumber, Context context, View v) {
        UsageApiImpl.get().report(v.getContext(), "event_im_follow_btn_click", "click");
        RoomCommandSender.sendCommandWithCs(NtCommandType.FOLLOW_USER, luckyNumber.getNtUser().getUid());
        followButton.setBackgroundResource(DrawableRes.bg_followed);
        followButton.setText(context.getResources().getString(ResourceIds.followed));
        followButton.setOnClickListener(null);
    }

}
