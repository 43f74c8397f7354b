/*
 * Shows a paged list of official notices in a pull-to-refresh RecyclerView, loading page 1 in
 * onCreate and each further page when the list asks for more. Every ReportApi response first ends
 * the load-more spinner. It then either replaces the adapter's news (page 1) or appends to it,
 * while an empty or missing list clears hasMore so later load-more requests end at once. A nested
 * item decoration draws an inset hairline under each row.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultPostListOfficialNotice;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.ui.adatper.NewsAdapter;
import com.prilelor.mamu.lite.ui.view.pulltorefresh.SwipeRefreshLoadMoreRecyclerView;
import com.prilelor.mamu.lite.util.StatusBarUtils;
import app.util.ScreenSize;

public class ActivityOfficialMessage extends BaseActivity implements
        SwipeRefreshLoadMoreRecyclerView.LoadMoreListener {
    private SwipeRefreshLoadMoreRecyclerView recyclerView;
    private NewsAdapter adapter;
    /**
     * One-based page number, raised only by onLoadMore just before loadData and lowered again if
     * that request fails, so loadData always requests the current value.
     */
    private int page = 1;
    /**
     * Starts false, so until the first page arrives a load-more request only finishes the spinner.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.w);
        StatusBarUtils.setTransparentStatusBar(this);
        TextView title = (TextView) findViewById(R.id.Wa);
        title.setText(getString(R.string.j));
        findViewById(R.id.G).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = (SwipeRefreshLoadMoreRecyclerView) findViewById(R.id.o5);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new OfficialNoticeDivider(getApplicationContext()));
        recyclerView.setLoadMoreListener(this);
        adapter = new NewsAdapter(this);
        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Example: page 1 returns items, so hasMore is true and reaching the bottom requests page
        // 2; once a page comes back empty, hasMore turns false and no more pages are requested.
        if (hasMore) {
            page++;
            loadData();
        }else {
            recyclerView.setLoadMoreComplete(true);
        }
    }

    public void loadData() {
        // The error path steps a raised page back and stops the spinner, skipping the latter when
        // the activity is already finishing.
        ReportApi.posListOfficialNotice(page).subscribe(result -> onNoticesLoaded(result), error -> {
            error.printStackTrace();
            if (page > 1) {
                page--;
            }
            if (isFinishing()){
                return;
            }
            recyclerView.setLoadMoreComplete(true);
        });
    }

    private void onNoticesLoaded(Gson_Result<ResultPostListOfficialNotice> result){
        // Runs before the data checks so the spinner stops whether or not the page held any
        // notices.
        recyclerView.setLoadMoreComplete(true);
        if (result == null || result.data == null || result.data.apiNoticeList == null || result.data.apiNoticeList.size() <= 0){
            hasMore = false;
            return;
        }
        hasMore = true;
        // Page 1 replaces the adapter contents, and any later page is appended after the rows
        // already shown.
        if (page == 1){
            adapter.replaceNews(result.data.apiNoticeList);
        }else{
            adapter.appendNews(result.data.apiNoticeList);
        }
    }

    public class OfficialNoticeDivider extends RecyclerView.ItemDecoration {

        private Paint paint;
        private int dividerHeight;

        public OfficialNoticeDivider(Context context) {
            paint = new Paint();
            paint.setColor(context.getResources().getColor(R.color.c));
            dividerHeight = ScreenSize.dpToPx(0.5f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every row reserves dividerHeight below it, including the last one, and onDraw paints
            // into that gap.
            outRect.bottom = dividerHeight;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            final int childCount = parent.getChildCount();
            // The line starts 76dp inside the left padding and stops 16dp short of the right
            // padding.
            final int left = parent.getPaddingLeft() + ScreenSize.dpToPx(76f);
            final int right = parent.getWidth() - parent.getPaddingRight() - ScreenSize.dpToPx(16f);
            // Stops one short of the visible child count, so the bottom visible row keeps its gap
            // but gets no line; with 5 visible children, 4 lines are drawn.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                c.drawRect(left, child.getBottom(), right,
                        child.getBottom() + dividerHeight, paint);
            }
        }
    }
}
