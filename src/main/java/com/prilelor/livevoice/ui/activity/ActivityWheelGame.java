/*
 * Shows a two-column grid of game rooms fetched from the room API, with the game type and the
 * entry source passed in as intent extras. onCreate sets the layout, reports a page-display event,
 * builds the grid and opens login when the user is not signed in. Every onResume starts a fresh
 * load. The one Disposable field tracks the current request, which is disposed before each reload
 * and on destroy, so at most one load feeds the adapter at a time.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.liveroom.roominfo.ResultGameRoom;
import com.prilelor.livevoice.model.liveroom.roominfo.RoomApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.AdapterWheelGame;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import app.res.values.IdRes;
import app.res.values.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityWheelGame extends BaseActivity {
    public static final String EXTRA_GAME_TYPE = "extra_game_type";
    public static final String EXTRA_GAME_FROM = "extra_game_from";
    private AdapterWheelGame mAdapterWheelGame;
    /**
     * Subscription of the latest load, assigned in onSubscribe and disposed before a reload or on
     * destroy.
     */
    private Disposable mLoadDisposable;

    private void initView() {
        findViewById(IdRes.back).setOnClickListener((View v) -> {
            finish();
        });
        mAdapterWheelGame = new AdapterWheelGame();
        RecyclerView rvActionList = findViewById(IdRes.list);
        rvActionList.setLayoutManager(new GridLayoutManager(this, 2));
        rvActionList.setAdapter(mAdapterWheelGame);
    }

    private void loadData() {
        Intent intent = getIntent();
        // Cancels a still-pending earlier load so its late result cannot overwrite the newer one.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        // With no extras, the request uses type 3 and source 1.
        RoomApiImpl.get().getGameRoomList(intent.getIntExtra(EXTRA_GAME_TYPE, 3)
                , getIntent().getIntExtra(EXTRA_GAME_FROM, 1)).subscribe(new Observer<BasicResponse<ResultGameRoom>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mLoadDisposable = d;
            }

            @Override
            public void onNext(BasicResponse<ResultGameRoom> basicResponse) {
                // Drops results that arrive while the activity is finishing.
                if (ActivityWheelGame.this.isFinishing() || basicResponse == null){
                    return;
                }
                ResultGameRoom data = basicResponse.data;
                // A missing payload or list leaves the grid showing whatever it already had.
                if (data == null || data.list == null){
                    return;
                }
                mAdapterWheelGame.setData(basicResponse.data.list);
            }

            // Errors are swallowed, so the grid keeps its previous contents.
            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_wheel_game);
        // A source of 1, which is also the default, is reported as from_explore, and any other
        // value as from_other_room.
        UsageApiImpl.get().report(this, "event_wheel_page_display", (getIntent().getIntExtra(EXTRA_GAME_FROM,1) == 1)?"from_explore":"from_other_room");
        initView();

        // Send the user to the login screen when not signed in.
        if (!AppPreferences.isLogined(this)) {
            // This activity is not finished here, so it stays beneath the login screen.
            Intent loginIntent = new Intent("com.prilelor.mamu.lite.internal.action.LiveLogin");
            loginIntent.putExtra("from","live_wheel_page_list");
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(loginIntent);
        }
    }

    /**
     * Puts both extras that loadData and onCreate read.
     */
    public static void start(Activity activity, int gameType ,int gameFrom){
        Intent intent = new Intent(activity, ActivityWheelGame.class);
        intent.putExtra(EXTRA_GAME_FROM, gameFrom);
        intent.putExtra(EXTRA_GAME_TYPE, gameType);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so a pending response cannot reach the adapter after destroy.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }
}
