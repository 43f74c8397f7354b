/*
 * Shows a two-page moment feed in a ViewPager driven by a TabLayout, with following at index 0 and
 * featured at index 1. The base class's UI state flow drives setup: onCreate picks state 2,
 * setupUiForState inflates the tab layout for it, and onUiStateDidChange wires the pager, tabs and
 * publish button. The fragments array is shared state: the adapter fills its slots as pages are
 * created or restored, and the tab, page and refresh handlers read them as MomentListFragment2.
 * Opening the following page while logged out starts login and moves the pager back to featured.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.base.ui.FragmentBase;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.fragment.MomentListFragment2;

public class MomentTabFragment extends FragmentBase implements View.OnClickListener{

    private View rootView;

    private ViewPager viewPager;
    private Fragment[] fragments;

    public static MomentTabFragment newInstance() {
        Bundle args = new Bundle();
        MomentTabFragment fragment = new MomentTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State 2 is the only state this class inflates its own layout for and wires up; other
        // states go to the base class.
        setInitialState(2);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getSchemaView();
        view.setBackgroundColor(getResources().getColor(R.color.R1A1));
        return view;
    }

    @Override
    public void onModelInitialized() {

    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public View setupUiForState(int state) {
        if (2 == state) {
            return getLayoutInflater().inflate(R.layout.fragment_moment_tab, null);
        } else {

            return super.setupUiForState(state);
        }
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The rootView null check makes the wiring run only once, even if the state returns to 2
        // later.
        if (2 == newState && rootView == null) {
            rootView = getView(2);

            adjustTopMargin();

            rootView.findViewById(R.id.bt_publish).setOnClickListener(this);

            // The array must exist before setAdapter, because getCount reads its length; that
            // length also sets the page count and the offscreen limit.
            fragments = new Fragment[2];
            viewPager = rootView.findViewById(R.id.view_pager);

            viewPager.setAdapter(new MomentPagerAdapter(getChildFragmentManager()));

            final TabLayout tabLayout = rootView.findViewById(R.id.tab);
            // Adds one tab per page with a custom view titled from the adapter, so indicatorTab
            // can style each tab's title and indicator.
            for (int i = 0; i < 2; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(createTabView(String.valueOf(viewPager.getAdapter().getPageTitle(i))));
                tabLayout.addTab(tab);
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    indicatorTab(tabLayout, tab);
                    viewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    indicatorTab(tabLayout, tab);
                    final int position = tab.getPosition();
                    // A reselected tab whose page is already showing refreshes that list and
                    // scrolls it to the top, or sends a logged-out user on the following tab to
                    // login and featured. Otherwise the pager just switches to that page.
                    if (tab.getPosition() == viewPager.getCurrentItem()) {
                        // The following tab needs a logged-in user; otherwise fall back to the featured tab
                        if (!(UserManager.getInstance(getActivity()).getIsLogin()) && position == 0) {
                            ActivityLogin.start(getActivity(), "moment_following_list");
                            viewPager.setCurrentItem(1);
                        } else {
                            MomentListFragment2 momentListFragment = (MomentListFragment2) fragments[position];
                            if (momentListFragment != null) {
                                momentListFragment.refreshAndScrollToTop();
                            }
                        }
                    } else {
                        viewPager.setCurrentItem(position);
                    }
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reports "following" for page 0 and "featured" for any other page.
                    UsageApiImplFun.get().report(getActivity(), "event_moment_tab_switch",position==0?"following":"featured");

                    // The following tab needs a logged-in user
                    if (!(UserManager.getInstance(getActivity()).getIsLogin()) && position == 0) {
                        // Moving to page 1 fires onPageSelected again with position 1, and that
                        // call runs loadInitialOnce on the featured list.
                        viewPager.setCurrentItem(1);
                        ActivityLogin.start(getActivity(), "moment_following_list");

                    } else {
                        MomentListFragment2 momentListFragment = (MomentListFragment2) fragments[position];
                        // A slot is only filled once the pager has built or restored that page, so
                        // it may still be null here.
                        if (momentListFragment != null) {
                            momentListFragment.loadInitialOnce();
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Keeps the tab selection in step with swipes. Selecting a tab then calls
            // onTabSelected, which restyles the tabs, and its setCurrentItem targets the page
            // already showing.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            // A limit equal to the page count keeps both pages attached, so their slots stay
            // filled for the handlers above.
            viewPager.setOffscreenPageLimit(fragments.length);

            // Start on the featured tab
            viewPager.setCurrentItem(1);

        }
    }

    @Override
    public void onClick (View view){
        int id = view.getId();
        if (id == R.id.bt_publish) {
            UsageApiImplFun.get().report(getContext(), "event_moment_publish_enter", "main_page");
            Intent intent = new Intent(getActivity(), ActivityMomentEditor.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Styles the selected tab with an enabled, bold 20dip title and a visible indicator, and
     * styles every other tab with a disabled 16dip title and an invisible indicator. For example,
     * selecting tab 1 makes tab 0 small and plain. It stops at the first tab without a custom view
     * and leaves the tabs after it unstyled.
     */
    private void indicatorTab(TabLayout tabLayout, TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View view = tabLayout.getTabAt(i).getCustomView();
            if (view == null) {
                return;
            }
            TextView tvTitle = view.findViewById(R.id.tv_title);
            View indicator = view.findViewById(R.id.view_indicator);
            if (i == tab.getPosition()) {
                tvTitle.setEnabled(true);
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                indicator.setVisibility(View.VISIBLE);
                tvTitle.getPaint().setFakeBoldText(true);
            } else {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tvTitle.setEnabled(false);
                indicator.setVisibility(View.INVISIBLE);
                tvTitle.getPaint().setFakeBoldText(false);
            }
        }
    }

    /**
     * Builds pages on demand and records each one in the fragments array, so the handlers can
     * reach the live instance.
     */
    private class MomentPagerAdapter extends FragmentPagerAdapter {

        public MomentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses a filled slot. Otherwise position 0 gets newInstance(17) and every other
            // position gets newInstance(16).
            Fragment fragment = fragments[position];
            if (fragment == null) {
                if(position == 0){
                    fragment = MomentListFragment2.newInstance(17);
                }else{
                    fragment = MomentListFragment2.newInstance(16);
                }

            }
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A page the pager restores after re-creation skips getItem, so its slot is filled here.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Position 0 is titled following and any other position featured, matching the login
            // check on position 0.
            if (position == 0){
                return getString(R.string.following);
            }else {
                return getString(R.string.featured);
            }
        }

        @Override
        public int getCount() {
            // Tied to the array length, so resizing fragments changes the page count.
            return fragments.length;
        }
    }

    private View createTabView(String title) {
        // Each call inflates a new view, so every tab gets its own tv_title and view_indicator.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_tab_layout, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        return view;
    }

    private void adjustTopMargin() {
        // Keep the top bar below the status bar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.findViewById(R.id.fl_top).getLayoutParams();

        // Sets the top bar's top margin to the status bar height by changing its existing layout
        // params. This runs during setup, before the bar is laid out.
        int statusHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        layoutParams.topMargin = statusHeight;

    }


    /**
     * Must only be called after onUiStateDidChange has wired the pager; before that, viewPager and
     * fragments are null. It does nothing if the current page's slot is still empty.
     */
    public void refreshCurrentFragment() {
        MomentListFragment2 momentListFragment = (MomentListFragment2) fragments[viewPager.getCurrentItem()];
        if (momentListFragment != null) {

            momentListFragment.loadInitialOnce();
        }
    }
}
