/*
 * Shows the signed-in user's own-room area above a tab bar and pager of room lists, or a login
 * prompt when signed out. loadData checks login and fetches me-info through RoomApiImpl.
 * onMeInfoLoaded fills either the my-room card or the create-room button, rebuilds tabs and child
 * fragments when forced or when none exist, switches from the loading card to the content, and
 * sends play reports. Pull-to-refresh and setRefreshListener both go through loadData, and the
 * held RefreshListener gets freshFinish after success or error. The first load runs from
 * onCreateView or setUserVisibleHint, whichever finds type set, the page visible and viewPager
 * still null.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomInfo;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomMeInfoData;
import com.prilelor.livevoice.model.liveroom.roominfo.Tab;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DebugLog;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveRoomFragment extends BaseFragment {
    private String type;
    private int selectedIndex;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String fromPage;
    private String setTop;



    /**
     * Set by setUserVisibleHint; onCreateView reads it so the first load waits until the view
     * exists and the page is visible.
     */
    private boolean userVisible = false;
    /**
     * Child list fragments keyed by tab position, filled with keys 0..n-1 when tabs are rebuilt.
     * The pager adapter and setRefreshListener both index into it by position, so keys must stay
     * contiguous.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();
    private View rootView;
    private View rootCardView ;
    private View createRoomView;
    private View myRoomView;
    private View emptyView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private FrameLayout animationContainer;
    /**
     * Window coordinates of the create-room view, captured on the first showFloatingTip call and
     * reused after that; only the y value is read.
     */
    private int[] location;
    private View contentView;
    /**
     * Held after setRefreshListener and called with freshFinish when a me-info request succeeds or
     * fails.
     */
    private RefreshListener refreshListener;
    private TextView emptyTitleView;

    /**
     * Asks the server whether a room may be created. The response goes to onCreateRoomResult, and
     * errors are only printed.
     */
    private void checkCanCreateRoom(View view) {
        RoomApiImpl.get().canCreateRoom().subscribe(this::onCreateRoomResult,Throwable::printStackTrace);
    }

    /**
     * Ignores rapid repeat clicks. Sends both exchange reports (event type 13) and stores the
     * room's session id through setRtmToken before opening the room with a fixed source tag.
     */
    private void onMyRoomClick(RoomInfo roomInfo, View view) {
        if(DebugLog.isRapidClick()){
            return;
        }
        reportAiEvent(roomInfo, true);
        reportAiEventMap(roomInfo, true);
        RoomStateHolder.getInstance().setRtmToken(roomInfo.getSessionId());
        RoomCommandSender.openRoomDefault(myRoomView.getContext(), roomInfo.getId(), "live_square_me_my_room_item");
    }
    private void stopRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }
    /**
     * Pull-to-refresh handler. Installing a listener makes setRefreshListener run a forced
     * loadData(true), and freshFinish then stops the spinner.
     */
    private void refreshData() {
        setRefreshListener(() -> stopRefreshing());
    }
    /**
     * Shows the tip container only while the app bar is fully expanded (offset 0), the tip switch
     * 32 is still off and the Middle East test is on. Any collapse hides it.
     */
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0 && !AppPreferences.isAbTestEnabled(32) && AppPreferences.isMideastAbTestEnabled(getContext())) {
            animationContainer.setVisibility(View.VISIBLE);
        } else {
            animationContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Starts login with request code 312. When the host is ActivityRoomList, the activity receives
     * the result; otherwise the parent fragment does. Nothing starts if the activity is null or
     * finishing.
     */
    private void onLoginClick(View view){
        Intent intent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
        if (mActivity != null && !mActivity.isFinishing()) {
            if (mActivity instanceof ActivityRoomList){
                intent.putExtra("from", "room_list_me_empty_page");
                mActivity.startActivityForResult(intent, 312);
            }else{
                intent.putExtra("from", "tabs_live_click");
                getParentFragment().startActivityForResult(intent, 312);
            }
        }
    }
    /**
     * superSelectIndex is read only in onCreateView, where 0 allows the immediate first load.
     */
    public static LiveRoomFragment newInstance(String type,String setTop, int superSelectIndex, int selectedIndex, String fromPage) {
        LiveRoomFragment fragment = new LiveRoomFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("superSelectIndex", superSelectIndex);
        args.putInt("selectedIndex", selectedIndex);
        args.putString("fromPage", fromPage);
        args.putString("setTop", setTop);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds an AI report from the room and posts its JSON through aiReport. The room id is sent
     * as postUid and also parsed into postId; a non-numeric id leaves postId unset and only prints
     * the trace. exchange true gives event type 13 and false gives 2, and that same code keys a
     * one-item list holding roomId and sessionId.
     */
    private void reportAiEvent(RoomInfo roomInfo, boolean exchange) {
        if(mContext == null || roomInfo == null){
            return;
        }
        AIDataHelper dataHelper = new AIDataHelper();
        dataHelper.data.playPostFromListType = roomInfo.getListType();
        dataHelper.data.sessionId = roomInfo.getSessionId();
        dataHelper.data.postUid = roomInfo.getId();
        try{
            dataHelper.data.postId = Long.parseLong(roomInfo.getId());
        }catch (Exception e){
            e.printStackTrace();
        }

        dataHelper.data.uid = AppPreferences.getUserId(mContext);
        Map<String,Object> extractHashMap = new HashMap<>();
        extractHashMap.put("roomId", roomInfo.getId());
        extractHashMap.put("sessionId", roomInfo.getSessionId());
        List<Map<String, Object>> aiList = new ArrayList<>();
        aiList.add(extractHashMap);
        if(exchange){
            dataHelper.data.eventType = 13;
            dataHelper.clearExtractMap();
            dataHelper.setList("13", aiList);
        }else{
            dataHelper.data.eventType = 2;
            dataHelper.clearExtractMap();
            dataHelper.setList("2", aiList);
        }
        UsageApiImpl.get().aiReport(mContext, dataHelper.getJsonStr());
    }

    /**
     * Sends the same fields as reportAiEvent through EventLogger, with every value except uid turned
     * into a string.
     */
    private void reportAiEventMap(RoomInfo roomInfo, boolean exchange) {
        if(mContext == null || roomInfo == null){
            return;
        }
        Map<String,String> extractHashMap = new HashMap<>();
        extractHashMap.put("roomId", roomInfo.getId());
        extractHashMap.put("sessionId", roomInfo.getSessionId());
        // Concatenating with an empty string turns the numeric list type into the string the
        // logger map needs.
        extractHashMap.put("playPostFromListType", roomInfo.getListType()+"");
        extractHashMap.put("postUid", roomInfo.getId());
        extractHashMap.put("uid", AppPreferences.getUserId(mContext));
        if(exchange){
            extractHashMap.put("eventType", "13");
        }else{
            extractHashMap.put("eventType", "2");
        }
        EventLogger.logEventWithParams("fm_event_ai_report", extractHashMap);
    }

    /**
     * Event type 1 report for showing the list; unlike reportAiEvent it attaches no room list. It
     * is sent after each successful me-info load.
     */
    private void reportPlayAi(String sessionId, int listType) {
        if(mContext == null){
            return;
        }
        AIDataHelper dataHelper = new AIDataHelper();
        dataHelper.data.playPostFromListType = listType;
        dataHelper.data.sessionId = sessionId;
        dataHelper.data.eventType = 1;
        dataHelper.data.uid = AppPreferences.getUserId(mContext);
        dataHelper.clearExtractMap();
        UsageApiImpl.get().aiReport(mContext, dataHelper.getJsonStr());
    }

    /**
     * Mirrors reportPlayAi through EventLogger, with every value except uid built as a string.
     */
    private void reportPlayEvent(String sessionId, int listType) {
        if (mContext == null){
            return;
        }
        Map<String,String> extractHashMap = new HashMap<>();
        extractHashMap.put("sessionId", sessionId);
        extractHashMap.put("playPostFromListType", listType+"");
        extractHashMap.put("uid", AppPreferences.getUserId(mContext));
        extractHashMap.put("eventType", "1");
        EventLogger.logEventWithParams("fm_event_ai_report", extractHashMap);
    }

    /**
     * Styles each tab: the selected one gets enabled, bold text and a visible indicator, and the
     * others get disabled text and an INVISIBLE indicator that still keeps its space. The loop
     * stops at the first tab without a custom view.
     */
    private void indicatorTab(TabLayout tableLayout, TabLayout.Tab selectedTab) {
        for (int index = 0; index < tableLayout.getTabCount(); index++) {
            View view = tableLayout.getTabAt(index).getCustomView();
            if(view == null){
                return;
            }
            TextView textView = view.findViewById(R.id.tab_text);
            View line = view.findViewById(R.id.tab_indicator);
            if (index == selectedTab.getPosition()) {
                textView.setEnabled(true);
                line.setVisibility(View.VISIBLE);
                textView.getPaint().setFakeBoldText(true);
            } else {
                textView.setEnabled(false);
                line.setVisibility(View.INVISIBLE);
                textView.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * Inflates the tip and places it at a horizontal margin of 45dp, negated for right-to-left
     * locales, with a width of 188dp. Its y is the view's window top plus half the margin; with a
     * margin of 90px, the tip sits 45px below the view's top.
     */
    private void showFloatingTip(View view) {
        if (mContext == null || animationContainer == null || view == null) {
            return;
        }
        if (location == null) {
            location = new int[2];
            view.getLocationInWindow(location);
        }
        View floatingTipView = (View) LayoutInflater.from(mContext).inflate(R.layout.layout_floating_tip, (ViewGroup) null);
        ((TextView) floatingTipView.findViewById(R.id.tv_sign_tag)).setText(getString(R.string.tap_to_sign_text));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        int margin = ScreenUtils2.dpToPx(mContext, 45.0f);
        params.width = ScreenUtils2.dpToPx(mContext, 188.0f);
        floatingTipView.setLayoutParams(params);
        floatingTipView.setX(AppPreferences.isRightToLeftLocale() ? -margin : margin);
        floatingTipView.setY(location[1] + (margin / 2));
        floatingTipView.setBackgroundResource(R.drawable.bg_floating_tip);
        // Type 1 is RELATIVE_TO_SELF, so the tip moves down by 20% of its own height, reverses and
        // repeats forever, taking one second each way.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.2f);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        translateAnimation.setRepeatMode(Animation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setDuration(1000);
        // The listener consumes every touch, and on ACTION_UP it cancels the animation and
        // dismisses the tip.
        floatingTipView.setOnTouchListener((touched, motionEvent) -> onTipTouch(translateAnimation, touched, motionEvent));
        animationContainer.setVisibility(View.VISIBLE);
        // Stops the old views' endless animations before removing them, so only the new tip
        // animates.
        if (animationContainer.getChildCount() > 0) {
            for (int index = 0; index < animationContainer.getChildCount(); index++) {
                animationContainer.getChildAt(index).clearAnimation();
            }
        }
        animationContainer.removeAllViews();
        animationContainer.addView(floatingTipView);
        floatingTipView.startAnimation(translateAnimation);
    }


    /**
     * Inflates a tab title view with no parent; TabLayout supplies its layout params when the view
     * is set as the custom view.
     */
    private View createTabView(String title) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_title, null);
        TextView titleView = view.findViewById(R.id.tab_text);
        titleView.setText(title);
        return view;
    }

    private boolean onTipTouch(Animation animation, View view, MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP.
        if (event.getAction() == 1) {
            animation.cancel();
            hideFloatingTip();
        }
        return true;
    }
    /**
     * Hides the my-room card and shows the create button, adding the floating tip only when switch
     * 32 is off and the Middle East test is on. Clicks go through checkCanCreateRoom.
     */
    private void showCreateRoom(boolean realCreate) {
        myRoomView.setVisibility(View.GONE);
        createRoomView.setVisibility(View.VISIBLE);
        if (!AppPreferences.isAbTestEnabled(32)) {
            if (AppPreferences.isMideastAbTestEnabled(getContext())) {
                showFloatingTip(createRoomView);
            }
        }
        createRoomView.setOnClickListener(this::checkCanCreateRoom);
    }

    /**
     * A null room returns early and leaves the card visibility as it was. Otherwise it shows the
     * card with the mine icon or a default, a room-type mark when roomType is 1, a poster with
     * corner radius 4, the viewer count, and the badge and VIP medal, each hidden when its URL is
     * empty.
     */
    private void showMyRoom(RoomInfo roomInfo, String serverRequestId) {
        if (roomInfo == null) {
            return;
        }
        myRoomView.setVisibility(View.VISIBLE);
        createRoomView.setVisibility(View.GONE);
        ImageView roomPoster = myRoomView.findViewById(R.id.rl_poster);
        TextView roomName = myRoomView.findViewById(R.id.tv_name);
        TextView roomViewerCount = myRoomView.findViewById(R.id.tv_viewercount);
        ImageView roomBadgeUrl = myRoomView.findViewById(R.id.tv_badge);
        ImageView ivRoomTye = myRoomView.findViewById(R.id.iv_room_type);
        ImageView isUserVip = myRoomView.findViewById(R.id.iv_host_vip_medal);
        ImageView myMineIV = myRoomView.findViewById(R.id.iv_my_mine);
        if (!TextUtils.isEmpty(roomInfo.mineIcon)) {
            GlideImageLoader.loadFallbackView(getContext(), roomInfo.mineIcon, myMineIV);
        } else{
            GlideImageLoader.loadResourceView(getContext(), R.drawable.ic_mine_default, myMineIV);
        }

        ivRoomTye.setVisibility(roomInfo.roomType == 1? View.VISIBLE: View.GONE);
        GlideImageLoader.loadRoundedPlaceholder(mContext, roomInfo.getPosterUrl(),R.drawable.ic_poster_placeholder, roomPoster, 4);

        roomName.setText(roomInfo.getName());
        roomViewerCount.setText(roomInfo.getOnlineUserCount() + "");

        if (!TextUtils.isEmpty(roomInfo.getBadgetUrl())) {
            GlideImageLoader.loadFragmentFallback(this, roomInfo.getBadgetUrl(), roomBadgeUrl);
            roomBadgeUrl.setVisibility(View.VISIBLE);
        } else {
            roomBadgeUrl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(roomInfo.getVipMedalUrl())) {
            GlideImageLoader.loadFragmentFallback(this, roomInfo.getVipMedalUrl(), isUserVip);
            isUserVip.setVisibility(View.VISIBLE);
        } else {
            isUserVip.setVisibility(View.GONE);
        }
        // Report when the returned room is not the user's own or the request ids differ
        if (!AppPreferences.getFunId(mContext).equals(roomInfo.getId()) || serverRequestId != null && !serverRequestId.equals(AppPreferences.getSessionToken())) {
            Map<String, String> reportParams = new HashMap();
            reportParams.put("client_requestId", AppPreferences.getSessionToken());
            reportParams.put("server_requestId", serverRequestId);
            reportParams.put("error_room", roomInfo.getId());
            Gson gson2 = new Gson();
            String jsonReportMap = gson2.toJson(reportParams);
            // Parameters go as a Gson JSON string under the report name DissMyRoom.
            UsageApiImpl.get().report(myRoomView.getContext(), "DissMyRoom", jsonReportMap);
        }
        // The listener captures this roomInfo and is replaced on each load.
        myRoomView.setOnClickListener(v->onMyRoomClick(roomInfo,v));
    }
    /**
     * The null guard makes the colors and refresh listener attach once, since onCreateView keeps
     * reusing rootView.
     */
    private void initRefresh() {
        if(swipeRefreshLayout == null){
            swipeRefreshLayout = rootView.findViewById(R.id.chat_room_swipe_layout);
            swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light), getResources().getColor(android.R.color.holo_blue_bright), getResources().getColor(android.R.color.holo_purple), getResources().getColor(android.R.color.holo_green_light));
            swipeRefreshLayout.setOnRefreshListener(()->refreshData());
        }
    }
    /**
     * Success path of loadData, where refresh is loadData's force flag. It updates the own-room
     * area and then the tabs, reveals the content and notifies the listener. A null response
     * changes nothing and sends no freshFinish.
     */
    private void onMeInfoLoaded(boolean refresh, RoomMeInfoData meInfoData) throws Exception {
        if(meInfoData == null){
            return;
        }
        if(meInfoData.getMy() != null){
            showMyRoom(meInfoData.getMy(), meInfoData.getRequestId());
        }else {
            // With no own room, the create button shows only if creating is allowed; otherwise it
            // stays hidden.
            if(meInfoData.canCreate()){
                showCreateRoom(meInfoData.canRealCreate());
            }else{
                createRoomView.setVisibility(View.GONE);
            }
        }
        // Example: on a non-forced load with tabs already present, rebuildTabs is false, tabList
        // is null, and the existing tabs, pager and fragments are kept.
        boolean rebuildTabs = refresh || tabLayout.getTabCount() == 0;
        if(rebuildTabs){
            tabLayout.removeAllTabs();
            fragments.clear();
        }
        List<Tab> tabList = rebuildTabs ? meInfoData.getTab() : null;
        if(tabList != null && tabList.size() > 0){
            for (int index = 0; index < tabList.size(); index++) {
                Tab tab = tabList.get(index);
                tabLayout.addTab(tabLayout.newTab().setCustomView(createTabView(tab.getTitle())));
                String tabType = tab.getType();
                // A tab of type USER gets a FollowListFragment, and any other type gets a
                // RoomListFragment.
                BaseFragment fragment = tabType.equals("USER") ? FollowListFragment.newInstance(tab.getId(),setTop,fromPage) : RoomListFragment.newInstance(tab.getId(),fromPage);
                fragments.put(index, (Fragment) fragment);
            }
            FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                public int getCount() {
                    return fragments.size();
                }

                public Fragment getItem(int index) {
                    return fragments.get(index);
                }
            };
            viewPager.setAdapter(adapter);
            // A limit equal to the tab count keeps every page alive, so switching tabs does not
            // recreate the lists.
            viewPager.setOffscreenPageLimit(tabList.size());
            // Old listeners are cleared first, so a rebuild does not stack duplicate pager and tab
            // listeners.
            viewPager.clearOnPageChangeListeners();
            tabLayout.clearOnTabSelectedListeners();
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) {
                    // Persists the chosen tab position through setLastOutMeIndex before moving the
                    // pager.
                    AppPreferences.setLastOutMeIndex(mActivity, tab.getPosition());
                    viewPager.setCurrentItem(tab.getPosition());
                    indicatorTab(tabLayout, tab);
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                }

                public void onTabReselected(TabLayout.Tab tab) {
                    indicatorTab(tabLayout, tab);
                }
            });
            // selectedIndex comes from the arguments. indicatorTab is also called directly to
            // style the starting tab.
            viewPager.setCurrentItem(selectedIndex);
            indicatorTab(tabLayout, tabLayout.getTabAt(selectedIndex));
        }
        // Hides the loading card, refresh layout and empty view. The refresh layout is shown again
        // only in the error path.
        swipeRefreshLayout.setVisibility(View.GONE);
        rootCardView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        if(refreshListener != null){
            refreshListener.freshFinish();
        }
        // Both play reports use the session id and list type from the response.
        reportPlayAi(meInfoData.getSessionId(), meInfoData.getListType());
        reportPlayEvent(meInfoData.getSessionId(), meInfoData.getListType());
    }

    /**
     * freshFinish runs before the isAdded check, so a pending listener is notified even after
     * detach. While attached, it shows the refresh layout with the error text.
     */
    private void onMeInfoError(Throwable e) throws Exception {
        e.printStackTrace();
        if(refreshListener != null){
            refreshListener.freshFinish();
        }
        if(!isAdded()){
            return;
        }
        rootCardView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        emptyTitleView.setText(getString(R.string.something_went_wrong));
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty message is treated as an action URL and passed to ActionRouter as both
     * arguments. The tip is dismissed either way.
     */
    private void onCreateRoomResult(BasicResponse response) throws Exception {
        if (!TextUtils.isEmpty(response.message)) {
            ActionRouter.startActionUrl(mContext, response.message, response.message);
        }
        hideFloatingTip();
    }

    /**
     * A null listener runs a non-forced load that keeps the tabs, then asks each child list to
     * reload its adapter, reading positions 0..size-1. A non-null listener runs a forced load that
     * rebuilds the tabs and is called back when it finishes.
     */
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
        if(listener == null){
            loadData(false);
            for(int i = 0 ; i< fragments.size(); i++){
                Fragment fragment = fragments.get(i);
                if(fragment != null){
                    if(fragment instanceof RoomListFragment){
                        ((RoomListFragment) fragment).reloadAdapter();
                    }
                    if(fragment instanceof FollowListFragment){
                        ((FollowListFragment) fragment).reloadAdapter();
                    }
                }
            }
        }else{
            loadData(true);
        }
    }

    /**
     * Does nothing before the view exists. In the empty state, it runs loadData(true) and then
     * setRefreshListener(null), which clears the listener and starts a second, non-forced load
     * plus child reloads. Otherwise it runs one non-forced load.
     */
    public void refreshIfEmpty(){
        if(emptyView != null){
            if(emptyView.getVisibility()==View.VISIBLE){//空状态下刷新
                loadData(true);
                setRefreshListener(null);
            }else{
                loadData(false);
            }
        }
    }

    /**
     * Records switch 32 as true; showCreateRoom and onOffsetChanged test that switch before
     * showing the tip.
     */
    public void hideFloatingTip() {
        animationContainer.removeAllViews();
        animationContainer.setVisibility(View.GONE);
        AppPreferences.updateAbTestSwitch(32, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // superSelectIndex is not copied here; onCreateView reads it from the arguments directly.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            selectedIndex = getArguments().getInt("selectedIndex");
            fromPage = getArguments().getString("fromPage");
            setTop = getArguments().getString("setTop");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * rootView is built once and returned again on later calls, so views, tabs and listeners
     * survive view recreation.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_live_room, null, false);
            contentView = rootView.findViewById(R.id.group_content);
            contentView.setVisibility(View.GONE);
            tabLayout = rootView.findViewById(R.id.tab_layout);
            rootCardView = rootView.findViewById(R.id.rl_me_create_root);
            rootCardView.setVisibility(View.VISIBLE);
            createRoomView = rootView.findViewById(R.id.fl_create_root);
            myRoomView = rootView.findViewById(R.id.as_me_my_room_cell);
            emptyView = rootView.findViewById(R.id.fg_me_empty_root);
            animationContainer = rootView.findViewById(R.id.animation_container);
            AppBarLayout appBarLayout = rootView.findViewById(R.id.Header);
            appBarLayout.addOnOffsetChangedListener(this::onOffsetChanged);
            View btnLogin = emptyView.findViewById(R.id.tv_to_login);
            btnLogin.setOnClickListener(this::onLoginClick);
            emptyTitleView=rootView.findViewById(R.id.me_empty_txt);
            initRefresh();
            // viewPager being null marks that the first load has not run. This check and the one
            // in setUserVisibleHint together make it run once, whichever order visibility and view
            // creation come in; here it also needs superSelectIndex to be 0.
            if (!TextUtils.isEmpty(type) && userVisible && viewPager == null) {
                viewPager = rootView.findViewById(R.id.vp_simple);
                int superSelectIndex=getArguments().getInt("superSelectIndex");
                if (superSelectIndex==0){
                    loadData(true);
                }

            }

        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Always hides the tip container first. A signed-in user gets a me-info request whose result
     * reaches onMeInfoLoaded with force as the refresh flag; otherwise only the login empty view
     * is shown.
     */
    public void loadData(boolean force) {
        animationContainer.setVisibility(View.GONE);
        if(mContext != null && AppPreferences.isLogined(mContext)){
            RoomApiImpl.get().getMeInfo().subscribe(meInfoData->onMeInfoLoaded(force,meInfoData),error->onMeInfoError(error));
        }else{
            rootCardView.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // Runs the forced first load when the page becomes visible after the view exists. Setting
        // viewPager keeps it from running again.
        if (!TextUtils.isEmpty(type) && userVisible && viewPager == null && rootView != null) {
            viewPager = rootView.findViewById(R.id.vp_simple);
            loadData(true);
        }
    }
    /**
     * Callback that setRefreshListener installs and the me-info handlers call once a load ends.
     */
    public interface RefreshListener{
        void freshFinish();
    }
}
