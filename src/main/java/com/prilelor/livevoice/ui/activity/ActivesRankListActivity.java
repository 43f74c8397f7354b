/*
 * Shows two ranked lists in a two-page ViewPager tied to a TabLayout, with the title, the tab
 * names, the list ids and a weekly flag all read from the launching Intent. Each page is an
 * ItemListFragment that the adapter builds lazily and caches in mFragmentMap. The listener
 * attached to each fragment writes into the activity's shared header views, the "last week"
 * entrance row and the big banner image, so whichever page calls back last decides what those
 * views show. Tab clicks move the pager and pager swipes move the tab, through two listeners. The
 * tabs, pager and adapter are set up only when getIntent() is non-null.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.fragment.ItemListFragment;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.router.ActionRouter;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class ActivesRankListActivity extends BaseActivity {

    private ViewPager mPager;
    private static final String TITLE = "title";
    private static final String FIRST_TAB_NAME = "first_tab_name";
    private static final String SECOND_TAB_NAME = "second_tab_name";
    private static final String FIRST_TAB_ID = "first_tab_id";
    private static final String SECOND_TAB_ID = "second_tab_id";
    private static final String IS_WEEK = "is_week";
    private TabLayout mTab;
    /**
     * Caches the fragment for each adapter position (0 or 1), so a repeated getItem call returns
     * the same instance that already has its listener attached.
     */
    private Map<Integer, Fragment> mFragmentMap = new HashMap<>();
    private static final String USAGE = "usage";
    private String mFirstListName = "";
    private String mSecondListName = "";
    private String mFirstListId = "";
    private String mSecondListId = "";
    /**
     * Kept as a string because it is passed unchanged to ItemListFragment.newInstance, and it
     * stays "false" unless the Intent supplies a non-empty value.
     */
    private String mIsWeek = "false";
    /**
     * Fallback text for the entrance row when a fragment reports empty text. It is filled from
     * resources in onCreate, before any fragment exists.
     */
    private String TIP_STR = "";
    //last week entrance
    private TextView mLastWeekEntranceText;
    private View mLastWeekEntranceView;
    private ImageView mBigImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_actives);
        TIP_STR = getResources().getString(ResourceIds.last_week_hot_list);
        findViewById(IdRes.back).setOnClickListener((v) -> onBackPressed());
        mBigImage = findViewById(IdRes.big_image);
        mTab = findViewById(IdRes.tab_layout);
        mLastWeekEntranceView = findViewById(IdRes.last_week_entrance);
        // Stays hidden until a page's loadLastWeekInfo callback shows it.
        mLastWeekEntranceView.setVisibility(View.GONE);
        mLastWeekEntranceText = findViewById(IdRes.last_week_entrance_text);
        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra(IS_WEEK))) {
                mIsWeek = getIntent().getStringExtra(IS_WEEK);
            }
            // These extras are read without defaults, so any missing extra leaves null in the
            // field, and that null is passed into the tab text and newInstance.
            mFirstListName = getIntent().getStringExtra(FIRST_TAB_NAME);
            mSecondListName = getIntent().getStringExtra(SECOND_TAB_NAME);
            mFirstListId = getIntent().getStringExtra(FIRST_TAB_ID);
            mSecondListId = getIntent().getStringExtra(SECOND_TAB_ID);
            String title = getIntent().getStringExtra(TITLE);

            TextView titleText = findViewById(IdRes.title);
            if (!TextUtils.isEmpty(title)) {
                titleText.setText(title);
            }

            // Tab order must match the adapter positions, because onTabSelected hands the tab
            // index straight to setCurrentItem.
            mTab.addTab(mTab.newTab().setText(mFirstListName));
            mTab.addTab(mTab.newTab().setText(mSecondListName));
            mPager = findViewById(IdRes.view_pager);
            // Pages restored by the fragment manager carry no listener, so they are dropped and
            // getItem builds them again.
            if (savedInstanceState != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                for (Fragment restored : getSupportFragmentManager().getFragments()) {
                    if (restored instanceof ItemListFragment) {
                        transaction.remove(restored);
                    }
                }
                // commitNow removes the fragments synchronously. FragmentPagerAdapter reuses any
                // fragment already held by the manager under its page tag instead of calling
                // getItem, so the removal must be finished before setAdapter runs.
                transaction.commitNow();
            }
            mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // A cache hit skips creation, so a fragment's listener is set only once.
                    Fragment fragment = mFragmentMap.get(position);
                    if (fragment == null) {
                        if (position == 0) {
                            fragment = ItemListFragment.newInstance(mFirstListId, mIsWeek);
                            ((ItemListFragment) fragment).setListener(new ItemListFragment.InfoListener() {
                                @Override
                                public void loadLastWeekInfo(String text, String action, String defaultAction) {
                                    // Empty or null text falls back to the resource string, e.g.
                                    // an empty title from the server still shows the default
                                    // last-week label.
                                    if (TextUtils.isEmpty(text)) {
                                        text = TIP_STR;
                                    }
                                    // Only the first page's listener sends the display and click
                                    // usage events for this button. The second page's listener
                                    // does the same view work without reporting.
                                    UsageApiImpl.get().report(ActivesRankListActivity.this, "event_active_last_week_button", "Display");
                                    mLastWeekEntranceView.setVisibility(View.VISIBLE);
                                    mLastWeekEntranceText.setText(text);
                                    // Each callback replaces the click listener, so the entrance
                                    // opens the action from the most recent call.
                                    mLastWeekEntranceView.setOnClickListener((v) -> {
                                        ActionRouter.startActionUrl(ActivesRankListActivity.this, action, defaultAction);
                                        UsageApiImpl.get().report(ActivesRankListActivity.this, "event_active_last_week_button", "Click");
                                    });
                                }

                                @Override
                                public void loadBigImageFinished(String url, String action, String defaultAction, String id) {
                                    // Loads the banner into the shared image and reports a display
                                    // event keyed by the banner id. The click handler set next
                                    // reports again with the same id before routing.
                                    GlideImageLoader.loadFallbackActivity(ActivesRankListActivity.this, url, mBigImage);
                                    UsageApiImpl.get().report(ActivesRankListActivity.this, "event_banner_display", id);//埋点-banner展现埋点
                                    mBigImage.setOnClickListener((v) -> {
                                        UsageApiImpl.get().report(ActivesRankListActivity.this, "event_banner_click", id);//banner点击埋点
                                        ActionRouter.startActionUrl(v.getContext(), action, defaultAction);
                                    });
                                }
                            });
                            mFragmentMap.put(position, fragment);
                        } else if (position == 1) {
                            // Same as page 0, but built with the second list id, and its listener
                            // reports no usage events.
                            fragment = ItemListFragment.newInstance(mSecondListId, mIsWeek);
                            ((ItemListFragment) fragment).setListener(new ItemListFragment.InfoListener() {
                                @Override
                                public void loadLastWeekInfo(String text, String action, String defaultAction) {
                                    if (TextUtils.isEmpty(text)) {
                                        text = TIP_STR;
                                    }
                                    mLastWeekEntranceView.setVisibility(View.VISIBLE);
                                    mLastWeekEntranceText.setText(text);
                                    mLastWeekEntranceView.setOnClickListener((v) -> {
                                        ActionRouter.startActionUrl(ActivesRankListActivity.this, action, defaultAction);
                                    });
                                }

                                @Override
                                public void loadBigImageFinished(String url, String action, String defaultAction, String id) {
                                    GlideImageLoader.loadFallbackActivity(ActivesRankListActivity.this, url, mBigImage);
                                    mBigImage.setOnClickListener((v) -> {
                                        ActionRouter.startActionUrl(v.getContext(), action, defaultAction);
                                    });
                                }
                            });
                            mFragmentMap.put(position, fragment);
                        }
                    }
                    return fragment;
                }

                @Override
                public int getCount() {
                    // Fixed at two pages. getItem only builds positions 0 and 1 and would return
                    // null for any other position.
                    return 2;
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

    @Override
    protected void onDestroy() {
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
