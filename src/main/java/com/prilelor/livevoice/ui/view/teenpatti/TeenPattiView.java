/*
 * Renders one Teen Patti table inside a dialog and keeps it in step with round updates from the
 * game server. Construction inflates the layout and sends a join request tagged with a fresh UUID;
 * onJoinResponse accepts only the matching reply, binds chips, balance, rank and bosses, and joins
 * the realtime game channel. Each onGameInfo call then switches the table by round state, with
 * areaPot, areaYou, roundId and uiHandler shared across phases. Bets go out through
 * RoomCommandSender and their echoes come back in onBetPlaced. onExit stops the timer, the history
 * subscription and channel membership.
 */
package com.prilelor.livevoice.ui.view.teenpatti;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.ResultTeenHistory;
import com.prilelor.livevoice.model.collectioncard.CollectionCardApiImpl;
import com.prilelor.livevoice.model.game.Poker;
import com.prilelor.livevoice.model.rtm.RtmManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.GameId;
import com.prilelor.livevoice.net.message.NtGameChip;
import com.prilelor.livevoice.net.message.NtGameJoinResponse;
import com.prilelor.livevoice.net.message.NtGameTpArea;
import com.prilelor.livevoice.net.message.NtGameTpBossUser;
import com.prilelor.livevoice.net.message.NtGameTpConfig;
import com.prilelor.livevoice.net.message.NtGameTpInfo;
import com.prilelor.livevoice.net.message.NtGameTpInit;
import com.prilelor.livevoice.net.message.NtUserGameChip;
import com.prilelor.livevoice.ui.adapter.BossSeatAdapter;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.GameRecordActivity;
import com.prilelor.livevoice.ui.view.common.VerticalScrollTextView;
import com.prilelor.livevoice.utils.ChannelUtil;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.textview.RobotoBoldTextView;
import com.prilelor.uikit.textview.RobotoRegularTextView;

import app.generated.res.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The three bet areas are indexed 0 to 2 here and sent to the server as 1 to 3. Each area's views
 * sit at the same index in the parallel lists that initViews fills.
 */
public class TeenPattiView extends LinearLayout
{
  /**
   * Last round state taken from onGameInfo. onBetClick sends a bet only while it is 2, and it
   * starts at 1 before any round info arrives.
   */
  private int state = 1;
  /**
   * Filled by bindChips from config slots 0 to 3; selectionIndex picks which one a bet or flying
   * chip uses.
   */
  private NtGameChip chip0, chip1, chip2, chip3;  //玩家可选的筹码（四种）
  private TextView chip0Text, chip1Text, chip2Text, chip3Text;
  private TextView chip0Count, chip1Count, chip2Count, chip3Count;
  private View bossArea;
  private ImageView avatar0, avatar2;
  /**
   * avatar1 and bossList are package-visible because ResultAnimListener reads them when floating
   * the round's winnings.
   */
  ImageView avatar1;
  RecyclerView bossList;
  private TextView onlineCountText;
  private BossSeatAdapter adapter;
  private TextView diamondsText;
  private View rootView, waitingView, bettingView;
  private VerticalScrollTextView teenHistoryScroll;
  private Disposable historyDisposable;
  private TextView stateText;
  private TextView countdownText;
  private List<TextView> areaPotTexts = new ArrayList<>();
  private List<TextView> areaYouTexts = new ArrayList<>();
  private List<ImageView> area0CardViews = new ArrayList<>();
  private List<ImageView> area1CardViews = new ArrayList<>();
  private List<ImageView> area2CardViews = new ArrayList<>();
  /**
   * Its rows are area0CardViews, area1CardViews and area2CardViews in area order, so
   * areaCardGrid.get(area).get(card) addresses one card view.
   */
  private List<List<ImageView>> areaCardGrid = new ArrayList<>();
  private List<TextView> areaResultTexts = new ArrayList<>();
  private List<View> winMarks = new ArrayList<>();
  private List<View> winHighlights = new ArrayList<>();
  /**
   * Owned chips reported by the server. A bet spends an owned chip of the selected value before
   * diamonds. updateChipCount replaces entries instead of editing them, since changes go through a
   * builder.
   */
  private List<NtUserGameChip> userChips = new ArrayList<>();
  DialogManager closeListener;
  Context context;
  /**
   * Shared queue for every delayed step: card reveal, result display, hiding the state text, boss
   * seating and removal of effect views. showLoading and showPutCoin clear it with
   * removeCallbacksAndMessages(null), so nothing from the previous phase fires late.
   */
  Handler uiHandler = new Handler();
  private String potFormat;
  private String youFormat;
  private List<NtGameTpBossUser> bossUsers = new ArrayList<>();
  private CountDownTimer countdownTimer;
  private int selectionIndex = 0;
  private LottieAnimationView guideAnimation;
  /**
   * Per-area totals for all players and for this user. resetRound zeroes both, onBetPlaced adds to
   * them, applyAreaPots loads them from the server, and reportBet reads areaYou.
   */
  private int[] areaPot = new int[3];
  private int[] areaYou = new int[3];
  /**
   * Balance last written to diamondsText; onBetClick compares it with the chip value before
   * sending a diamond bet.
   */
  private int diamonds = 0;
  private int currentBeans = 0;
  /**
   * Diamond change held until results are shown. In this class it is only ever reset to 0 after
   * being applied; any other value comes in through setTempDiamonds.
   */
  private int tempDiamonds;
  private boolean showBetGuide;
  private long tempRank;
  /**
   * Pending winner message, shown once by the result display and then reset to the empty string.
   */
  private String winnerText = "";
  /**
   * Starts at -1 so the first round id from the server is accepted. onGameInfo drops info whose id
   * is lower, and onJoinResponse drops replies for an older round.
   */
  private long roundId = -1;
  private View areaOverlay0, areaOverlay1, areaOverlay2;
  private View areaHighlight0, areaHighlight1, areaHighlight2;
  private ImageView rankDigit1, rankDigit2, rankDigit3;
  private View rankContainer;
  private SVGAImageView rankIconSvga;
  private SVGAImageView boomCoinSvga;
  private List<View> seatViews = new ArrayList<>();
  private FrameLayout effectLayer;
  /**
   * Horizontal targets, as fractions of effectLayer's width, for chips flying to areas 0, 1 and 2.
   * The middle value is also the start point of every flying chip.
   */
  private float[] chipOffsets = {0.14f, 0.46f, 0.78f};
  /**
   * Start delays in ms for boss chip coins, indexed by the seat passed to flyChipCoin: 0 to 2 for
   * seated bosses and 3 for bosses shown on the avatar row.
   */
  private Long[] chipDelays = {1100L, 650L, 950L, 500L, 800L};
  /**
   * The first three bosses go to the bossList seats; the rest go to the avatar row and share one
   * set of chip coins.
   */
  private List<NtGameTpBossUser> topBossUsers = new ArrayList<>();
  private List<NtGameTpBossUser> extraBossUsers = new ArrayList<>();
  private View.OnClickListener menuClickListener = view -> onMenuClick(view);
  private View.OnClickListener betClickListener = view -> onBetClick(view);
  private View overlayContainer;
  private boolean hasGesture;
  private String source;
  /**
   * Random id sent with the join request; onJoinResponse ignores any reply that carries another
   * id.
   */
  private String requestId;
  private String gameChannel;

  /**
   * The from string tags the display report and later bet reports. The formats and listener are
   * set before initViews because initViews already sends the join request.
   */
  public TeenPattiView(Context context, String from, DialogManager closeListener)
  {
    super(context);
    this.context = context;
    this.closeListener = closeListener;

    source = from;

    potFormat = context.getResources().getString(R.string.pot_format);
    youFormat = context.getResources().getString(R.string.you_bet_format);

    //Report dialog display
    UsageApiImpl.get().report(context, "event_teen_patti_dialog_display", from);

    initViews(context);
  }

  /**
   * Bet button handler. It sends a bet of the selected chip's value to the area tied to the
   * pressed button, paying with an owned chip while one of that value remains and with diamonds
   * otherwise. Local totals are not changed here; they move when the server's echo reaches
   * onBetPlaced.
   */
  private void onBetClick(View view)
  {
    if (state == 2)
    {
      NtGameChip selectedChip = getSelectedGameChip();
      if (selectedChip == null)
      {
        return;
      }

      int money = selectedChip.getMoney();
      NtUserGameChip userChip = findUserChip(money);

      DebugLog.logDebug("DiamondDebug", "mDiamonds : " + diamonds);
      DebugLog.logDebug("DiamondDebug", "money : " + money);

      // Without an owned chip of this value left, the bet needs enough diamonds. Otherwise a balance
      // event is raised and nothing is sent.
      if ((userChip == null || userChip.getCount() <= 0) && diamonds < money)
      {
        UsageApiImpl.get().report(view.getContext(), "event_no_diamonds_pop_dialog", "teen_patti");
        ChannelUtil.setRechargeSource(ChannelUtil.fromTeenPattiPutCoin);
        EventBus.getEventBus().sendEvent(EventMessage.ofArgs(11L, diamonds, currentBeans, money));
        return;
      }

      // Button ids map to server areas 1, 2 and 3, the same numbering onBetPlaced converts back
      // with betArea - 1.
      if (view.getId() == R.id.area_a_bet)
      {
        if (userChip != null && userChip.getCount() > 0)
          RoomCommandSender.placeGameBetChip(money, 1, roundId);
        else
          RoomCommandSender.placeGameBet(money, 1, roundId);
      } else if (view.getId() == R.id.area_b_bet)
      {
        if (userChip != null && userChip.getCount() > 0)
          RoomCommandSender.placeGameBetChip(money, 2, roundId);
        else
          RoomCommandSender.placeGameBet(money, 2, roundId);
      } else if (view.getId() == R.id.area_c_bet)
      {
        if (userChip != null && userChip.getCount() > 0)
          RoomCommandSender.placeGameBetChip(money, 3, roundId);
        else
          RoomCommandSender.placeGameBet(money, 3, roundId);
      }

      UsageApiImpl.get().report(context, "event_teen_patti_put_coin_from", source);

      DebugLog.logDebug("ChipDebug", "Money : " + selectedChip.getMoney());
    }
  }

