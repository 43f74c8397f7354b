/*
 * Shows the vehicles of the user whose id arrives in the intent as a four-column grid. onCreate
 * reads the id, builds the views and only then requests the list, so the adapter exists when the
 * response arrives. A non-empty result replaces the grid data, while an empty result or an error
 * leaves it unchanged.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.ui.adapter.HonorVehicleAdapter;
import com.prilelor.livevoice.ui.base.BaseActivity;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActivityVehicles extends BaseActivity {
    public static final String EXTRA_USER_ID = "userId";
    private String mUid;
    private HonorVehicleAdapter mAdapterVehicles;

    /**
     * onCreate reads this id back under EXTRA_USER_ID and passes it to the vehicle request.
     */
    public static void start(Context context, String uid) {
        Intent data = new Intent(context, ActivityVehicles.class);
        data.putExtra(EXTRA_USER_ID, uid);
        context.startActivity(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_vehicles);
        Intent data = getIntent();
        mUid = data.getStringExtra(EXTRA_USER_ID);
        initView();
        loadData();
    }

    private void initView() {
        findViewById(IdRes.back).setOnClickListener(v -> finish());
        TextView tvTitle = findViewById(IdRes.title);
        tvTitle.setText("Vehicle");
        RecyclerView rv = findViewById(IdRes.recycler_view);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapterVehicles = new HonorVehicleAdapter();
        rv.setAdapter(mAdapterVehicles);
    }

    private void loadData() {
        UserApiImpl.getAllVehicle(mUid).subscribe(
                result -> {
                    if (isFinishing()) {
                        return;
                    }
                    // Responses are ignored once the screen is closing, and errors only print a
                    // stack trace.
                    if (result != null && !CollectionUtils.isEmpty(result.data)) {
                        mAdapterVehicles.setData(result.data);
                    }
                },
                e -> e.printStackTrace()
        );
    }

}
