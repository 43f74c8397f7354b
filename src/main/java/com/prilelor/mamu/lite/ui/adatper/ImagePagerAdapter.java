/*
 * Pages through images full-screen and lets the user build an ordered selection of at most
 * maxCount images. Each page view is inflated once per position and kept in a SparseArray, so a
 * page rebuilt later reuses the cached view. A page shows its image's 1-based place in
 * selectedItems as a badge, and a tap on the badge area adds or removes the image. Each change is
 * posted on the EventBus as a type-13 item event. The page-change callbacks are empty.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.view.TouchImageView;

import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.ToastUtils;

import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import app.data.model.CacheRecord;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private List<CacheRecord> mediaItems = new ArrayList<CacheRecord>();
    /**
     * Keyed by pager position. destroyItem only detaches the view, so the cache keeps it for the
     * next instantiateItem.
     */
    private SparseArray<View> pageViews = new SparseArray<>();
    /**
     * The order of this list gives the badge numbers, and images are matched by path.
     */
    private List<CacheRecord> selectedItems = new ArrayList<>();
    /**
     * 9 by default; setData replaces it.
     */
    private int maxCount = 9;

    public void setData(List<CacheRecord> data, List<CacheRecord> selected, int maxCount) {
        this.mediaItems.clear();
        this.mediaItems.addAll(data);
        this.selectedItems.clear();
        this.selectedItems.addAll(selected);
        this.maxCount = maxCount;
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached view from the container without dropping it from pageViews.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return mediaItems.size();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = pageViews.get(position);
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(R.layout.m1, container, false);
            pageViews.put(position, view);
        }
        final TouchImageView imageView = (TouchImageView) view.findViewById(R.id.B4);
        final TextView checkCountTv = (TextView) view.findViewById(R.id.K4);
        final ImageView checkBg = (ImageView) view.findViewById(R.id.q2);
        View container2 = view.findViewById(R.id.w9);
        final CacheRecord imageItem = mediaItems.get(position);
        showSelectNum(imageItem.path, checkCountTv, checkBg);
        ImageLoader.loadFallbackView(container.getContext(), imageItem.path, imageView);
        // The click handler captures this page's badge views and updates them, then renumbers the other cached pages.
        container2.setOnClickListener(v -> toggleSelection(position, imageItem, checkCountTv, checkBg, v));
        container.addView(view);
        return view;
    }

    private void toggleSelection(final int position,
                                 final CacheRecord imageItem,
                                 TextView checkCountTv,
                                 ImageView checkBg,
                                 View container2) {
        if (position == -1) {
            return;
        }
        // Deselects by path. The loop breaks right after remove because continuing a for-each over
        // a modified list throws ConcurrentModificationException.
        boolean found = false;
        for (CacheRecord item : selectedItems) {
            if (item.path.equals(imageItem.path)) {
                selectedItems.remove(item);
                found = true;
                break;
            }
        }
        // The limit is checked after any removal, so deselecting always gets through. Adding when
        // the selection is already full shows a toast and returns with nothing changed; for
        // example, with maxCount 9 and 9 selected, tapping a tenth image is refused.
        if (!(selectedItems.size() < maxCount)) {
            ToastUtils.showShortResId(container2.getContext(), R.string.o1);
            return;
        }
        if (!found) {
            selectedItems.add(imageItem);
        }
        // Recomputes the badge: a newly added image gets the last number, and a removed one
        // clears the badge.
        showSelectNum(imageItem.path, checkCountTv, checkBg);
        // Renumbers the other cached pages, since a removal shifts the later numbers.
        for (int k = 0; k < pageViews.size(); k++) {
            int pagePos = pageViews.keyAt(k);
            if (pagePos == position || pagePos >= mediaItems.size()) {
                continue;
            }
            View page = pageViews.valueAt(k);
            showSelectNum(mediaItems.get(pagePos).path, (TextView) page.findViewById(R.id.K4),
                    (ImageView) page.findViewById(R.id.q2));
        }
        // Sent for both additions and removals, and only on the paths that reach this line.
        EventBus.getEventBus().sendEvent(SearchResultItem.ofItem(imageItem));
    }

    /**
     * Shows the image's 1-based place in the selection, found by path, or an empty badge when it
     * isn't selected. For example, with [a, b] selected, the page for b shows 2.
     */
    private void showSelectNum(String path, TextView checkCountTv, ImageView checkBg) {
        int selectNum = -1;
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).path.equals(path)) {
                selectNum = i + 1;
                break;
            }
        }
        if (selectNum > 0) {
            checkCountTv.setText(selectNum + "");
            checkBg.setBackgroundResource(R.drawable.s);
        } else {
            checkCountTv.setText("");
            checkBg.setBackgroundResource(R.drawable.q);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page's own view is the key object returned by instantiateItem.
        return view == o;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<CacheRecord> getSelectedItems() {
        return selectedItems;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
    
    @Override
    public void onPageSelected(int position) {
    }
}
