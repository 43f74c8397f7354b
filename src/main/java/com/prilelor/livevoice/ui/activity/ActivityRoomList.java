/*
 * Hosts a three-page ViewPager (Me, Explore, New) under a tab strip and picks the first page from
 * the saved last index, which the intent extras can override. Creating the screen registers it on
 * the event bus, requests RTM info, preloads gifts, reports how it was entered, and for a
 * distributable push fetches a room id and opens that room. Bus events switch pages, show notices,
 * or mark the Me page stale. The mIsNeedUpdate and mIsPause flags hold that reload until page 0 is
 * selected or the activity resumes. On resume a logged-in user gets the daily sign-in dialog at
 * most once per day, and then the my-room indicator check.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.livevoice.model.liveroom.common.CommonSettingsApiImpl;
import com.prilelor.livevoice.model.liveroom.gift.GiftLoadApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.rtm.rtmbase.RtmInfoApiImpl;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.fragment.RoomListFragment;
import com.prilelor.livevoice.ui.fragment.LiveRoomFragment;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.rtm.model.FunErrorInfo;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Room list screen with the Me, Explore and New tabs.
 */
public class ActivityRoomList extends BaseActivity implements View.OnClickListener, EventHandler {

    public static final int CREATE_ROOM = 0x01;
    /**
     * Intent extra keys whose values are page indexes sent as strings; getDefaultSelectedIndex
     * parses them.
     */
    public static final String SELECTED_INDEX = "selected_index";
    public static final String SUB_SELECTED_INDEX = "sub_selected_index";

    /**
     * Caches the pager fragments under their position as a string ("0", "1", "2"). refreshRelated
     * and onActivityResult read key "0" and cast it to LiveRoomFragment, which holds because
     * getItem creates that type only for position 0.
     */
    private final HashMap<String, Fragment> mFragments = new LinkedHashMap<>();

    private ViewPager mPager;
    private PagerSlidingTabStrip mTab;

    /**
     * Set in onPause and cleared at the end of onResume, so events that arrive in between only
     * mark the Me page stale.
     */
    private boolean mIsPause = false;
    private View mActionBar, mMyRoomIndicator, mDaySignInEntrance;
    /**
     * Set by event type 16 and cleared only in refreshRelated once page 0 is the selected page.
     */
    private boolean mIsNeedUpdate = false;
    /**
     * Starts at 1 (Explore), but onCreate overwrites it with the saved index and then the intent
     * value.
     */
    private int mSelectedIndex = 1;
    private int mSubSelectedIndex = 0;
    private String mTopUid;
    private String mFromPage;

    private static final String ME_TYPE = "2";
    /**
     * A missing or empty extra leaves the field unchanged. A non-numeric top index falls back to
     * the saved last index and a non-numeric sub index falls back to 0. For example,
     * SELECTED_INDEX "2" opens New and "abc" reopens the last page.
     */
    private void getDefaultSelectedIndex() {
        if (getIntent() != null) {
            String selectedIndex = getIntent().getStringExtra(SELECTED_INDEX);
            String subIndex = getIntent().getStringExtra(SUB_SELECTED_INDEX);
            if (!TextUtils.isEmpty(selectedIndex)) {
                try {
                    mSelectedIndex = Integer.parseInt(selectedIndex);
                } catch (NumberFormatException e) {
                    mSelectedIndex = AppUtils.getLastOutIndex(this);
                }
            }

            if (!TextUtils.isEmpty(subIndex)) {
                try {
                    mSubSelectedIndex = Integer.parseInt(subIndex);
                } catch (NumberFormatException e) {
                    mSubSelectedIndex = 0;
                }
            }
        }
    }

