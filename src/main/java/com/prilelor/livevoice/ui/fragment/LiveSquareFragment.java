/*
 * Builds the live-square screen. It has a header with search, room-list and sign-in entrances, a
 * top notice banner, and a three-page ViewPager whose page fragments are created lazily and kept
 * in fragmentCache under their position as a string. onCreateView inflates the layout, starts the
 * notice request and registers with the EventBus. It then restores the last tab from preferences,
 * lets the arguments override it, and calls loadContent. That call sets up the pager, RTM login,
 * gift preloading, push-room opening, notices, day sign and the tracker dialog once per instance.
 * Bus events and activity results then steer tab selection and refreshes, and the paused and
 * pendingTabReset flags let a tab-0 reset that arrives while paused run in onResume.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemLinkRange;
import com.prilelor.livevoice.model.bean.ItemLiveNotice;
import com.prilelor.livevoice.model.bean.ItemNoticeButton;
import com.prilelor.livevoice.model.bean.ResultLiveNotice;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.billing.BillingWindowManager;
import com.prilelor.livevoice.model.common.CommonLiveApiImpl;
import com.prilelor.livevoice.model.common.newuser.Tracker;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.MyHomeState;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfoApiImpl;
import com.prilelor.livevoice.model.signin.DaySignApiImpl;
import com.prilelor.livevoice.model.signin.DaySignData;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.net.message.NtLuckyRecharge;
import com.prilelor.livevoice.net.message.NtSpecialAttentionV2Invite;
import com.prilelor.livevoice.net.message.NtUserInvite;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.ui.activity.ActivityAddRoom;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.NoUnderlineLinkSpan;
import com.prilelor.livevoice.ui.view.GameInviteViewStub;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.PagAnimLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.text.HighlightUtils;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.rtm.model.FunErrorInfo;
import com.prilelor.uikit.svgaplayer.SVGAImageView;

import app.res.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.libpag.PAGView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Implements View.OnClickListener for the search and room-list entrances. Implements EventHandler
 * so the bus delivers the EventMessage types accepted by getSupportedEventTypes to handleEvent.
 */
public class LiveSquareFragment extends BaseFragment implements View.OnClickListener, EventHandler {

    /**
     * Static, so shared by every instance. showLoginRequired(true) opens this room, and picks the
     * password-aware opener whenever roomPassword is non-empty.
     */
    public static String roomId;
    public static String roomPassword;

    private View rootView;

    private View tabContainer;
    private View meIndicator;

    private View signInEntrance;

    private View noticeView;
    private TextView noticeActionText;
    private View noticeCloseView;

    /**
     * Keys are page positions as strings ("0", "1", "2"), filled only by the adapter's getItem.
     * Key "0" is always cast to LiveRoomFragment, and other keys are cast to RoomListFragment.
     */
    private HashMap<String, Fragment> fragmentCache = new LinkedHashMap<>();

    /**
     * Set in onPause and cleared in onResume after the pending reset has run. While it is true, a
     * type-16 event only sets pendingTabReset.
     */
    private boolean paused = false;

    /**
     * 如果刷新Tab操作抛到了Pause中，则由此标识，后续onResume中处理
     */
    private boolean pendingTabReset = false;

    /**
     * Runs only when a reset is pending and tab 0 is selected. It clears the refresh listener of
     * the cached page-0 fragment and then drops the flag. If another tab is showing, the flag
     * stays set until onPageSelected moves to page 0 and calls this again.
     */
    private void refreshPendingRelated() {
        if (pendingTabReset && selectedTab == 0) {
            if (fragmentCache != null && fragmentCache.size() > 0) {
                LiveRoomFragment root = (LiveRoomFragment) fragmentCache.get("0");
                if (root != null) {
                    root.setRefreshListener(null);
                }
            }

            pendingTabReset = false;
        }
    }

    /**
     * Arguments override the preference values that onCreateView loaded just before. A missing or
     * empty argument keeps that value. A non-numeric one, such as "abc", falls back to the stored
     * last index. A numeric one, such as "2", is used as is.
     */
    private void readArguments() {
        if (getArguments() != null) {
            String selectedArg = getArguments().getString("selected_index");
            String subSelectedArg = getArguments().getString("sub_selected_index");
            if (!TextUtils.isEmpty(selectedArg)) {
                try {
                    selectedTab = Integer.parseInt(selectedArg);
                } catch (NumberFormatException e) {
                    selectedTab = AppPreferences.getLastOutIndex(mActivity);
                }
            }

            if (!TextUtils.isEmpty(subSelectedArg)) {
                try {
                    subSelectedTab = Integer.parseInt(subSelectedArg);
                } catch (NumberFormatException e) {
                    subSelectedTab = AppPreferences.getLastOutMeIndex(mActivity);
                }
            }
        }
    }

    private View roomListEntry;

    private ViewPager viewPager;

    private String fromPage;

    private String topSetting;

    /**
     * Starts at 1, but onCreateView replaces it from preferences and arguments before
     * setupViewPager reads it. onPageSelected keeps it equal to the visible page.
     */
    private int selectedTab = 1;

    private GameInviteViewStub inviteView;

    /**
     * Sub-tab index passed to the page-0 LiveRoomFragment when it is created. It is read from
     * preferences and then from the "sub_selected_index" argument.
     */
    private int subSelectedTab = 0;

    /**
     * Both are decoded once in onCreate. setSvipDiamondText draws the first in place of
     * DIAMOND_TAG and the second in place of SVIP_TAG.
     */
    private Bitmap tabIconBitmap;
    private Bitmap tabIconSelectedBitmap;

