/*
 * Binds three podium slots from a list of Rank entries, each slot owning its own name, avatar,
 * level, score, medal, room icon, background, click area and join area. Every filled slot runs the
 * same steps: a join-area link to room or profile, medal, name style, avatar, level badge, score,
 * and a profile link on the click area; clearSlot undoes those steps for a slot with no entry.
 * sourceType, set once at construction, decides whether level badges may show and which gift total
 * replaces a score that is not positive.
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

import java.util.List;

/**
 * Binds the podium: list entries 0, 1 and 2 go to the first, second and third slots. Shorter lists
 * are allowed. Slots without a matching entry are cleared.
 */
public class TopThreeViewHolder extends BaseCardItemViewHolder<List<Rank>> {
  /**
   * One field per slot for each kind of view; the three fields of a kind must be looked up with
   * the matching first, second and third ids, or slots would show each other's data.
   */
  private NenoRobotoRegularTextView firstNameView, secondNameView, thirdNameView;
  private ImageView firstAvatarView, secondAvatarView, thirdAvatarView;
  private TextView firstLevelView, secondLevelView, thirdLevelView;
  private TextView firstScoreView, secondScoreView, thirdScoreView;
  private View firstClickArea, secondClickArea, thirdClickArea;
  private ImageView firstBackground, secondBackground, thirdBackground;
  private View firstRoomIcon, secondRoomIcon, thirdRoomIcon;
  private View secondJoinArea, firstJoinArea, thirdJoinArea;
  private String sourceType;
  private ImageView firstVipMedalView, secondVipMedalView, thirdVipMedalView;

  /**
   * sourceType must not be null: bindItem compares it with "send" for every entry it fills, so any
   * non-empty list would throw.
   */
  public TopThreeViewHolder(View itemView, String type) {
    super(itemView);
    sourceType = type;
    firstNameView = itemView.findViewById(IdRes.firstName);
    secondNameView = itemView.findViewById(IdRes.secondName);
    thirdNameView = itemView.findViewById(IdRes.thirdName);

    firstAvatarView = itemView.findViewById(IdRes.firstAvatar);
    secondAvatarView = itemView.findViewById(IdRes.secondAvatar);
    thirdAvatarView = itemView.findViewById(IdRes.thirdAvatar);

    firstLevelView = itemView.findViewById(IdRes.firstLevel);
    secondLevelView = itemView.findViewById(IdRes.secondLevel);
    thirdLevelView = itemView.findViewById(IdRes.thirdLevel);

    firstScoreView = itemView.findViewById(IdRes.firstScore);
    secondScoreView = itemView.findViewById(IdRes.secondScore);
    thirdScoreView = itemView.findViewById(IdRes.thirdScore);

    firstClickArea = itemView.findViewById(IdRes.firstClickArea);
    secondClickArea = itemView.findViewById(IdRes.secondClickArea);
    thirdClickArea = itemView.findViewById(IdRes.thirdClickArea);

    firstBackground = itemView.findViewById(IdRes.firstBackground);
    secondBackground = itemView.findViewById(IdRes.secondBackground);
    thirdBackground = itemView.findViewById(IdRes.thirdBackground);

    firstRoomIcon = itemView.findViewById(IdRes.firstRoomIcon);
    secondRoomIcon = itemView.findViewById(IdRes.secondRoomIcon);
    thirdRoomIcon = itemView.findViewById(IdRes.thirdRoomIcon);

    firstJoinArea = itemView.findViewById(IdRes.firstJoinArea);
    secondJoinArea = itemView.findViewById(IdRes.secondJoinArea);
    thirdJoinArea = itemView.findViewById(IdRes.thirdJoinArea);

    firstVipMedalView = itemView.findViewById(IdRes.firstVipMedal);
    secondVipMedalView = itemView.findViewById(IdRes.secondVipMedal);
    thirdVipMedalView = itemView.findViewById(IdRes.thirdVipMedal);
  }

