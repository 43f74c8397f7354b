/*
 * Fills one ranking row from a Rank: position number, avatar, optional VIP medal, name, level text
 * and background, bio and a score. The row and its click area both open the rank's room through
 * RoomCommandSender with the source tag "rank_list". The score column shows the rank's score when
 * it is positive; otherwise it shows the sent or received gift total, chosen by the rankType
 * passed in from the card.
 */
package com.prilelor.livevoice.ui.view.rank3;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

public class RankItemViewHolder extends BaseCardItemViewHolder<Rank> {

    private TextView rankNumberText;

    private ImageView avatarView;
    private ImageView vipMedalView;

    private TextView nameText;
    private TextView levelText;
    private TextView bioText;
    private TextView scoreText;
    private ImageView badgeView;

    private View clickArea;
    private View roomView;

    /**
     * Compared with "send"; any other value selects getGiftRecv. A null value throws
     * NullPointerException once a row's score is zero or less.
     */
    private String rankType;

    public RankItemViewHolder(View itemView, String type) {
        super(itemView);
        rankNumberText = itemView.findViewById(IdRes.rank_number);
        avatarView = itemView.findViewById(IdRes.avatar);
        nameText = itemView.findViewById(IdRes.name);
        levelText = itemView.findViewById(IdRes.level);
        bioText = itemView.findViewById(IdRes.bio);
        scoreText = itemView.findViewById(IdRes.score);
        badgeView = itemView.findViewById(IdRes.badge);
        clickArea = itemView.findViewById(IdRes.click_area);

        vipMedalView = itemView.findViewById(IdRes.vip_medal);
        roomView = itemView.findViewById(IdRes.room_view);
        rankType = type;
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, Rank data, int position, int absPosition, String... args) {
        if (data != null) {
            // position is zero-based, so the row at position 0 shows "1".
            rankNumberText.setText(""+(position + 1));

            GlideImageLoader.loadFallbackView(itemView.getContext(), data.getAvatar(), avatarView);
            // 加载vip勋章
            if (!TextUtils.isEmpty(data.getVipMedalUrl())) {
                GlideImageLoader.loadFallbackView(itemView.getContext(), data.getVipMedalUrl(), vipMedalView);
                vipMedalView.setVisibility(View.VISIBLE);
            } else {
                vipMedalView.setVisibility(View.GONE);
            }
            nameText.setText(data.getName());
            // Forced visible on every bind; nothing in this class hides it.
            levelText.setVisibility(View.VISIBLE);
            // 设置等级文字
            levelText.setText("Lv." + data.getLevel());
            // 设置等级背景
            levelText.setBackground(DebugLog.getLevelBorderDrawable(itemView.getContext(), data.getLevel()));
            // Only roomView's visibility depends on the room id; both branches attach the same
            // click action to clickArea.
            if (!TextUtils.isEmpty(data.getRoomId())) {
                roomView.setVisibility(View.VISIBLE);
                clickArea.setOnClickListener(view -> RoomCommandSender.openRoomDefault(view.getContext(), data.getRoomId(), "rank_list"));
            } else {
                roomView.setVisibility(View.GONE);
                clickArea.setOnClickListener(view -> RoomCommandSender.openRoomDefault(view.getContext(), data.getRoomId(), "rank_list"));
            }
            bioText.setText(data.getBio());
            // Example: score 0, rankType "send", giftSend 12 shows "12"; score 5 shows "5"
            // whatever the gift totals are.
            if (data.getScore() > 0) {
                scoreText.setText(""+ data.getScore());
            } else {
                scoreText.setText("" + (rankType.equals("send") ? data.getGiftSend() : data.getGiftRecv()) +"");
            }
            // The whole row opens the room as well, not only clickArea.
            itemView.setOnClickListener(view -> RoomCommandSender.openRoomDefault(view.getContext(), data.getRoomId(), "rank_list"));
        }
        // Runs even when data is null, so the badge is always set.
        badgeView.setBackgroundResource(DrawableRes.rank_badge);
    }
}
