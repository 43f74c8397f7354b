/*
 * Builds a tab strip and a ViewPager from a NewTab's list of rank configs, one page per config.
 * Type 2 becomes a ListTabFragment and any other type an ActiveRankFragment, and all pages share
 * one bgColor. Each tab is a custom pill view whose shape depends on its place in the row (first,
 * middle or last). When selected it is filled in bgColor; otherwise it is outlined in bgColor.
 * Pager and tabs are kept in step both ways: a swipe selects the tab, and selecting a tab moves
 * the pager and repaints every tab.
 */
package com.prilelor.livevoice.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.activerank.NewTab;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.ScreenUtils2;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankTabsFragment extends com.prilelor.livevoice.ui.base.BaseFragment {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private View rootView;

    /**
     * Page fragments keyed by tab index 0..n-1, filled once in setupTabs; the pager adapter reads
     * both its count and its items from this map.
     */
    private Map<Integer, Fragment> fragments = new HashMap<>();
    private NewTab rankTab;
    private int bgColor;
    private View appBarView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views and tabs are built only once; a recreated view gets the cached root without the
        // tabs being added again.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.layoutIdLowerB2, container, false);
            bindViews();
        }
        return rootView;
    }



    private void bindViews() {
        tabLayout = rootView.findViewById(IdRes.Xi);
        viewPager = rootView.findViewById(IdRes.pj);
        if (getArguments() != null) {
            // setupTabs reads rankTab without a null check, so the arguments must carry a NewTab
            // under "newTab", as newInstance writes it.
            rankTab = (NewTab) getArguments().getSerializable("newTab");
            bgColor = getArguments().getInt("bgColor");
        }
        setupTabs();
    }

    /**
     * The view's layout params must be CoordinatorLayout.LayoutParams for the cast below; a null
     * view, null params or a null behavior leave the app bar unchanged.
     */
    public void attachAppBar(View appBarLayout) {
        appBarView = appBarLayout;
        disableAppBarScroll();
    }

    private void disableAppBarScroll() {
        if (appBarView != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarView.getLayoutParams();
            if (layoutParams != null) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                if (behavior != null) {
                    // The callback answers true for every drag, so the app bar can be dragged by
                    // touching it.
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            return true;
                        }
                    });
                }
            }
        }
    }

    private void setupTabs() {
        List<com.prilelor.livevoice.model.activerank.Tab> tabs = rankTab.getApiRankConfigDataList();
        // A null or empty config list leaves the strip visible as inflated and the pager with no
        // adapter and no listeners.
        if (tabs != null && tabs.size() > 0) {
            // A single config hides the strip, since there is nothing to switch to; the same rule
            // is applied again after the loop.
            if (tabs.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < tabs.size(); i++) {
                com.prilelor.livevoice.model.activerank.Tab tab = tabs.get(i);
                // Inflated with a null parent; the view gets its layout params when the tab takes
                // it as its custom view.
                View tabView = LayoutInflater.from(mContext).inflate(LayoutIds.layoutIdN5, null);
                TextView tvLabel = tabView.findViewById(IdRes.Ko);
                tvLabel.setText(tab.getTitle());
                // The first tab starts selected; middle and last tabs are outlined
                if (i == 0) {
                    // Index 0 is tested first, so a lone tab takes this selected style, and with
                    // two tabs the second goes straight to the last-tab branch.
                    tvLabel.setTextColor(Color.WHITE);
                    tvLabel.setBackgroundResource(DrawableRes.u);
                    // Resource u must inflate to a GradientDrawable for this cast; setColor fills
                    // it with bgColor.
                    GradientDrawable gradientDrawable = (GradientDrawable) tvLabel.getBackground();
                    gradientDrawable.setColor(bgColor);
                } else if (i > 0 && i < tabs.size() - 1) {
                    tvLabel.setTextColor(bgColor);
                    tvLabel.setBackgroundResource(DrawableRes.x);
                    // Middle backgrounds are layer lists, and the stroke is set on layer 0, which
                    // must be a GradientDrawable.
                    LayerDrawable layerDrawable = (LayerDrawable) tvLabel.getBackground();
                    GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
                    gradientDrawable.setStroke(ScreenUtils2.dpToPx(mContext, 2.0F),bgColor);
                } else if (i == tabs.size() - 1) {
                    tvLabel.setTextColor(bgColor);
                    tvLabel.setBackgroundResource(DrawableRes.z);
                    GradientDrawable gradientDrawable = (GradientDrawable) tvLabel.getBackground();
                    gradientDrawable.setStroke(ScreenUtils2.dpToPx(mContext, 2.0F),bgColor);
                }
                // TabLayout selects the first tab added, but the selection listener is only
                // attached after this loop, so tab 0's selected look has to be painted by hand
                // above.
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView));
                // Every page fragment is created eagerly here; the pager adapter only hands out
                // these instances.
                BaseFragment fragment = tab.getType() == 2 ? ListTabFragment.newInstance(tab.getTitle(), tab.getId(), bgColor) : ActiveRankFragment.newInstance(tab.getTitle(), tab.getId(), bgColor);
                fragments.put(i, fragment);
            }

            if (tabs.size() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }

            // getItem returns the stored instance for the position, and FragmentPagerAdapter
            // attaches it under the child fragment manager.
            viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });
            // A page swipe selects the matching tab, which in turn runs onTabSelected below.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Repaints every tab, not only the old and new selection. Example with three
                    // tabs and tab 1 selected: tab 0 gets outline v, tab 1 filled w, tab 2 outline
                    // z.
                    viewPager.setCurrentItem(tab.getPosition());
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tabAt = tabLayout.getTabAt(i);
                        View customView = tabAt.getCustomView();
                        if (customView != null) {
                            TextView tv = customView.findViewById(IdRes.Ko);
                            if (tv != null) {
                                // The first tab is filled u when selected and outlined v when not;
                                // v is used only here, since the initial pass always paints tab 0
                                // as selected.
                                if (i == 0) {
                                    if (tab.getPosition() == 0) {
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackgroundResource(DrawableRes.u);
                                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                                        gradientDrawable.setColor(bgColor);
                                    } else {
                                        tv.setTextColor(bgColor);
                                        tv.setBackgroundResource(DrawableRes.v);
                                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                                        gradientDrawable.setStroke(ScreenUtils2.dpToPx(mContext, 2.0F), bgColor);
                                    }
                                } else if (i > 0 && i < tabLayout.getTabCount() - 1) {
                                    // A selected middle tab uses plain shape w filled with
                                    // bgColor; an unselected one goes back to layer list x with
                                    // its stroke on layer 0.
                                    if (tab.getPosition() == i) {
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackgroundResource(DrawableRes.w);
                                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                                        gradientDrawable.setColor(bgColor);
                                    } else {
                                        tv.setTextColor(bgColor);
                                        tv.setBackgroundResource(DrawableRes.x);
                                        LayerDrawable layerDrawable = (LayerDrawable) tv.getBackground();
                                        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
                                        gradientDrawable.setStroke(ScreenUtils2.dpToPx(mContext, 2.0F), bgColor);
                                    }
                                } else if (i == tabLayout.getTabCount() - 1) {
                                    // The last tab is filled y when selected and outlined z
                                    // otherwise, the same z the initial pass uses.
                                    if (tab.getPosition() == i) {
                                        tv.setTextColor(Color.WHITE);
                                        tv.setBackgroundResource(DrawableRes.y);
                                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                                        gradientDrawable.setColor(bgColor);
                                    } else {
                                        tv.setTextColor(bgColor);
                                        tv.setBackgroundResource(DrawableRes.z);
                                        GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground();
                                        gradientDrawable.setStroke(ScreenUtils2.dpToPx(mContext, 2.0F), bgColor);
                                    }
                                }
                            }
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

    /**
     * The NewTab must be Serializable to go into the Bundle; bindViews reads both values back.
     */
    public static RankTabsFragment newInstance(NewTab newTab, int bgColor) {
        RankTabsFragment fragment = new RankTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable("newTab", newTab);
        args.putInt("bgColor", bgColor);
        fragment.setArguments(args);
        return fragment;
    }

}