    /**
     * Must run after mActionBar is found and after mSelectedIndex is settled, because it reads
     * both.
     */
    private void init() {
        mTab = mActionBar.findViewById(IdRes.tab_strip);
        mPager = findViewById(IdRes.view_pager);
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                DebugLog.logDebug("IndexDebug", "Position : " + position);
                // The cache is checked only when it holds more entries than the position.
                // Otherwise a new fragment is built and stored under that position's key.
                if (mFragments.size() > position) {
                    fragment = mFragments.get(position + "");
                }

                if (fragment == null) {
                    if (position == 0) {
                        // Position 0 is the Me page, built with type "2", the pinned uid from
                        // SET_TOP, both selected indexes and the source page.
                        fragment = LiveRoomFragment.newInstance("2", mTopUid, mSelectedIndex, mSubSelectedIndex, mFromPage);
                    }else {
                        // Other pages use list type position + 2, so Explore (1) gets "3" and New
                        // (2) gets "4".
                        fragment = RoomListFragment.newInstance((position + 2) + "",mFromPage);
                    }

                    try {
                        DebugLog.logDebug("IndexDebug", "Key : " + position);
                        mFragments.put(position + "", fragment);
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                    }
                }

                return fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return getString(ResourceIds.tab_me);
                } else if(position == 1){
                    return getString(ResourceIds.tab_explore);
                }else if (position == 2) {
                    return getString(ResourceIds.tab_new);
                }

