/*
 * Builds and drives the profile card shown when a user is tapped in a voice room. The constructor
 * checks its inputs, then bindUser inflates the layout, fills it from the target NtUser and its
 * NtVoiceRoomUser, and starts Glide and SVGA loads for avatar, skins and medals. One shared click
 * listener dispatches every action button by view id to RoomCommandSender, EventBus or navigation,
 * then closes the hosting dialog. refreshActions runs last in bindUser and picks which buttons
 * show from RoomStateHolder flags and itemType. The host can later push state through
 * setFollowing, updateAdminState and showHint, and calls releaseCallbacks when done.
 */
package com.prilelor.livevoice.ui.view.roombase;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtGetUserPropActionRequest;
import com.prilelor.livevoice.net.message.NtSetRoomAdminRequest;
import com.prilelor.livevoice.net.message.NtUser;
import com.prilelor.livevoice.net.message.NtVoiceGroupMemberUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcaster;
import com.prilelor.livevoice.net.message.NtVoiceRoomBroadcasterUpdateRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.NtVoiceRoomType;
import com.prilelor.livevoice.net.message.NtVoiceRoomUser;
import com.prilelor.livevoice.net.message.NtVoiceRoomUserUpdateRequest;
import com.prilelor.livevoice.ui.adapter.BadgeIconAdapter;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.events.IdTextPair;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import app.res.DimenIds;
import app.res.DrawableIds;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * RelativeLayout that inflates its own content; almost all view references are assigned inside
 * bindUser, so every method that touches them assumes bindUser has already run.
 */
public class UserInfoCardView extends RelativeLayout {

  private RecyclerView badgeRecycler;
  private BadgeIconAdapter badgeAdapter;
  private TextView followButton;
  /**
   * Seat list searched by uid in the mic button handler; the loop index found there is sent as the
   * seat index, so the order of this list matters.
   */
  private List<NtVoiceRoomPosition> positions = new ArrayList<>();
  /**
   * Local follow state: flipped at once by followUser and unfollowUser before any reply,
   * overwritten by setFollowing, and read by refreshFollowButton to choose style and click action.
   */
  private boolean following = false;
  /**
   * True while the target's uid is in RoomStateHolder's recent keywords list; set from that list
   * in bindUser, toggled by the mute-person button, and also stops showHint from showing.
   */
  private boolean personMuted = false;
  private boolean followRequested = false;
  /**
   * Chooses the label of the shut-up button and whether a tap sends ALLOW_SPEAK at once or asks to
   * confirm SHUT_UP.
   */
  private boolean speakAllowed;
  /**
   * Chooses the label of the chat button and whether a tap sends FREE_CHAT or BAN_CHAT.
   */
  private boolean freeChat = false;

  private LinearLayout actionRow;
  private LinearLayout bottomBar;

  private View hintView;
  private View rootView;
  private View adminContainer;
  private ImageView adminIcon;
  private TextView adminLabel;

  private NtUser targetUser;
  private Activity activity;

  /**
   * Kept in fields so the listener objects stay referenced from this view until releaseCallbacks
   * clears them.
   */
  private SvgaUtils.LoadListener headerSkinLoadCallback;
  private SvgaUtils.LoadListener medalLoadCallback;

  private View micButton;
  private View muteToggleButton;
  private View chatBanButton;
  private View removeMicButton;
  private View extraActionButton;

  private View reportButton;
  private TextView giftButton;

  private View chatButton;
  private View micItem;
  private View muteItemView;
  /**
   * Compared with "chat_item" and "mic_item" in refreshActions; any other value takes the fallback
   * branches there.
   */
  private String itemType;
  /**
   * Viewer's own user; comparing its uid with the target's uid decides the owner tag and hides the
   * group-member label.
   */
  private NtUser selfUser;
  private NtVoiceRoomUser roomUser;

  /**
   * Closes the hosting dialog; the constructor calls it without a null check, the other callers
   * check first.
   */
  private DialogManager dismissListener;

  /**
   * Copies the inputs into fields before bindUser, because bindUser and refreshActions read
   * speakAllowed, freeChat, itemType, roomUser and selfUser from fields.
   */
  public UserInfoCardView(Activity context, NtUser selfUser,
      NtVoiceRoomUser roomUser, boolean speakAllowed, boolean freeChat, String itemType,
      List<NtVoiceRoomPosition> positions, DialogManager dismissListener) {
    super(context);
    this.activity = (Activity) context;
    this.dismissListener = dismissListener;
    this.itemType = itemType;
    this.speakAllowed = speakAllowed;
    this.freeChat = freeChat;
    this.roomUser = roomUser;
    this.selfUser = selfUser;
    // Copies the entries into this view's own list, so later adds or removes on the caller's list
    // do not shift the seat indexes searched by the mic button.
    this.positions.clear();
    this.positions.addAll(positions);
    // With any of these missing the card closes at once and the layout is never inflated, so every
    // view field stays null; showHint and setFollowing guard on their view being null.
    if (roomUser == null || roomUser.getUser() == null || this.selfUser == null) {
      dismissListener.dismissDialog();

    } else {
      NtUser user = roomUser.getUser();
      bindUser(context, user);
    }
  }

  /**
   * Reports the click, asks the server for the Frame prop action for this user, then hides the red
   * dot and stores false in preferences, so the next bindUser also leaves the dot hidden.
   */
  private void openStore(final NtUser user, View DotView, View view) {
    UsageApiImpl.get()
        .report(activity, "event_user_info_goto_store_click",
            "Click");
    RoomCommandSender
        .requestUserPropAction(user.getUid(), NtGetUserPropActionRequest.Type.Frame);
    DotView.setVisibility(View.INVISIBLE);
    DotView.setOnClickListener(null);
    AppPreferences.setPopBuyHeaderIconIndicator(activity, false);
  }

