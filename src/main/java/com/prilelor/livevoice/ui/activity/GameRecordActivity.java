/*
 * Shows the prize records in a vertical list: onCreate requests the win-area list once and shows
 * it through a WinAreaAdapter, and onDestroy cancels the request if it is still running.
 */
package com.prilelor.livevoice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.game.GameApiImpl;
import com.prilelor.livevoice.ui.adapter.WinAreaAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;

import app.res.IdRes;
import app.res.LayoutIds;

/**
 * 中奖记录
 */
public class GameRecordActivity extends BaseActivity {

    private Runnable disposeRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityGameRecord);
        FloatManager.getInstance().enabled = false;
        RecyclerView recordList = findViewById(IdRes.recordList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordList.setLayoutManager(layoutManager);
        recordList.setHasFixedSize(true);
        recordList.setNestedScrollingEnabled(false);

        // The method reference binds dispose of the returned subscription, so onDestroy can cancel
        // it and the callback cannot swap an adapter into a destroyed list; errors are ignored and
        // leave the list empty.
        disposeRequest = GameApiImpl.get().getWinAreaList().subscribe(result -> {
            recordList.swapAdapter(new WinAreaAdapter(result), false);
        }, error -> {
        })::dispose;

        findViewById(IdRes.backButton).setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        if (disposeRequest != null) {
            disposeRequest.run();
        }
        super.onDestroy();
    }
}
