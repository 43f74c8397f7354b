/*
 * Builds a rank page whose banner, tip row, colors, title and tabs all come from a single server
 * request for the active_type passed in the Intent. onCreate wires up the static views and starts
 * getActivePages. That request's callback fills the header, then creates one custom tab view and
 * one RankTabsFragment for each NewTab, stores the fragments in mFragmentMap by index, and only
 * after that sets a pager adapter that reads from the map. Share data is fetched on demand when
 * the share button is pressed. Every subscription is held in mDisposables, which is cleared in
 * onDestroy.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.activerank.ActiveRankApiImpl;
import com.prilelor.livevoice.model.activerank.NewTab;
import com.prilelor.livevoice.model.activerank.Tips;
import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.fragment.RankTabsFragment;
import com.prilelor.livevoice.ui.base.BaseFragmentActivity;
import com.prilelor.livevoice.ui.base.ShareHelper;
import com.prilelor.livevoice.utils.aireport.AIDataHelper;
import com.prilelor.livevoice.utils.TimeFormatter;
import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivesRankNewListActivity extends BaseFragmentActivity {

    private ViewPager mPager;
    private static final String TITLE = "title";
    private static final String ACTIVE_TYPE = "active_type";
    private TabLayout mTab;
    /**
     * Filled by index in the tab loop before the adapter exists. The adapter's count and items
     * both come from this map.
     */
    private Map<Integer, Fragment> mFragmentMap = new HashMap<>();
    private static final String USAGE = "usage";
    private LayoutInflater mInflater;
    //last week entrance
    private TextView mLastWeekEntranceText;
    /**
     * The app bar is handed to every RankTabsFragment so each page can interact with it.
     */
    private View mLastWeekEntranceView, mAppBarLayout;
    private ImageView mBigImage;
    /**
     * Holds the page request and every share request. Clearing it in onDestroy disposes them, so
     * their callbacks stop touching views after destruction.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_actives_new);
        findViewById(IdRes.back).setOnClickListener((v) -> onBackPressed());
        mBigImage = findViewById(IdRes.big_image);
        mAppBarLayout = findViewById(IdRes.app_bar_layout); // get appBarLayout of Activity
        mTab = findViewById(IdRes.tab_layout);
        mInflater = LayoutInflater.from(this);
        mLastWeekEntranceView = findViewById(IdRes.last_week_entrance);
        mLastWeekEntranceView.setVisibility(View.GONE);
        mLastWeekEntranceText = findViewById(IdRes.last_week_entrance_text);
        mPager = findViewById(IdRes.view_pager);
        // With no Intent, neither the share button nor the page request is wired up, and the
        // screen keeps only its static layout.
        if(getIntent()!=null) {
            String title = getIntent().getStringExtra(TITLE);
            String active_type = getIntent().getStringExtra(ACTIVE_TYPE);
            String usage = getIntent().getStringExtra(USAGE);
            TextView titleText = findViewById(IdRes.title);
            if(!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }
            // The display event is sent only when a non-empty usage extra is present.
            if(!TextUtils.isEmpty(usage)){
                UsageApiImpl.get().report(ActivesRankNewListActivity.this, "event_active_rank_list_display",usage);
            }
            // The active_type captured here is reused on every press, even if it is null.
            findViewById(IdRes.share).setOnClickListener((v)->share(active_type));
            getActivePages(active_type);
        }

    }

    private void getActivePages(String active_type){
        // The callback updates views directly, so it depends on getActiveRankPage emitting on the
        // main thread.
        mDisposables.add(ActiveRankApiImpl.get().getActiveRankPage(active_type)
                .flatMap((response)->Observable.just(response.data))
                .subscribe(activeRankPage -> {
                    if(activeRankPage!=null){
                        // The same pull event (session id, list type, event type 1) goes out
                        // through two channels: the AI report and the FM event logger.
                        reportPull(activeRankPage.getSessionId(),activeRankPage.getListType());
                        reportPullFM(activeRankPage.getSessionId(),activeRankPage.getListType());

                        List<Banner> bannerList = activeRankPage.getBanner();
                        // Only the first banner is used. A null or empty list hides the image.
                        if(bannerList!=null && bannerList.size()>0){
                            Banner banner = bannerList.get(0);
                            GlideImageLoader.loadFallbackActivity(this, banner.getImgUrl(), mBigImage);
                            mBigImage.setOnClickListener((v) -> {
                                ActionRouter.startActionUrl(this, banner.getAction(), banner.getDefaultAction());
                            });
                            mBigImage.setVisibility(View.VISIBLE);
                        }
                        else {
                            mBigImage.setVisibility(View.GONE);
                        }

                        Tips mLastWeekTip = activeRankPage.getTips();
                        // A null tip hides the entrance row, otherwise its title and action are
                        // shown.
                        if(mLastWeekTip!=null) {
                            mLastWeekEntranceText.setText(mLastWeekTip.getTitle());
                            mLastWeekEntranceView.setOnClickListener((v) -> {
                                ActionRouter.startActionUrl(this, mLastWeekTip.getAction(), mLastWeekTip.getDefaultAction());

                            });
                            mLastWeekEntranceView.setVisibility(View.VISIBLE);
                        }
                        else {
                            mLastWeekEntranceView.setVisibility(View.GONE);
                        }
                        View mRankHeader = findViewById(IdRes.rank_header);
                        View mPageRoot = findViewById(IdRes.page_root);
                        // A single server color paints the header, the page root and the top bar,
                        // and the same value is passed to each page fragment.
                        mRankHeader.setBackgroundColor(activeRankPage.getBgColor());
                        mPageRoot.setBackgroundColor(activeRankPage.getBgColor());
                        findViewById(IdRes.top_bar).setBackgroundColor(activeRankPage.getBgColor());
                        ((TextView)findViewById(IdRes.page_title)).setText(activeRankPage.getTitle());
                        // This flag only controls whether the tab strip is visible. The pages and
                        // the adapter are still built from the tab list.
                        if(activeRankPage.isShowFirst()){
                            mTab.setVisibility(View.VISIBLE);
                        }
                        else {
                            mTab.setVisibility(View.GONE);
                        }
                        List<NewTab> newTabList = activeRankPage.getTab();
                        // With a null or empty tab list, no tabs, fragments or adapter are
                        // created, so the pager stays empty.
                        if(newTabList != null && newTabList.size()>0){
                            for(int i=0;i<newTabList.size();i++){
                                NewTab newTab = newTabList.get(i);
                                // Inflating with a null parent drops the root's layout params,
                                // which is why params are set by hand below.
                                View rootView = mInflater.inflate(LayoutIds.layout_ranktab , null);
                                ImageView countryImg = (ImageView)rootView.findViewById(IdRes.tab_image);
                                ImageView rankImg = (ImageView)rootView.findViewById(IdRes.tab_icon);
                                TextView rankText = (TextView)rootView.findViewById(IdRes.tab_count);
                                GlideImageLoader.loadFallbackActivity(this, newTab.getImage(), countryImg);
                                GlideImageLoader.loadFallbackActivity(this, newTab.getIcon(), rankImg);
                                rankText.setText(TimeFormatter.formatCount(newTab.getCount()));
                                // Tab 0 starts with the selected background, which matches the
                                // pager's default page 0.
                                if(i==0){
                                    rootView.findViewById(IdRes.tab_background).setBackgroundResource(DrawableRes.tab_selected_bg);
                                }
                                else {
                                    rootView.findViewById(IdRes.tab_background).setBackgroundResource(DrawableRes.tab_normal_bg);
                                }
                                // Every tab except the last gets a 3dp end margin. With three
                                // tabs, tabs 0 and 1 get the margin and tab 2 does not.
                                if(i != newTabList.size()-1){
                                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    param.setMarginEnd(ScreenUtils2.dpToPx(this, 3));
                                    rootView.setLayoutParams(param);
                                }
                                mTab.addTab(mTab.newTab().setCustomView(rootView));
                                // Fragments are created for every tab up front, and the app bar is
                                // attached before the adapter can place them.
                                RankTabsFragment fragment = RankTabsFragment.newInstance(newTab,activeRankPage.getBgColor());
                                fragment.attachAppBar(mAppBarLayout); // attach appBarlayout of activity, to handle the interaction with it.
                                mFragmentMap.put(i, fragment);
                            }
                            // Set only after the loop, so getCount equals the number of tabs and
                            // positions 0..n-1 match both the map keys and the tab indices.
                            mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                                @Override
                                public int getCount() {
                                    return mFragmentMap.size();
                                }

                                @Override
                                public Fragment getItem(int position) {
                                    return mFragmentMap.get(position);
                                }
                            });

                            //Obtain tab change event
                            mPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTab));
                            //Set viewPage tab click events
                            mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    //Synchronize changes
                                    mPager.setCurrentItem(tab.getPosition());
                                    // Resets every tab's background and highlights only the
                                    // selected one. Each tab here was built with a custom view, so
                                    // getCustomView returns that inflated layout.
                                    for (int i = 0; i < mTab.getTabCount(); i++) {
                                        View view = mTab.getTabAt(i).getCustomView().findViewById(IdRes.tab_background);
                                        if (i == tab.getPosition()) {
                                            view.setBackgroundResource(DrawableRes.tab_selected_bg);
                                        } else {
                                            view.setBackgroundResource(DrawableRes.tab_normal_bg);
                                        }
                                    }
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {

                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        }



                    }
                },(e)->e.printStackTrace()));
    }

    /**
     * Sends the pull event only while isFinishing() is false. Otherwise it returns without
     * reporting.
     */
    private void reportPull(String sessionID, int pullListType){
        if(isFinishing()){
            return;
        }
        // Fills the helper's data item with the session, list type, event type 1 and the current
        // user id, then sends it as JSON.
        AIDataHelper helper = new AIDataHelper();
        AIDataHelper.DataItem item =  helper.data;
        item.playPostFromListType = pullListType;
        item.sessionId = sessionID;
        item.eventType = 1;
        item.uid = AppUtils.getUserId(this);
        helper.clearExtractMap();
        UsageApiImpl.get().aiReport(this,helper.getJsonStr());
    }

    /**
     * Sends the same fields as reportPull as a string map to EventLogger, e.g. list type 3 becomes
     * "3". It also skips sending while the activity is finishing.
     */
    private void reportPullFM(String sessionID, int pullListType){
        if(isFinishing()){
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("sessionId",sessionID);
        map.put("playPostFromListType",pullListType+"");
        map.put("uid",AppUtils.getUserId(this));
        map.put("eventType","1");
        EventLogger.logEventWithParams("fm_event_ai_report",map);
    }

    /**
     * Fetches share data on every press and adds each subscription to mDisposables. A null result
     * shares nothing, and errors are only printed.
     */
    private void share(String active_type){
        mDisposables.add(ActiveRankApiImpl.get().getShareData(active_type)
                .subscribe((shareData)->{
                    if(shareData!=null){
                        ShareHelper.shareSimple(this, shareData.getText(), shareData.getImage(), shareData.getAction());
                    }
                },(e)->e.printStackTrace()));
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending requests before the activity tears down.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
