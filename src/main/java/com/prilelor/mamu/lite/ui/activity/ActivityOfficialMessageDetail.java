/*
 * Shows official notices of one type, whose type and title come from the launching intent, in a
 * load-more RecyclerView whose OfficialNoticeAdapter fetches and tracks pages itself. The activity
 * passes itself to the adapter and exposes onLoadFinished, which switches between the list, a
 * loading view and an error view. The error view's message and retry action depend on whether the
 * device is online. It also listens on the app event bus for type-5 events, which reset the views
 * and reload from page 1. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.ActivityBaseAppCompat;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.adatper.OfficialNoticeAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;

import com.prilelor.base.util.AppUtils;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;

public class ActivityOfficialMessageDetail extends ActivityBaseAppCompat implements LoadMoreRecyclerView.OnLoadMoreListener, LoadMoreRecyclerView.LoadStateListener, EventHandler {
    private LoadMoreRecyclerView recyclerView;
    private OfficialNoticeAdapter adapter;
    private String detailType;
    private String title;
    private View loadingView;

    private View errorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.updateResourcesLocale(getResources(), AppUtils.getLocale(this));
        setContentView(R.layout.x);
        getSupportActionBar().setElevation(0.0F);
        Intent intent = getIntent();
        if (intent != null) {
            // Extras are read only when an intent exists; otherwise detailType and title stay
            // null, the adapter gets a null type and the layout's default title is kept.
            detailType = intent.getStringExtra("official_detail_type");
            title = intent.getStringExtra("title");
        }
        // Registered before init creates the views, and showLoadingState null-checks every view,
        // so an event arriving early skips whatever is not yet built.
        EventBus.getEventBus().registerObserver(this);
        initActionBar();
        init();
    }

    private void initActionBar() {
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        // The custom bar view fills the action bar, and its back button routes to onBackPressed.
        View layout = LayoutInflater.from(this).inflate(R.layout.x1, null);
        layout.findViewById(R.id.G).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView titleTV = (TextView) layout.findViewById(R.id.Wa);
        if (!TextUtils.isEmpty(title)){
            titleTV.setText(title);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setCustomView(layout, layoutParams);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Despite the name, this hides the error view and only prefills it with the connected-state
     * icon and message, keeping the reference in errorView for onLoadFinished to show later.
     */
    private void showNoNetworkView() {
        errorView = findViewById(R.id.w2);
        errorView.setVisibility(View.GONE);
        TextView errorText = (TextView) errorView.findViewById(R.id.z2);
        ImageView errorIcon = (ImageView) errorView.findViewById(R.id.v2);
        TextView errorAction = (TextView) errorView.findViewById(R.id.u2);
        errorAction.setVisibility(View.GONE);
        errorIcon.setBackgroundResource(R.drawable.a1);
        errorText.setText(getString(R.string.m0));
    }

    /**
     * Shows the loader, hides the error view and asks the adapter for page 1; each step is
     * null-checked so it is harmless before init has run.
     */
    private void showLoadingState(){
        if (loadingView != null){
            loadingView.setVisibility(View.VISIBLE);
        }
        if (this.errorView != null){
            this.errorView.setVisibility(View.GONE);
        }
        if (adapter != null){
            adapter.loadOfficialNotices(1);
        }
    }

    private void init() {
        // Must run first because it assigns errorView, which onLoadFinished and
        // showLoadingState depend on.
        showNoNetworkView();
        loadingView = findViewById(R.id.C5);

        recyclerView = (LoadMoreRecyclerView) findViewById(R.id.V1);
        recyclerView.setLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OfficialNoticeAdapter(this, detailType, this);
        // The second argument makes RecyclerView drop and recycle any views held from a previous
        // adapter.
        recyclerView.swapAdapter(adapter, true);
    }

    @Override
    public boolean getSupportedEventTypes(Object object) {
        if (object instanceof SearchResultItem) {
            SearchResultItem event = (SearchResultItem) object;
            return event.type == 5L;
        }
        return false;
    }

    @Override
    public void handleEvent(Object object) {
        SearchResultItem event = (SearchResultItem) object;
        if (event.type == 5L) {
            showLoadingState();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches the activity while it is
        // being torn down.
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(boolean visible) {
        if (visible) {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (errorView != null) {
                errorView.setVisibility(View.GONE);
            }
            if (loadingView != null){
                loadingView.setVisibility(View.GONE);
            }
        } else {
            if (recyclerView != null) {
                recyclerView.setVisibility(View.GONE);
            }
            if (errorView != null) {
                if (NetworkUtils.isNetworkConnected(this)) {
                    TextView errorText = (TextView) errorView.findViewById(R.id.z2);
                    ImageView errorIcon = (ImageView) errorView.findViewById(R.id.v2);
                    TextView errorAction = (TextView) errorView.findViewById(R.id.u2);
                    errorAction.setVisibility(View.GONE);
                    errorIcon.setBackgroundResource(R.drawable.a1);
                    errorText.setText(getString(R.string.m0));
                } else {
                    TextView errorText = (TextView) errorView.findViewById(R.id.z2);
                    ImageView errorIcon = (ImageView) errorView.findViewById(R.id.v2);
                    TextView errorAction = (TextView) errorView.findViewById(R.id.u2);
                    errorAction.setVisibility(View.VISIBLE);
                    errorAction.setText(getString(R.string.W1));
                    // A new listener replaces the previous one each time the offline form is
                    // shown.
                    errorAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Connectivity is checked again at tap time, so a retry reloads only
                            // if the network has returned and otherwise shows a toast.
                            if (NetworkUtils.isNetworkConnected(v.getContext())) {
                                showLoadingState();
                            } else {
                                Toast.makeText(v.getContext(), getString(R.string.v1), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    errorIcon.setBackgroundResource(R.drawable.H0);
                    errorText.setText(getString(R.string.v1));
                }
                errorView.setVisibility(View.VISIBLE);
            }
            if (loadingView != null){
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable e) {

    }

    @Override
    public void onLoadMore() {
        // Paging state lives in the adapter; for example, an adapter on page 3 that still has more
        // will be asked for page 4, and nothing is requested once it reports no more.
        if (adapter != null && adapter.isHasMore()){
            int page = adapter.getPage();
            adapter.loadOfficialNotices(page + 1);
        }
    }
}
