/*
 * Shows the lucky-wheel draw history as a vertical list in a dialog and ties the history request
 * to the view's window attachment. The constructor inflates the list and starts the request,
 * keeping a Runnable that disposes it. Detaching runs and clears that Runnable. Re-attaching
 * requests again only when the earlier request was cleared and no adapter was ever installed.
 * Tapping a history item clears the back-to-wheel flag, posts event 6 with the response's tab id,
 * and closes the dialog.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.wheel.WheelHistoryList;
import com.prilelor.livevoice.ui.adapter.WheelResultAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogUtil;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.utils.rxbus.EventInfo;

import java.util.List;

/**
 * 抽奖结果页面
 */
public class WheelResultView extends LinearLayout {
    private Context mContext;
    private WheelResultAdapter mAdapter;
    private LoadMoreRecyclerView mRecyclerView;
    private View mRootView;
    private boolean isBackToWheel = true;
    private DialogUtil mUtil;
    /**
     * Holds the dispose call of the pending history request; null means no request is tracked.
     */
    private Runnable mHistoryDispose;

    public WheelResultView(Context context, String mFrom, DialogUtil util) {
        super(context);
        mContext = context;
        mUtil = util;
        init(context);
        initHistory();
    }

    private void init(Context context) {
        mRootView = inflate(context, R.layout.wheel_result_view, this);
        mRecyclerView = mRootView.findViewById(R.id.prize_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRootView.findViewById(R.id.back).setOnClickListener(v -> {
            if (mUtil != null) {
                mUtil.dismissDialog();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void initHistory() {
        // The Disposable from subscribe is kept as a method reference to its dispose, run later on
        // detach.
        mHistoryDispose = GameApiImpl.get().getWheelHistoryList()
                .subscribe(result -> {
                    if (result != null) {
                        List<WheelHistoryList.WheelHistoryResult> list = result.getList();
                        // A null or empty list leaves the adapter unset, which allows a reload on
                        // the next attach.
                        if (list != null && list.size() > 0) {
                            WheelResultAdapter adapter = new WheelResultAdapter(list,
                                    () -> {
                                        // Cleared before dismissal so the dialog's owner reads
                                        // false when it handles the close.
                                        setBackToWheel(false);
                                        EventBus.getEventBus().sendEvent(EventInfo.eventWith(
                                                6L,  null, result.getTabId()));
                                        if (mUtil != null) {
                                            mUtil.dismissDialog();
                                        }
                                    });
                            // Passing false keeps existing item views instead of removing and
                            // recycling them during the swap.
                            mRecyclerView.swapAdapter(adapter, false);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                })::dispose;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the constructor's request is still tracked, so nothing reloads.
        // After a detach that disposed a request that never filled the list, attaching requests
        // again.
        if (mHistoryDispose == null && mRecyclerView.getAdapter() == null) {
            initHistory();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach stops a late response from touching this view. Setting the field to
        // null lets a later attach reload.
        if (mHistoryDispose != null) {
            mHistoryDispose.run();
            mHistoryDispose = null;
        }
    }

    public boolean isBackToWheel() {
        return isBackToWheel;
    }

    public void setBackToWheel(boolean backToWheel) {
        isBackToWheel = backToWheel;
    }

    public interface ClickListener {
        void click();
    }

}