  @Override
  public void bindItem(BaseCardAdapter adapter, List<Rank> data, int position, int actualPosition, String... extras) {
    // A null or empty list clears every slot, and the backgrounds at the end are set either way.
    if (data != null && data.size() > 0) {
      Rank item = data.get(0);
      // With a room id the join area opens the room and the room icon shows; without one it opens
      // the user page and the icon is hidden.
      if (!TextUtils.isEmpty(item.getRoomId())) {
        firstRoomIcon.setVisibility(View.VISIBLE);
        firstJoinArea.setOnClickListener((v) -> {
          // The podium opens the room by getRoomId, the same value tested above, while
          // RankItemViewHolder opens getCurrentRoomId.
          RoomCommandSender.openRoomDefault(v.getContext(), item.getRoomId(), "rank_list");
        });
      } else {
        firstRoomIcon.setVisibility(View.GONE);
        firstJoinArea.setOnClickListener((v) -> {
          AppNavigator.openUserPage(v.getContext(), item.getUid(), "LiveVoice_rank_third",
                  item.getAvatar());
        });
      }

      // Both branches set the medal's visibility, so rebinding with a list whose first entry has
      // no medal URL hides the previous medal.
      if (!TextUtils.isEmpty(item.getVipMedalUrl())) {
        GlideImageLoader.loadFallbackView(itemView.getContext(), item.getVipMedalUrl(),
                firstVipMedalView);
        firstVipMedalView.setVisibility(View.VISIBLE);
      } else {
        firstVipMedalView.setVisibility(View.GONE);
      }

      // Same name rules as RankItemViewHolder: svip above 0 with colorNameType 2 turns on the
      // drawable, 1 gives gold text and any other value normal text; svip 0 or below only sets
      // normal text.
      if (item.getSvipLevel() > 0) {
        if(item.getColorNameType()==2){
          firstNameView.setNeedDrawable(true);
        }else{
          firstNameView.setNeedDrawable(false);
          if(item.getColorNameType()==1){
            firstNameView.setDrawGoldText();
          }else {
            firstNameView.setNormalText();
          }
        }
      } else {
        firstNameView.setNormalText();
      }
      firstNameView.setText(item.getName());
      GlideImageLoader.loadFallbackView(itemView.getContext(), item.getAvatar(), firstAvatarView);
      // The level shows only for a "send" source with a level of 0 or more: "send" with level 5
      // shows, "send" with -1 hides, and any other source always hides.
      if (sourceType.equals("send")){
        if (item.getLevel() >= 0)
            firstLevelView.setVisibility(View.VISIBLE);
        else
            firstLevelView.setVisibility(View.GONE);
      } else {
        firstLevelView.setVisibility( View.GONE);
      }
      // Text and background are set even when the badge is hidden, so the badge always holds this
      // entry's level.
      firstLevelView.setText("Lv." + item.getLevel());
      firstLevelView.setBackground(DebugLog.getLevelBorderDrawable(itemView.getContext(),
              item.getLevel()));
      // Example: score 0 with sourceType "send" and giftSend 40 shows "40"; with any other source
      // the giftRecv value shows instead.
      if (item.getScore() > 0) {
        firstScoreView.setText(item.getScore()+"");
      } else {
        firstScoreView.setText((sourceType.equals("send") ? item.getGiftSend() : item.getGiftRecv()) + "");
      }
      // Logs the first entry's uid on every bind.
      DebugLog.logInfo("Fun id : "+item.getUid());
      // The click area always opens the profile, whatever room state decided the join area's
      // action.
      firstClickArea.setOnClickListener((v) -> {
        AppNavigator.openUserPage(v.getContext(), item.getUid(), "LiveVoice_rank_first",
                item.getAvatar());
      });

      // The second slot needs at least two entries; a list of two fills the first two slots and
      // clears the third.
      if (data.size() > 1) {
        Rank secondRank = data.get(1);
        if (secondRank.getSvipLevel() > 0) {
          if(secondRank.getColorNameType()==2){
            secondNameView.setNeedDrawable(true);
          }else{
            secondNameView.setNeedDrawable(false);
            if(secondRank.getColorNameType()==1){
              secondNameView.setDrawGoldText();
            }else {
              secondNameView.setNormalText();
            }
          }
        } else {
          secondNameView.setNormalText();
        }
        secondNameView.setText(secondRank.getName());
        GlideImageLoader.loadFallbackView(itemView.getContext(), secondRank.getAvatar(),
                secondAvatarView);
        // Same level rule as the first slot: visible only for "send" with a level of 0 or more.
        if (sourceType.equals("send")){
          if (secondRank.getLevel() >= 0)
            secondLevelView.setVisibility(View.VISIBLE);
          else
            secondLevelView.setVisibility(View.GONE);
        } else {
          secondLevelView.setVisibility( View.GONE);
        }
        secondLevelView.setText("Lv."+secondRank.getLevel());
        secondLevelView.setBackground(DebugLog.getLevelBorderDrawable(itemView.getContext(),
                secondRank.getLevel()));

        if (!TextUtils.isEmpty(secondRank.getVipMedalUrl())) {
          GlideImageLoader.loadFallbackView(itemView.getContext(), secondRank.getVipMedalUrl(),
                  secondVipMedalView);
          secondVipMedalView.setVisibility(View.VISIBLE);
        } else {
          secondVipMedalView.setVisibility(View.GONE);
        }

        // Same score fallback as the first slot, reading this entry's gift totals.
        if (secondRank.getScore() > 0) {
          secondScoreView.setText(secondRank.getScore()+"");
        } else {
          secondScoreView.setText((sourceType.equals("send") ? secondRank.getGiftSend()
                  : secondRank.getGiftRecv()) + "");
        }
        // Steps here run in a different order than in the first slot; each touches only this
        // slot's views, so the order does not change the result.
        secondClickArea.setOnClickListener((v) -> {
          AppNavigator.openUserPage(v.getContext(), secondRank.getUid(), "LiveVoice_rank_second",
                  secondRank.getAvatar());
        });
        // Same room rule as the first slot: a non-empty room id opens the room, otherwise the join
        // area opens the profile.
        if (!TextUtils.isEmpty(secondRank.getRoomId())) {
          secondRoomIcon.setVisibility(View.VISIBLE);
          secondJoinArea.setOnClickListener((v) -> {
            RoomCommandSender.openRoomDefault(v.getContext(), secondRank.getRoomId(), "rank_list");
          });
        } else {
          secondRoomIcon.setVisibility(View.GONE);
          secondJoinArea.setOnClickListener((v) -> {
            AppNavigator.openUserPage(v.getContext(), secondRank.getUid(), "LiveVoice_rank_third",
                    secondRank.getAvatar());
          });
        }
      } else {
        // Reached only for a list of exactly one entry.
        clearSlot(secondNameView, secondAvatarView, secondLevelView, secondScoreView, secondVipMedalView, secondRoomIcon, secondClickArea, secondJoinArea);
      }
      // The third slot needs at least three entries; entries beyond the third are never shown.
      if (data.size() > 2) {
        Rank thirdRank = data.get(2);
        if (thirdRank.getSvipLevel() > 0) {
          if(thirdRank.getColorNameType()==2){
            thirdNameView.setNeedDrawable(true);
          }else{
            thirdNameView.setNeedDrawable(false);
            if(thirdRank.getColorNameType()==1){
              thirdNameView.setDrawGoldText();
            }else {
              thirdNameView.setNormalText();
            }
          }
        } else {
          thirdNameView.setNormalText();
        }
        thirdNameView.setText(thirdRank.getName());
        GlideImageLoader.loadFallbackView(itemView.getContext(), thirdRank.getAvatar(),
                thirdAvatarView);
        // Level visibility follows the same "send" and level rule as the other slots.
        if (sourceType.equals("send")){
          if (thirdRank.getLevel() >= 0)
            thirdLevelView.setVisibility(View.VISIBLE);
          else
            thirdLevelView.setVisibility(View.GONE);
        } else {
          thirdLevelView.setVisibility( View.GONE);
        }
        thirdLevelView.setText("Lv."+ thirdRank.getLevel());
        thirdLevelView.setBackground(DebugLog.getLevelBorderDrawable(itemView.getContext(),
                thirdRank.getLevel()));

        if (!TextUtils.isEmpty(thirdRank.getVipMedalUrl())) {
          GlideImageLoader.loadFallbackView(itemView.getContext(), thirdRank.getVipMedalUrl(),
                  thirdVipMedalView);
          thirdVipMedalView.setVisibility(View.VISIBLE);
        } else {
          thirdVipMedalView.setVisibility(View.GONE);
        }

        // The score falls back to the gift total chosen by sourceType when it is not positive.
        if (thirdRank.getScore() > 0) {
          thirdScoreView.setText(thirdRank.getScore()+"");
        } else {
          thirdScoreView.setText((sourceType.equals("send") ? thirdRank.getGiftSend()
                  : thirdRank.getGiftRecv()) + "");
        }

        // The click area opens this entry's profile, as in the other slots.
        thirdClickArea.setOnClickListener((v) -> {
          AppNavigator.openUserPage(v.getContext(), thirdRank.getUid(), "LiveVoice_rank_third",
                  thirdRank.getAvatar());
        });

        if (!TextUtils.isEmpty(thirdRank.getRoomId())) {
          thirdRoomIcon.setVisibility(View.VISIBLE);
          thirdJoinArea.setOnClickListener((v) -> {
            RoomCommandSender.openRoomDefault(v.getContext(), thirdRank.getRoomId(), "rank_list");
          });
        } else {
          thirdRoomIcon.setVisibility(View.GONE);
          thirdJoinArea.setOnClickListener((v) -> {
            AppNavigator.openUserPage(v.getContext(), thirdRank.getUid(), "LiveVoice_rank_third",
                    thirdRank.getAvatar());
          });
        }
      } else {
        // Reached for lists of one or two entries.
        clearSlot(thirdNameView, thirdAvatarView, thirdLevelView, thirdScoreView, thirdVipMedalView, thirdRoomIcon, thirdClickArea, thirdJoinArea);
      }
    } else {
      clearSlot(firstNameView, firstAvatarView, firstLevelView, firstScoreView, firstVipMedalView, firstRoomIcon, firstClickArea, firstJoinArea);
      clearSlot(secondNameView, secondAvatarView, secondLevelView, secondScoreView, secondVipMedalView, secondRoomIcon, secondClickArea, secondJoinArea);
      clearSlot(thirdNameView, thirdAvatarView, thirdLevelView, thirdScoreView, thirdVipMedalView, thirdRoomIcon, thirdClickArea, thirdJoinArea);
    }
    // All three slots get the same background drawable.
    firstBackground.setBackgroundResource(DrawableRes.rankItemBackground);
    secondBackground.setBackgroundResource(DrawableRes.rankItemBackground);
    thirdBackground.setBackgroundResource(DrawableRes.rankItemBackground);
  }

  /**
   * Empties one slot: blanks name and score text, drops the avatar image, hides level, medal and
   * room icon, and removes both click listeners so tapping an empty slot runs no action. Name
   * styling is left as the last filled entry set it.
   */
  private void clearSlot(TextView name, ImageView avatar, TextView level, TextView score, ImageView medal,
                         View roomIcon, View clickArea, View joinArea) {
    name.setText("");
    avatar.setImageDrawable(null);
    level.setVisibility(View.GONE);
    score.setText("");
    medal.setVisibility(View.GONE);
    roomIcon.setVisibility(View.GONE);
    clickArea.setOnClickListener(null);
    joinArea.setOnClickListener(null);
  }
}
