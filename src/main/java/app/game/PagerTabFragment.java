/*
 * Hosts a two-page pager whose pages are ReportListFragment instances for positions 0 and 1, each
 * with a tab labelled from a string resource. Each side drives the other: the page-change listener
 * pushes swipes to the tabs, and the tab-selected listener moves the pager.
 */
package app.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.ui.base.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class PagerTabFragment extends BaseFragment {

    /**
     * Holds page fragments keyed by position so that getItem can hand back the same instance
     * instead of building a new one.
     */
    private Map fragmentCache = new HashMap();

    public static PagerTabFragment newInstance() {
        PagerTabFragment fragment = new PagerTabFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.pager_tab, null, false);
        TabLayout tabLayout = view.findViewById(IdRes.tl_tab);
        ViewPager viewPager = view.findViewById(IdRes.vp_pager);
        // With only two pages, a limit of 2 keeps both pages' views alive while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The lookup runs only when the cache holds more entries than position; otherwise
                // a new fragment is built and stored under position.
                Fragment fragment = fragmentCache.size() > position ? (Fragment) fragmentCache.get(position) : null;
                if (fragment == null) {
                    // The position doubles as the list type: 0 gives the case list and 1 the
                    // history list.
                    fragment = ReportListFragment.newInstance(position);
                    fragmentCache.put(position, fragment);
                }
                return fragment;
            }

            @Override
            public int getCount() {
                // Fixed at two, matching the two tabs added below in position order.
                return 2;
            }
        });
        tabLayout.addTab(tabLayout.newTab().setText(getString(StringRes.list_report_case)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(StringRes.list_report_history)));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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
        return view;
    }
}
