/*
 * Shows the sign-in reward records. onCreate inflates the layout, initView wires the back button
 * and a vertical RecyclerView to a SignRecordAdapter, and loadData fetches the records into that
 * adapter. initView must run first because the fetch callback uses the adapter.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.model.common.DailyTaskApiImpl;
import com.prilelor.livevoice.ui.adapter.SignRecordAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;

import app.res.IdRes;
import app.res.LayoutIds;

//签到奖励记录页
public class ActivitySignRewardHistory extends BaseActivity {

    private SignRecordAdapter mAdapterSignReward;

    //初始化页面
    private void initView() {
        findViewById(IdRes.back_button).setOnClickListener(v -> finish());

        mAdapterSignReward = new SignRecordAdapter();
        RecyclerView rvAnchors = findViewById(IdRes.record_list);
        rvAnchors.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvAnchors.setAdapter(mAdapterSignReward);
    }

    /**
     * Results that arrive after the activity starts finishing are dropped. A null result, data or
     * record list leaves the list empty and the footer unchanged, and the footer text is set only
     * when records exist and the footer is non-empty. Errors are only printed.
     */
    private void loadData() {
        DailyTaskApiImpl.getSignRewardList()
                .subscribe(resultSignRewardResult_gson -> {
                    if (!isFinishing()) {
                        if (resultSignRewardResult_gson != null) {
                            if (resultSignRewardResult_gson.data != null) {
                                if (resultSignRewardResult_gson.data.recordList != null) {
                                    mAdapterSignReward.setData(resultSignRewardResult_gson.data.recordList);

                                    if (!TextUtils.isEmpty(resultSignRewardResult_gson.data.footer)) {
                                        ((TextView) findViewById(IdRes.footer_text))
                                                .setText(resultSignRewardResult_gson.data.footer);
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();

                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_sign_reward_history);

        initView();
        loadData();
    }


    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ActivitySignRewardHistory.class);
        context.startActivity(intent);
    }

}
