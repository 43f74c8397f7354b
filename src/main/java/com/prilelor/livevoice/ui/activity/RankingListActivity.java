/*
 * Shows a three-page ranking screen: a ViewPager holding one WalletRecordFragment per index 0 to
 * 2, bound to the tab strip in the included title bar. Tab titles and the tip dialog read the same
 * per-position string resources, so the tip shown always matches the page currently on screen.
 * Pages are built lazily in the adapter and cached in mFragmentMap by position.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.PagerSlidingTabStrip;
import com.prilelor.livevoice.ui.fragment.WalletRecordFragment;

import app.res.ColorRes;
import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.HashMap;
import java.util.Map;

/**
 * 排行榜
 */
public class RankingListActivity extends BaseActivity {

    private PagerSlidingTabStrip mTab;
    private ViewPager mPager;
    /**
     * Cache of pages keyed by pager position, so repeated getItem calls for one position return
     * the same fragment instance; entries are only added, never removed.
     */
    private Map<Integer, Fragment> mFragmentMap = new HashMap<>();

    /**
     * Runs on each tap of the title-bar tip icon and inflates a fresh dialog view every time, so
     * nothing from an earlier dialog is reused.
     */
    private final View.OnClickListener mTipClickListener = v -> {
        View root = getLayoutInflater().inflate(LayoutIds.dialog_ranking_tip, null);
        TextView tvTitle = root.findViewById(IdRes.tip_title);
        TextView tvContent = root.findViewById(IdRes.tip_content);
        int pos = mPager.getCurrentItem();
        String title = "";
        String content = "";
        // Only positions 0 to 2 fill the texts; any other position would leave both as empty
        // strings. getCount keeps the pager within that range.
        switch (pos) {
            case 0:
                title = getString(ResourceIds.ranking_tab_first_title);
                content = getString(ResourceIds.ranking_tab_first_tip);
                break;
            case 1:
                title = getString(ResourceIds.ranking_tab_second_title);
                content = getString(ResourceIds.ranking_tab_second_tip);
                break;
            case 2:
                title = getString(ResourceIds.ranking_tab_third_title);
                content = getString(ResourceIds.ranking_tab_third_tip);
                break;
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        final Dialog dialog = DialogHelper.createCenteredDialog(this, root, 300, 0);
        // The window background is replaced after the dialog is created, so the drawable frames
        // the inflated tip view.
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.bg_tip_dialog);
        dialog.show();
        // The close and OK buttons share one listener, and both branches only dismiss the dialog.
        View.OnClickListener clickListener = view -> {
            int viewId = view.getId();
            if (viewId == IdRes.tip_close) {
                dialog.dismiss();
            } else if (viewId == IdRes.tip_ok) {
                dialog.dismiss();
            }
        };
        root.findViewById(IdRes.tip_ok).setOnClickListener(clickListener);
        root.findViewById(IdRes.tip_close).setOnClickListener(clickListener);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_ranking_list);
        // The tip icon, back button and tab strip live inside the included title bar, while the
        // pager is looked up in the activity layout itself.
        View include = findViewById(IdRes.title_bar);
        include.findViewById(IdRes.title_tip).setOnClickListener(mTipClickListener);
        include.findViewById(IdRes.title_back).setOnClickListener(v -> {
            onBackPressed();
        });
        mTab = include.findViewById(IdRes.ranking_tabs);
        mPager = findViewById(IdRes.ranking_pager);
        // The adapter's own getItem is backed by mFragmentMap, so a position is only built once
        // for the life of this activity.
        mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Example: the first call for position 1 finds no entry, creates
                // WalletRecordFragment.newInstance(1) and stores it under key 1; later calls for 1
                // return that stored instance.
                Fragment f = (Fragment) mFragmentMap.get(position);
                if (f == null) {
                    switch (position) {
                        case 0:
                            f = WalletRecordFragment.newInstance(0);
                            mFragmentMap.put(0, f);
                            break;
                        case 1:
                            f = WalletRecordFragment.newInstance(1);
                            mFragmentMap.put(1, f);
                            break;
                        case 2:
                            f = WalletRecordFragment.newInstance(2);
                            mFragmentMap.put(2, f);
                            break;
                    }
                }
                return f;
            }

            @Override
            public int getCount() {
                // The count of 3 must stay in step with the switch cases in getItem, getPageTitle
                // and the tip listener; a fourth page with no case would make getItem return null.
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same title resources as the tip dialog, so a tab label and its tip
                // heading always agree.
                switch (position) {
                    case 0:
                        return getString(ResourceIds.ranking_tab_first_title);
                    case 1:
                        return getString(ResourceIds.ranking_tab_second_title);
                    case 2:
                        return getString(ResourceIds.ranking_tab_third_title);
                    default:
                        return "";
                }
            }
        });
        // The adapter is set before binding the strip, and styling is applied only after binding.
        mTab.setViewPager(mPager);
        setTabsValue(mTab);
    }

    /**
     * Stretches the tabs to fill the strip's width and converts the dp and sp sizes to pixels with
     * the current display metrics.
     */
    private void setTabsValue(PagerSlidingTabStrip mTab) {
        mTab.setShouldExpand(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Parsing with alpha 0 gives a fully transparent colour, which hides the dividers.
        mTab.setDividerColor(Color.parseColor("#00000000"));
        // Example: at density 3.0, 49dp gives 147px and 3dp gives 9px. The int cast drops any
        // fraction.
        mTab.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 49f, dm));
        mTab.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, dm));                   //导航下面线的高度
        // Sp values also follow the user's font scale: with a scaled density of 3.0, 14sp gives
        // 42px.
        mTab.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, dm));                          //字体大小
        mTab.setIndicatorColorResource(ColorRes.ranking_tab_color);
        mTab.setSelectedTextColorResource(ColorRes.ranking_tab_color);
        mTab.setTabBackground(Color.parseColor("#00000000"));
        mTab.setUnderlineColorResource(ColorRes.ranking_tab_color);
        mTab.setSelectedTabTextBackground(DrawableRes.bg_selected_tab);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