  /**
   * Returns the chip at selectionIndex, or null while bindChips has not filled that slot;
   * onBetClick then does nothing.
   */
  private NtGameChip getSelectedGameChip()
  {
    NtGameChip selectedChip = null;
    DebugLog.logDebug("ChipDebug", "mSelectionIndex : " + selectionIndex);

    switch (selectionIndex)
    {
      case 0:
        selectedChip = chip0;
        break;
      case 1:
        selectedChip = chip1;
        break;
      case 2:
        selectedChip = chip2;
        break;
      case 3:
        DebugLog.logDebug("ChipDebug", "FOURTH_SELECTION : 3");
        selectedChip = chip3;
        break;
    }
    return selectedChip;
  }

  /**
   * Shared handler for the four chip buttons and the record button. Any id other than game_record
   * is treated as a chip selection.
   */
  private void onMenuClick(View view)
  {
    if (view.getId() == R.id.game_record)
    {
      if (context == null)
      {
        return;
      }
      Intent intent = new Intent(context, GameRecordActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // FLAG_ACTIVITY_NEW_TASK is set because the context may not be an activity.
      context.startActivity(intent);
    } else
    {
      selectChip(view.getId());
    }
  }

  private void onCloseClick(View view)
  {
    if (closeListener != null)
    {
      closeListener.dismissDialog();
    }
  }

  private void onWalletClick(View view)
  {
    if (context != null)
    {
      Intent intent = new Intent(context, ActivityWallet.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  private void onRankClick(NtGameTpInit teenPatti, View view)
  {
    ActionRouter.startActionUrl(context, teenPatti.getRankAction().getAndroid().getAction(), teenPatti.getRankAction().getAndroid().getDefaultAction());
  }

  /**
   * An unknown id leaves selectionIndex unchanged but still hides all four selection marks,
   * because each mark is shown only when its own id matched.
   */
  private void selectChip(int viewId)
  {
    if (viewId == R.id.chip_first)
    {
      selectionIndex = 0;
    } else if (viewId == R.id.chip_second)
    {
      selectionIndex = 1;
    } else if (viewId == R.id.chip_third)
    {
      selectionIndex = 2;
    } else if (viewId == R.id.chip_fourth)
    {
      selectionIndex = 3;
    }

    DebugLog.logDebug("ChipDebug", "SelectedIndex : " + selectionIndex);

    rootView.findViewById(R.id.chip_first_selected).setVisibility(viewId == R.id.chip_first ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_second_selected).setVisibility(viewId == R.id.chip_second ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_third_selected).setVisibility(viewId == R.id.chip_third ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_fourth_selected).setVisibility(viewId == R.id.chip_fourth ? View.VISIBLE : View.GONE);
  }

  /**
   * Restarts the scrolling history line with the fetched entries. A null or empty result leaves
   * whatever is already scrolling.
   */
  private void showTeenHistory(ResultTeenHistory result) throws Exception
  {
    if (result == null || CollectionUtils.isEmpty(result.list))
    {
      return;
    }
    if (teenHistoryScroll != null)
    {
      teenHistoryScroll.stopScrolling();
      teenHistoryScroll.setTeenTextList(result.list);
      teenHistoryScroll.startScrolling();
    }
  }

  /**
   * Chip buttons and the record button all share menuClickListener, which tells them apart by view
   * id.
   */
  private void bindClickListeners()
  {
    View menuChip0 = rootView.findViewById(R.id.chip_first);
    View menuChip1 = rootView.findViewById(R.id.chip_second);
    View menuChip2 = rootView.findViewById(R.id.chip_third);
    View menuChip3 = rootView.findViewById(R.id.chip_fourth);
    View menuRecord = rootView.findViewById(R.id.game_record);

    menuChip0.setOnClickListener(menuClickListener);
    menuChip1.setOnClickListener(menuClickListener);
    menuChip2.setOnClickListener(menuClickListener);
    menuChip3.setOnClickListener(menuClickListener);
    menuRecord.setOnClickListener(menuClickListener);
  }

  /**
   * Turns every card face down and empties and hides the result texts. It does not stop a running
   * flip; resetRound does that.
   */
  private void clearBetAreas()
  {
    //Reset all card views
    for (ImageView cardView : area0CardViews)
      cardView.setBackgroundResource(R.drawable.poker_back);
    for (ImageView cardView : area1CardViews)
      cardView.setBackgroundResource(R.drawable.poker_back);
    for (ImageView cardView : area2CardViews)
      cardView.setBackgroundResource(R.drawable.poker_back);

    //Hide result texts
    for (TextView resultText : areaResultTexts)
    {
      resultText.setText("");
      resultText.setVisibility(View.GONE);
    }
  }

  /**
   * Fills chip slots 0 to 3 from the config, loads each chip image asynchronously as its label
   * background, and selects the slot whose value equals lastChipMoney. If several slots share that
   * value the highest index wins, since later checks overwrite selectionIndex. If none matches,
   * the previous selectionIndex stays, which is 0 on first join.
   */
  private void bindChips(NtGameTpConfig config, int lastChipMoney)
  {
    if (context == null) //Defensive null check
    {
        return;
    }

    if (chip0Text != null)
    {
      chip0 = config.getChips(0);
      if (chip0 != null)
      {
        if (lastChipMoney == chip0.getMoney())
        {
          selectionIndex = 0;
        }
        //load chip image
        GlideImageLoader.loadDrawableIntoTarget(context, chip0.getUrl(), new SimpleTarget<Drawable>() {
          @Override
          public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
          {
            if (drawable != null)
            {
              chip0Text.setBackground(drawable);
            }
          }
        });

        chip0Text.setText("" + chip0.getMoney());
      }
    }

    if (chip1Text != null)
    {
      chip1 = config.getChips(1);
      if (chip1 != null)
      {
        if (lastChipMoney == chip1.getMoney())
        {
          selectionIndex = 1;
        }
        //載入對應個chip image
        GlideImageLoader.loadDrawableIntoTarget(context, chip1.getUrl(), new SimpleTarget<Drawable>() {
          @Override
          public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
          {
            if (drawable != null)
            {
              chip1Text.setBackground(drawable);
            }
          }
        });
        chip1Text.setText("" + chip1.getMoney());
      }
    }

    if (chip2Text != null)
    {
      chip2 = config.getChips(2);
      if (chip2 != null)
      {
        if (lastChipMoney == chip2.getMoney())
        {
          selectionIndex = 2;
        }
        //load chip image
        GlideImageLoader.loadDrawableIntoTarget(context, chip2.getUrl(), new SimpleTarget<Drawable>() {
          @Override
          public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
          {
            if (drawable != null)
            {
              chip2Text.setBackground(drawable);
            }
          }
        });
        chip2Text.setText("" + chip2.getMoney());
      }
    }

    if (chip3Text != null)
    {
      chip3 = config.getChips(3);
      DebugLog.logDebug("ChipDebug", "Fourth Game Chip : " + chip3.getMoney());
      if (chip3 != null)
      {
        if (lastChipMoney == chip3.getMoney())
        {
          selectionIndex = 3;
        }
        //load chip image
        GlideImageLoader.loadDrawableIntoTarget(context, chip3.getUrl(), new SimpleTarget<Drawable>() {
          @Override
          public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
          {
            if (drawable != null)
            {
              chip3Text.setBackground(drawable);
            }
          }
        });
        chip3Text.setText("" + chip3.getMoney());
      }
    }

    if (rootView != null)
    {
      // The rule button is bound here rather than in initViews because its target action comes
      // from the config.
      rootView.findViewById(R.id.rule).setOnClickListener(v -> onRuleClick(config, v));
    }

    // The marks are redrawn from selectionIndex so that the restored last-used chip shows as
    // selected.
    rootView.findViewById(R.id.chip_first_selected).setVisibility(selectionIndex == 0 ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_second_selected).setVisibility(selectionIndex == 1 ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_third_selected).setVisibility(selectionIndex == 2 ? View.VISIBLE : View.GONE);
    rootView.findViewById(R.id.chip_fourth_selected).setVisibility(selectionIndex == 3 ? View.VISIBLE : View.GONE);
  }

  private void onRuleClick(NtGameTpConfig config, View v)
  {
    ActionRouter.startActionUrl(context, config.getRuleAction().getAction(), config.getRuleAction().getDefaultAction());
  }

  //将Bosses放到座位上
  private void updateBossUsers(int onlineUserCount, List<NtGameTpBossUser> bossUsersList)
  {
    // Seats the bosses. The first three list entries go to the adapter seats and fly one coin per
    // chip effect from their seat. Later entries go to the avatar row, where loadAvatar puts the
    // first on avatar0, the second on avatar1 and every further one on avatar2. A count of 0, as
    // showLoading passes, leaves the online text unchanged.
    if (onlineCountText != null && onlineUserCount > 0)
    {
      onlineCountText.setText(String.format(Locale.US, context.getResources().getString(R.string.online_count_format), "" + onlineUserCount));
    }

    topBossUsers.clear();
    extraBossUsers.clear();
    for (int i = 0; i < bossUsersList.size(); i++)
    {
      NtGameTpBossUser bossUser = bossUsersList.get(i);

      if (topBossUsers.size() < 3)
      {
        topBossUsers.add(bossUser);
      } else
      {
        extraBossUsers.add(bossUser);
      }
    }

    // With no boss beyond the first three, all three avatars return to the default picture.
    if (extraBossUsers.size() == 0)
    {
      for (int i = 0; i < 3; i++)
        loadAvatar(null, i);
    } else
    {
      // Keeps, per area, the highest chip effect among avatar-row bosses with a positive bet.
      // Example: effects [0,2,0] and [1,1,0], both with bets, give [1,2,0], so coins fly to areas
      // 0 and 1.
      int[] effects = new int[3];
      for (int i = 0; i < extraBossUsers.size(); i++)
      {
        NtGameTpBossUser bossUser = extraBossUsers.get(i);

        loadAvatar(bossUser, i);

        for (int j = 0; j < bossUser.getChipEffectsCount(); j++)
        {
          int effect = bossUser.getChipEffects(j);
          if (effects[j] > effect || bossUser.getBet() <= 0)
            continue;

          effects[j] = effect;
        }
      }

      for (int i = 0; i < 3; i++)
      {
        if (effects[i] > 0)
        {
          // Coins for avatar-row bosses all start from avatar1, use seat index 3 for an 800 ms
          // delay and always use coin type 3.
          flyChipCoin(avatar1, 3, i, 3); //3 : chipType
        }
      }
    }

    // The seat children read below are the ones bossList has currently laid out; flyChipCoin does
    // nothing when a child is null.
    adapter.setUsers(topBossUsers);

    for (int i = 0; i < topBossUsers.size(); i++)
    {
      NtGameTpBossUser bossUser = topBossUsers.get(i);

      if (bossUser == null)
      {
        continue;
      }

      for (int j = 0; j < bossUser.getChipEffectsCount(); j++)
      {
        // Each seated boss's effect value at position j picks the coin image, and j picks the
        // target area.
        int chipIndex = bossUser.getChipEffectsList().get(j);
        if (bossList != null)
        {
          View seatView = bossList.getChildAt(i);
          flyChipCoin(seatView, i, j, chipIndex);
        }
      }
    }
  }

  /**
   * Index 0 and 1 pick avatar0 and avatar1; any other index, including 3 and above, targets
   * avatar2. A null boss restores the default picture.
   */
  private void loadAvatar(NtGameTpBossUser bossUser, int orderIndex)
  {
    if (orderIndex == 0)
    {
      if (bossUser != null)
      {
        GlideImageLoader.loadFallbackView(context, bossUser.getAvatar(), avatar0);
      } else
      {
        avatar0.setImageResource(R.drawable.default_boss_avatar);
      }
    } else if (orderIndex == 1)
    {
      if (bossUser != null)
      {
        GlideImageLoader.loadFallbackView(context, bossUser.getAvatar(), avatar1);
      } else
      {
        avatar1.setImageResource(R.drawable.default_boss_avatar);
      }
    } else
    {
      if (bossUser != null)
      {
        GlideImageLoader.loadFallbackView(context, bossUser.getAvatar(), avatar2);
      } else
      {
        avatar2.setImageResource(R.drawable.default_boss_avatar);
      }
    }
  }

  /**
   * Waiting phase, used for states 1 and 4. It refetches the history, applies any held diamond
   * change and switches to the waiting layout. It then clears highlights, masks, totals and cards,
   * and reseats the bosses.
   */
  private void showLoading(String text)
  {
    getTeenHistory();
    guideAnimation.setVisibility(GONE);
    // Clearing the queue before the reset keeps a delayed reveal or result from the last round
    // from repainting the cleared table.
    uiHandler.removeCallbacksAndMessages(null);
    updateDiamonds(getTempDiamonds(), false);
    setTempDiamonds(0);

    if (waitingView != null)
    {
      waitingView.setVisibility(View.VISIBLE);
    }

    if (bettingView != null)
    {
      bettingView.setVisibility(View.GONE);
    }

    if (countdownText != null)
    {
      countdownText.setVisibility(View.GONE);
    }

    if (overlayContainer != null)
    {
      overlayContainer.setVisibility(View.GONE);
    }

    showStateMessage(text);

    if (areaHighlight0 != null)
    {
      areaHighlight0.setBackgroundColor(Color.TRANSPARENT);
    }

    if (areaHighlight1 != null)
    {
      areaHighlight1.setBackgroundColor(Color.TRANSPARENT);
    }

    if (areaHighlight2 != null)
    {
      areaHighlight2.setBackgroundColor(Color.TRANSPARENT);
    }

    if (bossArea != null)
    {
      bossArea.setBackgroundColor(Color.TRANSPARENT);
    }

    resetRound();
    clearBetAreas();
    // Nothing in this class adds to bossUsers, so this empties the seats and puts the default
    // picture on all three avatars, with a count of 0 so the online text is kept.
    postBossUsers(0, bossUsers);
  }

  /**
   * Reveal phase, state 3. It reports this user's bets, shows the final pots, then starts
   * revealCards after 2 s. The reveal is only scheduled when stateText exists, because revealCards
   * hides stateText first.
   */
  private void showOpenCard(NtGameTpInfo info)
  {
    if (context == null)
    {
      return;
    }
    guideAnimation.setVisibility(GONE);
    // reportBet runs before applyAreaPots, so it reports the amounts gathered from bet echoes
    // during betting and not figures copied from this info.
    reportBet();

    if (waitingView != null)
    {
      waitingView.setVisibility(View.GONE);
    }

    if (bettingView != null)
    {
      bettingView.setVisibility(View.VISIBLE);
    }

    if (countdownText != null)
    {
      countdownText.setVisibility(View.GONE);
    }

    applyAreaPots(info);

    if (stateText != null)
    {
      showStateMessage(info.getStateMessage());
      uiHandler.postDelayed(() -> revealCards(info), 2000);
    }
  }

  /**
   * Betting phase, state 2. It shows the gesture guide if the join reply asked for it, clears
   * pending callbacks, applies held diamonds, turns cards face down, shows the state message for 2
   * s and starts the countdown from the server's seconds.
   */
  private void showPutCoin(NtGameTpInfo info)
  {
    if (showBetGuide)
    {
      guideAnimation.setVisibility(View.VISIBLE);
      UsageApiImpl.get().report(getContext(), "event_room_teen_patti_guide_show", "");
    }

    uiHandler.removeCallbacksAndMessages(null);
    updateDiamonds(getTempDiamonds(), false);
    setTempDiamonds(0);
    clearBetAreas();

    if (waitingView != null)
    {
      waitingView.setVisibility(View.GONE);
    }

    if (bettingView != null)
    {
      bettingView.setVisibility(View.VISIBLE);
    }

    if (stateText != null)
    {
      showStateMessage(info.getStateMessage());
      uiHandler.postDelayed(() -> hideStateText(), 2000);
    }

    if (countdownText != null)
    {
      int timeLimit = info.getCountdownSeconds();
      countdownText.setVisibility(View.VISIBLE);
      countdownText.setText(timeLimit + "");
      startCountdown(timeLimit);
    }

    // resetRound must run before applyAreaPots. applyAreaPots copies the server's own-bet figure
    // only into a zero slot, so this order lets a rejoining user see bets already placed this
    // round.
    resetRound();
    applyAreaPots(info);
  }

  private void hideStateText()
  {
    stateText.setVisibility(View.GONE);
  }

  //Reveal card
  private void revealCards(NtGameTpInfo info)
  {
    // With at least 9 seconds left, the cards flip in sequence and CardDealListener and
    // ResultAnimListener take over the results. With less time, faces, result texts and the
    // winning area appear at once. The same winner message, diamond update and rank coins run
    // here, but without the boss and avatar gain texts.
    stateText.setVisibility(View.GONE);

    //Enough time left: flip the cards one after another
    if (info.getCountdownSeconds() >= 9)
    {
      // Delay per card, plus areaDelay per area, so areas turn one after another with a pause
      // between them.
      int delay = 250;
      int areaDelay = 1000;

      for (int areaIndex = 0; areaIndex < info.getAreasList().size(); areaIndex++)
      {
        NtGameTpArea area = info.getAreas(areaIndex);
        TextView resultText = areaResultTexts.get(areaIndex);

        if (area != null)
        {
          for (int cardIndex = 0; cardIndex < area.getCardsCount(); cardIndex++)
          {
            Poker card = new Poker(area.getCards(cardIndex));
            ImageView cardView = areaCardGrid.get(areaIndex).get(cardIndex);
            // The hardware layer speeds the flip and is removed in CardDealListener once the
            // flip-out ends.
            cardView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            Animation flipOut = AnimationUtils.loadAnimation(context, R.anim.card_flip_out);
            flipOut.setAnimationListener(new CardDealListener(this, cardView, card, cardIndex, resultText, area, areaIndex, info));
            // Example: area 1, card 2 starts at (1*3+2)*250 + 1*1000 = 2250 ms. The last card,
            // area 2 card 2, starts at 2000 + 2000 = 4000 ms, which is why ResultAnimListener
            // waits for that card.
            flipOut.setStartOffset((areaIndex * 3 + cardIndex) * delay + areaIndex * areaDelay);
            cardView.startAnimation(flipOut);
          }
        }
      }
    }
    //Otherwise show the results at once
    else
    {
      for (int areaIndex = 0; areaIndex < info.getAreasList().size(); areaIndex++)
      {
        NtGameTpArea area = info.getAreas(areaIndex);
        TextView resultText = areaResultTexts.get(areaIndex);

        resultText.setText(area.getResultMessage());
        resultText.setVisibility(View.VISIBLE);

        for (int cardIndex = 0; cardIndex < area.getCardsCount(); cardIndex++)
        {
          Poker card = new Poker(area.getCards(cardIndex));
          areaCardGrid.get(areaIndex).get(cardIndex).setBackgroundResource(Poker.getPokerResource(card));
        }
      }
      updateWinArea(info);

      if (!TextUtils.isEmpty(getWinnerText()))
      {
        showStateMessage(getWinnerText());
        setWinnerText("");
        updateDiamonds(getTempDiamonds(), false);
        setTempDiamonds(0);
      }
      flyRankCoins();
    }
  }

  /**
   * Sends one usage event with this user's per-area amounts under keys A, B and C, and only when
   * some area is positive. Example: areaYou {0, 500, 100} gives poke_diamond {B: 500, C: 100}.
   * has_gesture is sent and then cleared, so a guide dismissal is reported with one round only.
   */
  private void reportBet()
  {
    Map<String, Object> paramsSend = new LinkedHashMap<>();
    Map<String, String> params = new LinkedHashMap<>();
    boolean isBet = false;
    for (int i = 0; i < areaYou.length; i++)
    {
      if (areaYou[i] > 0)
      {
        isBet = true;
        if (i == 0)
        {
          params.put("A", areaYou[i] + "");
        } else if (i == 1)
        {
          params.put("B", areaYou[i] + "");
        } else if (i == 2)
        {
          params.put("C", areaYou[i] + "");
        }
      }
    }
    if (isBet)
    {
      paramsSend.put("uid", RoomSessionManager.getInstance().getRoomUser() != null ? RoomSessionManager.getInstance().getRoomUser().getUser().getUid() : "");
      paramsSend.put("gameId", GameId.TeenPatti.getNumber());
      paramsSend.put("poke_diamond", params);
      paramsSend.put("roundId", roundId);
      paramsSend.put("from", source);
      paramsSend.put("has_gesture", (hasGesture ? "1" : "0"));
      hasGesture = false;

      Gson gson = new Gson();
      UsageApiImpl.get().report(context, "event_teen_patti_bet", gson.toJson(paramsSend));
    }
  }

  /**
   * Ranks 1 to 10 map to dedicated images; other values give 0. updateRankIcon only calls this for
   * ranks 1 to 10.
   */
  private int rankRes(long rank)
  {
    return rank == 1L ? R.drawable.rank_top_1
            : rank == 2L ? R.drawable.rank_top_2
            : rank == 3L ? R.drawable.rank_top_3
              : rank == 4L ? R.drawable.rank_top_4
                : rank == 5L ? R.drawable.rank_top_5
                  : rank == 6L ? R.drawable.rank_top_6
                   : rank == 7L ? R.drawable.rank_top_7
                    : rank == 8L ? R.drawable.rank_top_8
                     : rank == 9L ? R.drawable.rank_top_9
                      : rank == 10L ? R.drawable.rank_top_10
                      : 0;
  }

  /**
   * Maps a single digit 0 to 9 to its image; other values give 0.
   */
  private int rankDigitRes(int rank)
  {
    return rank == 0 ? R.drawable.rank_digit_0
            : rank == 1L ? R.drawable.rank_digit_1
            : rank == 2L ? R.drawable.rank_digit_2
              : rank == 3L ? R.drawable.rank_digit_3
                : rank == 4L ? R.drawable.rank_digit_4
                  : rank == 5L ? R.drawable.rank_digit_5
                   : rank == 6L ? R.drawable.rank_digit_6
                    : rank == 7L ? R.drawable.rank_digit_7
                     : rank == 8L ? R.drawable.rank_digit_8
                      : rank == 9L ? R.drawable.rank_digit_9
                        : 0;
  }

  /**
   * The argument only goes into the asset report beside the session's bean count; currentBeans is
   * taken from the session user, not from funnyBean.
   */
  public void updateBeans(int funnyBean)
  {
    if (RoomSessionManager.getInstance() != null && RoomSessionManager.getInstance().getRoomUser() != null)
    {
      UsageApiImpl.get().reportAsset("BottomTeenPatti", 2, funnyBean, RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean());
      currentBeans = RoomSessionManager.getInstance().getRoomUser().getUser().getFunnyBean();
    }
  }

  /**
   * Applies a bet echoed by the server. betArea is 1-based, and any value of 1 or less lands on
   * area 0; for example, betArea 3 becomes index 2. It adds to the area pot, and for this user's
   * own bet also to areaYou and subtracts from the balance. It then hides the guide and animates a
   * chip toward the area.
   */
  public synchronized void onBetPlaced(int betArea, int betAmount, boolean isSelf)
  {
    DebugLog.logDebug("AreaDebug", "AreaId : " + betArea);
    int areaIndex = betArea - 1;
    if (areaIndex <= 0)
    {
      areaIndex = 0;
    }
    areaPot[areaIndex] += betAmount;

    areaPotTexts.get(areaIndex).setText(String.format(Locale.US, potFormat, areaPot[areaIndex]));

    if (isSelf)
    {
      areaYou[areaIndex] += betAmount;
      areaYouTexts.get(areaIndex).setText(String.format(Locale.US, youFormat, areaYou[areaIndex]));
      updateDiamonds(betAmount, true);
    }

    hideBetGuide();
    // The flying chip shows the currently selected chip, not the echoed amount, and flies to
    // chipOffsets[areaIndex].
    animateChipFly(chipOffsets[areaIndex]);
  }

  /**
   * Runs on every bet echo but acts only the first time while the guide is shown; it marks
   * hasGesture so reportBet records it.
   */
  private void hideBetGuide()
  {
    if (showBetGuide)
    {
      guideAnimation.setVisibility(View.GONE);
      showBetGuide = false;
      hasGesture = true;
    }
  }

  /**
   * Adds a temporary chip label to effectLayer and slides it in 888 ms from (chipOffsets[1], 0.85)
   * to (xOffset, 0.58), in fractions of effectLayer's size. It removes the label when done. If no
   * chip is selected, it returns before adding anything.
   */
  private void animateChipFly(float xOffset)
  {
    if (context == null)
    {
      return;
    }
    NtGameChip selectedChip = null;
    int chipSize = ScreenUtils2.dpToPx(context, 32);

    final RobotoRegularTextView moneyText = new RobotoRegularTextView(context);
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.height = chipSize;
    layoutParams.width = chipSize;
    moneyText.setTextSize(10.5f);
    moneyText.setTextColor(Color.WHITE);
    moneyText.setGravity(Gravity.CENTER);
    moneyText.setLayoutParams(layoutParams);

    // The local background shows at once; the remote chip image replaces it when Glide delivers
    // it.
    switch (selectionIndex)
    {
      case 0:
        selectedChip = chip0;
        moneyText.setBackgroundResource(R.drawable.chip_bg_first);
        break;
      case 1:
        selectedChip = chip1;
        moneyText.setBackgroundResource(R.drawable.chip_bg_second);
        break;
      case 2:
        selectedChip = chip2;
        moneyText.setBackgroundResource(R.drawable.chip_bg_third);
        break;
      case 3:
        selectedChip = chip3;
        moneyText.setBackgroundResource(R.drawable.chip_bg_fourth);
        break;
    }

    if (selectedChip == null)
    {
      return;
    }

    GlideImageLoader.loadDrawableIntoTarget(context, selectedChip.getUrl(), new SimpleTarget<Drawable>() {
      @Override
      public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition)
      {
        if (drawable != null)
        {
          moneyText.setBackground(drawable);
        }
      }
    });

    moneyText.setText("" + selectedChip.getMoney());
    effectLayer.addView(moneyText);

    Animation translateAnimation = new TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, chipOffsets[1],
            Animation.RELATIVE_TO_PARENT, xOffset,
            Animation.RELATIVE_TO_PARENT, 0.85f,
            Animation.RELATIVE_TO_PARENT, 0.58f);

    translateAnimation.setAnimationListener(new Animation.AnimationListener()
    {
      @Override
      public void onAnimationStart(Animation animation)
      {
      }

      @Override
      public void onAnimationEnd(Animation animation)
      {
        if (moneyText != null)
        {
          moneyText.setLayerType(View.LAYER_TYPE_NONE, null);
        }
        // Removing the label at the end keeps finished chips from piling up in effectLayer.
        effectLayer.removeView(moneyText);
      }

      @Override
      public void onAnimationRepeat(Animation animation)
      {
      }
    });
    translateAnimation.setDuration(888);
    moneyText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    moneyText.startAnimation(translateAnimation);

    DebugLog.logDebug("BetDebug", "Start Animation");
  }

  /**
   * Copies each area's pot from the server, overwriting local totals. It copies the user's own
   * figure only into a slot that is still 0, so amounts gathered from echoes are kept over the
   * snapshot.
   */
  public void applyAreaPots(NtGameTpInfo info)
  {
    List<NtGameTpArea> areas = info.getAreasList();
    for (int i = 0; i < areas.size(); i++)
    {
      if (i >= 4)
        continue;

      NtGameTpArea area = areas.get(i);
      if (area != null)
      {
        if (area.getYou() > 0)
        {
          if (areaYou[i] == 0)
          {
            areaYou[i] = area.getYou();
            areaYouTexts.get(i).setText(String.format(Locale.US, youFormat, area.getYou()));
          }
        }
        areaPot[i] = area.getPot();
        areaPotTexts.get(i).setText(String.format(Locale.US, potFormat, area.getPot()));
      }
    }
  }

  /**
   * Parses the number shown, adds or subtracts amount, and reports that computed value beside the
   * session's figure when it isn't negative. It then sets diamonds and the text from the session
   * user's balance, so the display follows the session and amount only shapes the report. Example:
   * text 1000, amount 200, minus reports 800. An amount of 0 returns early.
   */
  public void updateDiamonds(int amount, boolean isMinus)
  {
    if (amount == 0)
    {
      return;
    }

    if (diamondsText != null)
    {
      try
      {
        int curDiamonds = 0;
        String textInView = diamondsText.getText().toString();
        if (textInView.isEmpty())
        {
          curDiamonds = 0;
        } else
        {
          curDiamonds = Integer.valueOf(textInView);
        }

        //增減钻石数量
        diamonds = isMinus ? (curDiamonds - amount) : (curDiamonds + amount);

        // Without a session user, the computed value stays in diamonds but the text is left
        // unchanged.
        if (RoomSessionManager.getInstance() == null || RoomSessionManager.getInstance().getRoomUser() == null)
        {
          return;
        }

        if (diamonds >= 0)
        {
          UsageApiImpl.get().reportAsset("BottomTeenPatti", 1, diamonds, RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond());
        }

        //更新钻石余额
        diamonds = RoomSessionManager.getInstance().getRoomUser().getUser().getDiamond();
        diamondsText.setText("" + diamonds);
      } catch (NumberFormatException exp)
      {
        // Non-numeric text in the balance view leaves both diamonds and the text as they were.
        exp.printStackTrace();
      }
    }
  }

  /**
   * Finds the first area flagged as winning, or 0 when none is. It masks the other areas,
   * highlights the winner, shows its win mark and light, and masks the boss area. showLoading
   * later clears the masks and highlights, and resetRound hides the marks and lights.
   */
  final void updateWinArea(NtGameTpInfo info)
  {
    if (context == null)
    {
      return;
    }

    int winAreaIndex = 0;
    List<NtGameTpArea> areas = info.getAreasList();
    for (int i = 0; i < areas.size(); i++)
    {
      NtGameTpArea area = areas.get(i);
      if (area.getWin())
      {
        winAreaIndex = i;
        break;
      }
    }

    DebugLog.logDebug("IndexDebug", "WinIndex: " + winAreaIndex);

    areaOverlay0.setBackgroundColor(winAreaIndex == 0 ? Color.TRANSPARENT : context.getResources().getColor(R.color.area_mask));
    areaOverlay1.setBackgroundColor(winAreaIndex == 1 ? Color.TRANSPARENT : context.getResources().getColor(R.color.area_mask));
    areaOverlay2.setBackgroundColor(winAreaIndex == 2 ? Color.TRANSPARENT : context.getResources().getColor(R.color.area_mask));
    overlayContainer.setVisibility(View.VISIBLE);

    areaHighlight0.setBackgroundColor(winAreaIndex == 0 ? context.getResources().getColor(R.color.area_mask) : Color.TRANSPARENT);
    areaHighlight1.setBackgroundColor(winAreaIndex == 1 ? context.getResources().getColor(R.color.area_mask) : Color.TRANSPARENT);
    areaHighlight2.setBackgroundColor(winAreaIndex == 2 ? context.getResources().getColor(R.color.area_mask) : Color.TRANSPARENT);

    winMarks.get(winAreaIndex).setVisibility(View.VISIBLE);
    winHighlights.get(winAreaIndex).setVisibility(View.VISIBLE);
    bossArea.setBackgroundColor(context.getResources().getColor(R.color.area_mask));
  }

  /**
   * Uses the same search as updateWinArea, so both always agree on the winner. When no area is
   * flagged, area 0 is returned.
   */
  final NtGameTpArea winningArea(NtGameTpInfo info)
  {
    int winAreaIndex = 0;
    List<NtGameTpArea> areas = info.getAreasList();
    for (int i = 0; i < areas.size(); i++)
    {
      NtGameTpArea area = areas.get(i);
      if (area.getWin())
      {
        winAreaIndex = i;
        break;
      }
    }
    return areas.get(winAreaIndex);
  }

  /**
   * Lowers the stored count for the owned chip of this value. A count equal to or above the stored
   * one is ignored, and a value not held changes nothing. The rebuilt chip goes to the end of
   * userChips.
   */
  public void updateChipCount(int money, int count)
  {
    for (NtUserGameChip chip : userChips)
    {
      if (chip.getMoney() == money)
      {
        if (chip.getCount() > count)
        {
          NtUserGameChip.Builder newChip = NtUserGameChip.newBuilder().mergeFrom(chip);
          newChip.setCount(count);
          userChips.remove(chip);
          userChips.add(newChip.build());
          refreshChipCounts();
        }
        // The loop breaks right after removing from userChips, so the iterator is never advanced
        // over the changed list.
        break;
      }
    }
  }

  /**
   * Replaces any running timer and shows the remaining whole seconds on each tick, hiding the text
   * when it finishes. millisUntilFinished / 1000 truncates, so 14999 ms shows as 14.
   */
  private void startCountdown(int timeLimit)
  {
    if (countdownTimer != null)
    {
      countdownTimer.cancel();
      countdownTimer = null;
    }

    if (countdownTimer == null)
    {
      countdownTimer = new CountDownTimer(timeLimit * 1000, 1000)
      {
        @Override
        public void onTick(long millisUntilFinished)
        {
          if (countdownText != null)
          {
            countdownText.setVisibility(View.VISIBLE);
            countdownText.setText(((int) (millisUntilFinished / 1000)) + "");
          }
        }

        @Override
        public void onFinish()
        {
          if (countdownText != null)
          {
            countdownText.setVisibility(View.GONE);
          }
        }
      }.start();
    }
  }

  /**
   * Call when the table closes. It cancels the countdown, disposes the history request, stops the
   * scroller and leaves the channel joined in onJoinResponse.
   */
  public void onExit()
  {
    DebugLog.logInfo("Exit teenpatti");
    if (countdownTimer != null)
    {
      countdownTimer.cancel();
    }

    if (historyDisposable != null)
    {
      historyDisposable.dispose();
    }

    if (teenHistoryScroll != null)
    {
      teenHistoryScroll.stopScrolling();
      teenHistoryScroll = null;
    }
    RtmManager.get().leaveGameChannel(gameChannel);
  }

  /**
   * Floats "+amount" with a diamond icon upward from above seatView for 1.5 s, fading in the last
   * 200 ms, then removes it. A zero amount or null seat shows nothing. Window coordinates are used
   * as absolute offsets inside effectLayer. Example: with a 51 px text size, the text rises from y
   * - 127.5 to y - 188.7.
   */
  final void floatGainTextLeft(View seatView, int winMoney)
  {
    if (context == null || winMoney == 0)
    {
      return;
    }

    int[] seatPosition = new int[2];

    if (seatView != null)
    {
      int profitTextSize = ScreenUtils2.dpToPx(context, 17);
      seatView.getLocationInWindow(seatPosition);

      final RobotoBoldTextView moneyText = new RobotoBoldTextView(context);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      moneyText.setTextSize(12);
      moneyText.setTextColor(0xffffec00);
      moneyText.setGravity(Gravity.CENTER);
      moneyText.setLayoutParams(layoutParams);
      moneyText.setText("+" + winMoney);
      moneyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_diamond_small, 0);
      effectLayer.addView(moneyText);

      Animation floatAnimation = new TranslateAnimation(
              Animation.ABSOLUTE, seatPosition[0],
              Animation.ABSOLUTE, seatPosition[0],
              Animation.ABSOLUTE, seatPosition[1] - (profitTextSize * 2.5f),
              Animation.ABSOLUTE, seatPosition[1] - (profitTextSize * 3.7f));

      floatAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          if (moneyText != null)
          {
            moneyText.setLayerType(View.LAYER_TYPE_NONE, null);
          }

          // Removal is posted instead of done in the end callback, since removing an animating
          // view from its parent inside that callback can disturb the current draw pass.
          uiHandler.post(() -> removeFromOverlay(moneyText));
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }

        private void removeFromOverlay(RobotoBoldTextView textView)
        {
          effectLayer.removeView(textView);
        }
      });
      floatAnimation.setDuration(1500);
      floatAnimation.setInterpolator(new DecelerateInterpolator());
      AlphaAnimation alpha = new AlphaAnimation(1, 0);
      alpha.setStartOffset(1300);
      alpha.setDuration(200);
      // false keeps each child's own timing and interpolator, so the fade runs from 1300 to 1500
      // ms and ends with the float.
      AnimationSet animationSet = new AnimationSet(false);
      animationSet.addAnimation(floatAnimation);
      animationSet.addAnimation(alpha);

