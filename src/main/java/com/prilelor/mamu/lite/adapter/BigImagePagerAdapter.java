/*
 * A PagerAdapter that keeps its own copy of a moment's image list and builds one Glide-loaded
 * ImageView per page. setImages replaces the list, rebuilds the dot row in the given LinearLayout
 * and refreshes the pager. The same adapter, registered as the pager's page-change listener, moves
 * the selected dot in onPageSelected. Dots and pages share the list's indices, so dot i belongs to
 * page i.
 */
package com.prilelor.mamu.lite.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.item.moment.ItemMomentImage;

import app.util.ScreenSize;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of ActivityBigImageList: a moment's images, one full-size image a page (the big copy,
 * or the small one when there is no big one), with a row of dots that marks the page shown.
 */
public class BigImagePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * A private copy: later changes to the caller's list reach the pager only through another
     * setImages call.
     */
    private final List<ItemMomentImage> images = new ArrayList<>();
    private LinearLayout indicator;

    /** funId is the author's fun id that the list was opened for. */
    public void setImages(List<ItemMomentImage> images, LinearLayout indicator, String funId) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        this.indicator = indicator;
        if (indicator != null) {
            indicator.removeAllViews();
            // One image needs no dots.
            for (int i = 0; images != null && images.size() > 1 && i < images.size(); i++) {
                ImageView dot = new ImageView(indicator.getContext());
                // The first dot starts selected; onPageSelected moves the selection afterwards.
                dot.setImageResource(i == 0 ? R.drawable.banner_ui_selected : R.drawable.banner_ui_unselected);
                // 2 dp of padding on each side gives a 4 dp gap between neighbouring dots.
                dot.setPadding(ScreenSize.dpToPx(2.0F), 0, ScreenSize.dpToPx(2.0F), 0);
                indicator.addView(dot);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ItemMomentImage image = images.get(position);
        // A null or empty bigUrl falls back to smallUrl.
        String url = image.bigUrl != null && !image.bigUrl.isEmpty() ? image.bigUrl : image.smallUrl;
        Glide.with(container.getContext()).load(url).into(page);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view, so this removes exactly the page that instantiateItem added.
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator == null) {
            return;
        }
        // With a single image the dot row is empty and this loop does nothing.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(i == position ? R.drawable.banner_ui_selected : R.drawable.banner_ui_unselected);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
