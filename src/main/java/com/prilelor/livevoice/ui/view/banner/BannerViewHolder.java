/*
 * Shows a list of banners in a looping, auto-scrolling ViewPager and reports click and display
 * usage events. bindItem builds a fresh adapter on every bind, attaches the page indicator and
 * installs a page change listener. The adapter fakes an endless loop by exposing 10000 pages and
 * mapping each position to a banner with modulo. A shared Handler drives auto-scroll:
 * autoScrollTask moves one page forward, and the listener re-posts it after each settle and
 * cancels it while the user drags.
 */
package com.prilelor.livevoice.ui.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;
import com.prilelor.uikit.view.cardbase.BaseCardItemViewHolder;

import app.res.IdRes;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder extends BaseCardItemViewHolder<List<Banner>> {

    private ViewPager bannerPager;
    private ViewPagerIndicator pageIndicator;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the holder, so the
     * scroll task runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Holds banner indices (position modulo count) already reported as displayed. Nothing here
     * clears it, so each index is reported once per holder instance.
     */
    private List<Integer> shownPositions = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Field initializers run after super(itemView), so itemView is already set here. The value is
     * the cached screen width less 20dp.
     */
    private int bannerHeight = ScreenUtils2.getCachedWidth(itemView.getContext()) - ScreenUtils2.dpToPx(itemView.getContext(), 20);

    private Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Each run advances exactly one page and does not re-post itself; the SETTLING
            // callback in bindItem schedules the next run.
            int currentPosition = bannerPager.getCurrentItem() + 1;
            // Page 9999 is the last of the 10000 pages, so stepping past it jumps back to page
            // 5000.
            if (currentPosition == 10000) {
                //Jump back to the middle of the page range
                currentPosition = 5000;
            }
            bannerPager.setCurrentItem(currentPosition);
        }
    };

    public BannerViewHolder(View itemView) {
        super(itemView);

        bannerPager = itemView.findViewById(IdRes.banner_pager);
        // Keeps a 340:94 aspect ratio, multiplying before dividing to limit integer truncation.
        // For example, a 1080px screen at density 3 gives 1080 - 60 = 1020, and 1020 * 94 / 340 =
        // 282px.
        bannerPager.getLayoutParams().height = bannerHeight * 94 / 340;
        bannerPager.requestLayout();
        pageIndicator = itemView.findViewById(IdRes.page_indicator);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        private List<Banner> banners = new ArrayList<>();

        public BannerPagerAdapter(List<Banner> data) {
            banners.addAll(data);
        }

        public int getBannerCount() {
            return banners.size();
        }

        public Banner getBannerAt(int position) {
            // Maps a virtual page to a real banner; for example, with 3 banners, page 5000 gives
            // 5000 % 3 = 2.
            return banners.get(position % banners.size());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((ImageView) object);
            if (handler != null) {
                handler.removeCallbacks(autoScrollTask);
            }
        }

        @Override
        public int getCount() {
            // A single banner gets one page, so it cannot be swiped. Otherwise 10000 virtual pages
            // make the pager appear endless.
            if (banners.size() == 1) {
                return 1;
            }
            //10000 pages
            return 10000;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, int position) {
            if (banners.size() > 0) {
                final Context context = container.getContext();
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setBackgroundColor(Color.TRANSPARENT);
                //Use mod to simulate the effect of looping
                final Banner banner = banners.get(position % banners.size());

                GlideImageLoader.loadRounded(context, banner.getImgUrl(), imageView, 12);
                imageView.setOnClickListener(v -> onBannerClick(banner, context, v));
                //Add to container
                container.addView(imageView);
                return imageView;
            }
            return null;
        }

        private void onBannerClick(Banner banner, Context context, View v) {
            if (banner != null) {
                UsageApiImpl.get().report(itemView.getContext(), "event_banner_click", banner.getUsage());
            }
            ActionRouter.startActionUrl(context, banner.getAction(), banner.getDefaultAction());
        }
    }

    private void reportBannerDisplay(Banner banner, int totalCount, int position) {
        boolean canReport = true;
        for (int index : shownPositions) {
            // Compares by banner index. For example, with 3 banners, pages 5001 and 5004 both map
            // to 0, so only the first of them is reported.
            if (position % totalCount == index) {
                canReport =  false;
            }
        }

        if (canReport) {
            if (banner != null) {
                UsageApiImpl.get().report(itemView.getContext(), "event_banner_display", banner.getUsage());
                shownPositions.add(position % totalCount);
            }
        }
    }

    @Override
    public void bindItem(BaseCardAdapter baseCardAdapter, List<Banner> data, int slotIndex,
                         int numColumns, String... extras) {
        // Reports the card slot as shown, sent as slotIndex - 1 in string form.
        UsageApiImpl.get().report(itemView.getContext(), "event_live_square_item_display", "" + (slotIndex - 1));
        if (data != null && data.size() > 0) {
            // The indicator gets the real banner count, not the 10000 virtual pages.
            BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(data);
            bannerPager.setAdapter(pagerAdapter);
            pageIndicator.setViewPager(bannerPager, data.size());
            if (data.size() > 1) {
                //Start polling messages
                handler.postDelayed(autoScrollTask, 5000);
            } else {
                // With a single banner there is no page change to trigger the listener, so the
                // display is reported here directly. getBannerAt reduces any slotIndex modulo 1 to
                // index 0.
                reportBannerDisplay(pagerAdapter.getBannerAt(slotIndex), pagerAdapter.getBannerCount(), slotIndex);
            }

            //Add a page change listener to the ViewPager
            if (pageChangeListener != null) {
                // Removing the previous listener first keeps rebinds from stacking several
                // listeners on the same pager.
                bannerPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils2.logDebug("PageDebug", "onPageScrollStateChanged : " + state);
                    // Dragging cancels the pending auto-scroll. SETTLING, reached after a drag and
                    // after autoScrollTask's smooth setCurrentItem, restarts the five-second
                    // countdown, which keeps the rotation going. The idle state does nothing.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        //Cancel message
                        handler.removeCallbacks(autoScrollTask);
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        //Cancel message
                        handler.removeCallbacks(autoScrollTask);
                        //Start polling messages
                        handler.postDelayed(autoScrollTask, 5000);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils2.logDebug("PageDebug", "onPageScrolled : i : " + position + "  v : " + positionOffset + "  i1 : " + positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils2.logDebug("PageDebug", "onPageSelected : " + position);
                    // Each selected page reports its banner through the modulo index, and
                    // shownPositions keeps it to once.
                    reportBannerDisplay(pagerAdapter.getBannerAt(position), pagerAdapter.getBannerCount(), position);
                }
            };
            bannerPager.addOnPageChangeListener(pageChangeListener);
        }
    }

}
