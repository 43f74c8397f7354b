/*
 * Binds a room entry into a full room-list card and handles taps on it. bindItem stamps the
 * exposure position and time, then sets each part of the card in turn: the indicator animation,
 * family tag, review info, country flag, count and name, game status, live marker, poster, title
 * image, background, role icon, announcement, up to three badges and the treasure icon. Each
 * optional part is shown or hidden on every bind, so a recycled holder does not keep the previous
 * room's views. A tap guards against rapid clicks, sends two analytics reports and stores the
 * session id, then either starts a login screen or opens the room.
 */
package com.prilelor.livevoice.ui.view.roomlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.DrawableRes;
import app.res.IdRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RoomListItemHolder extends BaseCardItemViewHolder<RoomInfo> {
    private ImageView coverImage;
    private ImageView posterImage;
    private ImageView badgeIcon1;
    private ImageView badgeIcon2;
    private ImageView badgeIcon3;
    private ImageView treasureIcon;
    private TextView onlineCountText;
    private TextView roomNameText;
    private View contentContainer;

    private View backgroundView;

    private ImageView roleIcon;
    private TextView algorithmText;

    private ImageView liveIcon;

    private LottieAnimationView indicatorLottie;

    private View indicatorView;

    private TextView lastCheckText;
    private TextView lastTimeText;
    private View reviewView;

    private View gameView;
    private ImageView gameIcon;
    private TextView gameStatusText;
    private ImageView countryFlag;

    /**
     * Group label supplied by the constructor; only "3" and "4" affect the indicator, and only "3"
     * affects click reporting.
     */
    private String indicatorGroup;

    private LottieAnimationView bottomLottie;


    private View familyView;
    private ImageView familyIcon;
    private TextView familyTagText;
    private TextView announcementText;

    /**
     * Fragment that starts the login screen when the tapped view's context is not
     * ActivityRoomList.
     */
    private BaseFragment host;

    public RoomListItemHolder(BaseFragment fragment, LoadMoreRecyclerView recyclerView, View itemView, String group) {
        super(itemView);
        this.host = fragment;
        coverImage = itemView.findViewById(IdRes.iv_room_title);
        badgeIcon1 = itemView.findViewById(IdRes.iv_badge_1);
        badgeIcon2 = itemView.findViewById(IdRes.iv_badge_2);
        badgeIcon3 = itemView.findViewById(IdRes.iv_badge_3);
        treasureIcon = itemView.findViewById(IdRes.iv_treasure);
        posterImage = itemView.findViewById(IdRes.iv_poster);
        onlineCountText = itemView.findViewById(IdRes.tv_online_count);
        roomNameText = itemView.findViewById(IdRes.tv_room_name);
        contentContainer = itemView.findViewById(IdRes.content_container);

        backgroundView = itemView.findViewById(IdRes.item_background);

        roleIcon = itemView.findViewById(IdRes.iv_role);
        algorithmText = itemView.findViewById(IdRes.tv_algorithm);

        liveIcon = itemView.findViewById(IdRes.iv_live);
        indicatorLottie = itemView.findViewById(IdRes.lottie_indicator);
        indicatorView = itemView.findViewById(IdRes.indicator_view);

        lastCheckText = itemView.findViewById(IdRes.tv_last_check);
        lastTimeText = itemView.findViewById(IdRes.tv_last_time);
        reviewView = itemView.findViewById(IdRes.review_layout);


        gameView = itemView.findViewById(IdRes.game_layout);
        gameIcon = itemView.findViewById(IdRes.iv_game_icon);
        gameStatusText = itemView.findViewById(IdRes.tv_game_status);
        countryFlag = itemView.findViewById(IdRes.iv_country_flag);

        indicatorGroup = group;


        familyView = itemView.findViewById(IdRes.family_layout);
        familyIcon = itemView.findViewById(IdRes.iv_family_level);
        familyTagText = itemView.findViewById(IdRes.tv_family_tag);
        announcementText = itemView.findViewById(IdRes.tv_announcement);

        bottomLottie = itemView.findViewById(IdRes.lottie_bottom);
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, RoomInfo roomInfo, int position, int index, String... sources) {
        RoomInfo mRoomInfo = roomInfo;
        boolean showIndicator = false;
        if (mRoomInfo != null) {
            mRoomInfo.exposurePos = position;
            mRoomInfo.exposureTime = System.currentTimeMillis();
            // The indicator belongs to group "3" outside live group B, or to group "4" inside it
            if (!indicatorGroup.equals("3") || BaseActivity.sLiveGroupB) {
                if (!indicatorGroup.equals("4") || !BaseActivity.sLiveGroupB) {
                    showIndicator = false;
                } else {
                    showIndicator = true;
                }
            } else {
                showIndicator = true;
            }
            // The indicator shows only on the card bound at index 1, and only when
            // isMideastAbTestEnabled and isPopLiveRoomIndicatorDialog are both true. Each such
            // bind reports another display event. For example, group "3" outside live group B at
            // index 2 hides it.
            if (showIndicator && index == 1 && AppPreferences.isMideastAbTestEnabled(itemView.getContext()) && AppPreferences.isPopLiveRoomIndicatorDialog(itemView.getContext())) {
                indicatorLottie.setVisibility(View.VISIBLE);
                indicatorView.setVisibility(View.VISIBLE);
                UsageApiImpl.get().report(itemView.getContext(), "event_live_room_indicator", "display");
            } else {
                indicatorLottie.setVisibility(View.GONE);
                indicatorView.setVisibility(View.GONE);
            }

            Context context = itemView.getContext();

            if (mRoomInfo.getApiFamilyMsg() != null) {
                // The family tag needs a role from 1 to 3, a positive level and a non-empty tag;
                // the level picks both the icon and the small tag background.
                if (mRoomInfo.getApiFamilyMsg().getMineRole() > 0 && mRoomInfo.getApiFamilyMsg().getMineRole() < 4
                        && mRoomInfo.getApiFamilyMsg().getLevel() > 0 && !TextUtils.isEmpty(mRoomInfo.getApiFamilyMsg().getTag())) {
                    familyIcon.setImageResource(FamilyUtils.getLevelIcon(mRoomInfo.getApiFamilyMsg().getLevel()));
                    familyTagText.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(mRoomInfo.getApiFamilyMsg().getLevel()));
                    familyTagText.setText(mRoomInfo.getApiFamilyMsg().getTag());
                    familyView.setVisibility(View.VISIBLE);
                } else {
                    familyView.setVisibility(View.GONE);
                }
            } else {
                familyView.setVisibility(View.GONE);
            }

            // Review info is shown only while the room session manager reports a connection and
            // the entry names a last reviewer.
            if (RoomSessionManager.getInstance().getConnected()) {
                if (!TextUtils.isEmpty(mRoomInfo.getLastReviewUser())) {
                    lastCheckText.setText("Last Check : " + mRoomInfo.getLastReviewUser());
                    lastTimeText.setText("Last Time : " + TimeFormatter.formatTimeAgo(mRoomInfo.getLastReviewTime()));
                    // Highlight reviews older than 30 minutes
                    if (Math.abs(System.currentTimeMillis() - mRoomInfo.getLastReviewTime()) > 30 * 60 * 1000) {
                        // The limit is 1,800,000 ms, and Math.abs also turns red a timestamp more
                        // than 30 minutes in the future. A review 45 minutes old gives 2,700,000
                        // ms and shows red; one 10 minutes old stays green.
                        lastCheckText.setTextColor(0xFFB0171F);
                        lastTimeText.setTextColor(0xFFB0171F);
                    } else {
                        lastCheckText.setTextColor(0xFF308014);
                        lastTimeText.setTextColor(0xFF308014);
                    }
                    reviewView.setVisibility(View.VISIBLE);
                } else {
                    reviewView.setVisibility(View.GONE);
                }
            } else {
                reviewView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(mRoomInfo.countryUrl)) {
                countryFlag.setVisibility(View.GONE);
            } else {
                countryFlag.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(context, mRoomInfo.countryUrl, countryFlag);
            }
            onlineCountText.setText(TimeFormatter.formatCount(mRoomInfo.getOnlineUserCount()));
            roomNameText.setText(mRoomInfo.getName());


            if (TextUtils.isEmpty(mRoomInfo.algorithm)) {
                algorithmText.setVisibility(View.GONE);
            } else {
                algorithmText.setVisibility(View.VISIBLE);
                algorithmText.setText(mRoomInfo.algorithm);
            }

            if (TextUtils.isEmpty(mRoomInfo.getGameIconUrl())) {
                gameView.setVisibility(View.GONE);
            } else {
                GlideImageLoader.loadFallbackView(context, mRoomInfo.getGameIconUrl(), gameIcon);
                gameStatusText.setText(mRoomInfo.getGameStatusDesc());
                gameView.setVisibility(View.VISIBLE);
            }

            // Type 1 rooms show the static live icon and hide the bottom animation; every other
            // type does the reverse.
            if (mRoomInfo.roomType == 1) {
                liveIcon.setVisibility(View.VISIBLE);
                bottomLottie.setVisibility(View.GONE);
            } else {
                liveIcon.setVisibility(View.GONE);
                bottomLottie.setVisibility(View.VISIBLE);
            }

            GlideImageLoader.loadRounded(context, mRoomInfo.getPosterUrl(), posterImage, 10);

            // Only the first title URL is used.
            if (CollectionUtils.isEmpty(mRoomInfo.roomTitleUrlList)) {
                coverImage.setVisibility(View.GONE);
            } else {
                coverImage.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(context, mRoomInfo.roomTitleUrlList.get(0), coverImage);
            }

            final String bgUrl = mRoomInfo.getItemBgUrl();
            // The URL is stored as the view's tag before the async load, so the callback can tell
            // whether the holder has since been rebound. The background is cleared first so the
            // previous room's image does not linger while the new one loads.
            backgroundView.setTag(bgUrl);
            if (!TextUtils.isEmpty(bgUrl)) {
                backgroundView.setBackground(null);
                GlideImageLoader.loadDrawableIntoTarget(itemView.getContext(), mRoomInfo.getItemBgUrl()
                        , new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable drawable, Transition<? super Drawable> transition) {
                                // If the holder was rebound to a room with another URL, or with
                                // none (tag null), this result is stale and is dropped.
                                if (!bgUrl.equals(backgroundView.getTag())) {
                                    return;
                                }
                                // Auto-mirroring flips the drawable in right-to-left layouts.
                                drawable.setAutoMirrored(true);
                                backgroundView.setBackground(drawable);
                            }

                        });
            } else {
                backgroundView.setBackground(null);
            }

            // The icon is hidden first, so no roles, an empty first role, or a role that
            // getRoleResource maps to -1 all leave it hidden; only roles[0] is checked.
            roleIcon.setVisibility(View.GONE);
            if (mRoomInfo.getRoles() != null && mRoomInfo.getRoles().length > 0) {
                String role = mRoomInfo.getRoles()[0];
                if (!TextUtils.isEmpty(role)) {
                    if (DebugLog.getRoleResource(role) != -1) {
                        roleIcon.setVisibility(View.VISIBLE);
                        roleIcon.setBackgroundResource(DebugLog.getRoleResource(role));
                    }
                }
            }


            if (TextUtils.isEmpty(mRoomInfo.announcementContent)) {
                announcementText.setVisibility(View.GONE);
            } else {
                announcementText.setVisibility(View.VISIBLE);
                announcementText.setText(mRoomInfo.announcementContent);
            }


            // A null list counts as zero badges; with four or more badges only the first three are
            // shown.
            int badgeCount = null == mRoomInfo.badgeUrlList ? 0 : mRoomInfo.badgeUrlList.size();
            if (badgeCount == 1) {
                badgeIcon1.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(0), badgeIcon1);
                badgeIcon2.setVisibility(View.GONE);
                badgeIcon3.setVisibility(View.GONE);
            } else if (badgeCount == 2) {
                badgeIcon1.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(0), badgeIcon1);

                badgeIcon2.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(1), badgeIcon2);
                badgeIcon3.setVisibility(View.GONE);
            } else if (badgeCount >= 3) {
                badgeIcon1.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(0), badgeIcon1);

                badgeIcon2.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(1), badgeIcon2);

                badgeIcon3.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.badgeUrlList.get(2), badgeIcon3);

            } else {
                badgeIcon1.setVisibility(View.GONE);
                badgeIcon2.setVisibility(View.GONE);
                badgeIcon3.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(mRoomInfo.roomTreasureIcon)) {
                treasureIcon.setVisibility(View.GONE);
            } else {
                treasureIcon.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(itemView.getContext(), mRoomInfo.roomTreasureIcon, treasureIcon);
            }

            // The listener captures this bind's room, index and sources, replacing any listener
            // from an earlier bind.
            itemView.setOnClickListener(v -> onItemClick(mRoomInfo, index, sources, v));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only the card at index 1 gets an 8 dp top margin; every card gets 8 dp side margins
            // and a 4 dp bottom margin.
            if (index == 1) {
                layoutParams.setMargins(ScreenUtils2.dpToPx(context, 8.0f), ScreenUtils2.dpToPx(context, 8.0f), ScreenUtils2.dpToPx(context, 8.0f), ScreenUtils2.dpToPx(context, 4.0f));
            } else {
                layoutParams.setMargins(ScreenUtils2.dpToPx(context, 8.0f), 0, ScreenUtils2.dpToPx(context, 8.0f), ScreenUtils2.dpToPx(context, 4.0f));
            }
            contentContainer.setBackgroundResource(DrawableRes.bg_room_list_item);
            itemView.setLayoutParams(layoutParams);
            itemView.requestLayout();
        }
    }

    private void onItemClick(RoomInfo mRoomInfo, int index, String[] sources, View view) {
        // A rapid repeat click returns before any report or navigation.
        if (DebugLog.isRapidClick()) {
            return;
        }

        reportEvent(mRoomInfo, true);

        reportAiEvent(mRoomInfo, index, true);

        // The session id is stored as the RTM token before the login or open branch runs.
        RoomSessionManager.getInstance().setRtmToken(mRoomInfo.getSessionId());

        // Login is started only when the user is not logged in and AppPreferences.isEnabled is
        // false; otherwise the room opens directly.
        if (!AppPreferences.isLogined(view.getContext())
                && !AppPreferences.isEnabled()) {
            // Remember the room so it can be opened after login
            LiveSquareFragment.roomId = mRoomInfo.getId();
            Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            // The view's context is cast to Activity, so the card must sit in an activity context.
            // Request code 311 is used in both branches, so the result goes either to the list
            // activity or to the host fragment.
            Activity activity = (Activity) view.getContext();
            if (activity instanceof ActivityRoomList) {
                intent.putExtra("from", "room_list_main_page");
                activity.startActivityForResult(intent, 311);
            } else {
                intent.putExtra("from", "tabs_live_click");
                host.startActivityForResult(intent, 311);
            }
        } else {
            // A non-empty first source is joined to "_room_list", so "home" gives
            // "home_room_list"; otherwise the source is plain "room_list".
            if (sources != null && sources.length > 0 && !TextUtils.isEmpty(sources[0])) {
                RoomCommandSender.openRoomDefault(this.itemView.getContext(), mRoomInfo.getId(), sources[0] + "_room_list");
            } else {
                RoomCommandSender.openRoomDefault(view.getContext(), mRoomInfo.getId(), "room_list");
            }

        }

        // The indicator is hidden on every tap that passes the rapid-click check, whether login or
        // room opening followed.
        this.indicatorLottie.setVisibility(View.GONE);
        this.indicatorView.setVisibility(View.GONE);

        // Only group "3" reports indicator clicks. A tap on the index-1 card with the indicator
        // preference on counts as click_indicator, and any other tap counts as
        // click_not_indicator.
        if (indicatorGroup.equals("3")) {
            if (AppPreferences.isPopLiveRoomIndicatorDialog(this.itemView.getContext()) && index == 1) {
                UsageApiImpl.get().report(this.itemView.getContext(), "event_live_room_indicator", "click_indicator");
            } else {
                UsageApiImpl.get().report(this.itemView.getContext(), "event_live_room_indicator", "click_not_indicator");
            }
        }
    }


    /**
     * Builds one AI report with header fields from the entry and the current user id, plus a
     * one-item list holding room id, session id, game mode and the index passed in as position.
     * Clicks use event type 13 and other reports type 2. clearExtractMap runs before setList under
     * the same type key. In this class it is only called with isClick true.
     */
    private void reportAiEvent(RoomInfo mRoomInfo, int exposurePos, boolean isClick) {
        AIDataHelper mAIDataHelper = new AIDataHelper();
        mAIDataHelper.data.playPostFromListType = mRoomInfo.getListType();
        mAIDataHelper.data.sessionId = mRoomInfo.getSessionId();
        mAIDataHelper.data.postUid = mRoomInfo.getId();
        mAIDataHelper.data.uid = AppPreferences.getUserId(itemView.getContext());
        try {
            // A room id that does not parse as a long leaves postId at whatever AIDataHelper set,
            // and the report is still sent.
            mAIDataHelper.data.postId = Long.parseLong(mRoomInfo.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", mRoomInfo.getId());
        map.put("sessionId", mRoomInfo.getSessionId());
        map.put("gameMode", mRoomInfo.getRoomGameMode() + "");
        map.put("position", exposurePos + "");
        List<HashMap<String, String>> list = new ArrayList<>();
        list.add(map);

        if (isClick) {
            mAIDataHelper.data.eventType = 13;
            mAIDataHelper.clearExtractMap();
            mAIDataHelper.setList("13", list);
        } else {
            mAIDataHelper.data.eventType = 2;
            mAIDataHelper.clearExtractMap();
            mAIDataHelper.setList("2", list);
        }

        UsageApiImpl.get().aiReport(itemView.getContext(), mAIDataHelper.getJsonStr());
    }


    /**
     * Sends the same identifiers as a flat map to the event logger under one event name, with
     * eventType "13" for clicks and "2" otherwise.
     */
    private void reportEvent(RoomInfo mRoomInfo, boolean isClick) {
        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", mRoomInfo.getId());
        map.put("sessionId", mRoomInfo.getSessionId());
        map.put("gameMode", mRoomInfo.getRoomGameMode() + "");
        map.put("playPostFromListType", mRoomInfo.getListType() + "");
        map.put("postUid", mRoomInfo.getId());
        map.put("uid", AppPreferences.getUserId(itemView.getContext()));

        if (isClick) {
            map.put("eventType", "13");
        } else {
            map.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", map);
    }

}
