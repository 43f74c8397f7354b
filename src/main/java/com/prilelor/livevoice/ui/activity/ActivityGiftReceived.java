/*
 * Screen with two tabs, each showing a GiftListFragment built from the tab position and the token
 * and funid extras of the launching intent. The ViewPager and TabLayout are kept in step both
 * ways: page swipes update the selected tab through TabLayoutOnPageChangeListener, and tab
 * selection sets the pager's current item. The tabs are added one by one from mTitles instead of
 * linking the TabLayout to the pager.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.fragment.GiftListFragment;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ActivityGiftReceived extends BaseActivity {
    public static final String EXTRA_GIFT_TOKEN = "extra_gift_token";
    public static final String EXTRA_GIFT_FUNID = "extra_gift_funid";

    /**
     * Caches one fragment per pager position; its size matches getCount.
     */
    private Fragment[] mFragmentItems = new Fragment[2];

    private ViewPager mViewPager;
    private TabLayout mTabs;

    private String[] mTitles;

    private void initTabData() {
        for (int i = 0; i < mTitles.length; i++) {
            TabLayout.Tab tab = mTabs.newTab();
            tab.setText(mTitles[i]);
            mTabs.addTab(tab);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityGiftReceived);
        // Titles must be set before initTabData and before the adapter is asked for page titles.
        mTitles = new String[]{getString(ResourceIds.giftTabTitleFirst), getString(ResourceIds.giftTabTitleSecond)};
        findViewById(IdRes.back).setOnClickListener(view -> finish());

        mViewPager = findViewById(IdRes.viewPager);
        MainListFragmentAdapter mainListFragmentAdapter = new MainListFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mainListFragmentAdapter);

        mTabs = findViewById(IdRes.tabs);
        mViewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(mTabs));

        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tab count and order follow mTitles, which match the pager's two pages by position.
        initTabData();
    }

    private class MainListFragmentAdapter extends FragmentPagerAdapter {
        public MainListFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses a fragment built earlier for this position; otherwise a new one is built from
            // the intent extras and cached.
            Fragment f = mFragmentItems[position];
            if (f == null) {
                Intent intent = getIntent();
                f = GiftListFragment.newInstance(position, intent.getStringExtra(EXTRA_GIFT_TOKEN), intent.getStringExtra(EXTRA_GIFT_FUNID));
            }
            mFragmentItems[position] = f;
            return f;
        }

        @Override
        public int getCount() {
            // Fixed at two, matching mFragmentItems and mTitles.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get an empty title.
            if (position == 0) {
                return mTitles[position];
            } else if (position == 1) {
                return mTitles[position];
            }
            return "";
        }
    }
}