      moneyText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      moneyText.startAnimation(animationSet);
    }
  }

  //贏家獲得的钱数显示
  final void floatGainTextRight(View seatView, int winMoney)
  {
    // Works like floatGainTextLeft, but shifted right by one text size and rising from y minus one
    // to y minus 2.5 text sizes above each boss seat.
    if (context == null || winMoney == 0)
    {
      return;
    }

    int[] seatPosition = new int[2];

    if (seatView != null)
    {
      int profitTextSize = ScreenUtils2.dpToPx(context, 17);
      seatView.getLocationInWindow(seatPosition);

      final RobotoBoldTextView moneyText = new RobotoBoldTextView(context);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      moneyText.setTextSize(12);
      moneyText.setTextColor(0xffffec00);
      moneyText.setGravity(Gravity.CENTER);
      moneyText.setLayoutParams(layoutParams);
      moneyText.setText("+" + winMoney);
      moneyText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_diamond_small, 0);
      effectLayer.addView(moneyText);

      Animation floatAnimation = new TranslateAnimation(
              Animation.ABSOLUTE, seatPosition[0]+profitTextSize,
              Animation.ABSOLUTE, seatPosition[0]+profitTextSize,
              Animation.ABSOLUTE, seatPosition[1] - profitTextSize,
              Animation.ABSOLUTE, seatPosition[1] - (profitTextSize * 2.5f));

      floatAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          if (moneyText != null)
          {
            moneyText.setLayerType(View.LAYER_TYPE_NONE, null);
          }

          uiHandler.post(() -> removeFromOverlay(moneyText));
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }

        private void removeFromOverlay(RobotoBoldTextView textView)
        {
          effectLayer.removeView(textView);
        }
      });
      floatAnimation.setDuration(1500);
      floatAnimation.setInterpolator(new DecelerateInterpolator());
      AlphaAnimation alpha = new AlphaAnimation(1, 0);
      alpha.setStartOffset(1300);
      alpha.setDuration(200);
      AnimationSet animationSet = new AnimationSet(false);
      animationSet.addAnimation(floatAnimation);
      animationSet.addAnimation(alpha);

      moneyText.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      moneyText.startAnimation(animationSet);
    }
  }

  /**
   * While the rank badge is visible, flies one coin from each of the three area targets to near
   * the top corner of effectLayer, mirrored for right-to-left locales. Each coin's end removes it,
   * refreshes the badge from tempRank and plays the boom, so both run three times per call.
   */
  final void flyRankCoins()
  {
    if (context == null || rankContainer.getVisibility() == GONE)
    {
      return;
    }

    int coinSize = ScreenUtils2.dpToPx(context, 32);
    int avatarSize = ScreenUtils2.dpToPx(context, 22);

    for (int i = 0; i < 3; i++)
    {
      final ImageView coinView = new ImageView(context);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.height = coinSize;
      layoutParams.width = coinSize;
      coinView.setLayoutParams(layoutParams);
      coinView.setBackgroundResource(chipBgRes(3)); //3：chipType

      int[] points = new int[2];
      seatViews.get(i).getLocationInWindow(points);
      effectLayer.addView(coinView);

      Animation flyAnimation = new TranslateAnimation(
              Animation.ABSOLUTE,
              (AppPreferences.isRightToLeftLocale()) ? -(points[0] + (avatarSize / 2.2f)) : points[0] + (avatarSize / 2.2f),
              Animation.ABSOLUTE, (AppPreferences.isRightToLeftLocale()) ? -(coinSize / 2) : coinSize / 2,
              Animation.ABSOLUTE,
              points[1] - coinSize / 2,
              Animation.ABSOLUTE, coinSize / 2);

      flyAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          if (coinView != null)
          {
            coinView.setLayerType(View.LAYER_TYPE_NONE, null);
          }

          uiHandler.post(() -> removeCoin(coinView));
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }

        private void removeCoin(ImageView coin)
        {
          effectLayer.removeView(coin);
          updateRankIcon(getTempRank());
          playRankBoom();
        }
      });
      flyAnimation.setDuration(1500);
      flyAnimation.setInterpolator(new DecelerateInterpolator());
      AlphaAnimation alpha = new AlphaAnimation(0, 1);
      alpha.setDuration(50);
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(flyAnimation);
      animationSet.addAnimation(alpha);

      coinView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      coinView.startAnimation(animationSet);
    }
  }

  /**
   * Flies a coin from avatarView to the target of area orderIndex, starting after
   * chipDelays[seatIndex] ms, with its image picked by chipType. Example: seat 0 waits 1100 ms and
   * seat 3 waits 800 ms. A null avatarView shows nothing.
   */
  private void flyChipCoin(View avatarView, int seatIndex, int orderIndex, int chipType)
  {
    if (context == null)
    {
      return;
    }

    int[] points = new int[2];
    seatViews.get(orderIndex).getLocationInWindow(points);

    int[] points2 = new int[2];
    if (avatarView != null)
    {
      avatarView.getLocationInWindow(points2);
      int coinSize = ScreenUtils2.dpToPx(context, 32);
      int avatarSize = ScreenUtils2.dpToPx(context, 22);

      final ImageView coinView = new ImageView(context);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      layoutParams.height = coinSize;
      layoutParams.width = coinSize;
      coinView.setLayoutParams(layoutParams);
      coinView.setBackgroundResource(chipBgRes(chipType));
      effectLayer.addView(coinView);

      // Starts at the avatar's window position and ends near the area target, with x negated for
      // right-to-left locales.
      Animation flyAnimation = new TranslateAnimation(
              Animation.ABSOLUTE,
              (AppPreferences.isRightToLeftLocale()) ? -(points2[0] + (coinSize / 2.f)) : points2[0] + (coinSize / 2.f),
              Animation.ABSOLUTE,
              (AppPreferences.isRightToLeftLocale()) ? -(points[0] + (avatarSize / 2.2f)) : points[0] + (avatarSize / 2.2f),
              Animation.ABSOLUTE, points2[1],
              Animation.ABSOLUTE, points[1] - (coinSize / 2));

      flyAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation)
        {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          if (coinView != null)
          {
            coinView.setLayerType(View.LAYER_TYPE_NONE, null);
          }

          uiHandler.post(() -> removeCoin(coinView));
        }

        @Override
        public void onAnimationRepeat(Animation animation)
        {

        }

        private void removeCoin(ImageView coin)
        {
          effectLayer.removeView(coin);
        }
      });
      flyAnimation.setDuration(1500);
      flyAnimation.setInterpolator(new DecelerateInterpolator());
      AlphaAnimation alpha = new AlphaAnimation(0, 1);
      alpha.setDuration(50);
      AnimationSet animationSet = new AnimationSet(true);
      animationSet.addAnimation(flyAnimation);
      animationSet.addAnimation(alpha);
      animationSet.setStartOffset(chipDelays[seatIndex]);

      coinView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
      coinView.startAnimation(animationSet);
    }
  }

  /**
   * Types 1 to 3 map to coin images; other values give 0, which clears the coin's background.
   */
  private int chipBgRes(int value)
  {
    return value == 1 ? R.drawable.coin_type_one
            : value == 2 ? R.drawable.coin_type_two
            : value == 3 ? R.drawable.coin_type_three
            : 0;
  }

  /**
   * Rank 0 hides the badge. Ranks 1 to 10 use one dedicated image, and 11 to 99 use two digit
   * images, so 47 shows 4 and 7. Above 99 or negative, it shows 9 and 9 with the third slot
   * visible. The SVGA icon is loaded again until a load succeeds and sets the tag.
   */
  public void updateRankIcon(long rank)
  {
    DebugLog.logDebug("TpRankDebug", "Rank : " + rank);
    if (rank == 0)
    {
      rankContainer.setVisibility(GONE);
    } else
    {
      rankContainer.setVisibility(View.VISIBLE);
      if (rankIconSvga.getTag() == null)
      {
        SvgaUtils.loadSvgaFromAssert(context, "teen_patti_rank_icon.svga", new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(@NonNull SVGAVideoEntity videoItem, SVGADrawable drawable)
          {
            rankIconSvga.setImageDrawable(drawable);
            rankIconSvga.startAnimation();
            rankIconSvga.setTag("teen_patti_rank_icon");
          }

          @Override
          public void loadFailed()
          {

          }
        });
      }

      if (rank > 99 || rank < 0)
      {
        rankDigit1.setVisibility(View.VISIBLE);
        rankDigit1.setImageResource(R.drawable.rank_digit_9);
        rankDigit2.setVisibility(View.VISIBLE);
        rankDigit2.setImageResource(R.drawable.rank_digit_9);
        rankDigit3.setVisibility(View.VISIBLE);
        return;
      }

      if (rank <= 10 && rank > 0)
      {
        rankDigit1.setVisibility(View.VISIBLE);
        rankDigit2.setVisibility(View.GONE);
        rankDigit3.setVisibility(View.GONE);
        rankDigit1.setImageResource(rankRes(rank));
      } else
      {
        rankDigit1.setVisibility(View.VISIBLE);
        rankDigit2.setVisibility(View.VISIBLE);
        rankDigit3.setVisibility(View.GONE);
        int digit1 = (int) ((rank / 10) % 10);
        rankDigit1.setImageResource(rankDigitRes(digit1));

        int digit2 = (int) (rank % 10);
        rankDigit2.setImageResource(rankDigitRes(digit2));
      }
    }
  }

  /**
   * Loads the boom animation from assets on every call and plays it one time.
   */
  public void playRankBoom()
  {
    SvgaUtils.loadSvgaFromAssert(context, "teen_patti_rank_boom_coin.svga", new SvgaUtils.LoadListener() {
      @Override
      public void loadFinished(@NonNull SVGAVideoEntity videoItem, SVGADrawable drawable)
      {
        boomCoinSvga.setImageDrawable(drawable);
        boomCoinSvga.setLoops(1);
        boomCoinSvga.startAnimation();
      }

      @Override
      public void loadFailed()
      {

      }
    });
  }

  /**
   * Inflates the layout into this view, looks up every child used later, wires the buttons, starts
   * a history fetch and sends the join request. The lists are filled in area order A, B, C, which
   * every 0 to 2 index in the class relies on.
   */
  private void initViews(Context context)
  {
    //inflate layout
    rootView = LinearLayout.inflate(context, R.layout.teen_patti_view, this);

    guideAnimation = rootView.findViewById(R.id.bet_guide);
    bossArea = rootView.findViewById(R.id.boss_area);
    avatar0 = rootView.findViewById(R.id.boss_avatar_first);
    avatar1 = rootView.findViewById(R.id.boss_avatar_second);
    avatar2 = rootView.findViewById(R.id.boss_avatar_third);
    onlineCountText = rootView.findViewById(R.id.online_count);
    bossList = bossArea.findViewById(R.id.boss_list);

    // Returning true consumes every touch, so the boss grid cannot be scrolled or tapped.
    bossList.setOnTouchListener((v, event) -> true);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
    bossList.setLayoutManager(gridLayoutManager);
    bossList.hasFixedSize();
    adapter = new BossSeatAdapter();
    bossList.swapAdapter(adapter, false);

    //设置点击事件监听器
    View closeButton = rootView.findViewById(R.id.close);
    closeButton.setOnClickListener(v -> onCloseClick(v));

    teenHistoryScroll = rootView.findViewById(R.id.teen_history);
    teenHistoryScroll.setTextStyle(12, 0, 0xffdc863c);
    teenHistoryScroll.setAnimTime(300);
    teenHistoryScroll.setMaxLines(1);
    teenHistoryScroll.setTextStillTime(5000);

    getTeenHistory(); //NetworkCall

    areaHighlight0 = rootView.findViewById(R.id.area_a_highlight);
    areaHighlight1 = rootView.findViewById(R.id.area_b_highlight);
    areaHighlight2 = rootView.findViewById(R.id.area_c_highlight);
    seatViews.add(rootView.findViewById(R.id.area_a_target));
    seatViews.add(rootView.findViewById(R.id.area_b_target));
    seatViews.add(rootView.findViewById(R.id.area_c_target));

    overlayContainer = rootView.findViewById(R.id.win_overlay);
    areaOverlay0 = overlayContainer.findViewById(R.id.area_a_overlay);
    areaOverlay1 = overlayContainer.findViewById(R.id.area_b_overlay);
    areaOverlay2 = overlayContainer.findViewById(R.id.area_c_overlay);

    chip0Text = rootView.findViewById(R.id.chip_first_text);
    chip1Text = rootView.findViewById(R.id.chip_second_text);
    chip2Text = rootView.findViewById(R.id.chip_third_text);
    chip3Text = rootView.findViewById(R.id.chip_fourth_text);

    chip0Count = rootView.findViewById(R.id.chip_first_count);
    chip1Count = rootView.findViewById(R.id.chip_second_count);
    chip2Count = rootView.findViewById(R.id.chip_third_count);
    chip3Count = rootView.findViewById(R.id.chip_fourth_count);

    //Balance display
    diamondsText = rootView.findViewById(R.id.diamonds);
    diamonds = 0;
    diamondsText.setText("" + diamonds); //Initial value 0 while loading

    View diamondsRow = rootView.findViewById(R.id.wallet);
    diamondsRow.setOnClickListener(v -> onWalletClick(v));

    //Game state views
    waitingView = rootView.findViewById(R.id.waiting_layout);
    bettingView = rootView.findViewById(R.id.betting_layout);
    stateText = rootView.findViewById(R.id.state_message);
    countdownText = rootView.findViewById(R.id.countdown);

    areaPotTexts.add(rootView.findViewById(R.id.area_a_pot));
    areaPotTexts.add(rootView.findViewById(R.id.area_b_pot));
    areaPotTexts.add(rootView.findViewById(R.id.area_c_pot));

    areaYouTexts.add(rootView.findViewById(R.id.area_a_you));
    areaYouTexts.add(rootView.findViewById(R.id.area_b_you));
    areaYouTexts.add(rootView.findViewById(R.id.area_c_you));

    area0CardViews.add(rootView.findViewById(R.id.area_a_card_first));
    area0CardViews.add(rootView.findViewById(R.id.area_a_card_second));
    area0CardViews.add(rootView.findViewById(R.id.area_a_card_third));

    area1CardViews.add(rootView.findViewById(R.id.area_b_card_first));
    area1CardViews.add(rootView.findViewById(R.id.area_b_card_second));
    area1CardViews.add(rootView.findViewById(R.id.area_b_card_third));

    area2CardViews.add(rootView.findViewById(R.id.area_c_card_first));
    area2CardViews.add(rootView.findViewById(R.id.area_c_card_second));
    area2CardViews.add(rootView.findViewById(R.id.area_c_card_third));

    areaCardGrid.add(area0CardViews);
    areaCardGrid.add(area1CardViews);
    areaCardGrid.add(area2CardViews);

    areaResultTexts.add(rootView.findViewById(R.id.area_a_result));
    areaResultTexts.add(rootView.findViewById(R.id.area_b_result));
    areaResultTexts.add(rootView.findViewById(R.id.area_c_result));

    //Bet buttons - using separate click listener
    View bet1Button = rootView.findViewById(R.id.area_a_bet);
    bet1Button.setOnClickListener(betClickListener);
    View bet2Button = rootView.findViewById(R.id.area_b_bet);
    bet2Button.setOnClickListener(betClickListener);
    View bet3Button = rootView.findViewById(R.id.area_c_bet);
    bet3Button.setOnClickListener(betClickListener);

    winMarks.add(rootView.findViewById(R.id.area_a_win_mark));
    winMarks.add(rootView.findViewById(R.id.area_b_win_mark));
    winMarks.add(rootView.findViewById(R.id.area_c_win_mark));

    winHighlights.add(rootView.findViewById(R.id.area_a_win_light));
    winHighlights.add(rootView.findViewById(R.id.area_b_win_light));
    winHighlights.add(rootView.findViewById(R.id.area_c_win_light));

    effectLayer = rootView.findViewById(R.id.effect_layer);
    rankContainer = rootView.findViewById(R.id.rank_layout);
    rankDigit1 = rankContainer.findViewById(R.id.rank_digit_first);
    rankDigit2 = rankContainer.findViewById(R.id.rank_digit_second);
    rankDigit3 = rankContainer.findViewById(R.id.rank_digit_third);
    rankIconSvga = rootView.findViewById(R.id.rank_icon_svga);
    boomCoinSvga = rootView.findViewById(R.id.rank_boom_svga);

    bindClickListeners();

    clearBetAreas();

    //Join game channel
    requestId = UUID.randomUUID().toString();
    DebugLog.logDebug("RequestDebug", requestId);
    RoomCommandSender.joinGame(requestId);
  }

  /**
   * Accepts only a reply that carries this view's requestId and a round no older than roundId. The
   * balance text is reset to 0 first, so updateDiamonds computes its reported value from 0 plus
   * the server's figure. Then rank, beans, state, bosses, chips and owned chips are set, and the
   * realtime channel named in the reply is joined.
   */
  public void onJoinResponse(NtGameJoinResponse response)
  {
    if (response != null)
    {
      NtGameTpInit teenPartti = response.getTeenPartti();

      DebugLog.logDebug("RequestDebug", requestId);
      DebugLog.logDebug("RequestDebug", response.getRequestId());

      if (!TextUtils.isEmpty(requestId) && teenPartti.getInfo().getRoundId() >= roundId && response.getRequestId().equals(requestId))
      {
        roundId = teenPartti.getInfo().getRoundId();
        showBetGuide = teenPartti.getShowBetGuide();

        diamonds = 0;
        diamondsText.setText("" + diamonds);

        rankContainer.setOnClickListener(v -> onRankClick(teenPartti, v));

        setTempRank(teenPartti.getRank());
        updateRankIcon(getTempRank());

        updateDiamonds(teenPartti.getMyDiamonds(), false);

        DebugLog.logDebug("BeansDebug", "Beans : " + teenPartti.getMyBeans());

        updateBeans(teenPartti.getMyBeans());

        onGameInfo(teenPartti.getInfo());

        DebugLog.logDebug("BossDebug", teenPartti.getInfo().getBossUsersList().toString());

        int onlineUserCount = teenPartti.getInfo().getOnlineUserCount();
        postBossUsers(onlineUserCount, teenPartti.getInfo().getBossUsersList());

        int lastChipMoney = teenPartti.getLastChipMoney();
        // bindChips runs before refreshChipCounts, which reads the chip slot values to match owned
        // chips.
        bindChips(teenPartti.getConfig(), lastChipMoney);

        if (teenPartti.getMyChipsCount() > 0)
        {
          // Owned chips are appended to userChips, not replacing what is already there.
          userChips.addAll(teenPartti.getMyChipsList());
          refreshChipCounts();
        }

        gameChannel = response.getGameChannel();
        RtmManager.get().joinGameChannel(response.getGameChannel());
      }
    }
  }

  /**
   * Shows server text as HTML, drawing any img tag as the state icon whatever its source. Empty
   * text leaves the previous message in place. On API 24 and later the overload with flags is
   * used.
   */
  public void showStateMessage(String message)
  {
    if (context == null)
    {
      return;
    }
    if (TextUtils.isEmpty(message))
    {
      return;
    }

    if (stateText != null)
    {
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.state_message_icon);
      if (Build.VERSION.SDK_INT >= 24)
      {
        stateText.setText(Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT,
                new BitmapImageGetter(context, bitmap),
                null));
      } else
      {
        stateText.setText(Html.fromHtml(message,
                new BitmapImageGetter(context, bitmap),
                null));
      }
      stateText.setVisibility(View.VISIBLE);
    }
  }


  public int getCurrentBeans()
  {
    return currentBeans;
  }

  public int getTempDiamonds()
  {
    return tempDiamonds;
  }

  public long getTempRank()
  {
    return tempRank;
  }

  public String getWinnerText()
  {
    return winnerText;
  }

  public void setTempRank(long tempRank)
  {
    this.tempRank = tempRank;
  }

  public void setTempDiamonds(int tempDiamonds)
  {
    this.tempDiamonds = tempDiamonds;
  }

  public void setWinnerText(String text)
  {
    winnerText = text;
  }

  /**
   * For each owned chip whose value matches a slot, shows its count on that slot, or hides the
   * count at 0. Only the first matching slot is updated. All four chip slots must be filled by
   * bindChips before this runs.
   */
  public void refreshChipCounts()
  {
    for (NtUserGameChip chip : userChips)
    {
      if (chip.getMoney() == chip0.getMoney())
      {
        if (chip.getCount() > 0)
        {
          chip0Count.setText("" + chip.getCount());
          chip0Count.setVisibility(View.VISIBLE);
        } else
        {
          chip0Count.setVisibility(View.GONE);
        }
      } else if (chip.getMoney() == chip1.getMoney())
      {
        if (chip.getCount() > 0)
        {
          chip1Count.setText("" + chip.getCount());
          chip1Count.setVisibility(View.VISIBLE);
        } else
        {
          chip1Count.setVisibility(View.GONE);
        }
      } else if (chip.getMoney() == chip2.getMoney())
      {
        if (chip.getCount() > 0)
        {
          chip2Count.setText("" + chip.getCount());
          chip2Count.setVisibility(View.VISIBLE);
        } else
        {
          chip2Count.setVisibility(View.GONE);
        }
      } else if (chip.getMoney() == chip3.getMoney())
      {
        if (chip.getCount() > 0)
        {
          chip3Count.setText("" + chip.getCount());
          chip3Count.setVisibility(View.VISIBLE);
        } else
        {
          chip3Count.setVisibility(View.GONE);
        }
      }
    }
  }

  /**
   * Returns the first owned chip with this value, or null.
   */
  private NtUserGameChip findUserChip(int money)
  {
    for (NtUserGameChip chip : userChips)
    {
      if (chip.getMoney() == money)
      {
        return chip;
      }
    }
    return null;
  }

  /**
   * Dispatches a round update by state: 1 and 4 wait, 2 opens betting and 3 reveals the cards.
   * Other states only advance roundId. Info for an older round is dropped, while the same round id
   * is processed again.
   */
  public void onGameInfo(NtGameTpInfo info)
  {
    //Ignore info from an older round
    if (info.getRoundId() < roundId)
    {
      return;
    }
    roundId = info.getRoundId(); //Update latest round id

    switch (info.getState())
    {
      case 1:
        DebugLog.logDebug("TeenPattiDebug", "State Loading");
        state = info.getState();
        showLoading(info.getStateMessage());
        break;
      case 2:
        DebugLog.logDebug("TeenPattiDebug", "State Put Coin");
        state = info.getState();
        showPutCoin(info);
        break;
      case 3:
        DebugLog.logDebug("TeenPattiDebug", "State Open Card");
        state = info.getState();
        showOpenCard(info);
        break;
      case 4:
        DebugLog.logDebug("TeenPattiDebug", "State Loading");
        state = info.getState();
        showLoading(info.getStateMessage());
        break;
    }
  }

  /**
   * Posting queues the seating after work already on uiHandler, and a later
   * removeCallbacksAndMessages(null) drops it.
   */
  public void postBossUsers(int onlineCount, List<NtGameTpBossUser> bosses)
  {
    uiHandler.post(() -> updateBossUsers(onlineCount, bosses));
  }

  /**
   * Subscribes to the history request. Success refreshes the scroller and errors are printed. The
   * disposable is kept so onExit can dispose it.
   */
  private void getTeenHistory() {
      historyDisposable = CollectionCardApiImpl.get().getTeenHistory()
              .subscribe(resultTeenHistory -> showTeenHistory(resultTeenHistory),
                      throwable -> throwable.printStackTrace());
  }

  /**
   * Zeroes pots and own bets, hides win marks and lights, shows an own bet of 0 per area and stops
   * any card flip still running. Pot texts keep their numbers until applyAreaPots or a bet echo
   * rewrites them.
   */
  private void resetRound()
  {
    for (int i = 0; i < 3; i++)
    {
      areaPot[i] = 0;
      areaYou[i] = 0;
    }

    for (View view : winHighlights)
    {
      if (view != null)
      {
        view.setVisibility(View.GONE);
      }
    }

    for (View view : winMarks)
    {
      if (view != null)
      {
        view.setVisibility(View.GONE);
      }
    }

    for (int i = 0; i < areaYouTexts.size(); i++)
    {
      areaYouTexts.get(i).setText(String.format(Locale.US, youFormat, 0));
    }

    //Stop any running card animation
    for (int i = 0; i < 3; i++)
    {
      List<ImageView> cardViews = areaCardGrid.get(i);
      for (int j = 0; j < 3; j++)
      {
        View cardView = cardViews.get(j);
        if (cardView != null)
        {
          cardView.clearAnimation();
        }
      }
    }
  }

  /**
   * Returns the same bitmap for every img source, as a level-list drawable sized to the bitmap.
   * With a null bitmap the drawable is empty and has no bounds.
   */
  public class BitmapImageGetter implements Html.ImageGetter
  {
    Context context;
    Bitmap bitmap;

    public BitmapImageGetter(Context c, Bitmap bitmap)
    {
      this.context = c;
      this.bitmap = bitmap;
    }

    @Override
    public Drawable getDrawable(String source)
    {
      LevelListDrawable d = new LevelListDrawable();
      if (bitmap != null)
      {
        Drawable empty = new BitmapDrawable(this.context.getResources(), bitmap);
        d.addLevel(1, 1, empty);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.setLevel(1);
      }
      return d;
    }
  }
}
