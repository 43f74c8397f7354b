/*
 * Screen that shows a list of daily tasks fetched with the stored token. The list reloads on every
 * onResume and whenever the adapter invokes the callback passed to it. Each new load disposes the
 * previous subscription, so only the latest request can update the adapter. onDestroy clears the
 * adapter's callback and disposes the pending request.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultDailyTask;
import com.prilelor.livevoice.model.common.DailyTaskApiImpl;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.DailyTaskAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.AppPreferences;

import app.res.IdRes;
import app.res.LayoutIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivityDailyTask extends BaseActivity {

    private DailyTaskAdapter mAdapterDailyTask;
    private Disposable mDisposableLoad;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityDailyTask.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDailyTask);
        initView();
        UsageApiImpl
                .get()
                .report(getApplicationContext(), "event_task_page_display", "");
    }

    @Override
    protected void onDestroy() {
        if (mAdapterDailyTask != null) {
            // Drops the adapter's callback so it cannot call loadData after the screen is gone.
            mAdapterDailyTask.clearDismissCallback();
        }
        if (mDisposableLoad != null) {
            mDisposableLoad.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes task state every time the screen returns
        // to the foreground, including the first display.
        loadData();
    }

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(view -> finish());

        // The adapter starts with no data; its callback reloads the whole list unless the activity
        // is finishing.
        mAdapterDailyTask = new DailyTaskAdapter(null, () -> {
            if (isFinishing()) {
                return;
            }
            loadData();
        });
        RecyclerView recyclerView = findViewById(IdRes.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapterDailyTask);
    }

    private void loadData() {
        DailyTaskApiImpl.getDailyTask(
                AppPreferences.getToken(getApplicationContext()),
                true)
                .subscribe(new Observer<Gson_Result<ResultDailyTask>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Cancels any request still in flight so an older reply cannot overwrite
                        // newer data; the field then holds the latest subscription for onDestroy.
                        if (mDisposableLoad != null) {
                            mDisposableLoad.dispose();
                        }
                        mDisposableLoad = d;
                    }

                    @Override
                    public void onNext(Gson_Result<ResultDailyTask> gson_result) {
                        if (isFinishing()) {
                            return;
                        }
                        // An incomplete reply leaves the current list unchanged.
                        if (gson_result == null
                                || gson_result.data == null
                                || gson_result.data.list == null) {
                            return;
                        }
                        mAdapterDailyTask.setData(gson_result.data.list);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
