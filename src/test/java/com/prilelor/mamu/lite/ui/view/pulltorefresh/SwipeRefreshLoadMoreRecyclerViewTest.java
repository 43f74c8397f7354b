/*
 * Checks the load-more and scroll callbacks of SwipeRefreshLoadMoreRecyclerView on a real
 * RecyclerView. The list is laid out at 100x200 with ten 50-pixel rows, so the content is 500 high
 * and scrolling stops after 300. Each callback is written into events as a word, and the test
 * counts the words. Reaching the end must ask for one page, and must ask again only after
 * setLoadMoreComplete(true).
 */
package com.prilelor.mamu.lite.ui.view.pulltorefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SwipeRefreshLoadMoreRecyclerViewTest {

    /**
     * Filled by the listeners set in listOf. It is a new list for each test instance.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Builds the view with a linear layout manager and an adapter of blank 100 by 50 rows, wires
     * both listeners into events, then measures and lays it out at exactly 100 by 200. With 10
     * rows, rows 0 to 3 show first.
     */
    private SwipeRefreshLoadMoreRecyclerView listOf(int items) {
        SwipeRefreshLoadMoreRecyclerView list = new SwipeRefreshLoadMoreRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(100, 50));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return items;
            }
        });
        list.setLoadMoreListener(() -> events.add("more"));
        list.setOnScollListener(new SwipeRefreshLoadMoreRecyclerView.OnScrollListener() {
            @Override
            public void onScrollDown() {
                events.add("down");
            }

            @Override
            public void onScrollUp() {
                events.add("up");
            }

            @Override
            public void onLastVisibleItemChanged(int position) {
                events.add("last " + position);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        return list;
    }

    private long count(String event) {
        // Counts exact matches only, so "last 9" never counts as "more".
        return events.stream().filter(event::equals).count();
    }

    @Test
    public void reachingTheEndAsksForOnePageUntilTheLoadCompletes() {
        SwipeRefreshLoadMoreRecyclerView list = listOf(10);
        // Moving 100 down shows rows 2 to 5, short of the end, so no page is asked for.
        list.scrollBy(0, 100);
        assertTrue(events.contains("down"));
        assertEquals(0, count("more"));

        // The layout manager clamps 1000 to the 200 left, which brings row 9 into view and gives
        // one "more".
        list.scrollBy(0, 1000);
        assertTrue(events.contains("last 9"));
        assertEquals(1, count("more"));

        // Moving 20 up and back down while the load is still open must not ask again.
        list.scrollBy(0, -20);
        list.scrollBy(0, 20);
        assertTrue(events.contains("up"));
        assertEquals(1, count("more"));

        // Marking the load complete lets the same up-and-down ask a second time.
        list.setLoadMoreComplete(true);
        list.scrollBy(0, -20);
        list.scrollBy(0, 20);
        assertEquals(2, count("more"));
    }
}
