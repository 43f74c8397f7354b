/*
 * Builds a ranking screen of tabs over a ViewPager from a NewTab passed in the arguments.
 * onCreateView inflates once and calls initViews, which reads the NewTab and background colour and
 * then runs setupTabs. setupTabs creates one custom tab view and one child fragment per Tab entry,
 * stores the fragments by index, and wires the pager and the tab bar to follow each other.
 * Selecting a tab restyles every tab: the selected one is filled with bgColor with white text, the
 * rest get a bgColor outline, using separate shapes for the first, middle and last positions.
 * setAppBarView lets a host make its app bar always draggable.
 */
package app.game;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.res.ResourceIds;
import app.res.ResourceIds2;
import app.res.ResourceIds3;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prilelor.livevoice.model.activerank.NewTab;
import com.prilelor.livevoice.model.activerank.Tab;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.ScreenUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RankTabFragment extends BaseFragment {

    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private NewTab tab;
    /**
     * Colour from the arguments, 0 when absent. It is used for fills, outlines and text, and
     * passed to every child fragment.
     */
    private int bgColor;

    /**
     * Child fragments keyed by tab index 0 to n-1. The pager adapter uses the map size as its
     * count and looks items up by position, so the keys must stay contiguous.
     */
    private Map<Integer, BaseFragment> fragments = new HashMap<>();
    //顶部标题栏
    private View appBarView;

    private void initViews() {
        tabLayout = rootView.findViewById(ResourceIds2.tabs);
        viewPager = rootView.findViewById(ResourceIds2.vp_rank);

        // setupTabs uses tab without a null check, so the fragment is expected to be created
        // through newInstance.
        if (getArguments() != null) {
            tab = (NewTab) getArguments().getSerializable("newTab");
            bgColor = getArguments().getInt("bgColor");
        }

        setupTabs();
    }

    /**
     * 给标题栏设置始终允许拖拽的回调
     */
    private void setAppBarDragCallback() {
        // Nothing changes unless a view was given through setAppBarView and its CoordinatorLayout
        // params carry a behavior.
        if (appBarView != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarView.getLayoutParams();
            if (params != null) {
                AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
                if (behavior == null) {
                    return;
                }
                // Returning true always lets the app bar be dragged, whatever the scroll state of
                // the content below.
                behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                    @Override
                    public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                        return true;
                    }
                });
            }
        }
    }

    private void setupTabs() {
        // A null or empty list leaves the tab bar without tabs and the pager without an adapter.
        List<Tab> apiRankConfigDataList = tab.getApiRankConfigDataList();
        if (apiRankConfigDataList != null && apiRankConfigDataList.size() > 0) {
            if (apiRankConfigDataList.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }

            for (int i = 0; i < apiRankConfigDataList.size(); i++) {
                Tab t = apiRankConfigDataList.get(i);
                View view = LayoutInflater.from(mContext).inflate(ResourceIds3.item_rank_tab, null);
                TextView tv = view.findViewById(ResourceIds2.tv_title);
                tv.setText(t.getTitle());

                // The first tab starts in the selected style. Middle tabs use a LayerDrawable, so
                // the outline goes on layer 0, while the first and last tabs are plain
                // GradientDrawables. With two entries there is no middle tab, and with one entry
                // only the first branch runs.
                if (i == 0) {
                    tv.setTextColor(Color.WHITE);
                    tv.setBackgroundResource(ResourceIds.shape_corner_all_bg);
                    ((GradientDrawable) tv.getBackground()).setColor(bgColor);
                } else if (i > 0 && i < apiRankConfigDataList.size() - 1) {
                    tv.setTextColor(bgColor);
                    tv.setBackgroundResource(ResourceIds.shape_corner_all_with_stroke_bg);
                    ((GradientDrawable) ((LayerDrawable) tv.getBackground()).getDrawable(0))
                            .setStroke(ScreenUtils.dpToPx(mContext, 2.0F), bgColor);
                } else if (i == apiRankConfigDataList.size() - 1) {
                    tv.setTextColor(bgColor);
                    tv.setBackgroundResource(ResourceIds.shape_corner_all_with_stroke_end_bg);
                    ((GradientDrawable) tv.getBackground())
                            .setStroke(ScreenUtils.dpToPx(mContext, 2.0F), bgColor);
                }
                tabLayout.addTab(tabLayout.newTab().setCustomView(view));

                BaseFragment fragment;
                // Entries of type 2 get a RankListFragment and every other type a TreasureAdapter
                // instance, each given the title, id and bgColor.
                if (t.getType() == 2) {
                    fragment = RankListFragment.newInstance(t.getTitle(), t.getId(), bgColor);
                } else {
                    fragment = TreasureAdapter.newInstance(t.getTitle(), t.getId(), bgColor);
                }
                fragments.put(i, fragment);
            }

            if (apiRankConfigDataList.size() > 1) {
                tabLayout.setVisibility(View.VISIBLE);
            } else {
                tabLayout.setVisibility(View.GONE);
            }
            // Pages are served from the fragments map through the child fragment manager, so the
            // child fragments are managed under this fragment.
            viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }
            });

            // Pager swipes update the tab bar through TabLayoutOnPageChangeListener, and the tab
            // listener below moves the pager, keeping the two in step.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(final TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());

                    // Every tab is restyled on each selection by comparing its index with tab.getPosition(),
                    // because onTabUnselected does nothing.
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        View v = tabLayout.getTabAt(i).getCustomView();
                        // Tabs without a custom view or without a tv_title text view are left
                        // unstyled.
                        if (v == null) {
                            continue;
                        }

                        TextView tv = v.findViewById(ResourceIds2.tv_title);
                        if (tv == null) {
                            continue;
                        }

                        if (i == 0) {
                            if (tab.getPosition() == 0) {
                                tv.setTextColor(Color.WHITE);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_bg);
                                ((GradientDrawable) tv.getBackground()).setColor(bgColor);
                            } else {
                                tv.setTextColor(bgColor);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_with_white_bg);
                                ((GradientDrawable) tv.getBackground())
                                        .setStroke(ScreenUtils.dpToPx(mContext, 2.0F), bgColor);
                            }
                        } else if (i > 0 && i < tabLayout.getTabCount() - 1) {
                            // A selected middle tab gets the filled gradient shape, and an
                            // unselected one gets the outlined LayerDrawable with a 2 dp bgColor
                            // stroke on layer 0.
                            if (tab.getPosition() == i) {
                                tv.setTextColor(Color.WHITE);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_gradient_bg);
                                ((GradientDrawable) tv.getBackground()).setColor(bgColor);
                            } else {
                                tv.setTextColor(bgColor);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_with_stroke_bg);
                                ((GradientDrawable) ((LayerDrawable) tv.getBackground()).getDrawable(0))
                                        .setStroke(ScreenUtils.dpToPx(mContext, 2.0F), bgColor);
                            }
                        } else if (i == tabLayout.getTabCount() - 1) {
                            // The last tab uses its own end shapes, filled when selected and
                            // outlined with a 2 dp bgColor stroke otherwise.
                            if (tab.getPosition() == i) {
                                tv.setTextColor(Color.WHITE);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_end_gradient_bg);
                                ((GradientDrawable) tv.getBackground()).setColor(bgColor);
                            } else {
                                tv.setTextColor(bgColor);
                                tv.setBackgroundResource(ResourceIds.shape_corner_all_with_stroke_end_bg);
                                ((GradientDrawable) tv.getBackground())
                                        .setStroke(ScreenUtils.dpToPx(mContext, 2.0F), bgColor);
                            }
                        }
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    public static RankTabFragment newInstance(NewTab tab, int bgColor) {
        RankTabFragment fragment = new RankTabFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newTab", tab);
        bundle.putInt("bgColor", bgColor);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached rootView makes initViews run once per instance; running it again would add
        // duplicate tabs and replace the fragments map entries.
        if (rootView == null) {
            rootView = inflater.inflate(ResourceIds3.fragment_rank_tab, container, false);
            initViews();
        }

        return rootView;
    }

    /**
     * Can be called at any time; the drag callback is applied at once to the view given.
     */
    public void setAppBarView(View appbar) {
        this.appBarView = appbar;
        setAppBarDragCallback();
    }
}
