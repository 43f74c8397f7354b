/*
 * Builds the panel of in-room game entrances: calculator, teen patti, wheel, PK and ludo, each
 * with an SVGA icon loaded from assets that starts animating once loaded. A click either switches
 * the room's game mode through changeMode, which asks first when one game would replace another,
 * or posts a numbered event on the shared event bus. Usage reports go out for several clicks and
 * displays, and each click then dismisses the host dialog through DialogUtil when one was given.
 * setEntranceDisplay stores the entrance data the click handlers read and decides which entrances
 * and count badges show. Calculator, PK and ludo need the Owner role there, while the room-game
 * container's owner check runs once at init.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.liveroom.common.entrance.Entrance;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtVoiceRoomGameType;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.ui.base.view.CommonDialog;
import com.prilelor.livevoice.utils.AccountManager;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.livevoice.utils.NtUtils;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class BottomGameEntrance extends LinearLayout {
  private View mLudoEntrance;
  private Context mContext;
  private View mRootView;
  private View mRoomGamesContainer;
  private View mPkEntrance;
  private View mCalculatorEntrance;
  private View mTeenPattiEntrance;
  private View mWheelEntrance;
  private TextView mWheelCount;
  private TextView mTeenPattiCount;
  private TextView mCalculatorCount;
  /**
   * Set only by setEntranceDisplay, so it is null until that runs; a teen patti click before then
   * reports the no-chip case.
   */
  private Entrance mTeenPattiEntranceData;
  private Entrance mWheelEntranceData;
  private Entrance mCalculatorEntranceData;
  /**
   * May be null; every click handler checks it before dismissing.
   */
  private DialogUtil mUtil;

  public BottomGameEntrance(Context context, String url, DialogUtil dialogUtil) {
    super(context);
    // Click handlers cast mContext to Activity, so this view must be built with an Activity
    // context or those clicks throw ClassCastException.
    mContext = context;
    mUtil = dialogUtil;

    init(mContext);
  }

  /** Switches the room to another game mode; asks first when one game would replace another. */
  private void changeMode(Activity activity, NtVoiceRoomGameType newGameType) {
    // Picking the mode the room is already in does nothing.
    if (RoomManager.getInstance().getGameType() != newGameType) {
      NtVoiceRoomGameType currentRoomGameType = RoomManager.getInstance().getGameType();
      // Confirmation is needed only when both the current and the new type are games other than
      // NORMAL_ROOM. Current PK and new LUDO opens the dialog, while current NORMAL_ROOM and new
      // PK switches at once.
      if (currentRoomGameType != NtVoiceRoomGameType.NORMAL_ROOM
          && newGameType != NtVoiceRoomGameType.NORMAL_ROOM) {
        // The close-game prompt is filled with the current game's name first and the new one
        // second, both from getGameType.
        CommonDialog.popDialog(
            activity,
            String.format(
                mContext.getResources().getString(R.string.close_game_tip),
                getGameType(RoomManager.getInstance().getGameType()),
              getGameType(newGameType)),
            activity.getResources().getString(R.string.confirm),
            activity.getResources().getString(R.string.cancel),
            (dialog, which) -> {
              // Only the positive button switches the mode; any button closes the dialog.
              if (which == DialogInterface.BUTTON_POSITIVE) {
                NtUtils.enterGameMode(newGameType);
              }
              dialog.dismiss();
            });
      } else {
        NtUtils.enterGameMode(newGameType);
      }
    }
  }

  private void init(Context context) {
    mRootView = LinearLayout.inflate(context, R.layout.dialog_game_entrance, this);

    mRoomGamesContainer = mRootView.findViewById(R.id.room_game_container);
    // Container visibility is decided once, from isOwner at inflation time.
    if (AccountManager.get().isOwner()) {
      mRoomGamesContainer.setVisibility(VISIBLE);
    } else {
      mRoomGamesContainer.setVisibility(GONE);
    }

    mWheelCount = (TextView) mRootView.findViewById(R.id.wheel_count);
    mTeenPattiCount = (TextView) mRootView.findViewById(R.id.teen_patti_count);
    mCalculatorCount = (TextView) mRootView.findViewById(R.id.calculator_game_count);

    mTeenPattiEntrance = mRootView.findViewById(R.id.teen_patti_entrance);
    mCalculatorEntrance = mRootView.findViewById(R.id.calculator_game_entrance);
    mPkEntrance = mRootView.findViewById(R.id.pk_entrance);
    mLudoEntrance = mRootView.findViewById(R.id.ludo_entrance);

    // On success a new SVGADrawable is built from videoItem and played in the entrance's image
    // view; loadFailed does nothing, leaving that view untouched.
    SvgaUtils.loadSvgaFromAssert(
        mContext,
        "ludo_entrance.svga",
        new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
            final SVGAImageView view = (SVGAImageView) mLudoEntrance.findViewById(R.id.ludo_svga_image_view);
            final SVGADrawable drawable = new SVGADrawable(videoItem);
            view.setImageDrawable(drawable);
            view.startAnimation();
          }

          @Override
          public void loadFailed() {}
        });

    mCalculatorEntrance.setOnClickListener(
        v -> {
          // If the room is already in calculator mode, the click posts event 48 instead of
          // changing mode.
          if (RoomManager.getInstance().getGameType() == NtVoiceRoomGameType.CALCULATOR) {
            EventBus.getEventBus().sendEvent(EventInfo.eventWith(48L));
          } else {
            changeMode((Activity) mContext, NtVoiceRoomGameType.CALCULATOR);
          }
          // Dismissal happens right after the click, even while changeMode's confirmation dialog
          // is still open on the activity.
          if (mUtil != null) {
            mUtil.dismissDialog();
          }
        });

    SvgaUtils.loadSvgaFromAssert(
        mContext,
        "teenpatti_entrance.svga",
        new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
            final SVGAImageView view = (SVGAImageView) mTeenPattiEntrance.findViewById(R.id.teen_patti_svga_view);
            final SVGADrawable drawable = new SVGADrawable(videoItem);
            view.setImageDrawable(drawable);
            view.startAnimation();
          }

          @Override
          public void loadFailed() {}
        });
    mTeenPattiEntrance.setOnClickListener(
        (e) -> {
          if (mContext != null) {
            // Whether a non-empty param was stored decides which of the two click labels gets
            // reported; the same param feeds the teen patti count badge.
            if (mTeenPattiEntranceData != null
                && !TextUtils.isEmpty(mTeenPattiEntranceData.getParam())) {
              UsageApiImpl.get()
                  .report(
                      mContext,
                      "event_teenpatti_icon_click",
                      "Inner_Has_Chip_Click");
            } else {
              UsageApiImpl.get()
                  .report(
                      mContext,
                      "event_teenpatti_icon_click",
                      "Inner_No_Chip_Click");
            }
          }
          // Event 25 is posted whether or not the report above ran.
          EventBus.getEventBus()
              .sendEvent(
                  EventInfo.eventWith(25L, "Inner_TeenPattiEntrance"));
          if (mUtil != null) {
            mUtil.dismissDialog();
          }
        });
    mWheelEntrance = mRootView.findViewById(R.id.wheel_entrance);
    SvgaUtils.loadSvgaFromAssert(
        mContext,
        "wheel_entrance.svga",
        new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
            final SVGAImageView view = (SVGAImageView) mWheelEntrance.findViewById(R.id.wheel_svga_view);
            final SVGADrawable drawable = new SVGADrawable(videoItem);
            view.setImageDrawable(drawable);
            view.startAnimation();
          }

          @Override
          public void loadFailed() {}
        });
    mWheelEntrance.setOnClickListener(
        e -> {
          if (mContext != null) {
            UsageApiImpl.get()
                .report(
                    mContext,
                    "event_lucky_draw_icon_click",
                    "Click");
          }
          // Wheel clicks post event 26 after the usage report.
          EventBus.getEventBus()
              .sendEvent(
                  EventInfo.eventWith(26L, "TeenPattiEntrance"));
          if (mUtil != null) {
            mUtil.dismissDialog();
          }
        });

    SvgaUtils.loadSvgaFromAssert(
        mContext,
        "pk_entrance.svga",
        new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable svgaDrawable) {
            final SVGAImageView view = (SVGAImageView) mPkEntrance.findViewById(R.id.pk_svga_image_view);
            final SVGADrawable drawable = new SVGADrawable(videoItem);
            view.setImageDrawable(drawable);
            view.startAnimation();
          }

          @Override
          public void loadFailed() {}
        });
    mPkEntrance.setOnClickListener(
        v -> {
          if (mContext != null) {
            UsageApiImpl.get()
                .report(
                    mContext,
                    "event_pk_icon_click",
                    "Click");
          }
          // The PK click always reports before changeMode, even when changeMode ends up doing
          // nothing because PK is already active.
          changeMode((Activity) mContext, NtVoiceRoomGameType.PK);
          if (mUtil != null) {
            mUtil.dismissDialog();
          }
        });

    mLudoEntrance.setOnClickListener(
        v -> {
          // Ludo clicks send no usage report and go straight to changeMode.
          changeMode((Activity) mContext, NtVoiceRoomGameType.LUDO);
          if (mUtil != null) {
            mUtil.dismissDialog();
          }
        });
  }

  /**
   * Maps CALCULATOR, PK and LUDO to display names. Any other type, NORMAL_ROOM included, yields an
   * empty string, which then sits empty in the close-game prompt.
   */
  public String getGameType(NtVoiceRoomGameType gameType){
    if(gameType == NtVoiceRoomGameType.CALCULATOR){
      return mContext.getResources().getString(R.string.calculator);
    }else if(gameType == NtVoiceRoomGameType.PK){
      return mContext.getResources().getString(R.string.pk);
    }else if(gameType == NtVoiceRoomGameType.LUDO){
      return mContext.getResources().getString(R.string.ludo);
    } else {
      return "";
    }
  }

  public void setEntranceDisplay(
      boolean isTeenPatti,
      boolean isWheel,
      boolean isCalculator,
      boolean isPk,
      boolean isLudo,
      Entrance wheelEntrance,
      Entrance teenPattiEntrance,
      Entrance calculatorEntrance) {
    // The data is stored before any visibility check, so click handlers see it even when an
    // entrance ends up hidden.
    mTeenPattiEntranceData = teenPattiEntrance;
    mWheelEntranceData = wheelEntrance;
    mCalculatorEntranceData = calculatorEntrance;

    if (mCalculatorEntrance != null) {
      // The role is read from AccountManager.get().getUser().getRole(), not from the isOwner check
      // init uses. With isCalculator true, role Owner and param "3", the entrance shows with a "3"
      // badge. An empty param keeps the entrance but hides the badge.
      if (isCalculator && AccountManager.get().getUser().getRole() == NtVoiceRoomUser.Role.Owner) {
        if (mCalculatorEntranceData != null && !TextUtils.isEmpty(mCalculatorEntranceData.getParam())) {
          mCalculatorCount.setText(mCalculatorEntranceData.getParam());
          mCalculatorCount.setVisibility(VISIBLE);
        } else {
          mCalculatorCount.setVisibility(GONE);
        }
        mCalculatorEntrance.setVisibility(View.VISIBLE);
      } else {
        mCalculatorEntrance.setVisibility(View.GONE);
      }
    }

    if (mTeenPattiEntrance != null) {
      // Every call with isTeenPatti true sends a display report, so repeated calls report
      // repeatedly.
      if (isTeenPatti) {
        if (mContext != null) {
          if (mTeenPattiEntranceData != null && !TextUtils
              .isEmpty(mTeenPattiEntranceData.getParam())) {
            UsageApiImpl.get()
                .report(
                    mContext,
                    "event_teenpatti_icon_display",
                    "Inner_Has_Chip_Display");
          } else {
            UsageApiImpl.get()
                .report(
                    mContext,
                    "event_teenpatti_icon_display",
                    "Inner_No_Chip_Display");
          }
        }
        mTeenPattiEntrance.setVisibility(View.VISIBLE);
        if (mTeenPattiCount != null) {
          if (mTeenPattiEntranceData != null && !TextUtils
              .isEmpty(mTeenPattiEntranceData.getParam())) {
            mTeenPattiCount.setText(mTeenPattiEntranceData.getParam());
            mTeenPattiCount.setVisibility(VISIBLE);
          } else {
            mTeenPattiCount.setVisibility(GONE);
          }
        }
      } else {
        mTeenPattiEntrance.setVisibility(GONE);
      }
    }
    if (mWheelEntrance != null) {
      if (isWheel) {
        if (mContext != null) {
          // As with teen patti, a wheel display report goes out on each call that shows the
          // entrance.
          UsageApiImpl.get()
              .report(
                  mContext,
                  "event_lucky_draw_icon_display",
                  "Display");
        }
        mWheelEntrance.setVisibility(View.VISIBLE);
        if (mWheelCount != null) {
          // The badge shows the param text as given and hides when the data is null or the param
          // is empty.
          if (mWheelEntranceData != null && !TextUtils.isEmpty(mWheelEntranceData.getParam())) {
            mWheelCount.setText(mWheelEntranceData.getParam());
            mWheelCount.setVisibility(VISIBLE);
          } else {
            mWheelCount.setVisibility(GONE);
          }
        }
      } else {
        mWheelEntrance.setVisibility(GONE);
      }
    }
    if (mPkEntrance != null) {
      // The PK display report is sent only when the entrance is actually shown to an owner.
      if (isPk && AccountManager.get().getUser().getRole() == NtVoiceRoomUser.Role.Owner) {
        UsageApiImpl.get()
            .report(
                mContext, "event_pk_icon_display", "Display");
        mPkEntrance.setVisibility(View.VISIBLE);
      } else {
        mPkEntrance.setVisibility(View.GONE);
      }
    }

    if (mLudoEntrance != null) {
      // Ludo needs both the flag and the Owner role, and sends no display report.
      if (isLudo && AccountManager.get().getUser().getRole() == NtVoiceRoomUser.Role.Owner) {
        mLudoEntrance.setVisibility(View.VISIBLE);
      } else {
        mLudoEntrance.setVisibility(View.GONE);
      }
    }
  }
}
