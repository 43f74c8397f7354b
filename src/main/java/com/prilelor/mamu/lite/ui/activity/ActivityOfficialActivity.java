/*
 * Shows a titled list of official messages with loading and error states. The loading view is
 * visible from the start, and the OfficialMessageAdapter callback decides the outcome.
 * onItemSelect reveals the list and scrolls to the given item, while failed shows the error view.
 * Load-more requests from MessageRecyclerView only clear the adapter's loading flag.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.adatper.OfficialMessageAdapter;
import com.prilelor.mamu.lite.ui.view.MessageRecyclerView;

public class ActivityOfficialActivity extends ActivityBaseAppCompat implements MessageRecyclerView.LoadMoreListener {
    private MessageRecyclerView messageList;
    private OfficialMessageAdapter messageAdapter;
    private View errorView;
    private View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.E);

        TextView title = findViewById(R.id.Wa);
        // The title extra replaces the layout text only when it is non-empty.
        if (getIntent() != null) {
            String titleStr = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(titleStr)) {
                title.setText(titleStr);
            }
        }

        findViewById(R.id.G).setOnClickListener(v -> onBackPressed());

        // The error view has to be looked up before the adapter is created, since both adapter
        // callbacks change its visibility.
        initErrorView();

        loadingView = findViewById(R.id.C5);
        loadingView.setVisibility(View.VISIBLE);

        messageList = findViewById(R.id.V5);
        messageAdapter = new OfficialMessageAdapter(new OfficialMessageAdapter.OnItemSelectListener() {

            @Override
            public void onItemSelect(int position) {
                // Position 0 needs no scroll; any other position is scrolled into view with a 24
                // dp top offset. The cast assumes the LinearLayoutManager that is set a few lines
                // below.
                if (position != 0 && messageList != null) {
                    ((LinearLayoutManager)messageList.getLayoutManager())
                            .scrollToPositionWithOffset(position, ScreenUtils.dpToPx(ActivityOfficialActivity.this, 24.0F));
                }
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.GONE);
                messageList.setVisibility(View.VISIBLE);
            }

            @Override
            public void failed() {
                loadingView.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                messageList.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(layoutManager);
        messageList.setLoadMoreListener(this);
        messageList.swapAdapter(messageAdapter, false);
    }

    private void initErrorView() {
        errorView = findViewById(R.id.w2);
        errorView.setVisibility(View.GONE);

        // The shared error layout is reused with its subtitle hidden and this screen's own icon
        // and text.
        TextView title = errorView.findViewById(R.id.z2);
        ImageView icon = errorView.findViewById(R.id.v2);
        TextView subTitle = errorView.findViewById(R.id.u2);
        subTitle.setVisibility(View.GONE);
        icon.setBackgroundResource(R.drawable.a1);
        title.setText(getString(R.string.m0));
    }

    @Override
    public void onLoadMore() {
        // Nothing is fetched here. If the adapter is loading more, that state is switched off and
        // the adapter notified; otherwise the call does nothing.
        if (messageAdapter == null) {
            return;
        }

        if (messageAdapter.isLoadingMore()) {
            messageAdapter.setLoadingMore(false);
            messageAdapter.notifyChanged();
        }
    }

    /**
     * These lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
