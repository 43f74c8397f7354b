/*
 * A screen listing the current user's own posts in tabs: a Moment page and a Video page, or only
 * the Moment page when AppPreferences reports mideast mode. The pager adapter creates each page
 * fragment on first request, keyed by the user id, and keeps it in pageFragments. Tabs and pager
 * are synced in both directions through listeners. When the model is ready, the screen attaches to
 * the post module and closes as soon as a post-moment upload starts. updateTabTitles lets the
 * pages push counts into the tab labels.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.mamu.lite.R;
import com.google.android.material.tabs.TabLayout;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostMoment;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage;
import com.prilelor.mamu.lite.ui.fragment.UserPostsFragment;

public class ActivityUserPostMore extends FragmentActivityBase implements IModuleItem.ItemObserver {

    private View pageView;
    /**
     * Sized to the page count when state 2 is first built; the adapter stores each created page
     * here so it is reused.
     */
    private Fragment[] pageFragments;
    private PostPagerAdapter pagerAdapter;
    private ModuleItem_PostMoment postModule;
    private String[] tabTitles;
    private TabLayout tabLayout;
    /**
     * The three counts start at 0 and change only through updateTabTitles.
     */
    private int videoCount;
    private int likeCount;
    private int momentCount;
    private class PostPagerAdapter extends FragmentPagerAdapter {

        public PostPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Must equal the length of pageFragments, which is sized by the same mideast check.
            return AppPreferences.isMideastMode() ? 1 : 2;
        }

        @Override
        public Fragment getItem(int i) {
            // A cached fragment is returned as is. Otherwise position 0 becomes the moment page
            // and position 1 the video page, both given the user id.
            Fragment fragment = pageFragments[i];
            String token = "";
            if (fragment == null) {
                token = UserManager.getInstance(ActivityUserPostMore.this.getApplicationContext()).getUserId();
                if (i == 0) {
                    fragment = FragmentMomentUserPage.newInstance(token);
                } else if (i == 1) {
                    fragment = UserPostsFragment.newInstance(token);
                }
            }
            pageFragments[i] = fragment;
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                // For example, a momentCount of 3 gives "Moment 3".
                return "Moment " + momentCount;
            } else if (position == 1) {
                return "Video " + videoCount;
            } else {
                return "Like " + likeCount;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getSchemaView());
        // Built here so it is ready before initTabData runs in the state-2 setup.
        tabTitles = AppPreferences.isMideastMode() ? new String[] {getString(2131756328)} :
                new String[] {getString(2131756328), getString(2131756329)};
        UsageApiImplFun.get().report(this.getApplicationContext(), "event_user_my_post_show", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only when onModelInitialized has attached the module.
        if (postModule != null) {
            postModule.detach(this);
        }
    }

    @Override
    public void onItemError(IModuleItem iModuleItem, IModuleItem.IWhichOperate iWhichOperate, int code, String msg) {

    }

    @Override
    public void onItemOperated(IModuleItem iModuleItem, IModuleItem.IWhichOperate iWhichOperate) {

    }

    @Override
    public void onItemProgress(IModuleItem iModuleItem, IModuleItem.IWhichOperate iWhichOperate, float progress) {

    }

    @Override
    public void onItemStarted(IModuleItem iModuleItem, IModuleItem.IWhichOperate iWhichOperate) {
        // Only the post-moment upload operation closes the screen; other operations are ignored.
        if (iWhichOperate instanceof ModuleItem_PostMoment.WhichOperate_PostMomentOSS) {
           finish();
        }
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        if (newState == 2 && pageView == null) {
            pageView = getView(2);
            pageView.findViewById(R.id.action_header_back).setOnClickListener(view -> onBackClick(view));
            tabLayout = pageView.findViewById(R.id.tab_layout);
            pageFragments = new Fragment[AppPreferences.isMideastMode() ? 1 : 2];
            final ViewPager viewPager = pageView.findViewById(R.id.viewpager);
            pagerAdapter = new PostPagerAdapter(getSupportFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            // The limit covers every page, so neither fragment is torn down while paging.
            viewPager.setOffscreenPageLimit(AppPreferences.isMideastMode() ? 1 : 2);
            // Pager swipes select the matching tab, and the tab listener below moves the pager,
            // keeping both in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    viewPager.setCurrentItem(position);
                    // Each selection of the video tab reloads that page, but only once its
                    // fragment exists.
                    if (position == 1 && pageFragments[1] != null) {
                        ((UserPostsFragment)pageFragments[1]).resetAndReload("");
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            initTabData();
        }

    }

    @Override
    public View setupUiForState(int i) {
        if (i == 2) {
            return getLayoutInflater().inflate(2131492991, null);
        } else {
            return super.setupUiForState(i);
        }
    }

    @Override
    public void onModelInitialized() {
        super.onModelInitialized();
        switchToState(2);
        // Attached here, after the switch to state 2, and detached in onDestroy.
        postModule = (ModuleItem_PostMoment) model.getModule(9);
        postModule.attach(this);
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initTabData() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(tabTitles[i]);
            tabLayout.addTab(tab);
        }
    }

    public void updateTabTitles(int videoCount,int likeCount, int momentCount) {
        // Ignored until the state-2 view exists. Both fields are set in the same block that adds
        // the tabs, so tab 0 is always there when this passes.
        if (pagerAdapter != null && tabLayout != null) {
            this.videoCount = videoCount;
            this.likeCount = likeCount;
            this.momentCount = momentCount;
            // For example, a momentCount of 4 shows the moment title followed by " 4".
            tabLayout.getTabAt(0).setText(getString(2131756328) + " " + this.momentCount);
            // Mideast mode has only one tab, so the video label is skipped there.
            if (!AppPreferences.isMideastMode()) {
                tabLayout.getTabAt(1).setText(getString(2131756329) + " " + this.videoCount);
            }
        }

    }
}
