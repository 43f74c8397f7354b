/*
 * Shows the treasure history list in a dialog: it inflates a layout holding a vertical recycler
 * list, fetches the history through GameApiImpl and fills the list with a TreasureHistoryAdapter.
 * The fetch starts in the constructor, and its Disposable is tied to window attachment, so
 * detaching cancels it and reattaching fetches again. Picking an entry posts an event on the
 * EventBus, clears the back-to-box flag and dismisses the dialog through the DialogManager.
 */
package com.prilelor.livevoice.ui.view.treasure.box;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.model.game.treasure.TreasureHistoryList;
import com.prilelor.livevoice.ui.adapter.TreasureHistoryAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.events.EventMessage;

import app.res.IdRes;
import app.res.LayoutIds;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class TreasureHistoryView extends LinearLayout {

    private View rootView ;
    private LoadMoreRecyclerView recyclerView;
    private DialogManager callback ;
    private Context context ;
    /**
     * Set by the constructor's fetch and nulled only on detach, so the first attach does not fetch
     * twice while a view reattached after detaching does.
     */
    private Disposable historyDisposable;

    /**
     * Starts true; only onHistoryTabSelected sets it false, and callers read it through
     * isBackToTreasureBox.
     */
    private boolean backToTreasureBox = true ;

    public TreasureHistoryView(Context context, String treasureId, DialogManager cb) {
        super(context);

        this.context = context ;
        this.callback = cb ;
        initView(context);
        loadTreasureHistory();
    }

    private void initView(Context context){
        rootView = LinearLayout.inflate(context, LayoutIds.treasureHistory, this);
        recyclerView = rootView.findViewById(IdRes.historyList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation( RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        rootView.findViewById(IdRes.closeButton).setOnClickListener(v -> onCloseClick(v));
    }

    private void loadTreasureHistory(){
        // Errors are only printed, so a failed fetch leaves the list without an adapter.
        historyDisposable = GameApiImpl.get().getTreasureHistoryList().subscribe(histories -> showHistory(histories), throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (historyDisposable == null) loadTreasureHistory();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (historyDisposable != null) {
            historyDisposable.dispose();
            historyDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    private void onCloseClick(View view){
        if(callback != null)
            callback.dismissDialog();
    }

    private void onHistoryTabSelected(TreasureHistoryList treasureInfo){
        // Cleared before the dismiss so anything reacting to the dismissal already sees the flag
        // as false.
        setBackToTreasureBox(false);

        EventBus.getEventBus().sendEvent(EventMessage.ofPositionIndex(6L,
                null, treasureInfo.getTabId() ));
        if(callback != null)
            callback.dismissDialog();
    }

    /**
     * A null result or an empty list returns without touching the adapter, so any list already
     * shown stays. Each entry's click runs onHistoryTabSelected with the whole result, whose tab
     * id goes into the event.
     */
    private void showHistory(TreasureHistoryList treasureInfo) throws Exception{
        if(treasureInfo == null)
            return ;

        List treasureList = treasureInfo.getList();
        if (treasureList == null || treasureList.size() <= 0) {
            return;
        }

        TreasureHistoryAdapter adapter = new TreasureHistoryAdapter(treasureList, () -> onHistoryTabSelected(treasureInfo));
        // Passing false tells RecyclerView not to remove and recycle the existing item views
        // before the swap.
        recyclerView.swapAdapter(adapter,false);
    }

    public boolean isBackToTreasureBox(){
        return backToTreasureBox ;
    }

    public void setBackToTreasureBox( boolean back){
        this.backToTreasureBox = back ;
    }
}
