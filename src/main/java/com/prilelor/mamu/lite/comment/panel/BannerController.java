/*
 * Sizes and configures an auto-scrolling banner pager inside a fragment's root view, then feeds it
 * banner items. init must run before updateBanners, because the adapter and pager are created only
 * in initBanner. pause and start only stop or restart auto-scroll, and do nothing until init has
 * run.
 */
package com.prilelor.mamu.lite.comment.panel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.prilelor.mamu.lite.model.item.entity.ItemBaseBanner;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.adapter.BannerPagerAdapter;
import com.prilelor.mamu.lite.ui.view.AutoScrollViewPager;

import java.util.List;

public class BannerController<T extends ItemBaseBanner> {

    private View rootView;
    private Fragment fragment;
    private BannerPagerAdapter adapter;
    private AutoScrollViewPager pager;

    public BannerController(Fragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    private void initBanner(View view) {
        pager = view.findViewById(R.id.vp_banner);
        // Width is the screen width less a 20dp margin. Height keeps a 340:94 ratio with integer
        // truncation: a 1080 px screen at density 3 gives width 1080 - 60 = 1020 and height 1020 *
        // 94 / 340 = 282.
        int width = ScreenUtils2.getCachedWidth(view.getContext()) - ScreenUtils2.dpToPx(view.getContext(), 20.0F);
        int height = width * 94 / 340;
        pager.getLayoutParams().height = height;
        LinearLayout indicator = view.findViewById(R.id.ll_indicator);
        // The adapter gets the indicator layout and is also registered as the page-change
        // listener, so it is told which page is showing.
        adapter = new BannerPagerAdapter<T>(fragment, pager, indicator);
        pager.addOnPageChangeListener(adapter);
        pager.setAdapter(adapter);
        pager.setInterval(4000);
        pager.setCycle(true);
        pager.setBorderAnimation(true);
        pager.setStopScrollWhenTouch(true);
        pager.setScrollDurationFactor(3);
        pager.setSlideBorderMode(1);
    }

    public void init() {
        initBanner(rootView);
    }


    public void pause() {
        if (pager != null) {
            pager.stopAutoScroll();
        }
    }

    public void start() {
        if (pager != null) {
            pager.startAutoScroll();
        }
    }

    /**
     * Needs init to have run first. Auto-scroll is restarted on every update, even after an
     * earlier pause.
     */
    public void updateBanners(List<T> banners) {
        adapter.setBanners(banners);
        pager.startAutoScroll();
    }
}