                return "";
            }

            @Override
            public int getCount() {
                // The page count is fixed, so valid indexes are 0 to 2 and page titles cover only
                // those.
                return 3;
            }
        });

        // The strip is bound to the pager before styling and before its page listener is set.
        mTab.setViewPager(mPager);
        setTabsValue(mTab);

        mTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                String label = null;
                if (position == 0) {
                    label = "Me";
                }else if (position == 1) {
                    label = "Explore";
                } else if (position == 2) {
                    label = "New";
                }

                if (!TextUtils.isEmpty(label)) {
                    UsageApiImpl.get().report(ActivityRoomList.this, "event_live_square_display", label);
                }

                mSelectedIndex = position;
                AppUtils.setLastOutIndex(getApplicationContext(), mSelectedIndex);
                refreshRelated();
            }
        });

        // The initial report labels page 0 "Related", while a swipe to page 0 reports "Me".
        String label = null;

        if (mSelectedIndex == 0) {
            label = "Related";
        } else if (mSelectedIndex == 1) {
            label = "Explore";
        } else if (mSelectedIndex == 2) {
            label = "New";
        }

        if (!TextUtils.isEmpty(label)) {
            UsageApiImpl.get().report(this, "event_live_square_display", label);
        }

        // Jumps without animation. ViewPager clamps an index outside 0 to 2 to the nearest valid
        // page.
        mPager.setCurrentItem(mSelectedIndex, false);
    }

    /**
     * The RTM success callback does nothing. On failure, only error code 8 sends the
     * "rtm_connected" client report. Gift preloading starts right away, whatever the RTM outcome.
     */
    private void initAgoraAndGift() {
            RtmInfoApiImpl.get().getRtmInfo(
                    RoomSessionManager.getInstance().loadDeviceId(this),
                    new RtmInfoApiImpl.OnRtmLoginListener() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onFailed(FunErrorInfo errorInfo) {
                            if (errorInfo.getErrorCode() == 8) {
                                RoomCommandSender.reportClient("rtm_connected", "");
                            }
                        }
                    });

        GiftLoadApiImpl.get().preLoadGift(this);
    }

    /**
     * If the last pop time falls on another day than now (per DebugLog.isSameDayIst), a
     * DaySignManager is built and the indicator check is chained to the dialog's dismissal. If it
     * has no dialog, the indicator check is skipped this time. On the same day the check runs at
     * once.
     */
    private void popDialog() {
        if (!DebugLog.isSameDayIst(System.currentTimeMillis(), AppUtils.getLastPopSignInTime(this))) {
            DaySignManager manager = new DaySignManager(this, "Live Square_auto");
            if (manager.getDaySignDialog() != null) {
                manager.getDaySignDialog().setOnDismissListener(dialog -> checkNeedPopIndicator());
            }
        } else {
            //当天已经弹出，就进行顶部提示
            checkNeedPopIndicator();
        }
    }

    /**
     * Does nothing unless a reload is pending and page 0 is selected, so the flag survives until
     * both hold. It is cleared even when fragment "0" is not cached yet.
     */
    private void refreshRelated() {
        if (mIsNeedUpdate && mSelectedIndex == 0) {
            if (mFragments != null && mFragments.size() > 0) {
                LiveRoomFragment fragment = (LiveRoomFragment) mFragments.get("0");

                if (fragment != null) {
                    // Clearing the listener reloads the Me page and its child lists.
                    fragment.setRefreshListener(null);
                }
            }
            mIsNeedUpdate = false;
        }
    }

    /**
     * Converts dp and sp to pixels with the display metrics, e.g. the 3dp indicator becomes 6px at
     * density 2.0. Divider and tab backgrounds are fully transparent.
     */
    private void setTabsValue(PagerSlidingTabStrip strip) {
        strip.setShouldExpand(true);// 屏幕自适应宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        strip.setDividerColor(Color.parseColor("#00000000"));
        // 设置Tab底部线的高度
        strip.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49, dm));
        strip.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, dm));
        strip.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm));
        // 点击 Tab 的色值
        strip.setIndicatorColorResource(ColorRes.tab_accent);
        strip.setSelectedTextColorResource(ColorRes.tab_accent);
        strip.setTabBackground(Color.parseColor("#00000000"));
        // Tab 底部下划线的色值
        strip.setUnderlineColorResource(ColorRes.tab_accent);

        strip.setSelectedTabTextBackground(DrawableRes.tab_selected_text_background);
    }

    /**
     * Runs only while AppUtils says the indicator is still pending. A true server answer shows it
     * once, reports the display and clears the pending flag. A false answer keeps it pending for a
     * later call, and errors are only printed.
     */
    public void checkNeedPopIndicator() {
        if (AppUtils.isNeedPopMyRoomIndicator(this)) {
            RoomApiImpl.get().getHaveMyRoom(RoomSessionManager.getInstance().loadDeviceId(this))
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            UsageApiImpl.get().report(this, "event_me_indicator_display", "display");
                            mMyRoomIndicator.setVisibility(View.VISIBLE);
                            AppUtils.setNeedPopMyRoomIndicator(this, false);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }

    @Override
    public boolean getSupportedEventTypes(Object event) {
        return event instanceof EventMessage
                && (((EventMessage) event).type == 16L
                || ((EventMessage) event).type == 21L
                || ((EventMessage) event).type == 23L
                || ((EventMessage) event).type == 22L);

    }

    @Override
    public void handleEvent(Object event) {

        EventMessage message = (EventMessage) event;

        if(message.type == 16L){
            // Both branches set the flag. When the activity is in front, the refresh is tried at
            // once, but it still applies only if page 0 is selected. When paused, onResume applies
            // it.
            if (mIsPause) {
                mIsNeedUpdate = true;
            } else {
                mIsNeedUpdate = true;
                refreshRelated();
            }
        } else if (message.type == 21L) {
            int index = message.value;
            // Only indexes below 2 switch pages, so a type 21 event can select Me or Explore but
            // not New.
            if (mPager != null && index < 2) {
                mPager.setCurrentItem(index);
            }
        }else if (message.type == 23L) {
            // Types 23 and 22 show live notices of type "6" and "5" respectively.
            new LiveNoticeHelper().showLiveNotice(this, "6");
        } else if (message.type == 22L) {
            new LiveNoticeHelper().showLiveNotice(this, "5");
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //跳转登陆页返回
        if (requestCode == 0x137 && AppUtils.isLogined(getApplicationContext())) {
            if (mDaySignInEntrance != null) {
                mDaySignInEntrance.setVisibility(View.GONE);
                checkNeedPopIndicator();
            }
            EventBus.getEventBus().sendEvent(EventMessage.ofType(16L));
            RoomCommandSender.openRoomDefault(this, LiveSquareFragment.roomId, "room_list_need_login");
        }

        // After 0x138 the cached Me fragment reloads with loadData(true). Nothing happens if it
        // was never created.
        if (requestCode == 0x138 && AppUtils.isLogined(getApplicationContext())) {
            if (mFragments != null && mFragments.size() > 0) {
                LiveRoomFragment fragment = (LiveRoomFragment) mFragments.get("0");
                if (fragment != null) {
                    fragment.loadData(true);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.ranking_entrance) {
            Intent intent = new Intent(this, RankingListActivity.class);
            startActivity(intent);
        } else if (v.getId() == IdRes.back_button) {
            finish();
        }
    }

    public static String sLoinRoomId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_room_list);

        mActionBar = findViewById(IdRes.action_bar);

        // Paired with unregisterObserver in onDestroy.
        EventBus.getEventBus().registerObserver(this);

        if (getIntent() != null) {
            mFromPage = getIntent().getStringExtra(EXTRA_FROM_PAGE);
            mTopUid = getIntent().getStringExtra(SET_TOP);
        }

        mMyRoomIndicator = findViewById(IdRes.my_room_indicator);
        mMyRoomIndicator.setOnClickListener(v -> mMyRoomIndicator.setVisibility(View.GONE));

        mDaySignInEntrance = findViewById(IdRes.day_sign_in_entrance);
        if (AppUtils.isLogined(this)) {
            mDaySignInEntrance.setVisibility(View.GONE);
        } else {
            mDaySignInEntrance.setVisibility(View.GONE);
        }
        mSelectedIndex = AppUtils.getLastOutIndex(this);
        getDefaultSelectedIndex();

        // The click is reported before the debounce check, so rapid taps are all counted, but the
        // dialog is skipped while DebugLog.isClickWithin(1500L) returns true.
        mDaySignInEntrance.setOnClickListener(v -> {
            UsageApiImpl.get().report(this, "event_sign_in_entrance_click", "click");
            if (DebugLog.isClickWithin(1500L)) return;
            popDaySignDialog();
        });

        findViewById(IdRes.back_button).setOnClickListener(this);

        findViewById(IdRes.ranking_entrance).setOnClickListener(this);

        initAgoraAndGift();
        init();

        // Defaults to "1" unless EXTRA_FROM is non-empty. The value feeds the push report, the
        // distributable-push check and the final notice type.
        String from = "1";

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_FROM))) {
            from = getIntent().getStringExtra(EXTRA_FROM);
        }

        // The report is a JSON object with keys sessionId, from and type, and sessionId becomes
        // "No SessionId" when PUSH_ID is empty. Any exception is printed so it cannot abort
        // onCreate.
        try {
            String enterPushId = getIntent().getStringExtra(PUSH_ID);
            Map<String, String> params = new HashMap<>();
            params.put("sessionId", TextUtils.isEmpty(enterPushId) ? "No SessionId" : enterPushId);
            params.put("from", from);
            params.put("type", "ActivityRoomList");
            UsageApiImpl.get().report(this, "Recommend_Push", new Gson().toJson(params));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Calling equals on the constant never fails on a null value. If enterFrom is empty, the
        // room opens with source "Push_" plus the notification id, e.g. "Push_42".
        if (PUSH_DISTRIBUTABLE.equals(from)) {
            String notificationId = getIntent().getStringExtra(NOTIFICATION_ID);
            String enterFrom = getIntent().getStringExtra(ENTER_ROOM_FROM);
            String pushId = getIntent().getStringExtra(PUSH_ID);
            CommonSettingsApiImpl.get().getEnterRoomId(pushId, notificationId)
                    .subscribe(s -> {
                        UsageApiImpl.get().report(this, "event_get_room_id", "RoomId : " + s);
                                RoomCommandSender.openRoomActivity(this, s,
                                        TextUtils.isEmpty(enterFrom) ? "Push_" + notificationId : enterFrom,
                                        null, null, "false", pushId);
                            }, throwable -> {
                        UsageApiImpl.get().report(this, "event_get_room_id", "Error : " + throwable.getMessage());
                        throwable.printStackTrace();
                            });
        }

        new LiveNoticeHelper().showLiveNotice(this, from);
    }

    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The flag is set before super.onPause so events arriving during teardown are deferred.
        mIsPause = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        // refreshRelated runs while mIsPause is still true, and the flag is cleared only
        // afterwards.
        super.onResume();
        if (AppUtils.isLogined(this)) {
            popDialog();
        }
        refreshRelated();
        mIsPause = false;
    }

    /**
     * The manual entry path builds a DaySignManager labelled "Live Square", unlike the "Live
     * Square_auto" label that popDialog uses.
     */
    public void popDaySignDialog() {
        new DaySignManager(this, "Live Square");
    }

    /**
     * Intent extra keys read in onCreate and getDefaultSelectedIndex.
     */
    public static final String EXTRA_FROM = "extra_from";
    public static final String EXTRA_FROM_PAGE = "extra_from_page";
    public static final String SET_TOP = "setTop";
    public static final String PUSH_DISTRIBUTABLE = "push_distributable";
    public static final String NOTIFICATION_ID = "notificationId";
    public static final String ENTER_ROOM_FROM = "enter_room_from";
    public static final String PUSH_ID = "pushId";
}
