/*
 * Shows wallet history as three ViewPager pages, each a WalletHistoryFragment, opened at the
 * position passed to start. The adapter maps positions 0, 1 and 2 to fragment arguments 1, 2 and
 * 7, and keeps each instance in mFragmentItems. A ScrollTabpage and the pager drive each other.
 * loadTypes runs on each newly selected page and, through a posted task, on the starting page.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.ScrollTabpage;
import com.prilelor.livevoice.ui.fragment.WalletHistoryFragment;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

public class ActivityWalletHistory extends BaseActivity {

    /**
     * The position travels as a string; start writes it with string concatenation, and initView
     * parses it back.
     */
    private static final String EXTRA_SELECT_TAB_POS = "extra_select_tab_position";

    private ViewPager mViewPager;

    private ScrollTabpage mTabs;

    /**
     * Fixed at three to match getCount; a null slot means the page is not built yet.
     */
    private Fragment[] mFragmentItems = new Fragment[3];

    private String[] mTitles;

    private void initView() {
        String selPosStr = getIntent().getStringExtra(EXTRA_SELECT_TAB_POS);
        int selPos = 0;
        // A missing extra makes parseInt throw on null, and any parse failure leaves the start
        // page at 0.
        try {
            selPos = Integer.parseInt(selPosStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(IdRes.back).setOnClickListener((View v) -> {
            finish();
        });

        mViewPager = (ViewPager) findViewById(IdRes.view_pager);

        MainListFragmentAdapter adapter = new MainListFragmentAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of 2 with three pages keeps all of them built, so cached slots stay usable after
        // swipes.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabs.setCurrentItemIndex(position);
                // Only a fragment the adapter has already recorded is asked to load.
                if (mFragmentItems[position] != null) {
                    ((WalletHistoryFragment)mFragmentItems[position]).loadTypes();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabs = (ScrollTabpage) findViewById(IdRes.tabs);
        mTabs.setOnSelectedListener((tab, position) -> mViewPager.setCurrentItem(position));
        // mTitles must already be filled, which is why onCreate builds it before initView.
        mTabs.setTabsWithCount(mTitles, 3);
        mViewPager.setCurrentItem(selPos);
        // Copied into a final local so the lambda below can capture it, since selPos is reassigned
        // in the try block.
        int finalSelPos = selPos;
        // When setCurrentItem runs, the starting fragment may not exist yet, so onPageSelected can
        // find an empty slot; this posted check loads that page once the pager has had a chance to
        // build it.
        mViewPager.post(() -> {
            if (mFragmentItems[finalSelPos] != null) {
                ((WalletHistoryFragment)mFragmentItems[finalSelPos]).loadTypes();
            }
        });
    }

    /**
     * The caller's position must be 0 to 2, since it indexes the fixed three-slot array.
     */
    public static void start(Activity activity, int selPos) {
        Intent intent = new Intent(activity, ActivityWalletHistory.class);
        intent.putExtra(EXTRA_SELECT_TAB_POS, "" + selPos);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Titles are built before the layout and initView, because initView passes them to the tab
        // strip.
        mTitles = new String [] {
                getString(ResourceIds.wallet_diamonds),
                getString(ResourceIds.wallet_beans),
                getString(ResourceIds.wallet_energy)
        };
        setContentView(LayoutIds.activity_wallet_history);
        initView();
    }

    private class MainListFragmentAdapter extends FragmentPagerAdapter {

        public MainListFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragmentItems[position];
            if (fragment == null) {
                // Position 2 maps to argument 7; the others are offset by one, so 0 becomes 1 and
                // 1 becomes 2.
                fragment = WalletHistoryFragment.newInstance(position == 2 ? 7 : position + 1);
            }
            mFragmentItems[position] = fragment;
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Restored fragments skip getItem, so record whichever instance the pager uses.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragmentItems[position] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
