/*
 * Shows the wheel draw history in a vertical list inside a dialog. Loading starts in the
 * constructor, the subscription is disposed when the view leaves the window, and loading restarts
 * on re-attach, so a detached view gets no callbacks. Choosing an entry posts an event with the
 * history's tab id, sets backToWheel to false and closes the dialog.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.IdRes;
import app.res.LayoutIds;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.wheel.WheelHistoryList;
import com.prilelor.livevoice.ui.adapter.WheelHistoryAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.events.EventMessage;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class WheelHistoryView extends LinearLayout {
    private View rootView;
    private Context context;
    private LoadMoreRecyclerView historyList;
    private DialogManager callback;
    private Disposable historyDisposable;

    /**
     * Read through isBackToWheel; starts true and only onShowWheel clears it.
     */
    private boolean backToWheel=true;

    public WheelHistoryView(Context context, String source, DialogManager dialogManager) {
        super(context);
        this.context = context;
        this.callback = dialogManager;
        initViews(context);
        loadHistory();
    }

    private void initViews(Context context) {
        rootView = LinearLayout.inflate(context, LayoutIds.wheel_history, this);
        historyList = rootView.findViewById(IdRes.history_list);
        LinearLayoutManager layout = new LinearLayoutManager(context);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        historyList.setLayoutManager(layout);
        rootView.findViewById(IdRes.history_close).setOnClickListener(this::onCloseClick);
    }

    private void loadHistory() {
        historyDisposable = GameApiImpl.get().getWheelHistoryList().subscribe(wheelHistoryList -> {
            onHistoryLoaded(wheelHistoryList);
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already holds a subscription, so this reloads only after a detach has
        // disposed it.
        if (historyDisposable == null) loadHistory();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing and nulling here lets the next attach load again.
        if (historyDisposable != null) {
            historyDisposable.dispose();
            historyDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    private void onCloseClick(View v) {
        if (callback != null)
            callback.dismissDialog();
    }

    public interface OnCloseListener {
        void onClose();
    }

    private void onShowWheel(final WheelHistoryList wheelHistory) {
        setBackToWheel(false);
        EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndex(6L, null, wheelHistory.getTabId()));
        if (callback!=null) callback.dismissDialog();
    }

    /**
     * A null or empty list leaves whatever adapter is already shown.
     */
    private void onHistoryLoaded(WheelHistoryList wheelHistoryList) throws Exception {
        if (wheelHistoryList != null) {
            List wheelHistories = wheelHistoryList.getList();
            if (wheelHistories != null&&wheelHistories.size()>0) {
                // A tap on any entry passes the whole list object, so the tab id comes from the
                // list rather than from the entry.
                WheelHistoryAdapter adapter = new WheelHistoryAdapter(wheelHistories, () -> {
                    onShowWheel(wheelHistoryList);
                });
                historyList.swapAdapter(adapter, false);
            }
        }
    }

    public boolean isBackToWheel() {
        return backToWheel;
    }

    public void setBackToWheel(boolean backToWheel) {
        this.backToWheel = backToWheel;
    }

}
