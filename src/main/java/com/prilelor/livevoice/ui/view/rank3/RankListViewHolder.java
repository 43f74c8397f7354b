/*
 * Binds the first three entries of a rank list into three fixed rows of one card item. Each row
 * has its own group of views: name, avatar, level, score, badge, hidden flag, join view and VIP
 * medal. These are looked up once in the constructor. bindItem fills row N from entry N-1 when the
 * list is long enough and otherwise resets that row through clearRow. The listType given at
 * construction decides whether levels are shown and which gift total stands in for a missing
 * score, and taps on a row or its join view open a room through RoomCommandSender with the tag
 * "rank_list".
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

import java.util.List;

public class RankListViewHolder extends BaseCardItemViewHolder<List<Rank>> {

    private TextView nameView1;
    private TextView nameView2;
    private TextView nameView3;

    private ImageView avatarView1;
    private ImageView avatarView2;
    private ImageView avatarView3;

    private TextView levelView1;
    private TextView levelView2;
    private TextView levelView3;

    private TextView scoreView1;
    private TextView scoreView2;
    private TextView scoreView3;

    private View rowView1;
    private View rowView2;
    private View rowView3;

    /**
     * This value is compared with "send" on every bind. The constructor does not check it, and
     * because equals is called on it, a null value would throw there.
     */
    private String listType;

    private ImageView rankBadge1;
    private ImageView rankBadge2;
    private ImageView rankBadge3;

    private View hiddenView1;
    private View hiddenView2;
    private View hiddenView3;

    private View joinView1;
    private View joinView2;
    private View joinView3;

    private ImageView vipMedalView1;
    private ImageView vipMedalView2;
    private ImageView vipMedalView3;

    /**
     * The views are resolved once here, so bindItem, which runs again whenever the holder is
     * reused, only sets content. The layout must hold all 27 ids; findViewById returns null for
     * any id that is absent.
     */
    public RankListViewHolder(View itemView, String type) {
        super(itemView);
        listType = type;

        nameView1 = itemView.findViewById(IdRes.rl3_user_name_text1);
        nameView2 = itemView.findViewById(IdRes.rl3_user_name_text2);
        nameView3 = itemView.findViewById(IdRes.rl3_user_name_text3);

        avatarView1 = itemView.findViewById(IdRes.rl3_user_avatar_image1);
        avatarView2 = itemView.findViewById(IdRes.rl3_user_avatar_image2);
        avatarView3 = itemView.findViewById(IdRes.rl3_user_avatar_image3);

        levelView1 = itemView.findViewById(IdRes.rl3_level_text1);
        levelView2 = itemView.findViewById(IdRes.rl3_level_text2);
        levelView3 = itemView.findViewById(IdRes.rl3_level_text3);

        scoreView1 = itemView.findViewById(IdRes.rl3_score_text1);
        scoreView2 = itemView.findViewById(IdRes.rl3_score_text2);
        scoreView3 = itemView.findViewById(IdRes.rl3_score_text3);

        rowView1 = itemView.findViewById(IdRes.rl3_row1);
        rowView2 = itemView.findViewById(IdRes.rl3_row2);
        rowView3 = itemView.findViewById(IdRes.rl3_row3);

        rankBadge1 = itemView.findViewById(IdRes.rl3_badge1);
        rankBadge2 = itemView.findViewById(IdRes.rl3_badge2);
        rankBadge3 = itemView.findViewById(IdRes.rl3_badge3);

        hiddenView1 = itemView.findViewById(IdRes.rl3_hidden_flag_text1);
        hiddenView2 = itemView.findViewById(IdRes.rl3_hidden_flag_text2);
        hiddenView3 = itemView.findViewById(IdRes.rl3_hidden_flag_text3);

        joinView1 = itemView.findViewById(IdRes.rl3_join_text1);
        joinView2 = itemView.findViewById(IdRes.rl3_join_text2);
        joinView3 = itemView.findViewById(IdRes.rl3_join_text3);

        vipMedalView1 = itemView.findViewById(IdRes.vip_medal_view1);
        vipMedalView2 = itemView.findViewById(IdRes.vip_medal_view2);
        vipMedalView3 = itemView.findViewById(IdRes.vip_medal_view3);
    }

    @Override
    public void bindItem(BaseCardAdapter adapter, List<Rank> data, int position, int mType,String... arg) {

        // With null or empty data every row is cleared and only the badge backgrounds below are
        // set.
        if (data != null && data.size() > 0) {

            // Entry 0 goes to the top row, entry 1 to the second and entry 2 to the third, so the
            // list order decides the displayed order.
            Rank rank = data.get(0);

            // The join view opens the room the user is currently in when getCurrentRoomId is
            // non-empty and falls back to getRoomId otherwise. The hidden flag is set to GONE on
            // both paths.
            if (!TextUtils.isEmpty(rank.getCurrentRoomId())) {
                hiddenView1.setVisibility(View.GONE);
                // Each bind installs a new listener that captures this entry, which replaces any
                // target left from an earlier bind of a reused holder.
                joinView1.setOnClickListener(v ->
                        RoomCommandSender.openRoomDefault(v.getContext(),
                                rank.getCurrentRoomId(),
                                "rank_list"));
            } else {
                hiddenView1.setVisibility(View.GONE);
                joinView1.setOnClickListener(v ->
                        RoomCommandSender.openRoomDefault(v.getContext(),
                                rank.getRoomId(),
                                "rank_list"));
            }

            // The medal shows only for a non-empty URL. It has to be hidden explicitly in the else
            // branch, or a reused holder would keep the previous entry's medal visible.
            if (!TextUtils.isEmpty(rank.getVipMedalUrl())) {
                GlideImageLoader.loadFallbackView(itemView.getContext(), rank.getVipMedalUrl(), vipMedalView1);
                vipMedalView1.setVisibility(View.VISIBLE);
            } else {
                vipMedalView1.setVisibility(View.GONE);
            }

            nameView1.setText(rank.getName());

            // The avatar is reloaded on every bind, so a reused holder cannot keep an earlier
            // user's picture.
            GlideImageLoader.loadFallbackView(itemView.getContext(), rank.getAvatar(), avatarView1);

            // The level view shows only for the "send" list with a level of 0 or more. For
            // example, level 5 on any other list type hides it.
            if (listType.equals("send")
                    && rank.getLevel() >= 0) {
                levelView1.setVisibility(View.VISIBLE);
            } else {
                levelView1.setVisibility(View.GONE);
            }

            // Text and border are set even when the view is hidden, so they are ready if a later
            // bind shows it. A level of 7 reads "Lv.7".
            levelView1.setText("Lv."+rank.getLevel());

            // The border drawable for the level comes from DebugLog.getLevelBorderDrawable.
            levelView1.setBackground(
                    DebugLog.getLevelBorderDrawable(itemView.getContext(),rank.getLevel()));

            // A positive score is shown as is. Otherwise the gift total stands in: getGiftSend for
            // the "send" list and getGiftRecv for any other type. For example, score 0 with
            // giftRecv 35 on a non-send list shows "35".
            if (rank.getScore() > 0) {
                scoreView1.setText(""+rank.getScore());
            } else {
                scoreView1.setText("" + (listType.equals("send") ?
                        rank.getGiftSend() : rank.getGiftRecv()) + "");
            }

            DebugLog.logInfo("Fun id : "+rank.getUid());

            // The whole row always opens the entry's own room (getRoomId), whereas the join view
            // prefers the current room.
            rowView1.setOnClickListener(v ->
                    RoomCommandSender.openRoomDefault(
                            v.getContext(),
                            rank.getRoomId(),
                            "rank_list"));

            // Rows 2 and 3 are filled only when the list is long enough and are cleared
            // otherwise.
            if (data.size() > 1) {

                // The second entry goes through the same visibility, score and tap rules as the
                // first, here in a slightly different statement order.
                Rank rank2 = data.get(1);

                nameView2.setText(rank2.getName());

                GlideImageLoader.loadFallbackView(itemView.getContext(), rank2.getAvatar(), avatarView2);

                if (listType.equals("send")
                        && rank2.getLevel() >= 0) {
                    levelView2.setVisibility(View.VISIBLE);
                } else {
                    levelView2.setVisibility(View.GONE);
                }

                levelView2.setText("Lv."+rank2.getLevel());

                levelView2.setBackground(
                        DebugLog.getLevelBorderDrawable(itemView.getContext(), rank2.getLevel()));

                if (!TextUtils.isEmpty(rank2.getVipMedalUrl())) {
                    GlideImageLoader.loadFallbackView(itemView.getContext(), rank2.getVipMedalUrl(), vipMedalView2);
                    vipMedalView2.setVisibility(View.VISIBLE);
                } else {
                    vipMedalView2.setVisibility(View.GONE);
                }

                if (rank2.getScore() > 0) {
                    scoreView2.setText(""+rank2.getScore());
                } else {
                    scoreView2.setText("" + (listType.equals("send") ?
                            rank2.getGiftSend() : rank2.getGiftRecv()) + "");
                }

                // The row's tap target is rebound for every bind, so it always matches the entry
                // shown.
                rowView2.setOnClickListener(v ->
                        RoomCommandSender.openRoomDefault(v.getContext(),
                                rank2.getRoomId(),
                                "rank_list"));

                // As for row 1, the join view prefers the current room id and falls back to the
                // entry's own room.
                if (!TextUtils.isEmpty(rank2.getCurrentRoomId())) {
                    hiddenView2.setVisibility(View.GONE);
                    joinView2.setOnClickListener(v ->
                            RoomCommandSender.openRoomDefault(v.getContext(),
                                    rank2.getCurrentRoomId(),
                                    "rank_list"));
                } else {
                    hiddenView2.setVisibility(View.GONE);
                    joinView2.setOnClickListener(v ->
                            RoomCommandSender.openRoomDefault(v.getContext(),
                                    rank2.getRoomId(),
                                    "rank_list"));
                }
            } else {
                // With only one entry, row 2 is reset so a reused holder shows no earlier name,
                // avatar or tap target.
                clearRow(rowView2, nameView2, avatarView2, levelView2, scoreView2, vipMedalView2, joinView2);
            }

            // The third row follows the same rules as the second and is cleared for lists
            // shorter than three.
            if (data.size() > 2) {

                // The third entry gets the same treatment, and its row listeners are replaced in
                // the same way.
                Rank rank3 = data.get(2);

                nameView3.setText(rank3.getName());

                GlideImageLoader.loadFallbackView(itemView.getContext(), rank3.getAvatar(), avatarView3);

                if (listType.equals("send")
                        && rank3.getLevel() >= 0) {
                    levelView3.setVisibility(View.VISIBLE);
                } else {
                    levelView3.setVisibility(View.GONE);
                }

                levelView3.setText("Lv."+rank3.getLevel());

                levelView3.setBackground(
                        DebugLog.getLevelBorderDrawable(itemView.getContext(), rank3.getLevel()));

                if (!TextUtils.isEmpty(rank3.getVipMedalUrl())) {
                    GlideImageLoader.loadFallbackView(itemView.getContext(), rank3.getVipMedalUrl(), vipMedalView3);
                    vipMedalView3.setVisibility(View.VISIBLE);
                } else {
                    vipMedalView3.setVisibility(View.GONE);
                }

                if (rank3.getScore() > 0) {
                    scoreView3.setText(""+rank3.getScore());
                } else {
                    scoreView3.setText("" + (listType.equals("send") ?
                            rank3.getGiftSend() : rank3.getGiftRecv()) + "");
                }

                rowView3.setOnClickListener(v ->
                        RoomCommandSender.openRoomDefault(v.getContext(),
                                rank3.getRoomId(),
                                "rank_list"));

                if (!TextUtils.isEmpty(rank3.getCurrentRoomId())) {
                    hiddenView3.setVisibility(View.GONE);
                    joinView3.setOnClickListener(v ->
                            RoomCommandSender.openRoomDefault(v.getContext(),
                                    rank3.getCurrentRoomId(),
                                    "rank_list"));
                } else {
                    hiddenView3.setVisibility(View.GONE);
                    joinView3.setOnClickListener(v ->
                            RoomCommandSender.openRoomDefault(v.getContext(),
                                    rank3.getRoomId(),
                                    "rank_list"));
                }
            } else {
                // With one or two entries, row 3 is reset the same way.
                clearRow(rowView3, nameView3, avatarView3, levelView3, scoreView3, vipMedalView3, joinView3);
            }
        } else {
            // All three rows are reset, but clearRow leaves the hidden flag views and rank badges
            // as they were.
            clearRow(rowView1, nameView1, avatarView1, levelView1, scoreView1, vipMedalView1, joinView1);
            clearRow(rowView2, nameView2, avatarView2, levelView2, scoreView2, vipMedalView2, joinView2);
            clearRow(rowView3, nameView3, avatarView3, levelView3, scoreView3, vipMedalView3, joinView3);
        }

        //every time the data arrives, re set the badge image view
        rankBadge1.setBackgroundResource(DrawableRes.rankBadgeBackground);
        rankBadge2.setBackgroundResource(DrawableRes.rankBadgeBackground);
        rankBadge3.setBackgroundResource(DrawableRes.rankBadgeBackground);
    }

    /**
     * Blanks the name and score, removes the avatar image, hides the level and medal, and drops
     * both tap handlers so a reused holder cannot open a room from an earlier bind. The row view
     * itself stays visible.
     */
    private void clearRow(View row, TextView name, ImageView avatar, TextView level,
                          TextView score, ImageView medal, View join) {
        name.setText("");
        avatar.setImageDrawable(null);
        level.setVisibility(View.GONE);
        score.setText("");
        medal.setVisibility(View.GONE);
        row.setOnClickListener(null);
        join.setOnClickListener(null);
    }
}
