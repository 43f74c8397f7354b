/*
 * Robolectric tests of RtlViewPager built on a three-page adapter whose pages are plain Views
 * tagged with their titles. pagerWith attaches the adapter and records every position passed to
 * onPageSelected into the caller's list. Under the right-to-left "ar-ldrtl" qualifier, the pager
 * is laid out inside an activity and page A must sit to the right of page B. Even so, getAdapter,
 * getCurrentItem and the selected positions stay in the adapter's own numbering. In a
 * left-to-right layout the same calls pass through unchanged.
 */
package com.prilelor.livevoice.ui.base.view.rtlviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RtlViewPagerTest {

    /**
     * Each page object is the View itself, so isViewFromObject can compare by identity.
     */
    private static class Pages extends PagerAdapter {
        final String[] titles = {"A", "B", "C"};

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = new View(container.getContext());
            // The title tag lets a test find each page's view with findViewWithTag.
            page.setTag(titles[position]);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same View that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    /**
     * The selected list is filled in place, so the caller can read every page-change callback in
     * order after its calls.
     */
    private RtlViewPager pagerWith(Pages pages, List<Integer> selected) {
        RtlViewPager pager = new RtlViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(pages);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        return pager;
    }

    @Test
    @Config(qualifiers = "ar-ldrtl")
    public void inARightToLeftLayoutThePagesRunFromTheRightButCallersKeepTheAdaptersPositions() {
        Pages pages = new Pages();
        List<Integer> selected = new ArrayList<>();
        RtlViewPager pager = pagerWith(pages, selected);

        // The pager hands back the very adapter it was given, not a reordering wrapper.
        assertSame(pages, pager.getAdapter());
        assertEquals(0, pager.getCurrentItem());
        // Shown, page A (position 0) sits to the right of page B (position 1).
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A fixed 300 by 300 size gives the pages a nonzero width, so their left edges differ.
        activity.setContentView(pager, new ViewGroup.LayoutParams(300, 300));
        // Draining the main looper runs the layout before the page positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pager.findViewWithTag("A").getLeft() > pager.findViewWithTag("B").getLeft());

        // With smooth scrolling off, the pager jumps straight to the page. The listener must get
        // exactly one callback carrying 2, not the mirrored index 0 (3 − 1 − 2).
        pager.setCurrentItem(2, false);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(List.of(2), selected);
    }

    @Test
    public void inALeftToRightLayoutNothingIsReversed() {
        Pages pages = new Pages();
        List<Integer> selected = new ArrayList<>();
        RtlViewPager pager = pagerWith(pages, selected);

        // Position 1 is the middle page, so it would read the same mirrored or not; the checks
        // here confirm that a single callback arrives and that the adapter is returned as given.
        pager.setCurrentItem(1, false);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of(1), selected);
        assertSame(pages, pager.getAdapter());
    }
}