  /**
   * The action is chosen from roomUser.getIsAdmin() at tap time; roomUser is not changed here, so
   * repeated taps send the same action until updateAdminState replaces this listener.
   */
  private void toggleAdmin(NtUser user, View view) {
    if (user != null) {
      RoomCommandSender
          .setRoomAdmin(user.getUid(),
              roomUser.getIsAdmin()
                  ? NtSetRoomAdminRequest.Action.UNSET
                  : NtSetRoomAdminRequest.Action.SET);
    }
  }

  /**
   * Closes the card before posting the user on the event bus.
   */
  private void mentionUser(NtUser user, View view) {
    if (dismissListener != null) {
      dismissListener.dismissDialog();
    }
    UsageApiImpl.get().report(view.getContext(), "event_mention", "Mention_Click");
    // The event carries the whole NtUser; whatever handles mentions reads it from there.
    EventBus.getEventBus().sendEvent(EventMessage.ofUser(user));

  }

  /**
   * Does nothing without room info or a user; the report target URL comes ready-made from roomUser
   * and is opened through ActionRouter.
   */
  private void reportUser(NtUser user, View view) {
    if (RoomStateHolder.getInstance().getRoomInfo() == null || user == null) {
      return;
    }
    UsageApiImpl.get().report(view.getContext(), "event_liveroom_card_report_click", "");
    ActionRouter.startActionUrl(activity, roomUser.getUserCardReportAction(), null);
  }

  /**
   * Wraps the target in a one-element position list that sets only the broadcaster's user, posts
   * it with code 6, reports the click and closes the card.
   */
  private void sendGift(NtUser user, View view) {
    List<NtVoiceRoomPosition> selectedPositions = new ArrayList<>();
    NtVoiceRoomPosition position = NtVoiceRoomPosition.newBuilder()
        .setBroadcaster(NtVoiceRoomBroadcaster.newBuilder().setUser(user))
        .build();
    selectedPositions.add(position);
    EventBus.getEventBus()
        .sendEvent(EventMessage.ofPositions(6L,
            selectedPositions));
    UsageApiImpl.get().report(view.getContext(), "event_click_user_info_send_gift", "");
    if (dismissListener != null) {
      dismissListener.dismissDialog();
    }
  }

  /**
   * Sets which action buttons show. It branches first on RoomStateHolder.getMuted(), then on
   * getLocked(), and in each case on whether getRoomTitle() equals the target uid; itemType and
   * the target's admin flag then refine the action row. It reads fields assigned near the end of
   * bindUser, so it must run after them.
   */
  private void refreshActions() {
    // Reset first; only the branch with both flags false shows the mute-person item again.
    muteItemView.setVisibility(GONE);
    if (RoomStateHolder.getInstance().getMuted()) {
      // Target differs from the room title: chat button and bottom bar show, leave-mic item is
      // hidden.
      if (!RoomStateHolder.getInstance().getRoomTitle().equals(targetUser.getUid())) {
        chatButton.setVisibility(VISIBLE);
        micItem.setVisibility(GONE);
        // For "chat_item" the three seat buttons are hidden but the row itself still shows; any
        // other itemType shows them.
        if ("chat_item".equals(itemType)) {
          micButton.setVisibility(GONE);
          muteToggleButton.setVisibility(GONE);
          removeMicButton.setVisibility(GONE);
        } else {
          micButton.setVisibility(VISIBLE);
          muteToggleButton.setVisibility(VISIBLE);
          removeMicButton.setVisibility(VISIBLE);
        }
        actionRow.setVisibility(VISIBLE);
        bottomBar.setVisibility(VISIBLE);
      } else {
        // Target equals the room title: report, chat and bottom bar are hidden, and the leave-mic
        // item shows only for "mic_item".
        reportButton.setVisibility(GONE);
        chatButton.setVisibility(GONE);
        if ("mic_item".equals(itemType)) {
          micItem.setVisibility(VISIBLE);
        } else {
          micItem.setVisibility(GONE);
        }
        bottomBar.setVisibility(GONE);
      }
    } else {
      if (RoomStateHolder.getInstance().getLocked()) {
        if (!RoomStateHolder.getInstance().getRoomTitle().equals(targetUser.getUid())) {
          chatButton.setVisibility(VISIBLE);
          micItem.setVisibility(GONE);
          if ("chat_item".equals(itemType)) {
            // An admin target tapped from chat hides the whole action row instead of single
            // buttons.
            if(roomUser.getIsAdmin()){
              actionRow.setVisibility(GONE);
            }else {
              micButton.setVisibility(GONE);
              muteToggleButton.setVisibility(GONE);
              removeMicButton.setVisibility(GONE);
              actionRow.setVisibility(VISIBLE);
            }
          } else if ("mic_item".equals(itemType)) {
            micButton.setVisibility(VISIBLE);
            muteToggleButton.setVisibility(VISIBLE);
            removeMicButton.setVisibility(VISIBLE);
            // For an admin target on a seat, kick and ban-chat are hidden while mic, mute and
            // remove stay visible.
            if(roomUser.getIsAdmin()){
              extraActionButton.setVisibility(GONE);
              chatBanButton.setVisibility(GONE);
            }else {
              extraActionButton.setVisibility(VISIBLE);
              chatBanButton.setVisibility(VISIBLE);
            }
            actionRow.setVisibility(VISIBLE);
          } else {
            actionRow.setVisibility(GONE);
          }
          bottomBar.setVisibility(VISIBLE);
        } else {
          reportButton.setVisibility(GONE);
          chatButton.setVisibility(GONE);
          if ("mic_item".equals(itemType)) {
            micItem.setVisibility(VISIBLE);
          } else {
            micItem.setVisibility(GONE);
          }
          bottomBar.setVisibility(GONE);
        }
      } else {
        // With both flags false only the mute-person item, chat and bottom bar are shown; the
        // action row keeps the GONE set in bindUser.
        if (!RoomStateHolder.getInstance().getRoomTitle().equals(targetUser.getUid())) {
          micItem.setVisibility(GONE);
          chatButton.setVisibility(VISIBLE);
          muteItemView.setVisibility(VISIBLE);
          bottomBar.setVisibility(VISIBLE);
        } else {
          if ("mic_item".equals(itemType)) {
            micItem.setVisibility(VISIBLE);
          } else {
            micItem.setVisibility(GONE);
          }
          muteItemView.setVisibility(GONE);
          reportButton.setVisibility(GONE);
          chatButton.setVisibility(GONE);
          bottomBar.setVisibility(GONE);
        }
      }
    }

    // Spacing depends on the row above: with the action row hidden the bar gets top and bottom
    // margins, with it visible only a bottom margin. For example, when the action row is GONE both
    // user_card_bar_margin_top and user_card_bar_margin_bottom apply.
    if (bottomBar != null && bottomBar.getVisibility() == VISIBLE && actionRow != null) {
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.MATCH_PARENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
      if (actionRow.getVisibility() != View.VISIBLE) {
        layoutParams.setMargins(0,
            getContext().getResources().getDimensionPixelSize(DimenIds.user_card_bar_margin_top),
            0, getContext().getResources().getDimensionPixelSize(DimenIds.user_card_bar_margin_bottom));
      } else {
        layoutParams.setMargins(0, 0, 0,
            getContext().getResources().getDimensionPixelSize(DimenIds.user_card_bar_margin_bottom));
      }
      bottomBar.setLayoutParams(layoutParams);
      // Needed so the new layout params take effect when this runs after the view is already laid
      // out.
      bottomBar.requestLayout();
    }
  }

