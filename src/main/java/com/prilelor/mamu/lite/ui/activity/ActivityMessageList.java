/*
 * Shows chat messages in a list sized to three quarters of the screen, using the MessageInstance
 * adapter from ChatUtils. ImConfig.enabled is switched off while the activity is open and set back
 * to the login state in onDestroy. Each resume reloads and redraws the adapter, and onDestroy
 * detaches and releases it.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.ui.adatper.MessageInstance;

import chat.ImConfig;

public class ActivityMessageList extends ActivityBaseAppCompat {

    private RecyclerView recyclerView;
    private MessageInstance adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already off while the base class sets up.
        ImConfig.getInstance().enabled = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.y0);
        init();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Restores the flag from the current login state, not from its value before onCreate.
        ImConfig.getInstance().enabled = UserManager.getInstance(this).getIsLogin();
        if(recyclerView != null){
            // Detaches the adapter so the list holds no reference to it once it is released.
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if(adapter != null){
            adapter.release();
        }
        super.onDestroy();
    }

    private void init() {
        findViewById(R.id.s4).setOnClickListener(view -> finish());

        recyclerView = (RecyclerView) findViewById(R.id.V5);
        // Integer maths, multiplying first: a 1920-pixel screen gives 1920 * 3 / 4 = 1440.
        recyclerView.getLayoutParams().height = ScreenUtils.getScreenHeight(this) * 3 / 4;
        adapter = ChatUtils.getInstance().getMessageInstance();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        if(adapter != null){
            // Data is reloaded before the views are refreshed, so the redraw shows the new data.
            adapter.reloadData();
            adapter.refreshViews();
        }
        super.onResume();
    }
}
