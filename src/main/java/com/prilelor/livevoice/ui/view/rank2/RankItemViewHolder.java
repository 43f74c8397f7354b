/*
 * Fills one ranking row from a Rank entry: rank number, avatar, styled name, optional VIP medal,
 * level badge, bio and score, plus tap handlers that open the entry's room or profile page.
 * sourceType, fixed at construction, picks which gift total stands in for a score that is not
 * positive.
 */
package com.prilelor.livevoice.ui.view.rank2;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

public class RankItemViewHolder extends BaseCardItemViewHolder<Rank> {
  private TextView rankNumberView;
  private ImageView avatarView;
  private NenoRobotoRegularTextView nameView;
  private TextView levelView;
  private TextView bioView;
  private TextView scoreView;
  private ImageView rankBackground;
  private View contentClickArea;
  private View roomIcon;
  private String sourceType;
  private ImageView vipMedalView;

  /**
   * type must not be null if an entry with a score of zero or below is bound, since it is compared
   * with "send" then.
   */
  public RankItemViewHolder(View itemView, String type) {
    super(itemView);
    rankNumberView = itemView.findViewById(IdRes.rankNumber);
    avatarView = itemView.findViewById(IdRes.avatar);
    nameView = itemView.findViewById(IdRes.name);
    levelView = itemView.findViewById(IdRes.level);
    bioView = itemView.findViewById(IdRes.bio);
    scoreView = itemView.findViewById(IdRes.score);
    rankBackground = itemView.findViewById(IdRes.rankBackground);
    contentClickArea = itemView.findViewById(IdRes.contentArea);
    roomIcon = itemView.findViewById(IdRes.roomIcon);
    vipMedalView = itemView.findViewById(IdRes.vipMedal);
    sourceType = type;
  }

  @Override
  public void bindItem(BaseCardAdapter adapter, Rank data, int position, int actualPosition, String... extras) {
    if (data != null) {
      // The number comes from the position argument, not from the entry: position 0 shows "1".
      rankNumberView.setText((position + 1)+"");
      GlideImageLoader.loadFallbackView(itemView.getContext(), data.getAvatar(), avatarView);
      // An svip level above 0 with colorNameType 2 enables the name drawable, 1 gives gold text
      // and any other value normal text; an svip level of 0 or below only sets normal text.
      if (data.getSvipLevel() > 0) {
        if(data.getColorNameType()==2){
          nameView.setNeedDrawable(true);
        }else{
          nameView.setNeedDrawable(false);
          if(data.getColorNameType()==1){
            nameView.setDrawGoldText();
          }else {
            nameView.setNormalText();
          }
        }
      } else {
        nameView.setNormalText();
      }
      nameView.setText(data.getName());
      // TextUtils.isEmpty covers null too; both branches set visibility, so rebinding with another
      // entry never leaves a stale medal.
      if (!TextUtils.isEmpty(data.getVipMedalUrl())) {
        GlideImageLoader.loadFallbackView(itemView.getContext(), data.getVipMedalUrl(), vipMedalView);
        vipMedalView.setVisibility(View.VISIBLE);
      } else {
        vipMedalView.setVisibility(View.GONE);
      }
      levelView.setVisibility(View.VISIBLE);
      levelView.setText("Lv." + data.getLevel());
      levelView.setBackground(DebugLog.getLevelBorderDrawable(itemView.getContext(), data.getLevel()));
      // Presence is tested with getRoomId, while the room opened is getCurrentRoomId.
      if (!TextUtils.isEmpty(data.getRoomId())) {
        roomIcon.setVisibility(View.VISIBLE);
        contentClickArea.setOnClickListener((v) -> {
          RoomCommandSender.openRoomDefault(v.getContext(), data.getCurrentRoomId(), "rank_list");
        });
      } else {
        roomIcon.setVisibility(View.GONE);
        contentClickArea.setOnClickListener((v) -> {
          AppNavigator.openUserPage(v.getContext(), data.getUid(), "LiveVoice_rank_other",
                  data.getAvatar());
        });
      }
      bioView.setText(data.getBio());
      // Example: score 0, sourceType "send" and giftSend 120 shows "120"; any other sourceType
      // shows giftRecv instead.
      if (data.getScore() > 0) {
        scoreView.setText(data.getScore()+"");
      } else {
        scoreView.setText((sourceType.equals("send") ? data.getGiftSend() : data.getGiftRecv()) + "");
      }
      // Listeners are set on each bind so the lambdas capture the entry now shown; the whole row
      // always opens the profile.
      itemView.setOnClickListener((v) -> {
        AppNavigator.openUserPage(v.getContext(), data.getUid(), "LiveVoice_rank_other",
                data.getAvatar());
      });
    }
    // Runs even when data is null, leaving the other views as the last bind left them.
    rankBackground.setBackgroundResource(DrawableRes.rankItemBackground);
  }
}