  /**
   * Rebinds the click listener on every call, so the button alternates between calling followUser
   * and unfollowUser as the state changes; the null check covers calls made before bindUser.
   */
  private void refreshFollowButton(NtUser user) {
    if (followButton != null) {
      if (following) {
        followButton.setBackgroundResource(DrawableIds.bg_followed);
        // Grey text for the followed state, amber text for the follow state.
        followButton.setTextColor(0xffc2c4cb);
        followButton.setText(activity.getString(ResourceIds.following));
        followButton.setOnClickListener(v -> unfollowUser(user, v));
      } else {
        followButton.setBackgroundResource(DrawableIds.bg_follow);
        followButton.setTextColor(0xffffc000);
        followButton.setText(activity.getString(ResourceIds.follow));
        followButton.setOnClickListener(v -> followUser(user, v));
      }
    }
  }

  /**
   * Fills every part of the card from the target user and wires the buttons. Each block reads its
   * own fields of NtUser and hides its view when the data is empty. It ends with a follow-state
   * request and refreshActions, which rely on the view fields assigned above.
   */
  private void bindUser(Activity context, NtUser user) {
    this.targetUser = user;
    // Attaches the layout to this view, so later lookups through rootView find children of this
    // card.
    rootView = inflate(context, LayoutIds.view_user_info_card, this);//加载布局
    View dismissArea = rootView.findViewById(IdRes.dismiss_area);
    dismissArea.setVisibility(VISIBLE);
    dismissArea.setOnClickListener(v -> onDismissClick(v));

    // titleList不为空显示勋章
    if (!CollectionUtils.isEmpty(user.getPersonTitleListList())) {
      SVGAImageView medalView = rootView.findViewById(IdRes.svga_person_title);
      LiveRoomActionHelper.instance
          .showSvga(context, user.getPersonTitleList(0).getIcon(), medalView);
    }

    //勋章rv
    badgeRecycler = rootView.findViewById(IdRes.rv_badges);
    badgeRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    badgeAdapter = new BadgeIconAdapter();
    badgeRecycler.setAdapter(badgeAdapter);

    //new tracker status
    TextView tvNewStatus = rootView.findViewById(IdRes.tv_new_tracker);
    // A value of zero or less hides the tag; a positive value shows it only when RoomStateHolder's
    // seat indexes contain it, and each showing is reported.
    if (user.getNewTracker() <= 0) {
      tvNewStatus.setVisibility(View.GONE);
    } else if (RoomStateHolder.getInstance().getSeatIndexes().contains(user.getNewTracker())) {
      tvNewStatus.setBackgroundResource(DrawableIds.bg_new_tracker);
      tvNewStatus.setTextColor(0xff9c5e00);
      // Reporting failures are caught so they cannot stop the rest of the card from binding.
      try{
        Map<String, String> map = new HashMap<>();
        map.put("anchorId", AppPreferences.getFunId(context));
        map.put("userId", user.getUid());
        map.put("scene","UserInfoView");
        UsageApiImpl.get().report(context,"event_tracker_new_display",new Gson().toJson(map));
        EventLogger.logEventWithParams("event_tracker_new_display", map);
      }catch (Exception e){
        e.printStackTrace();
      }
      tvNewStatus.setVisibility(View.VISIBLE);

    } else {
      tvNewStatus.setVisibility(View.GONE);
    }

    // 性别和年龄
    TextView largeSexAge = rootView.findViewById(IdRes.tv_sex_age);
    // Sex 1 and 2 choose the male or female icon; any other value hides the age view.
    if (user.getSex() == 1) {
      largeSexAge.setVisibility(View.VISIBLE);
      if (user.getBirthday() > 0) {
        // Age in whole years plus one, counting 365 days per year. For example, 7400 days since
        // the birthday gives 7400 / 365 = 20, then 21.
        long age = (System.currentTimeMillis() - user.getBirthday()) / 86400000 / 365 + 1;
        largeSexAge.setText(age + "");
      } else {
        largeSexAge.setText("");
      }
      largeSexAge
          .setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_sex_male, 0, 0, 0);
    } else if (user.getSex() == 2) {
      largeSexAge.setVisibility(View.VISIBLE);
      if (user.getBirthday() > 0) {
        long age = (System.currentTimeMillis() - user.getBirthday()) / 86400000 / 365 + 1;
        largeSexAge.setText(age + "");
      } else {
        largeSexAge.setText("");
      }
      largeSexAge
          .setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_sex_female, 0, 0, 0);
    } else {
      largeSexAge.setVisibility(View.GONE);
    }

    View diamondIcon = rootView.findViewById(IdRes.iv_diamond_seller);
    // Only values 1 and 2 show the seller icon.
    if (user.getDiamondSeller() == 1 || user.getDiamondSeller() == 2) {
      diamondIcon.setVisibility(VISIBLE);
    } else {
      diamondIcon.setVisibility(View.GONE);
    }

    if (!CollectionUtils.isEmpty(user.getBadgeIconList())) {
      rootView.findViewById(IdRes.badge_container).setVisibility(View.VISIBLE);
      badgeAdapter.setData(user.getBadgeIconList());
    } else {
      rootView.findViewById(IdRes.badge_container).setVisibility(View.GONE);
    }

    // 豪族
    View familyLayout = rootView.findViewById(IdRes.family_layout);
    ImageView ivFamilyIcon = rootView.findViewById(IdRes.iv_family_icon);
    TextView tvFamilyLevel = rootView.findViewById(IdRes.tv_family_tag);
    if (user.getFamily() != null) {
      // The family row needs both a positive level and a non-empty tag; the level picks the icon
      // and the tag background.
      if (user.getFamily().getLevel() > 0 && !TextUtils.isEmpty(user.getFamily().getTag())) {
        ivFamilyIcon.setImageResource(FamilyUtils.getLevelIcon(user.getFamily().getLevel()));
        tvFamilyLevel.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(user.getFamily().getLevel()));
        tvFamilyLevel.setText(user.getFamily().getTag());
        familyLayout.setVisibility(VISIBLE);
      } else {
        familyLayout.setVisibility(GONE);
      }
    } else {
      familyLayout.setVisibility(GONE);
    }

    hintView = rootView.findViewById(IdRes.mute_hint);
    hintView.setVisibility(GONE);//初始化时提示不显示，需要时调用showHint显示出来，6秒后消失
    muteItemView = rootView.findViewById(IdRes.btn_mute_person);
    View infoBg = rootView.findViewById(IdRes.info_bg);
    View headBg = rootView.findViewById(IdRes.head_bg);
    View goStoreDot = rootView.findViewById(IdRes.go_store_dot);

    View l1LayoutView = rootView.findViewById(IdRes.header_skin_layout);
    SVGAImageView headerIconSvgaView = rootView.findViewById(IdRes.svga_vip_medal);

    //有等级勋章时显示勋章，点击弹出勋章说明
    if (!TextUtils.isEmpty(user.getLimits().getV2VipMedalSvga())) {
      medalLoadCallback = new SvgaUtils.LoadListener() {
        @Override
        public void loadFinished(SVGAVideoEntity roundEntity, SVGADrawable drawable) {
          headerIconSvgaView.setVisibility(VISIBLE);
          headerIconSvgaView.setImageDrawable(drawable);
          headerIconSvgaView.startAnimation();
        }

        @Override
        public void loadFailed() {
        }
      };
      SvgaUtils.loadSvgaFromNet(activity, user.getLimits().getV2VipMedalSvga(),
          medalLoadCallback);
      // Tapping the medal shows notice "16" with the user's VIP level as its argument.
      headerIconSvgaView.setOnClickListener(v -> {
        LiveNoticeHelper noticeHelper = new LiveNoticeHelper();
        noticeHelper
            .showLiveNotices((Activity) context, "16",
                "" + user.getVipLevel());
      });
    } else {
      headerIconSvgaView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(user.getLimits().getHeadCardUrl())) {
      // Once the head card image arrives, the header background turns transparent and the image
      // fills the info background; with no URL the header is white and the info background is
      // cleared.
      GlideImageLoader.loadDrawableActivity(context, user.getLimits().getHeadCardUrl(),
          new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource,
                Transition<? super Drawable> transition) {
              headBg.setBackgroundColor(Color.TRANSPARENT);
              infoBg.setBackground(resource);
            }
          });
    } else {
      headBg.setBackgroundColor(Color.WHITE);
      infoBg.setBackground(null);
    }

    View virtualAvatarView = rootView.findViewById(IdRes.virtual_figure);
    if (TextUtils.isEmpty(user.getVirtualFigureUrl())) {
      //只有虚拟形象为空的时候添加虚拟形象点击事件
      virtualAvatarView.setOnClickListener(v -> onVirtualFigureClick(v));
    }
    NenoRobotoRegularTextView usernameView = rootView.findViewById(IdRes.tv_name);
    usernameView.setText(targetUser.getName());
    ImageView vipTagView = rootView.findViewById(IdRes.iv_svip_tag);
    vipTagView.setVisibility(View.GONE);
    // For SVIP users the name style follows colorNameType: 2 draws with a drawable, 1 uses gold
    // text, anything else normal text. The level tag image is then loaded.
    if (user.getSvipLevel() > 0) {
      if (user.getSuperLimits().getColorNameType() == 2) {
        usernameView.setNeedDrawable(true);
      } else {
        usernameView.setNeedDrawable(false);
          if (user.getSuperLimits().getColorNameType() == 1) {//金色等级
            usernameView.setDrawGoldText();
          } else {//普通等级
            usernameView.setNormalText();
          }
      }
      vipTagView.setVisibility(View.VISIBLE);
      GlideImageLoader
          .loadFallbackActivity(context, user.getSuperLimits().getLevelTagUrl(), vipTagView);
    } else {
      usernameView.setNormalText();
    }
    ImageView userInfoCardView = rootView.findViewById(IdRes.iv_user_card);
    if (!TextUtils.isEmpty(user.getSuperLimits().getUserCardUrl())) {
      GlideImageLoader
          .loadFallbackActivity(context, user.getSuperLimits().getUserCardUrl(), userInfoCardView);
      userInfoCardView.setVisibility(View.VISIBLE);
    } else {
      userInfoCardView.setVisibility(GONE);
    }

    TextView tvSubGroup = rootView.findViewById(IdRes.tv_group_member);
    ImageView levelLogo = rootView.findViewById(IdRes.iv_group_level);

    // The group-member label and level icon are hidden when the target is not a group member or is
    // the viewer.
    if (!roomUser.getIsGroupMemeber() || selfUser.getUid().equals(user.getUid())) {
      tvSubGroup.setVisibility(View.GONE);
      levelLogo.setVisibility(View.GONE);
    } else {
      tvSubGroup.setVisibility(View.VISIBLE);
      if (selfUser.getUid().equals(user.getUid())) {
        levelLogo.setVisibility(View.GONE);
      } else {
        levelLogo.setVisibility(View.VISIBLE);
        levelLogo.setBackgroundResource(LogUtils2
            .getSeatResource(
                roomUser.getGroupMemberLevel()));
      }
    }

    //管理员还是房主
    TextView tvRole = rootView.findViewById(IdRes.tv_role);
    // The viewer's own card gets the owner tag; otherwise admins get the admin tag and everyone
    // else none.
    if (selfUser.getUid().equals(user.getUid())) {
      tvRole.setText(context.getString(ResourceIds.role_owner));
      tvRole.setBackgroundResource(DrawableIds.bg_role_owner);
      tvRole.setVisibility(VISIBLE);
    } else if (roomUser.getIsAdmin()) {
      tvRole.setText(context.getString(ResourceIds.role_admin));
      tvRole.setBackgroundResource(DrawableIds.bg_role_admin);
      tvRole.setVisibility(VISIBLE);
    } else {
      tvRole.setVisibility(GONE);
    }

    TextView levelView = rootView.findViewById(IdRes.tv_level);
    levelView.setVisibility(View.VISIBLE);
    levelView.setText("Lv." + user.getLevel());
    levelView.setBackground(LogUtils2.getLevelBorderDrawable(context, user.getLevel()));
    // Tapping the level opens the user card dialog through DialogHelper.
    levelView.setOnClickListener((v) -> {
      showLevelInfo(user, v);
    });

    ImageView avatarView = rootView.findViewById(IdRes.iv_avatar);
    // The avatar shares the action listener, which sends it to the profile branch together with
    // btn_profile.
    avatarView.setOnClickListener(actionClickListener);
    GlideImageLoader.loadFallbackActivity(context, user.getAvatar(), avatarView);

    ImageView l1IconView = rootView.findViewById(IdRes.iv_header_skin);
    SVGAImageView skinImageView = rootView.findViewById(IdRes.svga_header_skin);
    skinImageView.setVisibility(View.GONE);
    String url = user.getNewHeaderSkin();

    // The header skin URL picks the path: SVGA files play in the animated view, anything else
    // loads as an image. The layout shows in both cases, and the store dot appears only while the
    // preference flag is set.
    if (!TextUtils.isEmpty(url)) {
      if (LogUtils2.isSvgaFile(url)) {
        headerSkinLoadCallback = new SvgaUtils.LoadListener() {
          @Override
          public void loadFinished(SVGAVideoEntity svgaVideoEntity, SVGADrawable drawable) {
            skinImageView.setImageDrawable(drawable);
            skinImageView.startAnimation();
          }

          @Override
          public void loadFailed() {
          }
        };
        skinImageView.setVisibility(View.VISIBLE);
        SvgaUtils.loadSvgaFromNet(activity, url, headerSkinLoadCallback);
      } else {
        l1IconView.setVisibility(View.VISIBLE);
        GlideImageLoader.loadFallbackActivity(context, url, l1IconView);
      }
      l1LayoutView.setVisibility(View.VISIBLE);
      if (AppPreferences.isPopBuyHeaderIconIndicator(this.activity)) {
        UsageApiImpl.get()
            .report(activity,
                "event_user_info_goto_store_display", "Display");
        goStoreDot.setVisibility(View.VISIBLE);
        goStoreDot.setOnClickListener(
            v -> openStore(user, goStoreDot, v));
      } else {
        goStoreDot.setVisibility(View.INVISIBLE);
        goStoreDot.setOnClickListener(null);
      }
    } else {
      goStoreDot.setVisibility(View.INVISIBLE);
      goStoreDot.setOnClickListener(null);
      l1IconView.setVisibility(View.GONE);
      l1LayoutView.setVisibility(View.GONE);
    }

    TextView funId = rootView.findViewById(IdRes.tv_fun_id);
    View charmLayout = rootView.findViewById(IdRes.charm_layout);

    // A positive charm id replaces the plain id row with the charm layout and its bundled SVGA
    // animation; funId still gets its text below, only hidden.
    if (targetUser.getCharmId() > 0) {
      funId.setVisibility(View.GONE);
      charmLayout.setVisibility(View.VISIBLE);
      SvgaUtils.loadSvgaFromAssert(activity, "custom_number.svga",
          new SvgaUtils.LoadListener() {
            @Override
            public void loadFinished(SVGAVideoEntity roundEntity, SVGADrawable drawable) {
              SVGAImageView imageView = charmLayout.findViewById(IdRes.svga_charm);
              imageView.setImageDrawable(drawable);
              imageView.startAnimation();
            }

            @Override
            public void loadFailed() {
            }
          });

      TextView charmId = charmLayout.findViewById(IdRes.tv_charm_id);
      charmId.setText(targetUser.getCharmId() + "");
    } else {
      funId.setVisibility(View.VISIBLE);
      charmLayout.setVisibility(View.GONE);
    }
    // Locale.US keeps the number formatting independent of the device locale.
    funId.setText(
        String.format(Locale.US, context.getString(ResourceIds.fun_id_format),
            targetUser.getFunid()));
    TextView followCount = rootView.findViewById(IdRes.tv_follower_count);
    followCount.setText(
        String.format(Locale.US, context.getString(ResourceIds.follower_count_format),
            TimeFormatter.formatCount(user.getFollowerCount())));

    TextView bio = rootView.findViewById(IdRes.tv_bio);
    bio.setText(targetUser.getBio());

    micButton = rootView.findViewById(IdRes.btn_mic);
    micButton.setOnClickListener(actionClickListener);

    muteToggleButton = rootView.findViewById(IdRes.btn_shut_up);
    TextView muteToggleText = rootView.findViewById(IdRes.tv_shut_up);
    ImageView muteToggleIcon = rootView.findViewById(IdRes.iv_shut_up);
    // The button label shows the action a tap will take: allow-speak when speakAllowed is true,
    // shut-up otherwise.
    if (speakAllowed) {
      muteToggleIcon.setImageResource(DrawableIds.ic_allow_speak);
      muteToggleText.setText(activity.getString(ResourceIds.allow_speak));
    } else {
      muteToggleIcon.setImageResource(DrawableIds.ic_shut_up);
      muteToggleText.setText(activity.getString(ResourceIds.shut_up));
    }
    // The target counts as person-muted when its uid is in the recent keywords list; the loop
    // stops at the first match.
    for (String uid : RoomStateHolder.getInstance().getRecentKeywords()) {
      if (uid.equals(targetUser.getUid())) {
        personMuted = true;
        break;
      }
    }
    setPersonMuteState(personMuted);
    muteToggleButton.setOnClickListener(actionClickListener);
    muteItemView.setOnClickListener(actionClickListener);

    chatBanButton = rootView.findViewById(IdRes.btn_ban_chat);
    chatBanButton.setOnClickListener(actionClickListener);
    TextView chatBanText = chatBanButton.findViewById(IdRes.tv_ban_chat);
    ImageView chatBanIcon = chatBanButton.findViewById(IdRes.iv_ban_chat);
    // Same pattern as the shut-up button: freeChat picks the free-chat or ban-chat label.
    if (freeChat) {
      chatBanIcon.setImageResource(DrawableIds.ic_free_chat);
      chatBanText.setText(activity.getString(ResourceIds.free_chat));
      chatBanText.requestLayout();
    } else {
      chatBanIcon.setImageResource(DrawableIds.ic_ban_chat);
      chatBanText.setText(activity.getString(ResourceIds.ban_chat));
      chatBanText.requestLayout();
    }

    removeMicButton = rootView.findViewById(IdRes.btn_remove_mic);
    removeMicButton.setOnClickListener(actionClickListener);

    extraActionButton = rootView.findViewById(IdRes.btn_kick);
    extraActionButton.setOnClickListener(actionClickListener);

    adminContainer = rootView.findViewById(IdRes.btn_admin);
    adminIcon = adminContainer.findViewById(IdRes.iv_admin);
    adminLabel = adminContainer.findViewById(IdRes.tv_admin);
    // The admin toggle shows only while getMuted() is true and the target is not the room title;
    // its label reflects the target's current admin flag.
    if (!RoomStateHolder.getInstance().getMuted() || RoomStateHolder.getInstance().getRoomTitle()
        .equals(targetUser.getUid())) {
      adminContainer.setVisibility(View.GONE);
    } else {
      if (roomUser.getIsAdmin()) {
        adminIcon.setImageResource(DrawableIds.ic_remove_admin);
        adminLabel.setText(
            activity.getResources().getString(ResourceIds.remove_admin));
      } else {
        adminIcon.setImageResource(DrawableIds.ic_set_admin);
        adminLabel.setText(activity.getResources().getString(ResourceIds.set_admin));
      }
      adminContainer.setOnClickListener((v) -> {
        toggleAdmin(user, v);
      });
      adminContainer.setVisibility(View.VISIBLE);
    }

    // Mention is hidden when the room user or its user is unknown, or when the target is that room
    // user.
    if (RoomStateHolder.getInstance().getRoomUser() == null
        || RoomStateHolder.getInstance().getRoomUser().getUser() == null
        || RoomStateHolder.getInstance().getRoomUser().getUser().getUid().equals(user.getUid())) {
      rootView.findViewById(IdRes.btn_mention).setVisibility(View.GONE);
    } else {
      rootView.findViewById(IdRes.btn_mention).setVisibility(View.VISIBLE);
      rootView.findViewById(IdRes.btn_mention).setOnClickListener((v) -> {
        mentionUser(user, v);
      });
    }

    reportButton = rootView.findViewById(IdRes.btn_report);
    reportButton.setOnClickListener((v) -> {
      reportUser(user, v);
    });

    actionRow = rootView.findViewById(IdRes.action_row);
    // Starts hidden; refreshActions decides whether it shows.
    actionRow.setVisibility(GONE);

    bottomBar = rootView.findViewById(IdRes.bottom_bar);
    followButton = bottomBar.findViewById(IdRes.tv_follow);
    following = user.getIsFollowing();
    // Initial state comes from the user data; setFollowing lets the host apply a newer state
    // later.
    refreshFollowButton(user);

    giftButton = bottomBar.findViewById(IdRes.tv_send_gift);
    giftButton.setOnClickListener((v) -> {
      sendGift(user, v);
    });

    // 转盘房不显示礼物按钮
    if(RoomManager.getInstance().getCurrentRoom().getRoomType() == NtVoiceRoomType.WHEEL_ROOM){
      giftButton.setVisibility(View.GONE);
    }

    chatButton = rootView.findViewById(IdRes.btn_chat);
    chatButton.setOnClickListener(actionClickListener);

    rootView.findViewById(IdRes.btn_profile).setOnClickListener(actionClickListener);

    micItem = rootView.findViewById(IdRes.btn_leave_mic);
    TextView micItemText = micItem.findViewById(IdRes.tv_leave_mic);
    // Passes a string resource id, so TextView resolves the text itself.
    micItemText.setText(ResourceIds.leave_mic);
    micItem.setOnClickListener(actionClickListener);

    rootView.findViewById(IdRes.btn_invite_group).setOnClickListener(actionClickListener);

    // These two run last: the request depends on nothing above, but refreshActions reads
    // muteItemView, chatButton, micItem, actionRow, bottomBar and the seat buttons, which are only
    // assigned earlier in this method.
    RoomCommandSender.requestFollowState(user.getUid());
    refreshActions();
  }

  /**
   * Sends the unfollow command and updates the button at once without waiting for a reply, then
   * posts code 1001 with the uid on the event bus.
   */
  private void unfollowUser(NtUser user, View view) {
    UsageApiImpl.get().report(activity, "event_click_follow", "unfollow");
    RoomCommandSender
        .sendCommandWithCs(NtCommandType.NOT_FOLLOW_USER, user.getUid());
    following = false;
    refreshFollowButton(user);
    EventBus.getEventBus()
        .sendEvent(IdTextPair.of(1001L,
            user.getUid()));
  }

  /**
   * Mirrors unfollowUser with the FOLLOW_USER command and code 1000, and also marks
   * followRequested.
   */
  private void followUser(NtUser user, View view) {
    followRequested = true;
    UsageApiImpl.get().report(activity, "event_click_follow", "follow");
    RoomCommandSender
        .sendCommandWithCs(NtCommandType.FOLLOW_USER, user.getUid());
    following = true;
    refreshFollowButton(user);
    EventBus.getEventBus()
        .sendEvent(IdTextPair.of(1000L,
            user.getUid()));
  }

  // 隐藏提示
  private void hideHint() {
    hintView.setVisibility(View.GONE);
  }

  /**
   * Only swaps the mute-person icon and label; the actual audio muting and list bookkeeping happen
   * in the click handler.
   */
  private void setPersonMuteState(boolean mute) {
    // 如果不想被干扰的title改变了，文案和图标也要改改
    if (mute) {
      // 不想被干扰
      ImageView imageView = muteItemView.findViewById(IdRes.iv_mute_person);
      imageView.setImageResource(DrawableIds.ic_person_muted);
      TextView textView = muteItemView.findViewById(IdRes.tv_mute_person);
      textView.setText(activity.getResources().getString(
          ResourceIds.unmute_person));
    } else {
      // 想被干扰
      ImageView imageView = muteItemView.findViewById(IdRes.iv_mute_person);
      imageView.setImageResource(DrawableIds.ic_person_unmuted);
      TextView textView = muteItemView.findViewById(IdRes.tv_mute_person);
      textView.setText(activity.getResources().getString(ResourceIds.mute_person));
    }
  }

  /**
   * Single listener for all action buttons, dispatched by view id. After the chosen branch it
   * closes the card, except for the mute-person branch, which returns early.
   */
  private View.OnClickListener actionClickListener = new OnClickListener() {
    @Override
    public void onClick(View v) {
      int id = v.getId();
      if (id == IdRes.btn_mic) {
        // 先根据position找到对应的index，然后调用command
        for (int i = 0; i < positions.size(); i++) {
          // If no seat belongs to the target, no command is sent, but the card still closes below.
          if (positions.get(i).getBroadcaster().getUser().getUid()
              .equals(targetUser.getUid())) {
            RoomCommandSender.updateRoomPositionLock(true, i);
            break;
          }
        }
      } else if (id == IdRes.btn_shut_up) {
        // Allowing speech is sent at once and reported with the operator and target ids; shutting
        // up needs a confirm dialog first.
        if (speakAllowed) {
          // 允许发言
          Map<String, String> map = new HashMap<>();
          map.put("operation", "un_mute");
          map.put("operator", RoomStateHolder.getInstance().getRoomTitle());
          map.put("be_operator", targetUser.getUid());
          String param = new Gson().toJson(map);
          UsageApiImpl.get()
              .report(activity, "event_room_operation", param);
          RoomCommandSender
              .updateRoomBroadcaster(
                  targetUser.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.ALLOW_SPEAK, false);
        } else {
          DialogHelper.showConfirmDialog(activity,
              activity.getResources().getString(ResourceIds.shut_up_confirm),
              activity.getResources().getString(ResourceIds.dialog_confirm),
              activity.getResources().getString(ResourceIds.dialog_cancel),
              (dialog, which) -> {
                // Only the positive button reports and sends SHUT_UP; negative and any other
                // button just close or ignore.
                switch (which) {
                  case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                  case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    Map<String, String> param = new HashMap<>();
                    param.put("operation", "mute");
                    param.put("operator",
                        RoomStateHolder.getInstance().getRoomTitle());
                    param.put("be_operator", targetUser.getUid());
                    String msg = new Gson().toJson(param);
                    UsageApiImpl.get()
                        .report(activity, "event_room_operation", msg);
                    RoomCommandSender
                        .updateRoomBroadcaster(
                            targetUser.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.SHUT_UP, false);
                    break;
                  default:
                    break;
                }
              });
        }
      } else if (id == IdRes.btn_mute_person) {
        // Unmuting runs at once: it removes the uid from the list, updates the label, unmutes the
        // remote stream for the uid parsed as an int, and posts code 32. Muting waits for
        // confirmation and does the same steps in reverse.
        if (personMuted) {
          personMuted = false;
          RoomStateHolder.getInstance().removeRecentKeyword(targetUser.getUid());
          setPersonMuteState(personMuted);
          VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(targetUser.getUid()), personMuted);
          EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
        } else {
          DialogHelper.showConfirmDialog(activity,
              activity.getResources().getString(ResourceIds.mute_person_confirm),
              activity.getResources().getString(ResourceIds.dialog_confirm),
              activity.getResources().getString(ResourceIds.dialog_cancel),
              (dialog, which) -> {
                switch (which) {
                  case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                  case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    // The try wraps only the report, so a failure there, such as missing room
                    // info, still lets the mute go through.
                    try {
                      Map<String, String> param = new HashMap<>();
                      param.put("FunId", targetUser.getUid());
                      param.put("RoomId",
                          RoomStateHolder.getInstance().getRoomInfo().getId());
                      String msg = new Gson().toJson(param);
                      UsageApiImpl.get()
                          .report(activity, "event_mute_person_mic", msg);
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                    personMuted = true;
                    RoomStateHolder.getInstance()
                        .addRecentKeyword(targetUser.getUid());
                    setPersonMuteState(personMuted);
                    VoiceEngine.Companion.get().muteRemoteAudioStream(Integer.valueOf(targetUser.getUid()), personMuted);
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(32L));
                    break;
                  default:
                    break;
                }
              });
        }
        // 屏蔽声音后卡片保持打开
        return;
      } else if (id == IdRes.btn_ban_chat) {
        // Only the free-chat path shows a toast; the ban path is silent here.
        if (freeChat) {
          RoomCommandSender
              .updateRoomUser(targetUser.getUid(),
                  NtVoiceRoomUserUpdateRequest.Operation.FREE_CHAT);
          Toast.makeText(activity, activity.getString(ResourceIds.free_chat_done), Toast.LENGTH_LONG).show();
        } else {
          RoomCommandSender
              .updateRoomUser(targetUser.getUid(),
                  NtVoiceRoomUserUpdateRequest.Operation.BAN_CHAT);
        }
      } else if (id == IdRes.btn_remove_mic) {
        Map<String, String> param = new HashMap<>();
        param.put("operation", "remove");
        param.put("operator", RoomStateHolder.getInstance().getRoomTitle());
        param.put("be_operator", targetUser.getUid());
        String msg = new Gson().toJson(param);
        UsageApiImpl.get().report(activity, "event_room_operation", msg);
        RoomCommandSender
            .updateRoomBroadcaster(
                targetUser.getUid(), NtVoiceRoomBroadcasterUpdateRequest.Operation.REMOVE, false);
      } else if (id == IdRes.btn_kick) {
        RoomCommandSender.kickUser(targetUser.getUid());
      } else if (id == IdRes.btn_leave_mic) {
        RoomCommandSender.leavePosition();
      } else if (id == IdRes.btn_profile || id == IdRes.iv_avatar) {
        // 跳转到个人详情页
        UsageApiImpl.get()
            .report(activity, "event_click_profile", "");
        AppNavigator
            .openUserPageWithHead(v.getContext(), targetUser.getUid(),
                targetUser.getFunUid(), "LiveVoice_user_profile",
                targetUser.getAvatar());
      } else if (id == IdRes.btn_chat) {
        // Name and avatar are URL-encoded because they may contain reserved characters; the
        // numeric ids are appended unencoded.
        String url = "app://action/com.prilelor.mamu.lite.Chat?name=" + Uri.encode(targetUser
            .getName())
            + "&funId=" + targetUser.getFunid() + "&uid=" + targetUser.getFunUid()
            + "&icon=" + Uri.encode(targetUser.getAvatar()) + "&from=LiveVoice&backToMain=false";
        ActionRouter.startActionUrl(activity, url, url);
      } else if (id == IdRes.btn_invite_group) {
        RoomCommandSender.updateVoiceGroupMember(targetUser.getUid(), NtVoiceGroupMemberUpdateRequest.Action.Invite);
      }
      // Reached by every branch except mute-person, including a mic tap that found no seat.
      if (dismissListener != null) {
        dismissListener.dismissDialog();
      }
    }
  };

  /**
   * Drops the references to both SVGA load listeners.
   */
  public void releaseCallbacks() {
    headerSkinLoadCallback = null;
    medalLoadCallback = null;
  }

  /**
   * Entry point for a follow state from outside; refreshFollowButton ignores the call if the
   * layout was never inflated.
   */
  public void setFollowing(boolean following) {
    this.following = following;
    refreshFollowButton(targetUser);
  }

  /**
   * Applies an admin change for the shown user. It returns early unless getMuted() is true, the
   * uid matches the target and the admin view exists. It then sets the label for the new state and
   * replaces the bindUser listener, so the next tap sends the opposite of the given action (SET
   * leads to UNSET).
   */
  public void updateAdminState(String uid, NtSetRoomAdminRequest.Action action) {
    if (!RoomStateHolder.getInstance().getMuted() || !uid.equals(targetUser.getUid())
        || adminContainer == null) {
      return;
    }
    if (action.equals(NtSetRoomAdminRequest.Action.SET)) {
      adminIcon.setImageResource(DrawableIds.ic_remove_admin);
      adminLabel.setText(activity.getResources().getString(ResourceIds.remove_admin));
    } else {
      adminIcon.setImageResource(DrawableIds.ic_set_admin);
      adminLabel.setText(activity.getResources().getString(ResourceIds.set_admin));
    }
    adminContainer.setOnClickListener((v) -> {
      RoomCommandSender
          .setRoomAdmin(uid, action.equals(NtSetRoomAdminRequest.Action.SET)
              ? NtSetRoomAdminRequest.Action.UNSET
              : NtSetRoomAdminRequest.Action.SET);
    });
  }

  /**
   * Closes the hosting dialog, the same as the dismiss area.
   */
  public void onDismiss() {
    if (dismissListener != null) {
      dismissListener.dismissDialog();
    }
  }

  /**
   * Shows the hint for 6000 ms, then hideHint hides it; it is skipped when the card was never
   * inflated or the target is already person-muted.
   */
  public void showHint() {
    if (hintView == null || personMuted) {
      return;
    }
    hintView.setVisibility(View.VISIBLE);
    hintView.postDelayed(() -> hideHint(), 6000);
  }

  /**
   * Tapping the dismiss area closes the card.
   */
  private void onDismissClick(View v) {
    if (dismissListener != null) {
      dismissListener.dismissDialog();
    }
  }

  /**
   * Bound only when the user has no virtual figure URL; the tap just closes the card.
   */
  private void onVirtualFigureClick(View view) {
    //虚拟形象点击
    if (dismissListener != null) {
      dismissListener.dismissDialog();
    }
  }

  /**
   * Opens the user card dialog for the given user through DialogHelper.
   */
  private void showLevelInfo(NtUser user, View v) {
    DialogHelper.showUserCard(activity, user);
  }

}
