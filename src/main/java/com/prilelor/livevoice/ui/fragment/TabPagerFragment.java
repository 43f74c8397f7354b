/*
 * Shows two tabs, each holding a `ReportListFragment`, with position 0 giving the case list and
 * position 1 the report history. The tab layout and pager are kept in step both ways: page changes
 * update the selected tab, and selecting a tab moves the pager. Built page fragments are kept in
 * `fragmentCache` so `getItem` returns the same instance for a position.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.BaseFragment;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class TabPagerFragment extends BaseFragment {

    /**
     * Page fragments by pager position; filled lazily by `getItem`.
     */
    private Map<Integer, Fragment> fragmentCache = new HashMap<Integer, Fragment>();

    public static TabPagerFragment newInstance() {
        TabPagerFragment fragment = new TabPagerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_report_tabs, null, false);
        TabLayout tabLayout = layoutView.findViewById(IdRes.tab_layout);
        ViewPager viewPager = layoutView.findViewById(IdRes.view_pager);
        // With only two pages, a limit of 2 keeps both page fragments alive, so each list keeps
        // its loaded data when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(
                getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                // The cache is looked up only when it holds more entries than the position. For
                // example, if only position 1 has been built, `getItem(0)` still looks up key 0,
                // finds nothing and creates a new fragment.
                if (fragmentCache.size() > position)
                    fragment = fragmentCache.get(position);
                if (fragment == null) {
                    // The position doubles as the list type, so page 0 is the case list and page 1
                    // the report history.
                    fragment = ReportListFragment.newInstance(position);
                    fragmentCache.put(position, fragment);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        viewPager.setAdapter(pagerAdapter);

        // Tabs are added in the same order as pager positions; swapping them would mislabel the
        // lists.
        tabLayout.addTab(tabLayout.newTab().setText(getString(ResourceIds.report_cases)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(ResourceIds.report_history)));
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
        return layoutView;
    }
}
