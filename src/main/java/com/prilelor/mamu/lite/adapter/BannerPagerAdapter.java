/*
 * Turns a list of banners into a looping ViewPager of image pages, with one row of dot indicators.
 * setBanners copies the list, then rebuildPages builds the page views with a copy of the last
 * banner in front and a copy of the first at the end. buildIndicators then adds one dot per
 * banner, and the pager is moved to page 1, the first real banner. When a wrap copy is selected,
 * onPageSelected jumps to the real page it copies, then passes the banner index to the
 * IndicatorUpdater held in clickListener, which recolours the dots. A click on a page finds its
 * banner with getBanner and opens a web page or a routed action, chosen by the banner's class and
 * type.
 */
package com.prilelor.mamu.lite.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.mamu.lite.model.item.entity.ItemBaseBanner;
import com.prilelor.livevoice.model.bean.ItemCommonBanner;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.entity.ResultPostTopBannerList;
import com.prilelor.mamu.lite.util.router.ActionRouter;

import app.util.ScreenSize;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BannerPagerAdapter<T extends ItemBaseBanner> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private Activity activity;
    private ViewPager viewPager;
    private LinearLayout indicatorLayout;

    /**
     * Holds the adapter's own copy of the banners; setBanners replaces its contents and never the
     * list object.
     */
    private List<T> banners = new ArrayList<>();
    /**
     * Page views indexed by pager position, so there are always banners.size() + 2 of them after a
     * rebuild, or none before the first non-empty setBanners.
     */
    private LinkedList<View> pageViews = new LinkedList<>();
    private boolean loopEnabled;

    private ItemClickCallback clickListener;

    public BannerPagerAdapter(Fragment fragment, ViewPager viewPager,
                              LinearLayout indicatorLayout) {
        this.activity = fragment.getActivity();
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;

        // this listener will update indicator image when banner changes
        clickListener = new IndicatorUpdater();
    }

    /**
     * Page positions are one ahead of banner indexes because of the leading copy: page 1 is banner
     * 0 and page n is banner n-1; the wrap copies give the banners they copy. An index that fails
     * the list lookup is caught and gives null.
     */
    public T getBanner(int position) {
        try {
            if (position == 0) {
                return banners.get(banners.size() - 1);
            } else if (position == banners.size() + 1) {
                return banners.get(0);
            } else {
                return banners.get(position - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public void setBanners(List<T> banners) {
        // A null or empty list is ignored, so the current banners, pages and dots stay on screen.
        if (banners != null && banners.size() > 0) {
            this.banners.clear();
            this.banners.addAll(banners);

            rebuildPages();
            buildIndicators();

            // This runs after rebuildPages so that page 1 exists. Passing false jumps without a
            // scroll animation, so the leading copy is never seen at start.
            viewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public int getCount() {
        // For banners A, B and C this is 5: pages C, A, B, C, A.
        return pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Page views are rebuilt on every update, so any page the pager holds is stale.
        return POSITION_NONE;
    }

    public void addPage(T banner) {
        String imageUrl = banner.imageUrl;
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Only a non-blank URL containing "://" is loaded through Glide with rounded corners of
        // 12. Any other value, blank included, shows the default banner drawable.
        if (!MimeTypeUtil.isBlank(imageUrl) && imageUrl.contains("://")) {
            GlideImageLoader.loadRounded(activity.getApplicationContext(), imageUrl, imageView, 12);
        } else {
            imageView.setImageResource(R.drawable.lv_default_banner_image);
        }

        // Pages are appended in call order, so rebuildPages must add them in pager-position order.
        pageViews.add(imageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View objects are handed out again for a position. They are not inflated per
        // call, so the click listener is reset on each instantiate.
        View v = pageViews.get(position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v_) {
                // The banner is looked up at click time from the captured position. A wrap copy
                // therefore acts like the banner it copies, and if the lookup fails it gives null
                // and neither branch runs.
                T clicked = getBanner(position);
                if (clicked instanceof ResultPostTopBannerList.ItemBanner) {
                    ResultPostTopBannerList.ItemBanner ibanner = (ResultPostTopBannerList.ItemBanner) clicked;
                    boolean loop = loopEnabled;
                    int type = ibanner.type;
                    if (type == 1 || type == 2) {
                        // no action for these types
                    } else if (type == 3) {
                        // Type 3 opens webUrl as a web page with an empty third argument. Type 4
                        // sends the same webUrl to ActionRouter with no fallback.
                        AndroidUtils.openWebPage(activity, ibanner.webUrl, "");
                    } else if (type == 4) {
                        ActionRouter.startActivityWithFallback(activity, ibanner.webUrl, null);
                    } else {
                        FileUtils.LogUtil.error("---------invalid banner type-------");
                    }
                } else if (clicked instanceof ItemCommonBanner) {
                    ItemCommonBanner cb = (ItemCommonBanner) clicked;
                    // Common banners route their own action and fall back to defaultAction.
                    ActionRouter.startActivityWithFallback(activity, cb.action, cb.defaultAction);
                }
            }
        });
        // The page is added at child index 0 of the container; the pager positions it by its
        // position, not by child order.
        container.addView(v, 0);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because addPage creates every page as an ImageView.
        container.removeView((ImageView) object);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // The wrap jump is skipped only when there are no pages; with a single banner there are
        // still three pages, so it applies there too.
        if (pageViews.size() > 1) {
            // With 3 banners, pages run 0 to 4. Selecting page 0, a copy of C, jumps to page 3,
            // the real C. Selecting page 4, a copy of A, jumps to page 1. In both cases i is
            // rewritten to the real page.
            if (i < 1) {
                i = banners.size();
                viewPager.setCurrentItem(i, false);
            } else if (i > banners.size()) {
                i = 1;
                viewPager.setCurrentItem(1, false);
            }
        }

        // i - 1 turns the page into a banner index, so page 3 reports index 2. The i >= 1 check
        // keeps the index from going negative.
        if (clickListener != null && i >= 1) {
            clickListener.onBannerIndex(i - 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Arguments are untyped varargs; IndicatorUpdater reads only the first and parses its string
     * form as an integer.
     */
    interface ItemClickCallback {
        void onBannerIndex(Object... argument);
    }

    private void buildIndicators() {
        if (indicatorLayout != null && banners != null && banners.size() > 0) {
            indicatorLayout.removeAllViews();
            int n = banners.size();
            // With a single banner the layout is cleared and no dots are added, so updateIndicator
            // later finds no children and does nothing.
            if (n > 1) {
                for (int i = 0; i < n; i++) {
                    ImageView imageView = new ImageView(activity);
                    if (i == 0) {
                        imageView.setImageResource(R.drawable.banner_ui_selected);
                    } else {
                        imageView.setImageResource(R.drawable.banner_ui_unselected);
                    }
                    // Each dot gets 2 dp of padding on its left and right, giving 4 dp between
                    // neighbours.
                    imageView.setPadding(ScreenSize.dpToPx(2.0F), 0, ScreenSize.dpToPx(2.0F), 0);

                    indicatorLayout.addView(imageView);
                }
            }
        }
    }

    private void updateIndicator(int index) {
        try {
            if (indicatorLayout != null) {
                int count = indicatorLayout.getChildCount();
                if (count > 0) {
                    // Every dot is reset before the chosen one is marked, so exactly one stays
                    // selected. An index with no child makes the cast call fail, and that
                    // exception is caught and printed.
                    for (int i = 0; i < count; i++) {
                        ((ImageView) indicatorLayout.getChildAt(i))
                                .setImageResource(R.drawable.banner_ui_unselected);
                    }
                    ((ImageView) indicatorLayout.getChildAt(index)).setImageResource(R.drawable.banner_ui_selected);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // wrap the pages: a copy of the last banner goes first
    // and a copy of the first banner goes last
    private void rebuildPages() {
        // For banners A, B and C the pages become C, A, B, C, A, matching the offsets getBanner
        // and onPageSelected use.
        if (banners.size() > 0) {
            pageViews.clear();
            addPage(banners.get(banners.size() - 1));
            for (T p : banners) {
                addPage(p);
            }
            addPage(banners.get(0));
        }

        // Called even when the list is empty. Together with getItemPosition returning
        // POSITION_NONE, it makes the pager drop and re-create all its pages.
        notifyDataSetChanged();
    }

    // updates the indicator when a page is selected
    class IndicatorUpdater implements ItemClickCallback {
        @Override
        public void onBannerIndex(Object... argument) {
            if (argument != null) {
                // The argument's string form is parsed, so an Integer or any value whose toString
                // is a whole number works.
                Integer index = Integer.valueOf(argument[0].toString());
                if (index != null) {
                    updateIndicator(index);
                }
            }
        }
    }
}