    /**
     * Inflated without a parent because TabLayout adopts it as the tab's custom view. indicatorTab
     * later looks up tab_title and tab_indicator inside it.
     */
    private View createTabView(String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_square_tab, null);
        TextView tv = view.findViewById(R.id.tab_title);
        tv.setText(title);
        return view;
    }

    /**
     * Must run after selectedTab, subSelectedTab, fromPage and topSetting are set, because the
     * page factory and the initial selection read them. loadContent calls it only once per
     * instance.
     */
    private void setupViewPager() {
        viewPager = rootView.findViewById(R.id.view_pager);
        // An offscreen limit of 3 is larger than the page count of 3, so all pages stay alive once
        // created and the cached fragments are not torn down when swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                DebugLog.logDebug("IndexDebug", "Position : " + position);
                Fragment fragment = null;
                if (fragmentCache.size() > position) {
                    fragment = fragmentCache.get("" + position);
                }
                if (fragment == null) {

                    if (position == 0) {
                        fragment = LiveRoomFragment.newInstance("2", topSetting, selectedTab, subSelectedTab, fromPage);
                    } else if (position == 3) {
                        fragment = TabPagerFragment.newInstance();
                    } else {
                        fragment = RoomListFragment.newInstance("" + (position + 2), fromPage);
                    }
                    try {
                        DebugLog.logDebug("IndexDebug", "Key : " + position);
                        fragmentCache.put("" + position, fragment);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixes the pager at three pages. The tab loop below creates exactly one custom
                // tab per page from this count.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getString(R.string.label_home_list_follow);
                } else if (position == 1) {
                    return getString(R.string.label_room_bottom_list_explore);
                } else if (position == 2) {
                    return getString(R.string.label_room_list_new);
                } else if (position == 3) {
                    return "Report";
                }
                return "";
            }
        });
        final TabLayout tabLayout = tabContainer.findViewById(R.id.tab_layout);
        // Tabs are added before any listener is attached. TabLayout auto-selects the first tab
        // added, so tab 0 starts selected without firing onTabSelected.
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabView = createTabView(viewPager.getAdapter().getPageTitle(i) + "");
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }


        // Tab taps restyle every tab and move the pager. The pager's own listeners then persist
        // the index and report the display.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                indicatorTab(tabLayout, tab);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab of the page already shown reports a refresh click and reloads that
            // page through refreshCurrentFragment. If the pager is on another page, the tap only
            // switches to it.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                indicatorTab(tabLayout, tab);
                if (tab.getPosition() == viewPager.getCurrentItem()) {
                    // refresh started
                    UsageApiImpl.get().report(getContext(), "event_live_refresh_tab_click", "live_tab_" + tab.getPosition());
                    LiveSquareFragment.this.refreshCurrentFragment();
                } else {
                    viewPager.setCurrentItem(tab.getPosition());
                }
            }
        });
        // Mirrors pager swipes back into the TabLayout, which then fires onTabSelected so the
        // styling follows swipes as well as taps.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                String key = null;
                if (position == 0) {
                    LiveSquareFragment.this.refreshCurrentTab();
                    key = "Me";
                }
                else if (position == 1) {
                    key = "Explore";
                }
                else if (position == 2) {
                    key = "New";
                }
                if(!TextUtils.isEmpty(key)){
                    UsageApiImpl.get().report(mActivity, "event_live_square_display", key);
                }


                selectedTab = position;

                AppPreferences.setLastOutIndex(mActivity.getApplicationContext(), selectedTab);

                LiveSquareFragment.this.refreshPendingRelated();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The initial display is reported here with page 0 labelled "Related", while swipes and
        // taps report it as "Me".
        String key = null;
        if (selectedTab == 0) {
            key = "Related";
        }
        else if (selectedTab == 1) {
            key = "Explore";
        }
        else if (selectedTab == 2) {
            key = "New";
        }
        if(!TextUtils.isEmpty(key)){
            UsageApiImpl.get().report(mActivity, "event_live_square_display", key);
        }

        // Because tab 0 is already selected and the pager already sits on page 0,
        // setCurrentItem(0) produces no selection callback, so the selected styling has to be
        // applied directly.
        if (selectedTab == 0) {
            indicatorTab(tabLayout, tabLayout.getTabAt(0));
        }

        // Jumps without animation. For tab 1 or 2 this goes through the page-change listeners,
        // which select and style the matching tab and store the index again.
        viewPager.setCurrentItem(selectedTab, false);

    }

    /**
     * Fire-and-forget: every observer callback is empty, so the response and any error are
     * ignored. The banner is hidden by the caller regardless of the outcome.
     */
    private void closeNotice(long noticeId) {
        CommonLiveApiImpl.postNoticeClose(noticeId).subscribe(new Observer<Gson_Result<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<String> jsonResult_play) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The selected tab gets 20dp bold, enabled text and a visible indicator. Every other tab gets
     * 16dp, non-bold, disabled text and an INVISIBLE indicator, which keeps its layout space. The
     * loop stops at the first tab without a custom view, so tabs after it keep their old style.
     */
    private void indicatorTab(TabLayout tabLayout, TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = tabLayout.getTabAt(i).getCustomView();
            if (view == null) {
                return;
            }
            TextView text = view.findViewById(R.id.tab_title);
            final View indicator = view.findViewById(R.id.tab_indicator);
            if (i == tab.getPosition()) {
                text.setEnabled(true);
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                indicator.setVisibility(View.VISIBLE);
                text.getPaint().setFakeBoldText(true);
            } else {
                text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                text.setEnabled(false);
                indicator.setVisibility(View.INVISIBLE);
                text.getPaint().setFakeBoldText(false);
            }
        }
    }


    /**
     * Sign-in animation, shown in place of signInEntrance while applyDaySignData reports that
     * today can still be signed in. onStop and onDestroy stop and hide it.
     */
    private PAGView signInAnim;


    /**
     * Shows the sign-in entrance and re-checks the my-room indicator, but only once the view
     * exists. It then broadcasts a type-16 event. With direct true, it also opens the room held in
     * the static roomId.
     */
    public void showLoginRequired(boolean direct) {
        if (signInEntrance != null) {
            signInEntrance.setVisibility(View.VISIBLE);

            refreshMyRoom();
        }

        // This fragment accepts type 16 itself, so the broadcast also reaches its own handleEvent.
        // There it either resets tab 0 now or marks the reset as pending while paused.
        EventBus.getEventBus().sendEvent(EventMessage.ofType(16L));
        if (direct) {
            if (!TextUtils.isEmpty(roomPassword)) {
                RoomCommandSender.openRoomWithoutSquare(mActivity.getApplicationContext(), roomId, roomPassword, "room_list_need_login");
            } else {
                RoomCommandSender.openRoomDefault(mActivity.getApplicationContext(), roomId, "room_list_need_login");
            }
        }
    }


    /**
     * The lucky-recharge popup is fetched on every call that passes true. Everything after the
     * contentLoaded check runs only on the first call, so a later loadContent(true) only loads the
     * recharge.
     */
    public void loadContent(boolean loadLuckyRecharge) {
        if (loadLuckyRecharge) {
            loadLuckyRecharge();
        }

        if (contentLoaded) {
            return;
        }
        // Set before the work starts, so a call made while these steps are still running also
        // returns early.
        contentLoaded = true;

        initRtmAndGift();

        setupViewPager();

        // The source defaults to "1" when the "extra_from" argument is missing or empty. It is
        // passed to LiveNoticeHelper and also decides whether the push branch runs.
        String from = "1";
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("extra_from"))) {
            from = getArguments().getString("extra_from");
        }

        // For push launches the three push arguments default to empty strings. They are copied
        // into finals for the lambda, and the server maps pushId and notificationId to a room that
        // openPushRoom then opens. A failed lookup is only printed.
        if ("push_distributable".equals(from)) {
            String pushId = "";
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("pushId"))) {
                pushId = getArguments().getString("pushId");
            }

            String pushEnterFrom = "";
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("enter_room_from"))) {
                pushEnterFrom = getArguments().getString("enter_room_from");
            }

            String notificationId = "";
            if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("notificationId"))) {
                notificationId = getArguments().getString("notificationId");
            }

            final String finalPushEnterFrom = pushEnterFrom;
            final String finalNotificationId = notificationId;
            final String finalPushId = pushId;
            CommonSettingsApiImpl.get().getEnterRoomId(pushId, notificationId)
                    .subscribe(s -> openPushRoom(finalPushEnterFrom, finalNotificationId, finalPushId, s), Throwable::printStackTrace);
        }

        // The notice helper is called with the launch source on every first load, independently of
        // the top banner that loadLiveNotice manages.
        new LiveNoticeHelper().showLiveNotice(getActivity(), from);

        // Day sign is offered only to logged-in users. The tracker request starts its own delayed
        // retry chain.
        showDaySignIfNeeded();
        fetchTrackerDialog();

        loadFeatures();

    }

    /**
     * An empty enterFrom is replaced by "Push_" plus the notification id, so notificationId "77"
     * gives "Push_77", and an empty id gives just "Push_".
     */
    private void openPushRoom(String enterFrom, String notificationId, String pushId, String enterRoomId) throws Exception {
        RoomCommandSender.openRoomActivity(mActivity, enterRoomId, TextUtils.isEmpty(enterFrom) ? "Push_" + notificationId : enterFrom, null, null, "false", pushId);
    }

    /**
     * RTM login success is ignored. Of the failures, only error code 8 is reported to the client
     * channel, and all other codes are dropped.
     */
    private void initRtmAndGift() {
        String deviceId = RoomStateHolder.getInstance().loadDeviceId(mActivity.getApplicationContext());
        RtmInfoApiImpl.get().getRtmInfo(deviceId, new RtmInfoApiImpl.OnRtmLoginListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(FunErrorInfo funErrorInfo) {
                int code = funErrorInfo.getErrorCode();
                if (code == 8) {
                    RoomCommandSender.reportClient("rtm_connected", "");
                }
            }
        });

        // Gift preloading starts right away and does not wait for the RTM result.
        GiftLoadApiImpl.get().preLoadGift(mActivity.getApplicationContext());
    }

    /**
     * Refreshes only page 0, and only through refreshIfEmpty. It does nothing until that page has
     * been created and cached.
     */
    public void refreshCurrentTab() {

        if (fragmentCache != null && fragmentCache.size() > 0) {
            LiveRoomFragment root = (LiveRoomFragment) fragmentCache.get("0");
            if (root != null) {
                root.refreshIfEmpty();
            }
        }


    }

    /**
     * Calls refresh on the fragment under key "1" without a null check, so it expects page 1 to
     * have been created once the cache is non-empty.
     */
    public void refreshFeedTab() {
        if (fragmentCache != null && fragmentCache.size() > 0) {
            RoomListFragment live = (RoomListFragment) fragmentCache.get("1");
            live.refresh();
        }
    }

    /**
     * Asks the server only while the preference flag is set. showMeIndicator clears that flag when
     * it shows the indicator, so later calls stop querying.
     */
    public void refreshMyRoom() {
        if (AppPreferences.isNeedPopMyRoomIndicator(mActivity)) {
            String deviceId = RoomStateHolder.getInstance().loadDeviceId(mActivity);
            RoomApiImpl.get().getHaveMyRoom(deviceId)
                    .subscribe(aBoolean -> showMeIndicator(aBoolean), Throwable::printStackTrace);

        }
    }

    /**
     * The scale factors are target over source per axis. For example, 100x50 scaled to 50x50 gives
     * 0.5 and 1.0. BitmapImageGetter passes the bitmap's own size, so both factors are 1 and the
     * result is a filtered copy at the same size.
     */
    public Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }

    /**
     * Does nothing before setupViewPager has created the pager.
     */
    public void selectTab(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Taps that come too quickly after the last one are dropped. Request errors are swallowed by
     * the empty error lambda, so a failed lookup leaves the screen unchanged.
     */
    public void onRoomListClick() {

        if (DebugLog.isRapidClick()) {
            return;
        }

        RoomApiImpl.get().getMyHomeState()
                .subscribe(myHomeStateBasicResponse -> onMyHomeStateLoaded(myHomeStateBasicResponse), throwable -> {
                });
    }

    /**
     * With a non-empty own-room id, this sends an AI report and opens that room. Otherwise it
     * hides page 0's floating tip and starts room creation. A null response or null data does
     * nothing.
     */
    private void onMyHomeStateLoaded(BasicResponse response) throws Exception {
        if (response != null && response.data != null) {
            MyHomeState homeState = (MyHomeState) response.data;
            if (!TextUtils.isEmpty(homeState.getMyRoomId())) {
                // 进入自己的房间前上报AI数据
                RoomStateHolder.getInstance().setSessionId(DebugLog.generateUniqueId(null, 1003));
                AIDataHelper helper = new AIDataHelper();
                helper.data.playPostFromListType = 1003;
                helper.data.sessionId = RoomStateHolder.getInstance().getSessionId();
                helper.data.postUid = AppPreferences.getFunId(mContext);
                helper.data.uid = AppPreferences.getUserId(mContext);
                // If the stored id is not numeric, postId keeps its previous value and the report
                // is still sent.
                try {
                    helper.data.postId = Long.parseLong(AppPreferences.getFunId(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                HashMap map = new HashMap<>();
                map.put("roomId", AppPreferences.getFunId(mContext));
                map.put("sessionId", RoomStateHolder.getInstance().getSessionId());
                map.put("click_info", "icon");
                List list = new ArrayList<>();
                list.add(map);
                // The event type, the list key "13" and the list-type constant 1003 used above
                // must stay in step. The extract map is cleared before the list is attached.
                helper.data.eventType = 13;
                helper.clearExtractMap();
                helper.setList("13", list);
                UsageApiImpl.get().aiReport(mContext, helper.getJsonStr());
                RoomCommandSender.openRoomDefault(mContext, homeState.getMyRoomId(), "ActivityRoomList");
            } else {
                LiveRoomFragment root = (LiveRoomFragment) fragmentCache.get("0");
                if (root != null) {
                    root.hideFloatingTip();
                }
                ActivityAddRoom.start(mContext, null, "left_top_room_icon");
            }
        }
    }


    /**
     * Exists so that the type-84 handler can pass a method reference to runOnUiThread.
     */
    private void reloadNotice() {
        loadLiveNotice();
    }

    /**
     * 加载顶部设置丰富的Banner
     */
    public void setTopBarBackground(boolean isLocalFile, String bgUrl) {
        // Skipped when the view is missing or the fragment is not attached. The load is posted to
        // the view's queue, so it runs after the current UI work instead of inside onCreateView.
        if (rootView != null && isAdded()) {
            final ImageView topBar = rootView.findViewById(R.id.top_bar_bg);
            rootView.post(() -> {
                loadTopBar(isLocalFile, bgUrl, topBar);
            });
        }
    }


    /**
     * 用户被邀请
     */
    public void showUserInvite(final NtUserInvite invite) {
        // The first invite wraps the ViewStub and shows it, and later invites reuse that wrapper
        // through updateInvite. Calls made while detached are ignored.
        if (!isAdded()) return;
        if (inviteView == null) {
            inviteView = new GameInviteViewStub((ViewStub) rootView.findViewById(R.id.invite_view_stub), invite);
        } else {
            inviteView.updateInvite(invite);
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public boolean getSupportedEventTypes(Object eventMessage) {
        if (eventMessage instanceof EventMessage) {
            long type = ((EventMessage) eventMessage).type;
            if (type == 16L || type == 21L || type == 23L || type == 22L || type == 49L || type == 83L || type == 84L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 16 resets tab 0 now, or sets it pending while paused. Type 21 selects a page. Types 22
     * and 23 show the notice helper with sources "5" and "6". Types 49 and 84 reload the banner,
     * and type 83 hides it.
     */
    @Override
    public void handleEvent(Object eventMessage) {
        EventMessage message = (EventMessage) eventMessage;
        long type = message.type;
        if (type == 16L) {
            if (paused) {
                pendingTabReset = true;
            } else {
                this.refreshPendingRelated();
            }
        } else if (type == 21L) {
            int index = message.value;
            // Only indexes below 2 are honoured, so the event can move to page 0 or 1 but never to
            // page 2.
            if (viewPager != null && index < 2) {
                viewPager.setCurrentItem(index);
            }
        } else if (type == 23L) {
            new LiveNoticeHelper().showLiveNotice(mActivity, "6");
        } else if (type == 22L) {
            new LiveNoticeHelper().showLiveNotice(mActivity, "5");
        } else if (type == 49L) {
            loadLiveNotice();
        } else if (type == 83L) {
            if (noticeView != null) {
                noticeView.setVisibility(View.GONE);
            }
        } else if (type == 84L) {
            // loadLiveNotice touches views at once, so this path hops to the UI thread before
            // reloading.
            mActivity.runOnUiThread(this::reloadNotice);
        }
    }

    /**
     * Both request codes act only if the user is now logged in. Code 311 calls
     * showLoginRequired(true), which opens the stored room. Code 312 reloads page 0's data and the
     * tracker permissions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 311) {
            //判断是否登录成功
            if (AppPreferences.isLogined(mContext)) {
                showLoginRequired(true);
            }
        }
        if (requestCode == 312) {
            //判断是否登录成功
            if (AppPreferences.isLogined(mContext)) {
                if (fragmentCache != null && fragmentCache.size() > 0) {
                    LiveRoomFragment root = (LiveRoomFragment) fragmentCache.get("0");
                    if (root != null) {
                        root.loadData(true);
                    }
                }

                loadFeatures();
            }
        }
    }

    /**
     * Search opens an activity by an implicit action. The room-list entrance sends logged-out
     * users to login, tagged "ActivityRoomList", and sends logged-in users to onRoomListClick.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.search_entry) {
            startActivity(new Intent("com.prilelor.mamu.lite.RoomSearch"));
        } else if (id == R.id.room_list_entry) {
            if (!AppPreferences.isLogined(mContext)) {
                Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
                intent.putExtra("from", "ActivityRoomList");
                startActivity(intent);
            } else {
                onRoomListClick();
            }
        }
    }

    /**
     * On restore, every child fragment recreated by the FragmentManager is removed. The pager
     * adapter then builds fresh pages through getItem into the new, empty fragmentCache instead of
     * reusing restored instances that the cache does not know.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabIconBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_diamond);
        tabIconSelectedBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.ic_svip);

        if (savedInstanceState != null) {
            FragmentManager fm = getChildFragmentManager();
            List<Fragment> fragments = fm.getFragments();

            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        try {
                            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        } catch (NullPointerException e) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without the container, so the layout's own root parameters are not merged with
        // the parent's.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_square, null);
        // Header sizing and the banner request use rootView, so they must follow the inflate.
        adjustHeaderLayout();
        loadLiveNotice();
        tabContainer = rootView.findViewById(R.id.tab_container);
        // Paired with unregisterObserver in onDestroyView. Events arriving before setupViewPager
        // find viewPager null and skip page changes.
        EventBus.getEventBus().registerObserver(this);


        Bundle args = getArguments();
        if (args != null) {
            fromPage = args.getString("extra_from_page");
            topSetting = args.getString("setTop");
            String topImg = args.getString("top_bar_bg");
            //本地文件或远程URL
            if (!TextUtils.isEmpty(topImg)) {
                //需要区分是否是网络链接
                setTopBarBackground(!topImg.startsWith("http"), topImg);
            }
        }

        //我的房间提示
        meIndicator = rootView.findViewById(R.id.me_indicator);
        meIndicator.setOnClickListener(view -> hideMeIndicator(view));

        signInEntrance = rootView.findViewById(R.id.sign_in_entrance);
        // The daily-task entrance starts visible only for logged-in users. applyDaySignData may
        // later swap it for the animation.
        if (AppPreferences.isLogined(mActivity)) {
            signInEntrance.setVisibility(View.VISIBLE);
        } else {
            signInEntrance.setVisibility(View.GONE);
        }
        // Preferences give the defaults, and readArguments runs afterwards so that explicit
        // arguments win.
        selectedTab = AppPreferences.getLastOutIndex(mActivity);
        subSelectedTab = AppPreferences.getLastOutMeIndex(mActivity);

        this.readArguments();


        signInEntrance.setOnClickListener(view -> onDailyTaskClick(view));

        roomListEntry = rootView.findViewById(R.id.room_list_entry);
        roomListEntry.setOnClickListener(LiveSquareFragment.this);

        View searchEntry = rootView.findViewById(R.id.search_entry);

        signInAnim = rootView.findViewById(R.id.sign_in_anim);

        searchEntry.setOnClickListener(LiveSquareFragment.this);

        // Runs last because setupViewPager reads the fields and listeners prepared above.
        loadInitialContent();

        return rootView;
    }

    /**
     * Pushes the header below the status bar. It sets the top banner's height to half the cached
     * screen width, so a width of 1080 gives 540. The layout params are changed in place before
     * the first layout pass, which then uses them.
     */
    private void adjustHeaderLayout() {
        RelativeLayout.LayoutParams lp0 = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.header_layout).getLayoutParams();
        lp0.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());

        ImageView topBar = rootView.findViewById(R.id.top_bar_bg);
        //UI修改顶部，动态改变当前高度
        ViewGroup.LayoutParams lp2 = topBar.getLayoutParams();
        lp2.height = ((ScreenUtils2.getCachedWidth(getContext())));
        // The multiplication comes first: 1080 * 180 / 360 = 540. Dividing 180 / 360 first in
        // integer math would give 0.
        lp2.height = lp2.height * 180 / 360;
    }

    /**
     * Draws the bitmap held in its own field at x 0 and y offset dp, converted to pixels.
     * setBitmap only fills this field, and the callers pass -2, which lifts the icon 2dp.
     */
    public class BitmapOffsetDrawable extends BitmapDrawable {

        private int offset = 0;
        private Bitmap bitmap;

        public BitmapOffsetDrawable(int offset) {
            this.offset = offset;
        }

        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0, ScreenUtils2.dpToPx(LiveVoiceApplication.getAppContext(), offset), getPaint());
            }
        }

        @Override
        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /**
     * Ignores the source string and returns the same kind of drawable for every img tag. A
     * LevelListDrawable at level 1 holds one offset drawable with bounds equal to the bitmap's
     * size. With a null bitmap, it returns an empty drawable with no bounds set.
     */
    public class BitmapImageGetter implements Html.ImageGetter {

        Context context;
        Bitmap bitmap;
        int offset;

        public BitmapImageGetter(Context context, Bitmap bitmap, int offset) {
            this.context = context;
            this.bitmap = bitmap;
            this.offset = offset;
        }

        @Override
        public Drawable getDrawable(String source) {
            LevelListDrawable d = new LevelListDrawable();
            // Level 1 matches the single range 1..1 added below, so that child is the one drawn.
            d.setLevel(1);
            if (bitmap != null) {
                BitmapOffsetDrawable imageResource = new BitmapOffsetDrawable(offset);
                imageResource.setBitmap(scaleBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight()));
                d.addLevel(1, 1, imageResource);
                d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            return d;
        }

    }


    /**
     * Content must split on SVIP_TAG into exactly two parts, or it is shown as plain text.
     * String.split drops trailing empty parts, so "TextSVIP_TAG" yields one part and stays plain.
     * Each part may contain one DIAMOND_TAG, which becomes the diamond icon. For example, "Get
     * DIAMOND_TAG 5SVIP_TAG now" gives "Get ", diamond, " 5 ", SVIP icon, " now ".
     */
    private void setSvipDiamondText(TextView tv, String content) {
        if (tv != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            String[] svip_tag = content.split("SVIP_TAG");
            if (svip_tag != null && svip_tag.length == 2) {
                String[] diamond_tag = svip_tag[0].split("DIAMOND_TAG");
                if (diamond_tag != null && diamond_tag.length == 2) {
                    ssb.append(diamond_tag[0]);
                    // Each img tag becomes an image span whose drawable comes from
                    // BitmapImageGetter.
                    ssb.append(Html.fromHtml("<img src='a'/>", new BitmapImageGetter(mContext, tabIconBitmap, -2), null));
                    ssb.append(" ");
                    ssb.append(diamond_tag[1]);
                    ssb.append(" ");
                } else {
                    ssb.append(svip_tag[0]);
                    ssb.append(" ");
                }
                ssb.append(Html.fromHtml("<img src='a'/>", new BitmapImageGetter(mContext, tabIconSelectedBitmap, -2), null));
                ssb.append(" ");

                diamond_tag = svip_tag[1].split("DIAMOND_TAG");
                if (diamond_tag != null && diamond_tag.length == 2) {
                    ssb.append(diamond_tag[0]);
                    ssb.append(Html.fromHtml("<img src='a'/>", new BitmapImageGetter(mContext, tabIconBitmap, -2), null));
                    ssb.append(" ");
                    ssb.append(diamond_tag[1]);
                } else {
                    ssb.append(svip_tag[1]);
                    ssb.append(" ");
                }
                tv.setText(ssb);
            } else {
                tv.setText(content);
            }
        }
    }

    /**
     * Called once from loadContent and again after a successful login result with code 312.
     */
    private void loadFeatures() {
        HighlightUtils.loadTrackerPermissions();
    }


    /**
     * A transparent highlight colour stops a tapped link from leaving a coloured background
     * behind.
     */
    private void disableHighlight(Context context, View view) {
        if (view instanceof TextView) {
            int linCol = context.getResources().getColor(android.R.color.transparent);
            ((TextView) view).setHighlightColor(linCol);
        }
    }


    /**
     * Each range gets a clickable span and a colour span over [from, to). Ranges must lie inside
     * content, because setSpan throws on bounds outside the text. The link movement method is set
     * in both branches, so with null or empty ranges the text is plain but still uses it.
     */
    private void setLinkText(TextView tv, String content, List<ItemLinkRange> ranges) {
        if (tv != null) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            if (ranges != null && ranges.size() > 0) {
                for (ItemLinkRange itemLinkRange : ranges) {
                    ssb.setSpan(new NoUnderlineLinkSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ActionRouter.startActionUrl(widget.getContext(), itemLinkRange.action, itemLinkRange.defaultAction);
                            disableHighlight(widget.getContext(), widget);
                        }
                    }, itemLinkRange.from, itemLinkRange.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.setSpan(new ForegroundColorSpan(itemLinkRange.color), itemLinkRange.from, itemLinkRange.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                tv.setText(ssb);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                tv.setText(ssb);
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * The banner is hidden before the request so a stale notice never shows while waiting. A
     * failed request or a response without a type-8 item leaves it hidden.
     */
    private void loadLiveNotice() {
        noticeView = rootView.findViewById(R.id.notice_layout);

        noticeView.setVisibility(View.GONE);

        noticeActionText = noticeView.findViewById(R.id.notice_action);
        noticeCloseView = noticeView.findViewById(R.id.notice_close);

        CommonLiveApiImpl.getLiveNotice(AppPreferences.getToken(mActivity), "25", null).subscribe(new Observer<Gson_Result<ResultLiveNotice>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultLiveNotice> result) {
                if (result != null && result.data != null && result.data.list != null) {
                    List<ItemLiveNotice> list = result.data.list;
                    for (ItemLiveNotice itemLiveNotice : list) {
                        // Only the first type-8 item is used, and the return below stops the loop
                        // after it.
                        if (itemLiveNotice.type == 8) {
                            TextView textView = noticeView.findViewById(R.id.notice_content);
                            if (!TextUtils.isEmpty(itemLiveNotice.data.content)) {
                                SVGAImageView svgaLabel = noticeView.findViewById(R.id.notice_icon);

                                // An item with id 0 renders its SVGA icon at scale 36. Any other
                                // id uses 8.
                                int renderScale = itemLiveNotice.type == 8 && itemLiveNotice.id == 0 ? 36 : 8;
                                LiveRoomActionHelper.INSTANCE.showSvgaWithRepeat(mContext, itemLiveNotice.data.iconUrl, svgaLabel, renderScale);

                                if (AppPreferences.isRightToLeftLocale()) {
                                    textView.setTextDirection(View.TEXT_DIRECTION_RTL);
                                }

                                // Only a non-null, empty linkRanges list takes the SVIP and
                                // diamond icon path. A null or non-empty list goes to setLinkText,
                                // which shows null ranges as plain text.
                                if (itemLiveNotice.data.linkRanges != null && itemLiveNotice.data.linkRanges.size() <= 0) {
                                    setSvipDiamondText(textView, itemLiveNotice.data.content);
                                } else {
                                    setLinkText(textView, itemLiveNotice.data.content, itemLiveNotice.data.linkRanges);
                                }

                                // Only the first button is used. Its click reports and routes
                                // without closing the banner.
                                List<ItemNoticeButton> buttons = itemLiveNotice.buttons;
                                if (buttons != null && buttons.size() > 0) {
                                    ItemNoticeButton itemNoticeButton = itemLiveNotice.buttons.get(0);
                                    if (itemNoticeButton != null) {
                                        noticeActionText.setText(itemNoticeButton.text);
                                        noticeActionText.setOnClickListener(v -> onWarningButtonClick(itemLiveNotice, itemNoticeButton, v));
                                        noticeActionText.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    noticeActionText.setVisibility(View.GONE);
                                }

                                if (itemLiveNotice.isHideClose) {
                                    noticeCloseView.setVisibility(View.GONE);
                                } else {
                                    noticeCloseView.setVisibility(View.VISIBLE);
                                }
                                // The close listener is attached even when the close view is
                                // hidden.
                                noticeCloseView.setOnClickListener(v -> onWarningCloseClick(itemLiveNotice, v));

                                // With a background URL, the banner becomes visible and the
                                // display is reported only once the image is ready. Without one,
                                // the default background is used and the banner shows at once.
                                if (!TextUtils.isEmpty(itemLiveNotice.data.bgUrl)) {
                                    GlideImageLoader.loadDrawableIntoTarget(mContext, itemLiveNotice.data.bgUrl, new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                                            noticeView.setBackground(resource);
                                            noticeView.setVisibility(View.VISIBLE);
                                            AnalyticsHelper.reportEvent(mContext, "event_warning_view_display", itemLiveNotice.data.contentType);
                                        }
                                    });
                                } else {
                                    noticeView.setBackgroundResource(R.drawable.bg_live_notice);
                                    noticeView.setVisibility(View.VISIBLE);
                                    AnalyticsHelper.reportEvent(mContext, "event_warning_view_display", itemLiveNotice.data.contentType);
                                }

                            } else {
                                // An item with empty content hides the banner and still ends the
                                // search.
                                noticeView.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void onWarningButtonClick(final ItemLiveNotice itemLiveNotice, final ItemNoticeButton itemNoticeButton, View v) {
        AnalyticsHelper.reportEvent(mContext, "event_warning_view_click", itemLiveNotice.data.contentType);
        ActionRouter.startActionUrl(mContext, itemNoticeButton.action, itemNoticeButton.defaultAction);
    }

    /**
     * Posts the close to the server and hides the banner immediately, without waiting for the
     * response.
     */
    private void onWarningCloseClick(final ItemLiveNotice itemLiveNotice, View v) {
        if (noticeView != null) {
            closeNotice(itemLiveNotice.id);
            noticeView.setVisibility(View.GONE);
        }
    }

    /**
     * Tap handler for the sign-in animation. The double-click guard comes first, so rapid taps are
     * neither reported nor reopen the sign dialog.
     */
    private void onSignInEntranceClick(View v) {
        if (!AndroidUtils.isDoubleClick()) {
            UsageApiImpl.get().report(mActivity, "event_sign_in_entrance_click", "anim_click");
            openDaySign();
        }
    }

    /**
     * The manager gets signInCallback, which re-reads the sign-in state through refreshDaySign.
     * The instance is not kept.
     */
    public void openDaySign() {
        new DaySignManager(mActivity, "Live Square", signInCallback);
    }


    /**
     * Only a true result shows the indicator. Clearing the preference makes refreshMyRoom stop
     * querying from then on.
     */
    private void showMeIndicator(Boolean aBoolean) throws Exception {
        if (aBoolean) {


            UsageApiImpl.get().report(mActivity, "event_me_indicator_display", "display");

            meIndicator.setVisibility(View.VISIBLE);
            //修改属性
            AppPreferences.setNeedPopMyRoomIndicator(mActivity, false);
        }
    }

    /**
     * Tapping hides the indicator. It does not return on its own, because the preference was
     * cleared when it was shown.
     */
    private void hideMeIndicator(View view) {
        meIndicator.setVisibility(View.GONE);
    }

    /**
     * 签到入口的点击事件
     */
    private void onDailyTaskClick(View view) {
        UsageApiImpl.get().report(mActivity, "event_sign_in_entrance_click", "click");
        if (AndroidUtils.isDoubleClick()) {
            return;
        }
        ActivityWebViewNormal.start(mActivity, DaySignManager.TASK_URL, "Daily Task", "false");


    }

    /**
     * Skipped until onCreateView has bound the animation view. Otherwise it fetches the sign data
     * and applies it, printing failures.
     */
    private void refreshDaySign() {

        if (signInAnim == null) {
            return;
        }

        DaySignApiImpl.get().getDaySignDialogData().subscribe(data -> applyDaySignData(data), Throwable::printStackTrace);
    }

    /**
     * Guards loadContent's one-time work. It is never reset in this class.
     */
    private boolean contentLoaded;

    /**
     * Local files load only while attached and the activity is not finishing, through a loader
     * whose name says it deletes the file on failure. Remote URLs use the fallback loader.
     */
    private void loadTopBar(boolean isLocalFile, String bgUrl, ImageView topBar) {

        if (isLocalFile) {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                GlideImageLoader.loadWithDeleteOnFailure(getActivity(), bgUrl, topBar);
            }
        } else {
            GlideImageLoader.loadFallbackActivity(getActivity(), bgUrl, topBar);
        }
    }

    /**
     * Reports the tap, opens the inviting room and closes the dialog if one is given.
     */
    private void onInviteAccept(NtSpecialAttentionV2Invite invite, Dialog dialog, @NonNull View v) {
        AnalyticsHelper.reportEvent(getContext(), "event_special_pro_tips_click", "");
        RoomCommandSender.openRoomDefault(getActivity(), invite.getRoomId(), "attention_pro");
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Runs from the 3-second delayed callback and does nothing once the fragment is detached.
     */
    private void dismissInvite(final Dialog dialog) {
        if (isAdded()) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Shows the invite stored in RoomStateHolder, if any, as a top dialog. The stored invite is
     * cleared afterwards, so each invite appears once even though onResume calls this every time.
     */
    private void showSpecialAttentionInvite() {
        final NtSpecialAttentionV2Invite invite = RoomStateHolder.getInstance().getSpecialAttentionInvite();
        if (isAdded() && invite != null && rootView != null) {
            View inviteView = getLayoutInflater().inflate(R.layout.dialog_special_attention_invite, null);
            // Width is the screen width in dp less 32, so a 360dp screen gives 328.
            final Dialog dialog = DialogHelper.createCenteredDialog(getActivity(), inviteView, ScreenUtils2.getScreenWidthDp(getContext()) - 32, 64);
            CircleImageView avatarView = inviteView.findViewById(R.id.invite_avatar);
            GlideImageLoader.loadFallbackActivity(getActivity(), invite.getAvatar(), avatarView);
            TextView titleView = inviteView.findViewById(R.id.invite_title);
            titleView.setText(String.format(getString(R.string.special_attention_v2_title), invite.getUserName()));
            View acceptView = inviteView.findViewById(R.id.invite_accept);
            acceptView.setOnClickListener(v -> onInviteAccept(invite, dialog, v));
            Window window = dialog.getWindow();
            window.setWindowAnimations(R.style.TopDialogAnimation);
            window.setDimAmount(0.0f);
            // No dimming plus FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the
            // screen underneath while the banner shows.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // With top gravity, a y offset equal to the status bar height places the dialog just
            // below the status bar.
            lp.y = StatusBarUtils.getStatusBarHeight(getActivity());
            window.setAttributes(lp);
            window.setGravity(Gravity.TOP);
            dialog.show();
            rootView.postDelayed(() -> dismissInvite(dialog), 3000);
            AnalyticsHelper.reportEvent(getContext(), "event_special_pro_tips_show", "");
            RoomStateHolder.getInstance().setSpecialAttentionInvite(null);
        }
    }

    /**
     * Handed to both DaySignManager constructions, so a finished sign-in flow re-reads the sign
     * state.
     */
    private Runnable signInCallback = new Runnable() {
        @Override
        public void run() {
            refreshDaySign();
        }
    };

    /**
     * Ignored when data is null or the fragment is detached. A non-empty jump URL replaces the
     * static task URL for all later taps. While signing is possible, the animation replaces the
     * entrance; otherwise the entrance returns and the animation stops and hides.
     */
    private void applyDaySignData(DaySignData data) throws Exception {
        if (data != null && isAdded()) {
            if (!TextUtils.isEmpty(data.dailyTaskJumpUrl)) {
                DaySignManager.TASK_URL = data.dailyTaskJumpUrl;
            }

            if (data.isTodayCanSignIn()) {
                // Avoids restarting playback on every onResume while it is already running. After
                // onStop hides the animation, this check fails and playback starts again.
                if (signInAnim.getVisibility() == View.VISIBLE && ((PAGView) signInAnim).isPlaying()) {
                    return;
                }

                signInAnim.setVisibility(View.VISIBLE);
                PagAnimLoader.play(getContext(), (PAGView) signInAnim, "day_sign.pag");

                signInEntrance.setVisibility(View.GONE);

                signInAnim.setOnClickListener(v -> onSignInEntranceClick(v));

            } else {
                signInEntrance.setVisibility(View.VISIBLE);
                ((PAGView) signInAnim).stop();
                signInAnim.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The counter is incremented before the test, so the first and second calls run and the third
     * returns. Each attempt waits 8 seconds before asking. A null tracker or an error calls this
     * again, which gives at most a second request about 16 seconds after the first call. The
     * counter is never reset.
     */
    private void fetchTrackerDialog() {
        // 最多请求两次
        if (++trackerRetryCount > 2) {
            return;
        }

        Observable.timer(8L, TimeUnit.SECONDS).flatMap(unused -> CommonLiveApiImpl.getTrackerDialog())
                .subscribe(tracker -> showTracker(tracker), throwable -> onTrackerError(throwable));
    }

    private int trackerRetryCount = 0;

    /**
     * Any failure, including the timer or the request, just triggers the next attempt within the
     * retry limit.
     */
    private void onTrackerError(Throwable throwable) throws Exception {
        fetchTrackerDialog();
    }

    /**
     * A non-null tracker shows the new-user dialog and ends the chain. A null result retries.
     */
    private void showTracker(Tracker tracker) throws Exception {
        if (tracker != null) {
            DialogHelper.showNewUserTracker(mActivity, tracker);
        } else {
            fetchTrackerDialog();
        }
    }

    /**
     * Only the success path is subscribed. Each call starts a new request, and each result may
     * open a dialog.
     */
    public void loadLuckyRecharge() {
        BillingApiImpl.getLuckyRecharge().subscribe(ntLuckyRecharge -> showLuckyRecharge(ntLuckyRecharge));
    }

    /**
     * Channel type 1 opens the product dialog with the product id, poster, price, remaining
     * seconds and the biz type as a string. Any other channel opens the web dialog. Both are
     * tagged "live_explore".
     */
    private void showLuckyRecharge(NtLuckyRecharge ntLuckyRecharge) throws Exception {
        if (ntLuckyRecharge != null) {
            if (ntLuckyRecharge.getChannelType() == 1) {
                BillingWindowManager manager = new BillingWindowManager(mActivity, ntLuckyRecharge.getProduct().getId(), ntLuckyRecharge.getPosterUrl(), ntLuckyRecharge.getProduct().getMultiplyPrice(), ntLuckyRecharge.getRemainingSeconds());
                manager.showGoogleRechargeDialog(null, "" + ntLuckyRecharge.getLuckyBizType(), "live_explore");
            } else {
                BillingWindowManager manager = new BillingWindowManager(mActivity, ntLuckyRecharge);
                manager.showWebRechargeDialog(null, "live_explore");
            }
        }
    }

    /**
     * Page 0 only gets its refresh listener cleared, the same step as a pending tab reset. Other
     * pages call refresh on the cached RoomListFragment for the current index. Both casts are used
     * without null checks once the cache is non-empty.
     */
    public void refreshCurrentFragment() {
        if (fragmentCache != null && fragmentCache.size() > 0) {
            int current = viewPager.getCurrentItem();
            if (current == 0) {
                LiveRoomFragment root = (LiveRoomFragment) fragmentCache.get("0");
                root.setRefreshListener(null);
            } else {
                RoomListFragment live = (RoomListFragment) fragmentCache.get("" + current);
                live.refresh();
            }


        }
    }

    /**
     * Passes false, so the initial load from onCreateView never fetches the lucky recharge.
     */
    public void loadInitialContent() {
        loadContent(false);
    }




    /**
     * Errors from the bus are ignored.
     */
    @Override
    public void handleError(Throwable error) {

    }

    /**
     * Logged-out users get no automatic dialog.
     */
    private void showDaySignIfNeeded() {
        if (AppPreferences.isLogined(mActivity.getApplicationContext())) {
            showDaySignDialog();
        }
    }

    /**
     * Tagged "Live Square_auto" to tell it apart from the manual "Live Square" opening. The
     * dismiss listener is attached only when the manager actually created a dialog.
     */
    private void showDaySignDialog() {
        DaySignManager dayManager = new DaySignManager(mActivity, "Live Square_auto", signInCallback);
        if (dayManager.getDaySignDialog() != null) {
            dayManager.getDaySignDialog().setOnDismissListener(dialog -> onDaySignDismissed(dialog));
        }
    }

    /**
     * After the dialog closes, the my-room indicator and the sign-in entrance state are refreshed.
     */
    private void onDaySignDismissed(DialogInterface dialog) {
        refreshMyRoom();
        refreshDaySign();
    }


    /**
     * Stops and hides the animation in case onStop did not run first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (signInAnim != null) {
            signInAnim.stop();
            signInAnim.setVisibility(View.GONE);
        }
    }

    /**
     * The observer is removed before super tears the view down, so bus events no longer reach
     * views that are being destroyed. The invite stub is also released.
     */
    @Override
    public void onDestroyView() {
        EventBus.getEventBus().unregisterObserver(this);
        if (inviteView != null) {
            inviteView.destroy();
        }


        super.onDestroyView();
    }

    /**
     * From here on, type-16 events only set pendingTabReset.
     */
    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        // The pending reset runs before paused is cleared, so a reset deferred in the background
        // is applied once here. The invite and the sign state are then refreshed on every resume.
        super.onResume();
        this.refreshPendingRelated();
        paused = false;
        showSpecialAttentionInvite();

        this.refreshDaySign();
    }

    @Override
    public void onStop() {
        // Hiding the animation here lets the next onResume replay it through applyDaySignData,
        // because its not-visible state passes the is-playing check.
        super.onStop();
        if (signInAnim != null) {
            signInAnim.stop();
            signInAnim.setVisibility(View.GONE);
        }

    }


}
