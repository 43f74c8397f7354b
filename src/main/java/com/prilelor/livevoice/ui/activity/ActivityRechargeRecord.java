/*
 * Shows paged recharge order history. loadData requests mPage and shows a loading view until the
 * request completes or fails. A response replaces the orders (page 1) or appends them, records
 * whether more exist, advances mPage, and refreshes the contact label and the web-record link. The
 * refresh button restarts at page 1, while load-more only fires when the previous response
 * reported more. An adapter callback positions a floating tip near the row that triggered it.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.ResultOrderList;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.ui.adapter.BillingOrderAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityRechargeRecord extends BaseActivity implements View.OnClickListener, LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Page number for the next request, advanced in onNext only when the server reports more and
     * reset to 1 by refresh. Example: page 1 with more=true makes mPage 2, so the next onLoadMore
     * fetches page 2; if that page has more=false, mPage stays 2 and onLoadMore does nothing.
     */
    private int mPage = 1;
    private BillingOrderAdapter mAdapterRechargeRecord;
    private boolean mHasNext;
    private View mLoading;

    private void initView() {
        mLoading = findViewById(IdRes.loading);

        findViewById(IdRes.back).setOnClickListener(this);
        findViewById(IdRes.refresh).setOnClickListener(this);
        TextView notify = findViewById(IdRes.notify_tip);
        notify.setOnClickListener(view -> notify.setVisibility(View.GONE));
        // The adapter passes a Rect; the tip's top margin becomes rect.top minus 92dp, and each
        // call toggles the tip between shown and hidden.
        mAdapterRechargeRecord = new BillingOrderAdapter(rect -> {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) notify.getLayoutParams();
            params.topMargin = rect.top - ScreenUtils2.dpToPx(this, 92.0F);
            notify.setVisibility(notify.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        });
        LoadMoreRecyclerView recyclerView = findViewById(IdRes.recycler_view);
        recyclerView.setBeforeLoad(3);
        recyclerView.setLoadMoreListener(this);
        // Any touch on the list hides the tip; returning false leaves the event to the list so
        // scrolling still works.
        recyclerView.setOnTouchListener((v, event) -> {
            notify.setVisibility(View.GONE);
            return false;
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new MyItemDecoration(ScreenUtils2.dpToPx(getApplicationContext(), 12.0F)));
        recyclerView.setAdapter(mAdapterRechargeRecord);
    }

    private void loadData() {

        // Shown before every request; only onComplete or onError hides it.
        mLoading.setVisibility(View.VISIBLE);
        BillingApiImpl.getOrderList(mPage).subscribe(new Observer<BasicResponse<ResultOrderList>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(final BasicResponse<ResultOrderList> result) {

                if (isFinishing() || result == null || result.data == null) {
                    return;
                }
                mHasNext = result.data.more;
                if (result.data.list != null) {
                    // mPage == 1 tells the adapter to replace the current orders rather than
                    // append; the url is passed along with them.
                    mAdapterRechargeRecord.setOrders(result.data.list, mPage == 1, result.data.url);
                }
                if (mHasNext) {
                    mPage += 1;
                }
                ((TextView) findViewById(IdRes.contact)).setText("WhatsApp:" + result.data.contact);
                // The listener is replaced on each response, so it always opens the url from the
                // latest page.
                findViewById(IdRes.web_record).setOnClickListener(view -> ActivityWebViewNormal.start(ActivityRechargeRecord.this, result.data.url, getString(ResourceIds.web_record_title)));
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing() || mLoading == null) {
                    return;
                }
                mLoading.setVisibility(View.GONE);
            }

            @Override
            public void onComplete() {
                if (isFinishing() || mLoading == null) {
                    return;
                }
                mLoading.setVisibility(View.GONE);
            }
        });
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, ActivityRechargeRecord.class));
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == IdRes.back) {
            finish();
        } else if (id == IdRes.refresh) {
            // Refresh ignores mHasNext and always restarts from the first page.
            mPage = 1;
            loadData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_recharge_record);
        initView();
        loadData();
    }

    @Override
    public void onLoadMore() {
        if (mHasNext) {
            loadData();
        }
    }

    /**
     * Adds top spacing only above the first item; initView passes 12dp.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public MyItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.set(0, spacing, 0, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
