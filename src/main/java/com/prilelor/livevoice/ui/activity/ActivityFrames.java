/*
 * Screen that shows all frames for one user in a four-column grid. start passes the user id and a
 * head image URL as extras. onCreate reads them before initView, because the adapter is built with
 * the head URL, and loadData then fetches the frames and hands them to the adapter.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.ui.adapter.HonorFrameAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActivityFrames extends BaseActivity {
    private HonorFrameAdapter mAdapterFrames;
    private String mHeadUrl;
    private String mUid;

    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_HEAD_URL = "extra_head_url";

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(view -> finish());
        TextView tvTitle = findViewById(IdRes.title);
        tvTitle.setText("Frame");
        RecyclerView recyclerView = findViewById(IdRes.recyclerView);
        // Four items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets mHeadUrl, which is null if the extra was not supplied.
        mAdapterFrames = new HonorFrameAdapter(mHeadUrl);
        recyclerView.setAdapter(mAdapterFrames);
    }

    private void loadData() {
        UserApiImpl.getAllFrame(mUid)
                .subscribe(result -> {
                    // Skips view updates if the reply arrives after the screen began closing.
                    if (isFinishing()) {
                        return;
                    }
                    if (result == null || CollectionUtils.isEmpty(result.data)) {
                    } else {
                        mAdapterFrames.setData(result.data);
                    }
                }, e -> {
                    e.printStackTrace();
                    // A failure shows a toast unless the screen is closing; the grid keeps
                    // whatever it already had.
                    if (!isFinishing()) {
                        Toast.makeText(this, "Failed to load frames", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public static void start(Context context, String userId, String headUrl) {
        Intent intent = new Intent(context, ActivityFrames.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_HEAD_URL, headUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityFrames);
        // Both extras must be read before initView, which passes mHeadUrl to the adapter.
        mUid = getIntent().getStringExtra(EXTRA_USER_ID);
        mHeadUrl = getIntent().getStringExtra(EXTRA_HEAD_URL);
        initView();
        loadData();
    }
}
